// Stand-in of the Bukkit API, with only what this project calls (see README).
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

public class InventoryOpenEvent extends Event {

	private final Inventory inventory;
	private final HumanEntity player;

	public InventoryOpenEvent(Inventory inventory, HumanEntity player) {
		this.inventory = inventory;
		this.player = player;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public HumanEntity getPlayer() {
		return player;
	}
}
