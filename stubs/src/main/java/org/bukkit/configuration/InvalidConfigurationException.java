// Stand-in of the Bukkit API, with only what this project calls (see README).
package org.bukkit.configuration;

public class InvalidConfigurationException extends Exception {

	public InvalidConfigurationException(String message) {
		super(message);
	}
}
