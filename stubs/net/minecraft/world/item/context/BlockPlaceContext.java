// Stand-in for Minecraft's BlockPlaceContext.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class BlockPlaceContext extends UseOnContext {
	public BlockPlaceContext(Player player, ItemStack stack, BlockPos pos) {
		super(player, stack, pos);
	}

	public Direction m_7820_() {
		return Direction.nearest(m_43723_().m_20154_());
	}
}
