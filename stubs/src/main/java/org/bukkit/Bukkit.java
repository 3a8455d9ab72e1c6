// Stand-in of the Bukkit API, with only what this project calls (see README).
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

	/**
	 * Kept in this static map; Bukkit proper asks the running server.
	 */
	private static final Map<NamespacedKey, Recipe> recipes = new HashMap<>();
	private static final PluginManager pluginManager = new PluginManager();

	public static boolean addRecipe(Recipe recipe) {
		return recipes.putIfAbsent(recipe.getKey(), recipe) == null;
	}

	public static boolean removeRecipe(NamespacedKey key) {
		return recipes.remove(key) != null;
	}

	public static Recipe getRecipe(NamespacedKey key) {
		return recipes.get(key);
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}
}
