/*
 * Declares a plain item with common rarity, passing 1 to m_41487_.
 */
package net.mcreator.classicsonicmoveset.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class S1GreyEmeraldItem extends Item {
	public S1GreyEmeraldItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
