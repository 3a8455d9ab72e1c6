// Stand-in of the Bukkit API, with only what this project calls (see README).
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.Recipe;

public class PrepareItemCraftEvent extends Event {

	private final CraftingInventory inventory;
	private final Recipe recipe;

	/**
	 * As the server does, the grid's result is the recipe's before the listeners see it.
	 */
	public PrepareItemCraftEvent(CraftingInventory inventory, Recipe recipe) {
		this.inventory = inventory;
		this.recipe = recipe;
		inventory.setResult(recipe == null ? null : recipe.getResult());
	}

	public CraftingInventory getInventory() {
		return inventory;
	}

	public Recipe getRecipe() {
		return recipe;
	}
}
