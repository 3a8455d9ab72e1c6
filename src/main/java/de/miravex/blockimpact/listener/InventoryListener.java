/*
 * When a player opens an inventory, the impact items in the player's own inventory are refreshed
 * through ImpactChanger. The opened inventory is refreshed too when it is a chest, dropper,
 * shulker box, dispenser or barrel. The template list is shared with the other listeners and is
 * set once through the constructor.
 */
package de.miravex.blockimpact.listener;

import de.miravex.blockimpact.impact.ImpactChanger;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;

public class InventoryListener implements Listener {

	private List<ItemStack> impactList;
	
	public InventoryListener(List<ItemStack> impactList) {
		this.impactList = impactList;
	}
	
	@EventHandler
	public void onInventoryOpen(InventoryOpenEvent event) {

		// The opener is a HumanEntity, so the cast to Player happens only after this check.
		if (event.getPlayer() instanceof Player) {
			Player player = (Player) event.getPlayer();

			ImpactChanger impactChanger = new ImpactChanger();
			// The player's inventory is refreshed on every open, whatever kind of inventory was
			// opened.
			impactChanger.updateImpact(player.getInventory(), impactList);
			
			// Any other inventory type, such as a furnace or a hopper, keeps its stacks unchanged.
			if (event.getInventory().getType().equals(InventoryType.CHEST)) {
				impactChanger.updateImpact(event.getInventory(), impactList);
			}
			else if (event.getInventory().getType().equals(InventoryType.DROPPER)) {
				impactChanger.updateImpact(event.getInventory(), impactList);
			}				
			else if (event.getInventory().getType().equals(InventoryType.SHULKER_BOX)) {
				impactChanger.updateImpact(event.getInventory(), impactList);
			}				
			else if (event.getInventory().getType().equals(InventoryType.DISPENSER)) {
				impactChanger.updateImpact(event.getInventory(), impactList);
			}
			else if (event.getInventory().getType().equals(InventoryType.BARREL)) {
				impactChanger.updateImpact(event.getInventory(), impactList);
			}
		}
	}
}
