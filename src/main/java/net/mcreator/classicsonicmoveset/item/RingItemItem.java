/*
 * Declares a plain item with common rarity, passing 64 to m_41487_.
 */
package net.mcreator.classicsonicmoveset.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class RingItemItem extends Item {
	public RingItemItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
