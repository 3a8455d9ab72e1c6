// Stand-in of the Bukkit API, with only what this project calls (see README).
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	private String name;
	private File dataFolder;

	void init(String name, File dataFolder) {
		this.name = name;
		this.dataFolder = dataFolder;
	}

	@Override
	public String getName() {
		return name;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public Logger getLogger() {
		return Logger.getLogger(name);
	}

	public void onEnable() {
	}

	@Override
	public void onDisable() {
	}
}
