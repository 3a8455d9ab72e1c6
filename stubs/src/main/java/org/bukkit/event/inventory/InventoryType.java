// Stand-in of the Bukkit API, with only what this project calls (see README).
package org.bukkit.event.inventory;

public enum InventoryType {
	PLAYER(41),
	CHEST(27),
	DROPPER(9),
	SHULKER_BOX(27),
	DISPENSER(9),
	BARREL(27),
	HOPPER(5),
	SMOKER(3),
	FURNACE(3),
	STONECUTTER(2),
	BLAST_FURNACE(3),
	GRINDSTONE(3);

	private final int defaultSize;

	InventoryType(int defaultSize) {
		this.defaultSize = defaultSize;
	}

	public int getDefaultSize() {
		return defaultSize;
	}
}
