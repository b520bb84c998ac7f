/*
 * Defines an unbreakable, directional block with no collision and an empty visual shape, whose
 * outline is a one-pixel panel against one face. Placement takes the facing from where the player
 * looks, and rotation and mirroring keep that facing consistent. Any entity overlapping the
 * block's space is handed to KnucklesblockEntityCollidesInTheBlockProcedure.
 */
package net.mcreator.classicsonicmoveset.block;

import net.mcreator.classicsonicmoveset.procedures.KnucklesblockEntityCollidesInTheBlockProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class KnucklesblockBlock extends Block {
	public static final DirectionProperty FACING = DirectionalBlock.f_52588_;

	public KnucklesblockBlock() {
		// Strength -1 makes the block unbreakable by mining, and 3600000 gives it explosion
		// resistance. No collision lets entities walk into the block, which is what lets the
		// overlap callback below fire. The redstone-conductor predicate always answers false.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(-1f, 3600000.0F).m_60910_().m_60955_()
				.m_60924_((bs, br, bp) -> false));
		// The default state faces NORTH until placement picks another facing.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	public int m_7753_(BlockState blockstate, BlockGetter source, BlockPos pos) {
		// Returning 15 makes the block stop all light passing through its position.
		return 15;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Each facing maps to a slab one pixel thick against one face, in sixteenths of a block;
		// SOUTH falls to the default case and gets z 0 to 1.
		return switch (state.m_61143_(FACING)) {
			case NORTH -> m_49796_(0, 0, 15, 16, 16, 16);
			case EAST -> m_49796_(0, 0, 0, 1, 16, 16);
			case WEST -> m_49796_(15, 0, 0, 16, 16, 16);
			case UP -> m_49796_(0, 0, 0, 16, 1, 16);
			case DOWN -> m_49796_(0, 15, 0, 16, 16, 16);
			default -> m_49796_(0, 0, 0, 16, 16, 1);
		};
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Facing is the opposite of the player's nearest look direction. For example, looking
		// north gives SOUTH, so the default shape case applies and the panel spans z 0 to 1.
		return this.m_49966_().m_61124_(FACING, context.m_7820_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// The mirror is turned into the rotation it implies for the current facing, and that
		// rotation is then applied to the whole state.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		// The base handling runs first, then the procedure receives only the entity, not the world
		// or the position.
		KnucklesblockEntityCollidesInTheBlockProcedure.execute(entity);
	}
}
