/*
 * When an entity with the knuckles flag collides with the block, its whole motion is replaced by
 * an upward push of 0.3, which drops any horizontal speed; other entities are unaffected.
 */
package net.mcreator.classicsonicmoveset.procedures;

import net.mcreator.classicsonicmoveset.network.ClassicSonicMovesetModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class KnucklesblockEntityCollidesInTheBlockProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).knuckles) {
			entity.m_20256_(new Vec3(0, 0.3, 0));
		}
	}
}
