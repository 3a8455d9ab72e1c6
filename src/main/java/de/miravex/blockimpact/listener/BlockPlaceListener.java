/*
 * Cancels a block placement when the item in hand has a localized name starting with
 * BlockImpact.impact; all other placements pass untouched.
 */
package de.miravex.blockimpact.listener;

import de.miravex.blockimpact.BlockImpact;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Impact items can't be placed in the world, as their lore says.
 */
public class BlockPlaceListener implements Listener {

	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event) {
		ItemStack item = event.getItemInHand();

		// Items lacking meta or a localized name are skipped before the name is read.
		if (item != null && item.hasItemMeta() && item.getItemMeta().hasLocalizedName()) {
			if (item.getItemMeta().getLocalizedName().startsWith(BlockImpact.impact)) {
				event.setCancelled(true);
			}
		}
	}
}
