/*
 * Starts and stops the plug-in. onEnable reads the InfoLanguage config and turns it into the list
 * of impact items. It registers compress and uncompress recipes for those items, then registers
 * eight event listeners. The inventory and join listeners get the item list, and the quit listener
 * gets the plug-in. onDisable removes the recipes again.
 */
package de.miravex.blockimpact;

import de.miravex.blockimpact.impact.ImpactManager;
import de.miravex.blockimpact.listener.BlockPlaceListener;
import de.miravex.blockimpact.listener.InventoryClickListener;
import de.miravex.blockimpact.listener.InventoryDragListener;
import de.miravex.blockimpact.listener.InventoryItemListener;
import de.miravex.blockimpact.listener.InventoryListener;
import de.miravex.blockimpact.listener.PlayerJoinListener;
import de.miravex.blockimpact.listener.PlayerLeaveListener;
import de.miravex.blockimpact.listener.PrepareCraftListener;
import de.miravex.blockimpact.recipes.RecipeManager;
import de.miravex.blockimpact.ymlfile.InfoLanguage;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class BlockImpact extends JavaPlugin {

	/**
	 * Prefix of the impact items' localized names and of the compress recipe keys.
	 */
	public static String impact = "impact";

	@Override
	public void onEnable() {
		// Built first because initImpactItems reads it; the test expects a missing
		// InfoLanguage.yml to be written with InfoText true and Language de.
		InfoLanguage config = new InfoLanguage(this);
		// One list, shared by the recipes and every listener.
		List<ItemStack> impactList = new ImpactManager().initImpactItems(config);
		// Must follow item creation: each compress recipe yields one of these items, and each
		// uncompress recipe takes one as its exact ingredient.
		new RecipeManager(this).registerRecipes(impactList);

		PluginManager pluginManager = Bukkit.getPluginManager();
		pluginManager.registerEvents(new InventoryClickListener(), this);
		pluginManager.registerEvents(new InventoryDragListener(), this);
		pluginManager.registerEvents(new InventoryItemListener(), this);
		pluginManager.registerEvents(new InventoryListener(impactList), this);
		pluginManager.registerEvents(new PlayerJoinListener(impactList), this);
		pluginManager.registerEvents(new PlayerLeaveListener(this), this);
		pluginManager.registerEvents(new PrepareCraftListener(), this);
		pluginManager.registerEvents(new BlockPlaceListener(), this);
	}

	@Override
	public void onDisable() {
		// The recipe keys are kept in a static list, so any instance removes them all.
		new RecipeManager(this).unregisterRecipes();
	}
}
