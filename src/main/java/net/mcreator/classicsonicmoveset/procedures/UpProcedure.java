package net.mcreator.classicsonicmoveset.procedures;

import net.mcreator.classicsonicmoveset.network.ClassicSonicMovesetModVariables;
import net.minecraft.world.entity.Entity;

public class UpProcedure {
	public static void execute(Entity entity) {
		choose(entity, 1);
	}

	/**
	 * Moves the choice through sonic1, sonic2, sonic3, soniccd, tails, knuckles by step (1 for the next,
	 * 5 for the one before), wrapping. DownProcedure steps back through it.
	 */
	static void choose(Entity entity, int step) {
		if (entity == null)
			return;
		ClassicSonicMovesetModVariables.PlayerVariables vars = entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables());
		// None chosen reads as -1 going up, so the next is sonic1, and as 6 going down, so the one before is knuckles.
		int current = vars.sonic1 ? 0 : vars.sonic2 ? 1 : vars.sonic3 ? 2 : vars.soniccd ? 3 : vars.tails ? 4 : vars.knuckles ? 5 : step == 1 ? -1 : 6;
		int _setval = (current + step) % 6;
		entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.sonic1 = _setval == 0;
			capability.sonic2 = _setval == 1;
			capability.sonic3 = _setval == 2;
			capability.soniccd = _setval == 3;
			capability.tails = _setval == 4;
			capability.knuckles = _setval == 5;
			capability.syncPlayerVariables(entity);
		});
	}
}
