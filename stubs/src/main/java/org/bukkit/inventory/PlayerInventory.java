/* Stand-in, not the real Bukkit API: a player's 36 slots; the hand is the first. */
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;

public class PlayerInventory {
	private final ItemStack[] slots = new ItemStack[36];

	/**
	 * Stacks grow without limit and nothing is returned, where Bukkit caps stack sizes and returns
	 * what did not fit.
	 */
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			int slot = Arrays.asList(slots).indexOf(null);
			for (int i = slots.length - 1; i >= 0; i--) {
				if (slots[i] != null && slots[i].getType() == item.getType()) {
					slot = i;
				}
			}
			if (slots[slot] == null) {
				slots[slot] = new ItemStack(item.getType(), 0);
			}
			slots[slot].setAmount(slots[slot].getAmount() + item.getAmount());
		}
	}

	public void removeItem(ItemStack... items) {
		for (ItemStack item : items) {
			int left = item.getAmount();
			for (int i = 0; i < slots.length && left > 0; i++) {
				if (slots[i] != null && slots[i].getType() == item.getType()) {
					int taken = Math.min(left, slots[i].getAmount());
					left -= taken;
					slots[i].setAmount(slots[i].getAmount() - taken);
					if (slots[i].getAmount() == 0) {
						slots[i] = null;
					}
				}
			}
		}
	}

	public void clear() {
		Arrays.fill(slots, null);
	}

	public ItemStack getItemInHand() {
		return slots[0] == null ? new ItemStack(Material.AIR) : slots[0];
	}

	public void setItemInHand(ItemStack item) {
		slots[0] = item;
	}

	public String toString() {
		List<ItemStack> items = new ArrayList<ItemStack>(Arrays.asList(slots));
		items.removeAll(Arrays.asList((ItemStack) null));
		return items.toString();
	}
}
