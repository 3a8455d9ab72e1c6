/*
 * Tests the plug-in end to end. Each test writes or omits InfoLanguage.yml in a temporary plugins
 * folder, enables the plug-in, then fires events through Bukkit's plugin manager. It checks
 * cancellation flags, the recipes registered under the plug-in's namespace, and the lore, amounts
 * and meta of items. The helpers share the plugin field: enable sets it, impact looks up a
 * compress recipe's result by key, and disable turns the plug-in off after each test, so the next
 * enable registers everything afresh.
 */
package de.miravex.blockimpact;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.event.inventory.InventoryMoveItemEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.RecipeChoice;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.StandInServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Enables the plug-in through the stand-in server, as the start does, and drives it only by events.
 */
class BlockImpactTest {

	/**
	 * Expected lore lines, each with the gray colour code in front: three German lines, two
	 * English. Tests compare whole lists, so wording and line breaks must match exactly.
	 */
	static final List<String> GERMAN = List.of("\u00A77Kann nicht in der Welt platziert", "\u00A77werden, kann nicht in normalen", "\u00A77Rezepten verwendet werden");
	static final List<String> ENGLISH = List.of("\u00A77Can't be placed in the world and", "\u00A77can't be used in normal recipes");

	/**
	 * JUnit gives each test a new empty directory as the plugins folder, so one test's config
	 * never reaches another. Repeated enable calls within one test share it.
	 */
	@TempDir
	File plugins;
	JavaPlugin plugin;

	/**
	 * Writes the config first unless it is null, then enables the plug-in.
	 */
	void enable(String config) throws Exception {
		File file = new File(plugins, "BlockImpact/InfoLanguage.yml");
		// Creating the BlockImpact folder lets writeString succeed; with a null config the folder
		// exists but the file does not, so the plug-in must write its defaults.
		file.getParentFile().mkdirs();

		if (config != null) {
			Files.writeString(file.toPath(), config);
		}
		plugin = StandInServer.enable(plugins, getClass().getClassLoader());
	}

	@AfterEach
	void disable() {
		// Tests also call this midway before re-enabling with another config; clearing plugin
		// makes the later AfterEach run do nothing instead of disabling twice.
		if (plugin != null) {
			Bukkit.getPluginManager().disablePlugin(plugin);
			plugin = null;
		}
	}

	String configFile() throws Exception {
		return Files.readString(new File(plugins, "BlockImpact/InfoLanguage.yml").toPath());
	}

	/**
	 * The impact item that the plug-in's compress recipe for this material gives.
	 */
	ItemStack impact(Material material) {
		// For STONE the key text is impact_STONE, which NamespacedKey lowercases to impact_stone.
		// A material with no compress recipe, such as NOTE_BLOCK, gives null.
		Recipe recipe = Bukkit.getRecipe(new NamespacedKey(plugin, "impact_" + material));
		return recipe == null ? null : recipe.getResult();
	}

	<T extends Event> T call(T event) {
		// Tests read the event back right after this call, relying on the listeners having already
		// cancelled it or changed its result.
		Bukkit.getPluginManager().callEvent(event);
		return event;
	}

	@Test
	void configAndLore() throws Exception {
		enable(null);
		// No file was given, so both defaults must have been written.
		String written = configFile();
		assertTrue(written.contains("InfoText: true") && written.contains("Language: de"), written);
		assertEquals(GERMAN, impact(Material.STONE).getItemMeta().getLore());
		disable();

		// Only Language is given; InfoText must still be added to the file with its default true.
		enable("Language: en\n");
		written = configFile();
		assertTrue(written.contains("InfoText: true"), written);
		assertEquals(ENGLISH, impact(Material.STONE).getItemMeta().getLore());
		disable();

		// Disabled info text and an unknown language both give items with no lore at all.
		for (String config : new String[] {"InfoText: false\nLanguage: de\n", "Language: fr\n"}) {
			enable(config);
			assertNull(impact(Material.STONE).getItemMeta().getLore(), config);
			disable();
		}

		List<String> warnings = new ArrayList<>();
		Logger logger = Logger.getLogger("BlockImpact");
		// The filter records every message and lets it through.
		logger.setFilter(record -> warnings.add(record.getMessage()));

		// The finally block removes the filter even if enable throws, so later logging is not
		// collected into this list.
		try {
			// An unclosed flow sequence, so the YAML can't be parsed.
			enable("Language: [de\n");
		} finally {
			logger.setFilter(null);
		}
		assertTrue(warnings.contains("Invalid or missing config, infotext can't be loaded"), warnings.toString());
		// A broken config still enables the plug-in: items come without lore and the guards stay
		// active, as the cancelled smoker drag shows.
		assertNull(impact(Material.STONE).getItemMeta().getLore());
		assertTrue(call(new InventoryDragEvent(new Inventory(InventoryType.SMOKER), impact(Material.STONE))).isCancelled());
	}

