/*
 * On each player tick's END phase, runs a spin charge counter. While spinning holds, spinningforce
 * rises by one per tick and m_20256_ is given a zero vector. Each time spinningforce reaches 10,
 * it resets and spinningfroce2 rises by one. Once spinning is false, both counters drop to zero.
 * The three checks run in order within one call, so a count that reaches 10 is rolled over in the
 * same tick.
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
public class SpindashProcedure {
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
		double spinningtimer = 0;
		double spinningtimer2 = 0;
		// Each step re-reads the capability. When the capability is absent, reads come from a
		// fresh PlayerVariables and ifPresent drops the writes.
		if ((entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).spinning) {
			spinningtimer = (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).spinningforce + 1;
			{
				final double _setval = spinningtimer;
				entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spinningforce = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Applied on every spinning tick, not only the first.
			entity.m_20256_(new Vec3(0, 0, 0));
		}
		// Exact equality works because this code changes spinningforce only in whole steps from 0.
		// For example, after 25 spinning ticks spinningfroce2 is 2 and spinningforce is 5.
		if ((entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).spinningforce == 10) {
			spinningtimer2 = (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).spinningfroce2 + 1;
			{
				final double _setval = spinningtimer2;
				entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spinningfroce2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Reset after bumping spinningfroce2 so the next group of 10 starts from 0.
				final double _setval = 0;
				entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spinningforce = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Both counters reset, so a new spin starts from zero and earlier groups are not carried
		// over.
		if (!(entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).spinning) {
			{
				final double _setval = 0;
				entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spinningforce = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _setval = 0;
				entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spinningfroce2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
