/*
 * Cancels a drag whose cursor stack is an impact item while a smoker, furnace, stonecutter, blast
 * furnace or grindstone is the open inventory.
 */
package de.miravex.blockimpact.listener;

import de.miravex.blockimpact.BlockImpact;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;

public class InventoryDragListener implements Listener {

	@EventHandler
	public void onInventoryDrag(InventoryDragEvent event) {
		InventoryType type = event.getInventory().getType();
		ItemStack item;
		
		switch(type) {
			case SMOKER:
			case FURNACE:
			case STONECUTTER:
			case BLAST_FURNACE:
			case GRINDSTONE:
				// Only the open inventory's type is checked, not which slots the drag covers. So
				// the drag is cancelled even if it spreads only over the player's own slots.
				item = event.getOldCursor();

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
