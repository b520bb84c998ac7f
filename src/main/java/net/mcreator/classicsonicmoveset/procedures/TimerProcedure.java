/*
 * Counts seconds per player in the player-variables capability, advanced only from the END phase
 * of each player tick. Each field change is written and synced on its own, so a tick that rolls
 * over syncs three times. The public execute does the same counting without an event.
 */
package net.mcreator.classicsonicmoveset.procedures;

import javax.annotation.Nullable;

import net.mcreator.classicsonicmoveset.network.ClassicSonicMovesetModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Every player tick, timetick grows by 1. At 20 ticks, time grows by 1 and timetick starts again, so
 * time counts seconds.
 */
@Mod.EventBusSubscriber
public class TimerProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so each tick counts once, not twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Each call counts one extra tick on top of the ones from the player tick.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		{
			// Reading through orElse yields a fresh PlayerVariables when the capability is absent.
			// ifPresent then writes nothing, so an entity without the capability never counts.
			final double _setval = (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).timetick + 1;
			entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.timetick = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The check uses >=, so a timetick already above 20 still rolls over. For example, on the
		// 20th tick timetick reaches 20, time goes up by 1, and timetick returns to 0.
		if ((entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).timetick >= 20) {
			{
				final double _setval = (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).time + 1;
				entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.time = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// timetick is reset to 0 rather than having 20 subtracted, so anything above 20 is
				// dropped.
				final double _setval = 0;
				entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.timetick = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
