/*
 * When a player quits, every recipe they discovered under this plugin's namespace is removed from
 * their recipe book.
 */
package de.miravex.blockimpact.listener;

import de.miravex.blockimpact.BlockImpact;

import java.util.Set;

import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerLeaveListener implements Listener {

	private final BlockImpact instance;
	
	public PlayerLeaveListener(BlockImpact instance) {
		this.instance = instance;
	}
	
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent event) {
		Player player = event.getPlayer();
		Set<NamespacedKey> keyList = player.getDiscoveredRecipes();
		
		for(NamespacedKey key : keyList) {
			// The comparison ignores case, so a namespace matches the plugin name whatever its
			// letter case.
			if (key.getNamespace().equalsIgnoreCase(instance.getName())) {
				player.undiscoverRecipe(key);
			}
		}
	}
}