	@Test
	void impactItems() throws Exception {
		// InfoText false keeps lore off, so the expected meta needs no lore lines.
		enable("InfoText: false\n");
		ItemMeta expected = new ItemStack(Material.DARK_OAK_LOG).getItemMeta();
		// Aqua colour code, the amount 9X and the readable material name; the localized name below
		// is the lowercase key form.
		expected.setDisplayName("\u00A7b9X Dark Oak Log");
		expected.setLocalizedName("impact_dark_oak_log");
		expected.addEnchant(Enchantment.OXYGEN, 1, true);
		expected.addItemFlags(ItemFlag.HIDE_ENCHANTS);

		ItemStack log = impact(Material.DARK_OAK_LOG);
		assertEquals(Material.DARK_OAK_LOG, log.getType());
		assertEquals(expected, log.getItemMeta());
		assertNotNull(impact(Material.STONE));
		// NOTE_BLOCK is a block but interactable and REDSTONE is no block, so neither gets an
		// impact item or a compress recipe.
		assertNull(impact(Material.NOTE_BLOCK));
		assertNull(impact(Material.REDSTONE));
	}

	@Test
	void compressAndUncompressRecipes() throws Exception {
		enable(null);
		// Compress recipe: key impact_stone, shapeless, nine plain stones in, one impact stone
		// out.
		ShapelessRecipe compress = (ShapelessRecipe) Bukkit.getRecipe(new NamespacedKey(plugin, "impact_stone"));
		assertEquals(Collections.nCopies(9, Material.STONE), compress.getIngredientList().stream().map(ItemStack::getType).collect(Collectors.toList()));
		ItemStack impactStone = compress.getResult();
		assertEquals("impact_stone", impactStone.getItemMeta().getLocalizedName());

		// Uncompress recipe is keyed by the bare material name, so impact_stone and stone never
		// collide.
		ShapedRecipe uncompress = (ShapedRecipe) Bukkit.getRecipe(new NamespacedKey(plugin, "stone"));
		assertArrayEquals(new String[] {"#"}, uncompress.getShape());
		RecipeChoice choice = uncompress.getChoiceMap().get('#');
		// The exact choice accepts the impact stone but not plain stone, whose meta differs.
		assertTrue(choice.test(impactStone));
		assertFalse(choice.test(new ItemStack(Material.STONE)));
		assertEquals(Material.STONE, uncompress.getResult().getType());
		assertEquals(9, uncompress.getResult().getAmount());

		NamespacedKey vanilla = NamespacedKey.minecraft("stone_slab");
		// A recipe in the minecraft namespace, to show that disabling removes only the plug-in's
		// own keys.
		Bukkit.addRecipe(new ShapedRecipe(vanilla, new ItemStack(Material.STONE)));
		// dark_oak_log shows that unregistering covers every material, not only the stone checked
		// above.
		NamespacedKey[] own = {compress.getKey(), uncompress.getKey(), new NamespacedKey(plugin, "dark_oak_log")};
		disable();

		for (NamespacedKey key : own) {
			assertNull(Bukkit.getRecipe(key), key.toString());
		}
		assertNotNull(Bukkit.getRecipe(vanilla));
		// The recipe map is static and outlives this test, so the added vanilla recipe is removed
		// by hand.
		Bukkit.removeRecipe(vanilla);
	}

