/*
 * Drives a charge counter on every player tick at the END phase. While peeloutlogic is set, the
 * entity's motion is zeroed and peelout rises by 1 each tick up to 80; once the flag is cleared,
 * peelout goes back to 0.
 */
package net.mcreator.classicsonicmoveset.procedures;

import javax.annotation.Nullable;

import net.mcreator.classicsonicmoveset.network.ClassicSonicMovesetModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PeeloutProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).peeloutlogic) {
			// Zeroing the motion on every tick holds the entity in place for as long as the charge
			// lasts.
			entity.m_20256_(new Vec3(0, 0, 0));
		}
		// The != 80 test caps the count: starting from 0, it reaches 80 after 80 charging ticks
		// and stays there until the flag is cleared.
		if ((entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).peeloutlogic
				&& (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).peelout != 80) {
			{
				double _setval = (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).peelout + 1;
				entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.peelout = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The reset runs on each tick without the flag, so a charge that begins after such a tick
		// starts counting from 0.
		if (!(entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).peeloutlogic) {
			{
				double _setval = 0.0;
				entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.peelout = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
