package de.miravex.blockimpact.listener;

import de.miravex.blockimpact.BlockImpact;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;

/**
 * Stops impact items from being clicked into smokers, furnaces, stonecutters, blast furnaces and
 * grindstones.
 */
public class InventoryClickListener implements Listener {
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		InventoryType type = event.getInventory().getType();
		ItemStack item;
		
		switch(type) {
			case SMOKER:
			case FURNACE:
			case STONECUTTER:
			case BLAST_FURNACE:
			case GRINDSTONE:
				
				// PLACE and SWAP_WITH_CURSOR actions drop the cursor stack into the clicked slot.
				// They are cancelled only when that slot belongs to the processing block, not to
				// the player's inventory.
				if (event.getAction().toString().startsWith("PLACE") || event.getAction().toString().equals("SWAP_WITH_CURSOR")) {
					if (event.getClickedInventory().getType().equals(type)) {
						item = event.getCursor();

						if (item != null && item.hasItemMeta() && item.getItemMeta().hasLocalizedName()) {
							if (item.getItemMeta().getLocalizedName().startsWith(BlockImpact.impact)) {
								event.setCancelled(true);
							}
						}	
					}
				} else if (event.getAction().toString().startsWith("MOVE")) {
					// A MOVE action (shift-click) started in the player's inventory would send the
					// item into the block.
					if (!event.getClickedInventory().getType().equals(type)) {
						item = event.getCurrentItem();

						if (item != null && item.hasItemMeta() && item.getItemMeta().hasLocalizedName()) {
							if (item.getItemMeta().getLocalizedName().startsWith(BlockImpact.impact)) {
								event.setCancelled(true);
							}
						}	
					}
				} else if (event.getAction().toString().startsWith("HOTBAR") && event.getClickedInventory().getType().equals(type)) {
					// A HOTBAR action (number key) sends the item of that hotbar slot into the block.
					item = event.getWhoClicked().getInventory().getItem(event.getHotbarButton());

					if (item != null && item.hasItemMeta() && item.getItemMeta().hasLocalizedName()) {
						if (item.getItemMeta().getLocalizedName().startsWith(BlockImpact.impact)) {
							event.setCancelled(true);
						}
					}
				}
				break;
			default:
				break;
		}	
	}
}