	ItemStack craft(Recipe recipe, ItemStack... grid) {
		// Pads the grid with nulls to nine slots; a null result after the call means a listener
		// removed the recipe's result.
		return call(new PrepareItemCraftEvent(new CraftingInventory(Arrays.copyOf(grid, 9)), recipe)).getInventory().getResult();
	}

	@Test
	void craftingGuard() throws Exception {
		enable(null);
		ItemStack impactStone = impact(Material.STONE);
		Recipe uncompress = Bukkit.getRecipe(new NamespacedKey(plugin, "stone"));
		Recipe shaped = new ShapedRecipe(NamespacedKey.minecraft("stone_button"), new ItemStack(Material.STONE));
		Recipe shapeless = new ShapelessRecipe(NamespacedKey.minecraft("redstone"), new ItemStack(Material.REDSTONE));

		// Two impact stones in the uncompress grid, or an impact stone alone or mixed into any
		// other recipe, all clear the result.
		assertNull(craft(uncompress, impactStone, impactStone));
		assertNull(craft(shapeless, impactStone, new ItemStack(Material.REDSTONE)));
		assertNull(craft(shaped, impactStone));
		assertNull(craft(shapeless, impactStone));
		// A single impact stone in its own uncompress recipe is the one impact craft allowed;
		// plain stone in a vanilla recipe is untouched.
		assertNotNull(craft(uncompress, impactStone));
		assertNotNull(craft(shaped, new ItemStack(Material.STONE)));
	}

	/**
	 * Shared by click; its own player inventory holds the impact stone in slot 0 and plain stone
	 * in slot 1.
	 */
	final Player clicker = new Player();

	boolean click(Inventory open, Inventory clicked, int slot, InventoryAction action, ItemStack cursor) {
		return call(new InventoryClickEvent(clicker, open, clicked, slot, action, cursor, -1)).isCancelled();
	}

	@Test
	void processingBlockGuard() throws Exception {
		enable(null);
		ItemStack impactStone = impact(Material.STONE);
		ItemStack stone = new ItemStack(Material.STONE);
		Inventory own = clicker.getInventory();
		own.setItem(0, impactStone);
		own.setItem(1, stone);

		// Each processing block type runs the same checks; the chest afterwards shows the guard is
		// limited to these types.
		for (InventoryType type : new InventoryType[] {InventoryType.FURNACE, InventoryType.SMOKER, InventoryType.BLAST_FURNACE, InventoryType.STONECUTTER, InventoryType.GRINDSTONE}) {
			Inventory block = new Inventory(type);
			// Placing an impact stone into the block is cancelled, but placing it into the
			// player's own slot 2 is not.
			assertTrue(click(block, block, 0, InventoryAction.PLACE_ALL, impactStone), type.toString());
			assertFalse(click(block, own, 2, InventoryAction.PLACE_ALL, impactStone));
			// Shift-moving slot 0 (impact stone) out of the own inventory is cancelled; slot 1
			// (plain stone) below is not.
			assertTrue(click(block, own, 0, InventoryAction.MOVE_TO_OTHER_INVENTORY, null));
			assertFalse(click(block, block, 0, InventoryAction.PLACE_ALL, stone));
			assertFalse(click(block, own, 1, InventoryAction.MOVE_TO_OTHER_INVENTORY, null));
			// Hotbar keys 0 and 1 (impact stone, stone) over the block's empty slot 0
			assertTrue(call(new InventoryClickEvent(clicker, block, block, 0, InventoryAction.HOTBAR_SWAP, null, 0)).isCancelled());
			assertFalse(call(new InventoryClickEvent(clicker, block, block, 0, InventoryAction.HOTBAR_SWAP, null, 1)).isCancelled());
			block.setItem(0, stone);
			// Swapping the cursor's impact stone with the plain stone now in the block's slot 0 is
			// cancelled as well.
			assertTrue(click(block, block, 0, InventoryAction.SWAP_WITH_CURSOR, impactStone));
		}
		Inventory chest = new Inventory(InventoryType.CHEST);
		assertFalse(click(chest, chest, 0, InventoryAction.PLACE_ALL, impactStone));
		assertFalse(click(chest, own, 0, InventoryAction.MOVE_TO_OTHER_INVENTORY, null));

		// Drags into a smoker are cancelled only for impact items, and drags into a chest never.
		assertTrue(call(new InventoryDragEvent(new Inventory(InventoryType.SMOKER), impactStone)).isCancelled());
		assertFalse(call(new InventoryDragEvent(new Inventory(InventoryType.SMOKER), stone)).isCancelled());
		assertFalse(call(new InventoryDragEvent(chest, impactStone)).isCancelled());

		// Automated moves into a blast furnace are blocked for impact items; a hopper destination
		// is not guarded.
		assertTrue(call(new InventoryMoveItemEvent(impactStone, new Inventory(InventoryType.BLAST_FURNACE))).isCancelled());
		assertFalse(call(new InventoryMoveItemEvent(stone, new Inventory(InventoryType.BLAST_FURNACE))).isCancelled());
		assertFalse(call(new InventoryMoveItemEvent(impactStone, new Inventory(InventoryType.HOPPER))).isCancelled());
	}

