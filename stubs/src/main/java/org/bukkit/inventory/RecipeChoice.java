// Stand-in of the Bukkit API, with only what this project calls (see README).
package org.bukkit.inventory;

public interface RecipeChoice {

	boolean test(ItemStack item);

	/**
	 * Accepts only an item of the same type and equal meta, whatever its amount.
	 */
	public static class ExactChoice implements RecipeChoice {

		private final ItemStack choice;

		public ExactChoice(ItemStack choice) {
			this.choice = choice.clone();
		}

		@Override
		public boolean test(ItemStack item) {
			return item.getType() == choice.getType() && item.getItemMeta().equals(choice.getItemMeta());
		}
	}
}
