// Stand-in of the server, not a Minecraft server: it loads, enables and disables plug-ins and
// nothing else (see README).
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

	/**
	 * Enables each plug-in jar in the folder given (default "plugins") and disables them all on
	 * "stop" or at the end of input.
	 */
	public static void main(String[] args) throws Exception {
		File folder = new File(args.length > 0 ? args[0] : "plugins");
		File[] jars = folder.listFiles((dir, name) -> name.endsWith(".jar"));
		List<JavaPlugin> plugins = new ArrayList<>();

		for (File jar : jars == null ? new File[0] : jars) {
			plugins.add(enable(folder, new URLClassLoader(new URL[] {jar.toURI().toURL()}, StandInServer.class.getClassLoader())));
		}
		System.out.println("Type stop to stop the server");
		Scanner console = new Scanner(System.in);

		while (console.hasNextLine() && !console.nextLine().trim().equals("stop")) {
		}
		for (JavaPlugin plugin : plugins) {
			plugin.getLogger().info("Disabling " + plugin.getName());
			Bukkit.getPluginManager().disablePlugin(plugin);
		}
	}

	/**
	 * Reads the plug-in's plugin.yml through the loader, creates its main class with the data
	 * folder <folder>/<name> and enables it.
	 */
	public static JavaPlugin enable(File folder, ClassLoader loader) throws Exception {
		Map<String, Object> description;

		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		String name = description.get("name").toString();
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.get("main").toString()).getDeclaredConstructor().newInstance();
		plugin.init(name, new File(folder, name));
		plugin.getLogger().info("Enabling " + name);
		plugin.onEnable();
		return plugin;
	}
}
