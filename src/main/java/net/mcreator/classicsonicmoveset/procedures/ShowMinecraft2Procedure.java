/*
 * On each login, sets the player's minecraftstage flag true and queues work with 80 that sets it
 * back to false, syncing after each write. ShowMinecraftProcedure reports this flag.
 */
package net.mcreator.classicsonicmoveset.procedures;

import javax.annotation.Nullable;

import net.mcreator.classicsonicmoveset.ClassicSonicMovesetMod;
import net.mcreator.classicsonicmoveset.network.ClassicSonicMovesetModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ShowMinecraft2Procedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// The level is taken from the logged-in player, and world is passed on but never read by
		// execute.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			final boolean _setval = true;
			entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.minecraftstage = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The lambda looks the capability up on the captured entity when it runs. If the
		// capability is absent then, ifPresent skips the write and minecraftstage stays true.
		ClassicSonicMovesetMod.queueServerWork(80, () -> {
			{
				final boolean _setval = false;
				entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.minecraftstage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		});
	}
}
