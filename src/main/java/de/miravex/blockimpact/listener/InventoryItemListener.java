/*
 * Blocks automated transfers of impact items into a smoker, furnace, stonecutter, blast furnace or
 * grindstone by cancelling the move event.
 */
package de.miravex.blockimpact.listener;

import de.miravex.blockimpact.BlockImpact;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryMoveItemEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;

public class InventoryItemListener implements Listener {

	@EventHandler
	public void onInventoryItem(InventoryMoveItemEvent event) {
		// Only the destination matters, so impact items may still be moved out of these block
		// types.
		InventoryType type = event.getDestination().getType();
		ItemStack item;
		
		switch(type) {
			case SMOKER:
			case FURNACE:
			case STONECUTTER:
			case BLAST_FURNACE:
			case GRINDSTONE:
				item = event.getItem();

				if (item != null && item.hasItemMeta() && item.getItemMeta().hasLocalizedName()) {
					if (item.getItemMeta().getLocalizedName().startsWith(BlockImpact.impact)) {
						event.setCancelled(true);
					}
				}	
				break;
			default:
				break;
		}
	}
}
