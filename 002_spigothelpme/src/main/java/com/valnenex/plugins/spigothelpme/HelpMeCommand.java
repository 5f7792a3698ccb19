/*
 * Sends a help request to every online player with helpme.staff. It then always logs the request
 * to the flat file, and also to the database when MySQL is enabled. This happens even if no staff
 * member is online. format builds the shown line, and the reply command reuses it.
 */
package com.valnenex.plugins.spigothelpme;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HelpMeCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// With no text, returning false makes the server show the command's usage.
		if (args.length == 0) {
			return false;
		}
		String message = String.join(" ", args);
		for (Player online : Bukkit.getOnlinePlayers()) {
			if (online.hasPermission("helpme.staff")) {
				online.sendMessage(format(sender, message));
			}
		}
		SpigotHelpMe.getInstance().AddToFlatFile(sender.getName(), message);
		if (SpigotHelpMe.MySQL_Enabled) {
			SpigotHelpMe.getInstance().AddToDB(sender.getName(), message);
		}
		return true;
	}

	static String format(CommandSender sender, String message) {
		// Plugin prefix, then the player prefix with %player% replaced by the sender's name, then
		// the message; e.g. "%player%: " and Steve asking "help" give "Steve: help" after the
		// plugin prefix.
		return ChatColor.translateAlternateColorCodes('&', SpigotHelpMe.PluginPrefix + SpigotHelpMe.PlayerPrefix.replace("%player%", sender.getName()) + message);
	}

}
