// Stand-in of the Bukkit API, with only what this project calls (see README).
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {

	private String displayName;
	private String localizedName;
	private List<String> lore;
	private Map<Enchantment, Integer> enchants = new HashMap<>();
	private Set<ItemFlag> flags = new HashSet<>();

	public void setDisplayName(String name) {
		displayName = name;
	}

	public boolean hasLocalizedName() {
		return localizedName != null;
	}

	public String getLocalizedName() {
		return localizedName;
	}

	public void setLocalizedName(String name) {
		localizedName = name;
	}

	public List<String> getLore() {
		return lore == null ? null : new ArrayList<>(lore);
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<>(lore);
	}

	/**
	 * The ignoreLevelRestriction flag is ignored, so any level is stored; in Bukkit, when it is
	 * false, a level outside 1 to the enchantment's maximum is refused and false is returned.
	 */
	public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
		return !Objects.equals(enchants.put(enchantment, level), level);
	}

	public void addItemFlags(ItemFlag... itemFlags) {
		Collections.addAll(flags, itemFlags);
	}

	@Override
	public ItemMeta clone() {
		ItemMeta copy = new ItemMeta();
		copy.displayName = displayName;
		copy.localizedName = localizedName;
		copy.setLore(lore);
		copy.enchants.putAll(enchants);
		copy.flags.addAll(flags);
		return copy;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof ItemMeta)) {
			return false;
		}
		ItemMeta meta = (ItemMeta) other;
		return Objects.equals(displayName, meta.displayName) && Objects.equals(localizedName, meta.localizedName)
				&& Objects.equals(lore, meta.lore) && enchants.equals(meta.enchants) && flags.equals(meta.flags);
	}

	@Override
	public int hashCode() {
		return Objects.hash(displayName, localizedName, lore, enchants, flags);
	}
}
