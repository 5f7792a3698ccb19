/*
 * Runs the shared edit flow for the held item. Only players holding something get through. The
 * arguments are joined with spaces, &-codes become colour codes, and the meta is written back only
 * when edit returns true. Subclasses override just edit and reuse the rest.
 */
package com.valnenex.plugins.simplerenamer;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Rename implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("Only players can use this command!");
			return true;
		}
		ItemStack item = ((Player) sender).getItemInHand();
		if (item.getType() == Material.AIR) {
			sender.sendMessage("You must hold an item!");
			return true;
		}
		ItemMeta meta = item.getItemMeta();
		if (!edit(meta, ChatColor.translateAlternateColorCodes('&', String.join(" ", args)))) {
			return false;
		}
		// The meta from getItemMeta is a copy, so the change reaches the item only here.
		item.setItemMeta(meta);
		return true;
	}

	// Lore and LoreClear change only this. False (no text): usage shown, item unchanged.
	boolean edit(ItemMeta meta, String text) {
		meta.setDisplayName(text);
		return !text.isEmpty();
	}

}
