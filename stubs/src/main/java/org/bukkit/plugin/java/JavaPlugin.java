// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	Server server;
	File dataFolder;
	FileConfiguration config;

	public void init(Server server, File dataFolder) {
		this.server = server;
		this.dataFolder = dataFolder;
	}

	public abstract void onEnable();

	public abstract void onDisable();

	public Command getCommand(String name) {
		return server.getPluginCommand(name);
	}

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public Logger getLogger() {
		return server.getLogger();
	}

	public void saveDefaultConfig() throws IOException {
		// Throws if config.yml already exists or the folder is missing; Bukkit leaves an existing
		// file alone and creates the folder.
		Files.copy(getClass().getResourceAsStream("/config.yml"), dataFolder.toPath().resolve("config.yml"));
	}

	public FileConfiguration getConfig() throws IOException {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() throws IOException {
		config = new Yaml().loadAs(Files.readString(dataFolder.toPath().resolve("config.yml")), FileConfiguration.class);
	}
}
