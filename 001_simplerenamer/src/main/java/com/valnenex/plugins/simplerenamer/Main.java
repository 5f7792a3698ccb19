/*
 * Plugin entry point that binds the rename, lore and loreclear commands to their executors on
 * enable.
 */
package com.valnenex.plugins.simplerenamer;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public void onEnable() {
		// getCommand returns null for a command not declared in plugin.yml, so enabling would fail
		// here.
		this.getCommand("rename").setExecutor(new Rename());
		this.getCommand("lore").setExecutor(new Lore());
		this.getCommand("loreclear").setExecutor(new LoreClear());
	}

	public void onDisable() {
	}

}
