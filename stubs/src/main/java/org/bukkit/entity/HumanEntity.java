// Stand-in of the Bukkit API, with only what this project calls (see README).
package org.bukkit.entity;

import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

public class HumanEntity {

	private final Inventory inventory = new Inventory(InventoryType.PLAYER);

	public Inventory getInventory() {
		return inventory;
	}
}
