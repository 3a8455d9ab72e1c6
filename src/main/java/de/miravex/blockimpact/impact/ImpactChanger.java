/*
 * Refreshes impact items in an inventory from a template list. Each slot whose stack carries the
 * impact prefix in its localized name is swapped for the template of the same material, and the
 * stack's amount is kept.
 */
package de.miravex.blockimpact.impact;

import de.miravex.blockimpact.BlockImpact;

import java.util.List;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class ImpactChanger {

	public void updateImpact(Inventory inventory, List<ItemStack> impactList) {
		for(int i=0; i < inventory.getSize(); i++) {
			if (inventory.getItem(i) != null) {
				ItemStack oldItem = inventory.getItem(i);

				// Ordinary items of the same material are left alone, because only the
				// localized-name prefix marks a stack as an impact item.
				if (oldItem.hasItemMeta() && oldItem.getItemMeta().hasLocalizedName() && oldItem.getItemMeta().getLocalizedName().startsWith(BlockImpact.impact)) {
					ItemStack newItem = new ImpactManager().getImpactItem(impactList, oldItem.getType());
					
					// A material with no template is skipped, and so is a stack whose meta already
					// equals the template, so an up-to-date slot is never rewritten.
					if (newItem != null && !oldItem.getItemMeta().equals(newItem.getItemMeta())) {
						int oldItemAmount = oldItem.getAmount();
						inventory.setItem(i, null);
						newItem.setAmount(oldItemAmount);
						inventory.setItem(i, newItem);
					}
				}
			}
		}
	}
}
