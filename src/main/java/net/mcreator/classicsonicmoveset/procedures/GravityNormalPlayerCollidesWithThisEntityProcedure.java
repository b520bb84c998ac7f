/*
 * Sets the colliding entity's gravity flag to false and syncs it; a null entity, or one without
 * the player variables capability, is left alone.
 */
package net.mcreator.classicsonicmoveset.procedures;

import net.mcreator.classicsonicmoveset.network.ClassicSonicMovesetModVariables;
import net.minecraft.world.entity.Entity;

public class GravityNormalPlayerCollidesWithThisEntityProcedure {
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		{
			boolean _setval = false;
			sourceentity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.gravity = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
	}
}
