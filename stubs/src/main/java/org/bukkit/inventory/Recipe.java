// Stand-in of the Bukkit API, with only what this project calls (see README).
package org.bukkit.inventory;

import org.bukkit.NamespacedKey;

public interface Recipe {

	NamespacedKey getKey();

	ItemStack getResult();
}