	@Test
	void impactItemsNotPlaced() throws Exception {
		enable(null);
		assertTrue(call(new BlockPlaceEvent(impact(Material.STONE))).isCancelled());
		assertFalse(call(new BlockPlaceEvent(new ItemStack(Material.STONE))).isCancelled());
	}

	@Test
	void itemsBroughtUpToDate() throws Exception {
		enable("Language: de\n");
		// Taken under the German config, then the plug-in is re-enabled in English, so matching
		// items must get their lore replaced.
		ItemStack stale = impact(Material.STONE);
		disable();
		enable("Language: en\n");

		Player player = new Player();
		Inventory own = player.getInventory();
		// setItem stores copies, so changing stale's amount between calls leaves 5 in slot 0 and 3
		// in slot 7; the update must keep both amounts.
		stale.setAmount(5);
		own.setItem(0, stale);
		stale.setAmount(3);
		own.setItem(7, stale);
		own.setItem(8, new ItemStack(Material.STONE));
		call(new PlayerJoinEvent(player));
		assertEquals(ENGLISH, own.getItem(0).getItemMeta().getLore());
		assertEquals(5, own.getItem(0).getAmount());
		assertEquals(ENGLISH, own.getItem(7).getItemMeta().getLore());
		assertEquals(3, own.getItem(7).getAmount());
		// Plain stone without meta is left as it was.
		assertFalse(own.getItem(8).hasItemMeta());

		for (InventoryType type : new InventoryType[] {InventoryType.CHEST, InventoryType.DROPPER, InventoryType.SHULKER_BOX, InventoryType.DISPENSER, InventoryType.BARREL, InventoryType.FURNACE}) {
			Player viewer = new Player();
			viewer.getInventory().setItem(0, stale);
			Inventory open = new Inventory(type);
			open.setItem(0, stale);
			call(new InventoryOpenEvent(open, viewer));
			assertEquals(ENGLISH, viewer.getInventory().getItem(0).getItemMeta().getLore(), type.toString());
			// On open, the viewer's own inventory is always updated; the opened inventory is too,
			// except a furnace, whose item keeps German lore.
			assertEquals(type == InventoryType.FURNACE ? GERMAN : ENGLISH, open.getItem(0).getItemMeta().getLore(), type.toString());
		}
	}

	@Test
	void recipeBookClearedAtQuit() throws Exception {
		enable(null);
		Player player = new Player();
		NamespacedKey vanilla = NamespacedKey.minecraft("stone_slab");
		player.discoverRecipe(new NamespacedKey(plugin, "impact_stone"));
		player.discoverRecipe(new NamespacedKey(plugin, "stone"));
		player.discoverRecipe(vanilla);
		call(new PlayerQuitEvent(player));
		// At quit both of the plug-in's recipes are undiscovered, while the vanilla one stays.
		assertEquals(Set.of(vanilla), player.getDiscoveredRecipes());
	}
}
