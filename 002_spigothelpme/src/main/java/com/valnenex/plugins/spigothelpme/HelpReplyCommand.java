/*
 * Sends a reply to one online player by name, formatted like a help request but with the replier's
 * name.
 */
package com.valnenex.plugins.spigothelpme;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HelpReplyCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (args.length < 2) {
			return false;
		}
		Player player = Bukkit.getPlayer(args[0]);
		if (player == null) {
			sender.sendMessage(args[0] + " is not online!");
			return true;
		}
		// Rejoining and then cutting off the name plus one space keeps the rest; e.g. "Steve hi
		// there" gives "hi there".
		player.sendMessage(HelpMeCommand.format(sender, String.join(" ", args).substring(args[0].length() + 1)));
		return true;
	}

}
