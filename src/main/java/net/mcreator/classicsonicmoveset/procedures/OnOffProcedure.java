/*
 * Toggles the classicmode flag, applying the change after a queued delay of 2 rather than at once.
 */
package net.mcreator.classicsonicmoveset.procedures;

import net.mcreator.classicsonicmoveset.ClassicSonicMovesetMod;
import net.mcreator.classicsonicmoveset.network.ClassicSonicMovesetModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class OnOffProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Both checks read the flag at call time, and because the write is deferred the second
		// check still sees the old value, so exactly one branch queues work; done at once, the
		// first would set true and the second would switch it straight back.
		if (!(entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).classicmode) {
			ClassicSonicMovesetMod.queueServerWork(2, () -> {
				{
					boolean _setval = true;
					entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.classicmode = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
		if ((entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).classicmode) {
			ClassicSonicMovesetMod.queueServerWork(2, () -> {
				{
					boolean _setval = false;
					entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.classicmode = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
	}
}
