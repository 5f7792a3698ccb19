// Stand-in for Bukkit's CommandSender; null permissions (the console) grant all.
package org.bukkit.command;

import java.util.List;

public class CommandSender {
	final String name;
	final List<String> permissions;

	public CommandSender(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return permissions == null || permissions.contains(permission);
	}

	/**
	 * Prints to standard output, unlike Bukkit, which messages the sender.
	 */
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
