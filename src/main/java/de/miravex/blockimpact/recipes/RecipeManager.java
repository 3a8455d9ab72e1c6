/*
 * Turns impact items into paired crafting recipes and records their keys for later removal. Each
 * creator registers one recipe with the server and adds its key to a list shared by all instances,
 * which unregisterRecipes walks.
 */
package de.miravex.blockimpact.recipes;

import de.miravex.blockimpact.BlockImpact;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.RecipeChoice;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;

public class RecipeManager {
	private final BlockImpact instance;
	static List<NamespacedKey> recipeList = new ArrayList<>();

	public RecipeManager(BlockImpact i) {
		instance = i;
	}

	public void createCompressedRecipe(String keyName, ItemStack result) {
		NamespacedKey key = new NamespacedKey(instance, keyName);
		ShapelessRecipe recipe = new ShapelessRecipe(key, result);

		// Any nine items of the result's material, matched by material alone, craft one impact
		// item.
		recipe.addIngredient(9, result.getType());
		Bukkit.addRecipe(recipe);
		recipeList.add(key);
	}

	public void createUncompressedRecipe(String keyName, ItemStack impactItem) {
		NamespacedKey key = new NamespacedKey(instance, keyName);
		ShapedRecipe recipe = new ShapedRecipe(key, new ItemStack(impactItem.getType(), 9));
		recipe.shape("#");
		// ExactChoice matches the whole impact item, so only a real impact item splits back into
		// nine plain ones.
		recipe.setIngredient('#', new RecipeChoice.ExactChoice(impactItem));
		Bukkit.addRecipe(recipe);
		recipeList.add(key);
	}

	public void registerRecipes(List<ItemStack> impactList) {
		for (ItemStack item : impactList) {
			createCompressedRecipe(BlockImpact.impact + "_" + item.getType(), item);
			createUncompressedRecipe(item.getType().toString(), item);
		}
	}

	public void unregisterRecipes() {
		for (NamespacedKey key : recipeList) {
			Bukkit.removeRecipe(key);
		}
	}
}
