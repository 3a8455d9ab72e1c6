// Stand-in of the Bukkit API, with only what this project calls (see README).
// Top-level keys only; reading and writing YAML is handed on to SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration {

	private Map<String, Object> values = new LinkedHashMap<>();

	/**
	 * A null value stays as an entry here, so save writes it; Bukkit's set removes the key
	 * instead.
	 */
	public void set(String path, Object value) {
		values.put(path, value);
	}

	public Object get(String path) {
		return values.get(path);
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public void save(File file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);

		try (Writer writer = new FileWriter(file, StandardCharsets.UTF_8)) {
			new Yaml(options).dump(values, writer);
		}
	}

	public void load(File file) throws IOException, InvalidConfigurationException {
		Object data;

		try (Reader reader = new FileReader(file, StandardCharsets.UTF_8)) {
			data = new Yaml().load(reader);
		} catch (YAMLException e) {
			throw new InvalidConfigurationException(e.getMessage());
		}
		if (data != null && !(data instanceof Map)) {
			throw new InvalidConfigurationException("Top level is not a map");
		}
		values = new LinkedHashMap<>();

		if (data != null) {
			((Map<?, ?>) data).forEach((key, value) -> values.put(String.valueOf(key), value));
		}
	}
}
