/*
 * Resets five player flags whenever any entity joins a level, through a Forge event subscriber:
 * invincibility, ringhit, spinning, cooldown and peeloutlogic all become false. Every write is
 * inside ifPresent, so entities without the player-variables capability are left unchanged.
 */
package net.mcreator.classicsonicmoveset.procedures;

import javax.annotation.Nullable;

import net.mcreator.classicsonicmoveset.network.ClassicSonicMovesetModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DeleteeveryfuckingthingProcedure {
	@SubscribeEvent
	public static void onEntityJoin(EntityJoinLevelEvent event) {
		// event.getEntity() may be any entity type; only those carrying the capability are
		// changed.
		execute(event, event.getEntity());
	}

	/**
	 * Lets other code run the same reset without an event, passing null in its place.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.invincibility = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.ringhit = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.spinning = false;
			capability.syncPlayerVariables(entity);
		});
		// Clearing cooldown on join lets the tails branch of the press procedure start a flight on
		// the first press.
		entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.cooldown = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.peeloutlogic = false;
			capability.syncPlayerVariables(entity);
		});
	}
}
