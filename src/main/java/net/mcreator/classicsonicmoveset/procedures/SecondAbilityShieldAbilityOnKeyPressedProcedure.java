/*
 * Runs four independent ability checks, each needing classicmode plus a character or shield flag
 * from the entity's player variables, so several effects can fire in one call. Every check
 * re-reads the capability; writes go through ifPresent and syncPlayerVariables and do nothing when
 * it is absent, while reads then use a fresh PlayerVariables. Only the thunder branch schedules
 * work, raising and later clearing the cooldown flag that gates it and the first branch.
 */
package net.mcreator.classicsonicmoveset.procedures;

import net.mcreator.classicsonicmoveset.ClassicSonicMovesetMod;
import net.mcreator.classicsonicmoveset.network.ClassicSonicMovesetModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SecondAbilityShieldAbilityOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// First branch: needs classicmode and soniccd with cooldown clear, and unlike the others
		// does not check m_20096_().
		if ((entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).classicmode
				&& (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).soniccd
				&& !(entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).cooldown) {
			{
				boolean _setval = true;
				entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.peeloutlogic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Sound plays only when world is a Level; m_5776_() picks between m_5594_ with a null
			// first argument and m_7785_ at the exact coordinates, both at volume 0.1 and pitch 1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_sonic_moveset:spindashcharge")), SoundSource.NEUTRAL, 0.1f, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_sonic_moveset:spindashcharge")), SoundSource.NEUTRAL, 0.1f, 1, false);
				}
			}
		}
		// Fire branch: needs sonic3, fireShield and m_20096_() false, and ignores cooldown, so it
		// acts on every such call.
		if ((entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).classicmode
				&& (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).sonic3 && !entity.m_20096_()
				&& (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).fireShield) {
			{
				// Doubles the x and z of m_20154_ and keeps the y of m_20184_: with m_20154_ at
				// (0.6, y, -0.8) and m_7098_() at -0.3, m_20256_ receives (1.2, -0.3, -1.6).
				final Vec3 _setval = new Vec3(entity.m_20154_().f_82479_ * 2, entity.m_20184_().m_7098_(), entity.m_20154_().f_82481_ * 2);
				entity.m_20256_(_setval);
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_sonic_moveset:flame2")), SoundSource.NEUTRAL, 0.1f, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_sonic_moveset:flame2")), SoundSource.NEUTRAL, 0.1f, 1, false);
				}
			}
		}
		// Water branch only sets water1 and syncs; it plays no sound and does not check cooldown.
		if ((entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).classicmode
				&& (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).sonic3 && !entity.m_20096_()
				&& (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).waterShield) {
			{
				boolean _setval = true;
				entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.water1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Thunder branch: the same gate as fire and water, plus cooldown clear.
		if ((entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).classicmode
				&& (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).sonic3
				&& !(entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).cooldown && !entity.m_20096_()
				&& (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).thunderShield) {
			{
				// Keeps the x and z of m_20184_ and fixes y at 0.8, whatever it was before.
				final Vec3 _setval = new Vec3(entity.m_20184_().m_7096_(), 0.8, entity.m_20184_().m_7094_());
				entity.m_20256_(_setval);
			}
			// cooldown is raised only by this delayed task, so until it runs a repeat call still
			// passes the cooldown checks here and in the first branch.
			ClassicSonicMovesetMod.queueServerWork(2, () -> {
				{
					boolean _setval = true;
					entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.cooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
			// Queued at 40 against 2 for the raise, so cooldown stays set for the span between the
			// two delays, 40 minus 2 = 38.
			ClassicSonicMovesetMod.queueServerWork(40, () -> {
				{
					boolean _setval = false;
					entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.cooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
			// Same sound dispatch as the first branch, with the thunder2 sound.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_sonic_moveset:thunder2")), SoundSource.NEUTRAL, 0.1f, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_sonic_moveset:thunder2")), SoundSource.NEUTRAL, 0.1f, 1, false);
				}
			}
		}
	}
}
