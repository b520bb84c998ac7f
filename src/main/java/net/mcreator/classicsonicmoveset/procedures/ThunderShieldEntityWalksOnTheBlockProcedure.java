/*
 * Turns the block at the given position into a BROKEN_MONITOR, keeping matching property values
 * from the block it replaces. It then sets thunderShield and clears waterShield and fireShield,
 * plays two sounds, and rewrites the entity's m_20184_ value with 1 as the middle component.
 */
package net.mcreator.classicsonicmoveset.procedures;

import java.util.Map;

import net.mcreator.classicsonicmoveset.init.ClassicSonicMovesetModBlocks;
import net.mcreator.classicsonicmoveset.network.ClassicSonicMovesetModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ThunderShieldEntityWalksOnTheBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		BlockPos pos = BlockPos.m_274561_(x, y, z);
		BlockState blockstate = ClassicSonicMovesetModBlocks.BROKEN_MONITOR.get().m_49966_();
		// blockstate2 is read before the write at m_7731_, so it holds the block being replaced.
		BlockState blockstate2 = world.m_8055_(pos);
		// carry over matching property values from the replaced block
		for (Map.Entry<Property<?>, Comparable<?>> entry : blockstate2.m_61148_().entrySet()) {
			// Properties are matched through m_61708_ of the old key, so one the new block lacks
			// yields null and is skipped.
			Property _pproperty = blockstate.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
			if (_pproperty != null && blockstate.m_61143_(_pproperty) != null)
				try {
					// A value the new property rejects throws here. The empty catch keeps
					// blockstate unchanged, so that property keeps its previous value.
					blockstate = (BlockState) blockstate.m_61124_(_pproperty, (Comparable) entry.getValue());
				} catch (Exception e) {
				}
		}
		world.m_7731_(pos, blockstate, 3);
		{
			// Each of the three writes syncs on its own. With the capability present,
			// thunderShield ends as the only one of the three shield flags set.
			final boolean _setval = true;
			entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.thunderShield = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final boolean _setval = false;
			entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.waterShield = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final boolean _setval = false;
			entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fireShield = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Each sound uses m_5594_ or m_7785_ depending on m_5776_, at volume 0.1 and pitch 1. A
		// world that is not a Level plays neither.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(
								new ResourceLocation("classic_sonic_moveset:blyat")),
						SoundSource.NEUTRAL, 0.1f, 1);
			} else {
				_level.m_7785_(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(
								new ResourceLocation("classic_sonic_moveset:blyat")),
						SoundSource.NEUTRAL, 0.1f, 1, false);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(
								new ResourceLocation("classic_sonic_moveset:thunder")),
						SoundSource.NEUTRAL, 0.1f, 1);
			} else {
				_level.m_7785_(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(
								new ResourceLocation("classic_sonic_moveset:thunder")),
						SoundSource.NEUTRAL, 0.1f, 1, false);
			}
		}
		// The outer m_7096_ and m_7094_ components are kept, and only the middle one is replaced
		// by 1 whatever it was before.
		entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 1, entity.m_20184_().m_7094_()));
	}
}
