/*
 * Refreshes the impact items in a joining player's inventory against the shared template list, so
 * stacks from an earlier session get the current names and lore.
 */
package de.miravex.blockimpact.listener;

import de.miravex.blockimpact.impact.ImpactChanger;

import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerJoinListener implements Listener {

	private List<ItemStack> impactList;
	
	public PlayerJoinListener(List<ItemStack> impactList) {
		this.impactList = impactList;
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		new ImpactChanger().updateImpact(event.getPlayer().getInventory(), impactList);
	}
}
