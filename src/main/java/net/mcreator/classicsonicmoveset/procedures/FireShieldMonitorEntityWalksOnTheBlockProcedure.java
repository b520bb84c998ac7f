/*
 * Swaps the block at the given position for a broken monitor, copying over every block state
 * property both blocks share, then gives the entity the fire shield and clears its water and
 * thunder shields. After that it plays two mod sounds and launches the entity upward with a motion
 * of 1.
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

public class FireShieldMonitorEntityWalksOnTheBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		BlockPos blockpos = BlockPos.m_274561_(x, y, z);
		BlockState old = world.m_8055_(blockpos);
		BlockState newBlock = ClassicSonicMovesetModBlocks.BROKEN_MONITOR.get().m_49966_();
		// Carry over matching block state properties to the broken monitor
		for (Map.Entry<Property<?>, Comparable<?>> entry : old.m_61148_().entrySet()) {
			// The old block's property is matched by name against the broken monitor's definition;
			// a name the new block lacks yields null and is skipped.
			Property property = newBlock.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
			if (property != null && newBlock.m_61143_(property) != null) {
				// A value the new property rejects throws, and the swallowed exception leaves that
				// property at the broken monitor's default while the loop moves on to the next
				// one.
				try {
					newBlock = (BlockState) newBlock.m_61124_(property, (Comparable) entry.getValue());
				} catch (Exception ignored) {
				}
			}
		}
		world.m_7731_(blockpos, newBlock, 3);
		{
			boolean _setval = true;
			// Each flag is written and synced in its own step, and an entity without the
			// capability is left unchanged; afterwards fire is the only one of these three shields
			// that is set.
			entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fireShield = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.waterShield = _setval;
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
		// Both sounds play at volume 0.1 and pitch 1 on the neutral channel, and the m_5776_ check
		// picks between the server call and the local client call.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_sonic_moveset:blyat")), SoundSource.NEUTRAL, 0.1f, 1f);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_sonic_moveset:blyat")), SoundSource.NEUTRAL, 0.1f, 1f, false);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_sonic_moveset:flame")), SoundSource.NEUTRAL, 0.1f, 1f);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_sonic_moveset:flame")), SoundSource.NEUTRAL, 0.1f, 1f, false);
			}
		}
		// Only the middle component is replaced: the first and third come from the current motion,
		// so horizontal speed carries over while the entity is pushed up at 1.
		entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 1, entity.m_20184_().m_7094_()));
	}
}
