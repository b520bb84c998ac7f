/*
 * Returns false for a null entity, otherwise whether m_9236_().m_46472_() is the same reference as
 * Level.f_46428_.
 */
package net.mcreator.classicsonicmoveset.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ReturnOverworldProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.m_9236_().m_46472_() == Level.f_46428_;
	}
}
