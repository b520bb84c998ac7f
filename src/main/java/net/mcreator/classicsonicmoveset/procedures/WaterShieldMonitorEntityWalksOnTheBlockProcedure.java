/*
 * Turns the block at the given position into a broken monitor, gives the entity the water shield
 * and clears its fire and thunder shields, plays two sounds, and launches the entity upward. State
 * values are carried over wherever the broken monitor has a matching property. On a level, the
 * sounds go through the server path when it is not client-side and are played locally otherwise.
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

public class WaterShieldMonitorEntityWalksOnTheBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		BlockPos blockpos = BlockPos.m_274561_(x, y, z);
		BlockState old = world.m_8055_(blockpos);
		BlockState newBlock = ClassicSonicMovesetModBlocks.BROKEN_MONITOR.get().m_49966_();
		// Carry over matching block state properties to the broken monitor
		for (Map.Entry<Property<?>, Comparable<?>> entry : old.m_61148_().entrySet()) {
			// When the broken monitor has no matching property, property is null and that entry is
			// skipped.
			Property property = newBlock.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
			if (property != null && newBlock.m_61143_(property) != null) {
				try {
					// If setting the value throws, the exception is ignored and newBlock keeps its
					// earlier value for that property.
					newBlock = (BlockState) newBlock.m_61124_(property, (Comparable) entry.getValue());
				} catch (Exception ignored) {
				}
			}
		}
		world.m_7731_(blockpos, newBlock, 3);
		{
			// Each shield flag is set and synced on its own. An entity without the capability gets
			// no shield change, but it still gets the block swap, the sounds and the launch.
			boolean _setval = true;
			entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.waterShield = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fireShield = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.thunderShield = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Both sounds use the same volume and pitch and the same server or client split; only the
		// resource differs.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_sonic_moveset:blyat")), SoundSource.NEUTRAL, 0.1f, 1f);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_sonic_moveset:blyat")), SoundSource.NEUTRAL, 0.1f, 1f, false);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_sonic_moveset:water2")), SoundSource.NEUTRAL, 0.1f, 1f);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_sonic_moveset:water2")), SoundSource.NEUTRAL, 0.1f, 1f, false);
			}
		}
		// Horizontal motion is kept and vertical motion is set to 1, whatever it was before.
		entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 1, entity.m_20184_().m_7094_()));
	}
}
