/*
 * True only when the entity's level key equals Level.f_46430_; a null entity gives false.
 */
package net.mcreator.classicsonicmoveset.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ReturnEndProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.m_9236_().m_46472_() == Level.f_46430_;
	}
}
