// Stand-in of the Bukkit API, with only what this project calls (see README).
package org.bukkit.plugin;

public interface Plugin {

	String getName();

	void onDisable();
}
