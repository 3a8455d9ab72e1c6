// Stand-in of the Bukkit API, with only what this project calls (see README).
package org.bukkit.inventory;

public class CraftingInventory {

	private final ItemStack[] matrix;
	private ItemStack result;

	public CraftingInventory(ItemStack... matrix) {
		this.matrix = matrix;
	}

	public ItemStack[] getMatrix() {
		return matrix.clone();
	}

	public ItemStack getResult() {
		return result;
	}

	public void setResult(ItemStack result) {
		this.result = result;
	}
}
