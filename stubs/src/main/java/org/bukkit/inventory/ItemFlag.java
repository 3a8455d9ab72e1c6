// Stand-in of the Bukkit API, with only what this project calls (see README).
package org.bukkit.inventory;

public enum ItemFlag {
	HIDE_ENCHANTS
}
