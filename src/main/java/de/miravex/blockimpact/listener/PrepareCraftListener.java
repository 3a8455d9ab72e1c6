/*
 * Keeps impact items out of normal crafting by clearing the result of the crafting grid.
 */
package de.miravex.blockimpact.listener;

import de.miravex.blockimpact.BlockImpact;

import org.bukkit.NamespacedKey;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;

public class PrepareCraftListener implements Listener {

	/*
	 * Clears the result when more than one impact item is in the grid, when impact items
	 * are mixed with other items, or when a single impact item matches a vanilla recipe.
	 */
	@EventHandler
	public void onPrepareCraft(PrepareItemCraftEvent event) {
		// defaultCounter counts every filled slot, impact items included. impactCounter counts
		// only the stacks with the impact prefix.
		int defaultCounter = 0;
		int impactCounter = 0;
		ItemStack[] craftMatrix = event.getInventory().getMatrix();
		
		for(final ItemStack item : craftMatrix) {
			if (item != null) {
				defaultCounter++;
				
				if (item.hasItemMeta() && item.getItemMeta().hasLocalizedName()) {
					if (item.getItemMeta().getLocalizedName().startsWith(BlockImpact.impact)) {
						impactCounter++;
					}
				}		
			}
		}
		
		// Traces: no impact items leaves the result alone; one impact item alone (1,1) passes and
		// goes on to the recipe check; one impact item plus one other (2,1) fails and is cleared;
		// two impact items are always cleared.
		if (impactCounter <= 1 && (defaultCounter <= impactCounter || impactCounter <= 0)) {
			if (impactCounter == 1 && event.getRecipe() != null) {
				Recipe recipe = event.getRecipe();
				
				if (recipe instanceof ShapelessRecipe) {
					ShapelessRecipe shapelessRecipe = (ShapelessRecipe) recipe;
					NamespacedKey key = shapelessRecipe.getKey();
					
					// The result is cleared only for recipes in the minecraft namespace, so
					// recipes under another namespace still produce their result.
					if (key.getNamespace().equals("minecraft")) {
						event.getInventory().setResult(null);
					}
				} else if (recipe instanceof ShapedRecipe) {
					ShapedRecipe shapedRecipe = (ShapedRecipe) recipe;
					NamespacedKey key = shapedRecipe.getKey();
					
					if (key.getNamespace().equals("minecraft")) {
						event.getInventory().setResult(null);
					}
				}
			}
		} else {
			event.getInventory().setResult(null);
		}
	}
}
