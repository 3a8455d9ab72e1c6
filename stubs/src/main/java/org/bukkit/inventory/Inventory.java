// Stand-in of the Bukkit API, with only what this project calls (see README).
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

public class Inventory {

	private final InventoryType type;
	private final ItemStack[] items;

	public Inventory(InventoryType type) {
		this.type = type;
		items = new ItemStack[type.getDefaultSize()];
	}

	public InventoryType getType() {
		return type;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	/**
	 * Stores a copy, as a server does.
	 */
	public void setItem(int index, ItemStack item) {
		items[index] = item == null ? null : item.clone();
	}
}
