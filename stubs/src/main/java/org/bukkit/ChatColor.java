// Stand-in of the Bukkit API, with only what this project calls (see README).
package org.bukkit;

public enum ChatColor {
	AQUA('b'),
	GRAY('7');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
