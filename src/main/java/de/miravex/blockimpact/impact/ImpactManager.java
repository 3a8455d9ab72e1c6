/*
 * Builds the impact item templates and looks them up by material. initImpactItems scans every
 * Material, keeps blocks whose enum names end in one of a fixed set of suffixes, and turns each
 * one into a template through createImpactItem. The template gets a localized name carrying the
 * impact prefix that the listeners test for, a hidden enchantment, a readable display name and,
 * depending on the config, a lore text. getImpactItem then finds a template by material in the
 * list built here.
 */
package de.miravex.blockimpact.impact;

import de.miravex.blockimpact.BlockImpact;
import de.miravex.blockimpact.ymlfile.InfoLanguage;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ImpactManager {
	
	/**
	 * The result follows the order of Material.values() and holds at most one stack per material,
	 * because a matching material hits exactly one branch of the else-if chain.
	 */
	public List<ItemStack> initImpactItems(InfoLanguage config) {
		Material[] materials = Material.values();
		List<ItemStack> impactList = new ArrayList<ItemStack>();
		
		for(Material material : materials) {
			// Non-block materials are dropped, and so are blocks that Bukkit reports as
			// interactable, before any suffix test runs.
			if (material.isBlock() && !material.isInteractable()) {
				// Every branch does the same thing, so the order of the suffixes doesn't change
				// the result. A name is added if it ends in any of them: GRANITE and
				// POLISHED_GRANITE both match on GRANITE, while STONE_BRICKS matches only on
				// BRICKS.
				if(material.toString().endsWith("STONE")) {
					impactList.add(createImpactItem(material, config));
				}
				else if(material.toString().endsWith("BLOCK")) {
					impactList.add(createImpactItem(material, config));
				}
				else if(material.toString().endsWith("GRANITE")) {
					impactList.add(createImpactItem(material, config));
				}
				else if(material.toString().endsWith("ANDESITE")) {
					impactList.add(createImpactItem(material, config));
				}
				else if(material.toString().endsWith("DEEPSLATE")) {
					impactList.add(createImpactItem(material, config));
				}
				else if(material.toString().endsWith("DIORITE")) {
					impactList.add(createImpactItem(material, config));
				}
				else if(material.toString().endsWith("BRICKS")) {
					impactList.add(createImpactItem(material, config));
				}
				else if(material.toString().endsWith("TILES")) {
					impactList.add(createImpactItem(material, config));
				}
				else if(material.toString().endsWith("LOG")) {
					impactList.add(createImpactItem(material, config));
				}
				else if(material.toString().endsWith("WOOD")) {
					impactList.add(createImpactItem(material, config));
				}
				else if(material.toString().endsWith("PLANKS")) {
					impactList.add(createImpactItem(material, config));
				}
				else if(material.toString().endsWith("LEAVES")) {
					impactList.add(createImpactItem(material, config));
				}
				else if(material.toString().endsWith("HYPHAE")) {
					impactList.add(createImpactItem(material, config));
				}
				else if(material.toString().endsWith("CRIMSON_STEM")) {
					impactList.add(createImpactItem(material, config));
				}
				else if(material.toString().endsWith("WARPED_STEM")) {
					impactList.add(createImpactItem(material, config));
				}
				else if(material.toString().endsWith("DIRT")) {
					impactList.add(createImpactItem(material, config));
				}
				else if(material.toString().endsWith("SAND")) {
					impactList.add(createImpactItem(material, config));
				}
				else if(material.toString().endsWith("GRAVEL")) {
					impactList.add(createImpactItem(material, config));
				}
				else if(material.toString().endsWith("PODZOL")) {
					impactList.add(createImpactItem(material, config));
				}
				else if(material.toString().endsWith("LIUM")) {
					impactList.add(createImpactItem(material, config));
				}
				else if(material.toString().endsWith("SOIL")) {
					impactList.add(createImpactItem(material, config));
				}
				else if(material.toString().endsWith("WOOL")) {
					impactList.add(createImpactItem(material, config));
				}
				else if(material.toString().endsWith("GLASS")) {
					impactList.add(createImpactItem(material, config));
				}
				else if(material.toString().endsWith("POWDER")) {
					impactList.add(createImpactItem(material, config));
				}
				else if(material.toString().endsWith("CONCRETE")) {
					impactList.add(createImpactItem(material, config));
				}
				else if(material.toString().endsWith("TERRACOTTA")) {
					impactList.add(createImpactItem(material, config));
				}
				else if(material.toString().endsWith("OBSIDIAN")) {
					impactList.add(createImpactItem(material, config));
				}
				else if(material.toString().endsWith("BASALT")) {
					impactList.add(createImpactItem(material, config));
				}
				else if(material.toString().endsWith("BLUE_ICE")) {
					impactList.add(createImpactItem(material, config));
				}
				else if(material.toString().endsWith("NETHERRACK")) {
					impactList.add(createImpactItem(material, config));
				}
				else if(material.toString().endsWith("PRISMARINE")) {
					impactList.add(createImpactItem(material, config));
				}
				else if(material.toString().endsWith("LANTERN")) {
					impactList.add(createImpactItem(material, config));
				}
				else if(material.toString().endsWith("LIGHT")) {
					impactList.add(createImpactItem(material, config));
				}
			}
		}
		
		return impactList;
	}
	
	/**
	 * Linear search that returns the first template of the material. It hands back the list's own
	 * stack, not a copy, and returns null when no template has that material.
	 */
	public ItemStack getImpactItem(List<ItemStack> impactList, Material material) {
		for (ItemStack item : impactList) {
			if (item.getType().equals(material)) {
				return item;
			}
		}
		
		return null;
	}
	
	public ItemStack createImpactItem(Material material, InfoLanguage config) {
		ItemStack item = new ItemStack(material);
		ItemMeta meta = item.getItemMeta();
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		// For STONE_BRICKS the localized name becomes the impact prefix plus "_stone_bricks", and
		// the listeners recognise impact items by that prefix.
		meta.setLocalizedName(BlockImpact.impact + "_" + item.getType().toString().toLowerCase());
		// The enchantment's level restriction is ignored, and HIDE_ENCHANTS keeps it out of the
		// item's tooltip.
		meta.addEnchant(Enchantment.OXYGEN, 1, true);
		
		StringBuilder builder = new StringBuilder();
		String oldName = item.getType().toString().toLowerCase();
		  
		// Each underscore-separated part gets its first letter uppercased and is followed by a
		// space, and trim removes the last one: "stone_bricks" becomes "Stone Bricks", shown as
		// aqua "9X Stone Bricks".
		String[] partNames = oldName.split("_"); 
		  
		for (String part : partNames)  { 
			char[] letter = part.toCharArray(); 
			letter[0] = Character.toUpperCase(letter[0]); 
			part = new String(letter); 
			builder.append(part); 
			builder.append(' '); 
		}

		meta.setDisplayName(ChatColor.AQUA + "9X " + builder.toString().trim());

		// Lore is added only when the config is valid and the boolean at the info-text key is
		// true. The language value then picks German or English, and any other value leaves the
		// item without lore.
		if(config.isValid() && config.getInfoLanguage().getBoolean(config.getInfoText())) {
			if(config.getInfoLanguage().getString(config.getLanguage()).equals("de")) {
				List<String> lore = new ArrayList<String>();
				lore.add(ChatColor.GRAY + "Kann nicht in der Welt platziert");
				lore.add(ChatColor.GRAY + "werden, kann nicht in normalen");
				lore.add(ChatColor.GRAY + "Rezepten verwendet werden");
				meta.setLore(lore);
			}
			else if(config.getInfoLanguage().getString(config.getLanguage()).equals("en")) {
				List<String> lore = new ArrayList<String>();
				lore.add(ChatColor.GRAY + "Can't be placed in the world and");
				lore.add(ChatColor.GRAY + "can't be used in normal recipes");
				meta.setLore(lore);
			}
		}
		item.setItemMeta(meta);

		return item;
	}
}
