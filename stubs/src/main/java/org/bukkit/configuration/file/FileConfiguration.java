// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.HashMap;
import java.util.Objects;

/**
 * Flat keys only; Bukkit resolves dotted paths.
 */
public class FileConfiguration extends HashMap<String, Object> {
	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public String getString(String path) {
		return Objects.toString(get(path), null);
	}
}
