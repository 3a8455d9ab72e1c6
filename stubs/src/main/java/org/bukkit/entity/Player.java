// Stand-in of the Bukkit API, with only what this project calls (see README).
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.NamespacedKey;

public class Player extends HumanEntity {

	private final Set<NamespacedKey> recipes = new HashSet<>();

	public boolean discoverRecipe(NamespacedKey recipe) {
		return recipes.add(recipe);
	}

	public boolean undiscoverRecipe(NamespacedKey recipe) {
		return recipes.remove(recipe);
	}

	/**
	 * A copy, so the caller may undiscover while it iterates.
	 */
	public Set<NamespacedKey> getDiscoveredRecipes() {
		return new HashSet<>(recipes);
	}
}
