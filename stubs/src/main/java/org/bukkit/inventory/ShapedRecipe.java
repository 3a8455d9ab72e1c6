// Stand-in of the Bukkit API, with only what this project calls (see README).
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.NamespacedKey;

public class ShapedRecipe implements Recipe {

	private final NamespacedKey key;
	private final ItemStack result;
	private String[] shape;
	private final Map<Character, RecipeChoice> choices = new HashMap<>();

	public ShapedRecipe(NamespacedKey key, ItemStack result) {
		this.key = key;
		this.result = result.clone();
	}

	public ShapedRecipe shape(String... shape) {
		this.shape = shape.clone();
		return this;
	}

	/**
	 * Accepts any symbol; Bukkit throws IllegalArgumentException unless the symbol appears in the
	 * shape given first.
	 */
	public ShapedRecipe setIngredient(char key, RecipeChoice ingredient) {
		choices.put(key, ingredient);
		return this;
	}

	public String[] getShape() {
		return shape.clone();
	}

	public Map<Character, RecipeChoice> getChoiceMap() {
		return new HashMap<>(choices);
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
