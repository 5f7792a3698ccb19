// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
	/**
	 * Unlike Bukkit, no inventory backs this item.
	 */
	ItemStack hand = new ItemStack(Material.AIR);

	public Player(String name, List<String> permissions) {
		super(name, permissions);
	}

	public ItemStack getItemInHand() {
		return hand;
	}

	public void setItemInHand(ItemStack item) {
		hand = item;
	}
}
