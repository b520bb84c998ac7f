/*
 * Steps the chosen character back by one, because in UpProcedure.choose a step of 5 modulo 6
 * undoes a step of 1; for example, from sonic1 at 0 it lands on knuckles at 5.
 */
package net.mcreator.classicsonicmoveset.procedures;

import net.minecraft.world.entity.Entity;

public class DownProcedure {
	public static void execute(Entity entity) {
		UpProcedure.choose(entity, 5);
	}
}
