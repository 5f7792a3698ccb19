// Stand-in for Bukkit's Bukkit class.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public class Bukkit {
	public static Collection<Player> getOnlinePlayers() {
		return Server.players.values();
	}

	public static Player getPlayer(String name) {
		// Exact name lookup only; Bukkit's getPlayer also matches name prefixes.
		return Server.players.get(name);
	}
}
