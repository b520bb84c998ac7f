// Stand-in for Minecraft's Inventory: the 36 main slots.
package net.minecraft.world.entity.player;

import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
	public final Player f_35978_;

	public Inventory(Player player) {
		super(36);
		this.f_35978_ = player;
	}

	/** add: fills stacks of the same item, then empty slots. */
	public boolean m_36054_(ItemStack stack) {
		// Slots are taken in order, so an empty slot ahead of a matching stack gets the whole
		// stack; Minecraft's add tops up matching stacks first.
		for (int slot = 0; slot < m_6643_() && !stack.m_41619_(); slot++) {
			ItemStack held = m_8020_(slot);
			if (held.m_41619_()) {
				m_6836_(slot, stack.m_41777_());
				stack.m_41764_(0);
			} else if (held.m_41720_() == stack.m_41720_()) {
				int moved = Math.min(stack.m_41613_(), held.m_41720_().m_41459_() - held.m_41613_());
				held.m_41764_(held.m_41613_() + moved);
				stack.m_41774_(moved);
			}
		}
		return stack.m_41619_();
	}

	/** clearOrCountMatchingItems: removes up to max matching items (only counts them when max is 0). */
	public int m_36022_(Predicate<ItemStack> predicate, int max, Container craftSlots) {
		int removed = clearOrCount(this, predicate, max, 0);
		return clearOrCount(craftSlots, predicate, max, removed);
	}

	private static int clearOrCount(Container container, Predicate<ItemStack> predicate, int max, int removed) {
		for (int slot = 0; slot < container.m_6643_() && (max <= 0 || removed < max); slot++) {
			ItemStack stack = container.m_8020_(slot);
			if (stack.m_41619_() || !predicate.test(stack))
				continue;
			int taken = max <= 0 ? stack.m_41613_() : Math.min(max - removed, stack.m_41613_());
			removed += taken;
			if (max != 0) {
				stack.m_41774_(taken);
				if (stack.m_41619_())
					container.m_6836_(slot, ItemStack.f_41583_);
			}
		}
		return removed;
	}
}
