// Stand-in of the Bukkit API, with only what this project calls (see README).
package org.bukkit.event.inventory;

public enum InventoryAction {
	PLACE_ALL,
	MOVE_TO_OTHER_INVENTORY
}
