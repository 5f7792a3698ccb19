// Stand-in for Bukkit's PluginCommand.
package org.bukkit.command;

public class Command {
	final String usage;
	CommandExecutor executor;

	public Command(String usage) {
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public void execute(CommandSender sender, String label, String[] args) {
		if (!executor.onCommand(sender, this, label, args)) {
			// Usage is sent raw; Bukkit substitutes <command> with the label.
			sender.sendMessage(usage);
		}
	}
}
