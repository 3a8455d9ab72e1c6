// Stand-in of the Bukkit API, with only what this project calls (see README).
package org.bukkit.enchantments;

public class Enchantment {

	public static final Enchantment OXYGEN = new Enchantment();
}
