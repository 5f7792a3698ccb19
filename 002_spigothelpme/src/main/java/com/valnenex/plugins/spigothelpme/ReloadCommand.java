/*
 * Re-reads config.yml when the reload command runs, then refreshes the MySQL settings held in
 * static fields on SpigotHelpMe and reconnects if MySQL is enabled. It first creates the data
 * folder and the default config file when they are absent. Any exception resets those fields to
 * built-in defaults with MySQL turned off. The command always reports success.
 */
package com.valnenex.plugins.spigothelpme;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ReloadCommand implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){

		try {
			//Setup config
			if (!SpigotHelpMe.getInstance().getDataFolder().exists()) {
				SpigotHelpMe.getInstance().getDataFolder().mkdirs();
			}
			File file = new File(SpigotHelpMe.getInstance().getDataFolder(), "config.yml");
			if (!file.exists()) {
				SpigotHelpMe.getInstance().getLogger().info("Config.yml not found, creating!");
				SpigotHelpMe.getInstance().saveDefaultConfig();

			} else {
				SpigotHelpMe.getInstance().getLogger().info("Config.yml found, loading!");
			}

			// Without this, getConfig would keep returning the copy cached at startup, so edits to
			// the file would be ignored.
			SpigotHelpMe.getInstance().reloadConfig();
			SpigotHelpMe.MySQL_Enabled = SpigotHelpMe.getInstance().getConfig().getBoolean("MySQL-enabled");
			SpigotHelpMe.MySQL_URL = "jdbc:mysql://" + SpigotHelpMe.getInstance().getConfig().getString("MySQL-host") + ":" + SpigotHelpMe.getInstance().getConfig().getString("MySQL-port") + "/" + SpigotHelpMe.getInstance().getConfig().getString("MySQL-database");
			SpigotHelpMe.MySQL_User = SpigotHelpMe.getInstance().getConfig().getString("MySQL-user");
			SpigotHelpMe.MySQL_Pass = SpigotHelpMe.getInstance().getConfig().getString("MySQL-pass");
			SpigotHelpMe.MySQL_Table = SpigotHelpMe.getInstance().getConfig().getString("MySQL-table");
		} catch (Exception e)
		{
			e.printStackTrace();
			// These fallbacks are the same values as the field initialisers in SpigotHelpMe.
			SpigotHelpMe.MySQL_Enabled = false;
			SpigotHelpMe.MySQL_URL = "jdbc:mysql://localhost:3306/HelpMe";
			SpigotHelpMe.MySQL_User = "HelpMe";
			SpigotHelpMe.MySQL_Pass = "HelpMe";
			SpigotHelpMe.MySQL_Table = "HelpMe";
		}
		// This runs after the catch as well, but the fallback sets the flag false, so a connection
		// is tried only when the config read succeeded and enabled MySQL.
		if (SpigotHelpMe.MySQL_Enabled)
		{
			SpigotHelpMe.getInstance().getServer().getLogger().info("MySQL Enabled");
			SpigotHelpMe.getInstance().ConnectToDB();
		}
		// Returning true stops Bukkit from echoing the command's usage text.
		return true;
	}

}
