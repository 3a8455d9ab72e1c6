// Stand-in of the Bukkit API, with only what this project calls (see README).
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryDragEvent extends Event {

	/**
	 * No dragged slots are kept; Bukkit's event reports them through getRawSlots.
	 */
	private final Inventory inventory;
	private final ItemStack oldCursor;
	private boolean cancelled;

	public InventoryDragEvent(Inventory inventory, ItemStack oldCursor) {
		this.inventory = inventory;
		this.oldCursor = oldCursor;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemStack getOldCursor() {
		return oldCursor;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
