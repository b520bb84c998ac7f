/*
 * Totals the stack counts of every ring item found in an entity's item-handler slots and returns
 * the sum as text, or an empty string for a null entity.
 */
package net.mcreator.classicsonicmoveset.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.classicsonicmoveset.init.ClassicSonicMovesetModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

public class ScanInvetnoryProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Kept as a double, so the text carries a decimal part: stacks of 5 and 7 rings give
		// "12.0".
		double count = 0;
		// The loop covers 9 * 4 = 36 slots.
		for (int index0 = 0; index0 < 9 * 4; index0++) {
			if (new Object() {
				public ItemStack getItemStack(int sltid, Entity entity) {
					// The AtomicReference lets the lambda store its result, since a Java lambda
					// cannot assign a local variable; without an item handler it keeps
					// ItemStack.f_41583_.
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent((IItemHandler capability) -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
					return _retval.get();
				}
			}.getItemStack(index0, entity).m_41720_() == ClassicSonicMovesetModItems.RING_ITEM.get()) {
				// The same slot is looked up a second time here, only to read its count.
				count = count + new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent((IItemHandler capability) -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
						return _retval.get();
					}
				}.getItemStack(index0, entity).m_41613_();
			}
		}
		return ("" + count);
	}
}
