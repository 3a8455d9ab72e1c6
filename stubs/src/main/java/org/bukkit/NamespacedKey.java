// Stand-in of the Bukkit API, with only what this project calls (see README).
package org.bukkit;

import java.util.Locale;

import org.bukkit.plugin.Plugin;

public final class NamespacedKey {

	private final String namespace;
	private final String key;

	/**
	 * Lowercases both parts but checks no characters; Bukkit rejects invalid ones with
	 * IllegalArgumentException.
	 */
	private NamespacedKey(String namespace, String key) {
		this.namespace = namespace.toLowerCase(Locale.ROOT);
		this.key = key.toLowerCase(Locale.ROOT);
	}

	public NamespacedKey(Plugin plugin, String key) {
		this(plugin.getName(), key);
	}

	public static NamespacedKey minecraft(String key) {
		return new NamespacedKey("minecraft", key);
	}

	public String getNamespace() {
		return namespace;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof NamespacedKey && toString().equals(other.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		return namespace + ":" + key;
	}
}
