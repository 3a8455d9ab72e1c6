/*
 * Loads InfoLanguage.yml from the plugin data folder, writing defaults on first run and filling in
 * either missing key, and exposes the configuration and the key names used to read it.
 */
package de.miravex.blockimpact.ymlfile;

import de.miravex.blockimpact.BlockImpact;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

public class InfoLanguage {

	private YamlConfiguration infoLanguage;
	/**
	 * These hold key names, not the settings; callers read the values through getInfoLanguage with
	 * them.
	 */
	private final String infoText = "InfoText";
	private final String language = "Language";
	private boolean valid = true;

	public YamlConfiguration getInfoLanguage() {
		return infoLanguage;
	}

	public InfoLanguage(BlockImpact i) {
		File infoLanguageFile = new File(i.getDataFolder(), "InfoLanguage.yml");
		String message = "Invalid or missing config, infotext can't be loaded";

		if (!infoLanguageFile.exists()) {
			i.getDataFolder().mkdir();

			try {
				infoLanguageFile.createNewFile();
				infoLanguage = new YamlConfiguration();
				infoLanguage.set(infoText, true);
				infoLanguage.set(language, "de");
				infoLanguage.save(infoLanguageFile);

			} catch (IOException e) {
				i.getLogger().warning(message);
			}
		}

		// Read back from disk in every case, so a freshly written file and an existing one take
		// the same path.
		infoLanguage = new YamlConfiguration();

		try {
			infoLanguage.load(infoLanguageFile);

			if (infoLanguage.get(infoText) == null) {
				infoLanguage.set(infoText, true);
				infoLanguage.save(infoLanguageFile);
			}

			if (infoLanguage.get(language) == null) {
				infoLanguage.set(language, "de");
				infoLanguage.save(infoLanguageFile);
			}

		} catch (IOException | InvalidConfigurationException e) {
			i.getLogger().warning(message);
			// Only a failed load marks the config invalid; a failed first-time write is just
			// logged.
			valid = false;
		}
	}

	public String getInfoText() {
		return infoText;
	}

	public String getLanguage() {
		return language;
	}

	public boolean isValid() {
		return valid;
	}
}
