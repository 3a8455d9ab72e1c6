// Stand-in of the Bukkit API, with only what this project calls (see README).
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

	private final HumanEntity whoClicked;
	private final Inventory inventory;
	private final Inventory clickedInventory;
	private final int slot;
	private final InventoryAction action;
	private final ItemStack cursor;
	private final int hotbarButton;
	private boolean cancelled;

	/**
	 * Who clicked, the open inventory, the inventory and slot that were clicked, the action, the item
	 * on the cursor and the hotbar key pressed (-1 for none).
	 */
	public InventoryClickEvent(HumanEntity whoClicked, Inventory inventory, Inventory clickedInventory, int slot, InventoryAction action, ItemStack cursor, int hotbarButton) {
		this.whoClicked = whoClicked;
		this.inventory = inventory;
		this.clickedInventory = clickedInventory;
		this.slot = slot;
		this.action = action;
		this.cursor = cursor;
		this.hotbarButton = hotbarButton;
	}

	public HumanEntity getWhoClicked() {
		return whoClicked;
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

	public int getHotbarButton() {
		return hotbarButton;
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
