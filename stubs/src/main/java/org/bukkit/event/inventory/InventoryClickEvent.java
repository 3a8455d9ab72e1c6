// Stand-in of the Bukkit API, with only what this project calls (see README).
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

	private final Inventory inventory;
	private final Inventory clickedInventory;
	private final int slot;
	private final InventoryAction action;
	private final ItemStack cursor;
	private boolean cancelled;

	/**
	 * The open inventory, the inventory and slot that were clicked, the action and the item on the
	 * cursor.
	 */
	public InventoryClickEvent(Inventory inventory, Inventory clickedInventory, int slot, InventoryAction action, ItemStack cursor) {
		this.inventory = inventory;
		this.clickedInventory = clickedInventory;
		this.slot = slot;
		this.action = action;
		this.cursor = cursor;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Inventory getClickedInventory() {
		return clickedInventory;
	}

	public InventoryAction getAction() {
		return action;
	}

	public ItemStack getCursor() {
		return cursor;
	}

	public ItemStack getCurrentItem() {
		return clickedInventory.getItem(slot);
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
