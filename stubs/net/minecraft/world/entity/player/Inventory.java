// Stand-in for Minecraft's Inventory: 36 main slots, 4 armour, the off hand (40).
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.*;

public class Inventory {
	private final ItemStack[] items = new ItemStack[41];

	public Inventory() { clearContent(); }
	public int getContainerSize() { return items.length; }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
	public void clearContent() { Arrays.fill(items, ItemStack.EMPTY); }

	/**
	 * Only fills empty slots, while Minecraft's add first tops up matching stacks.
	 */
	public boolean add(ItemStack stack) {
		for (int i = 0; i < 36 && !stack.isEmpty(); i++) {
			if (items[i].isEmpty()) {
				int n = Math.min(stack.getCount(), stack.getItem().getDefaultMaxStackSize());
				items[i] = new ItemStack(stack.getItem(), n);
				stack.shrink(n);
			}
		}
		return stack.isEmpty();
	}
}
