// Stand-in of the Bukkit API, with only what this project calls (see README).
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapelessRecipe implements Recipe {

	private final NamespacedKey key;
	private final ItemStack result;
	private final List<ItemStack> ingredients = new ArrayList<>();

	public ShapelessRecipe(NamespacedKey key, ItemStack result) {
		this.key = key;
		this.result = result.clone();
	}

	/**
	 * No limit here, unlike Bukkit, which throws once the ingredients would exceed nine.
	 */
	public ShapelessRecipe addIngredient(int count, Material ingredient) {
		for (int i = 0; i < count; i++) {
			ingredients.add(new ItemStack(ingredient));
		}
		return this;
	}

	public List<ItemStack> getIngredientList() {
		return new ArrayList<>(ingredients);
	}

	@Override
	public NamespacedKey getKey() {
		return key;
	}

	@Override
	public ItemStack getResult() {
		return result.clone();
	}
}
