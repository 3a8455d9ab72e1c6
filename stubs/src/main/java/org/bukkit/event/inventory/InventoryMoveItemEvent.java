// Stand-in of the Bukkit API, with only what this project calls (see README).
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryMoveItemEvent extends Event {

	private final ItemStack item;
	private final Inventory destination;
	private boolean cancelled;

	/**
	 * Has no source or initiator inventory, which Bukkit's event also carries.
	 */
	public InventoryMoveItemEvent(ItemStack item, Inventory destination) {
		this.item = item;
		this.destination = destination;
	}

	public ItemStack getItem() {
		return item;
	}

	public Inventory getDestination() {
		return destination;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
