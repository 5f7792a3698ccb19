// Stand-in for a Minecraft server; README.md lists the lines it reads.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	static final Map<String, Player> players = new HashMap<>();
	static final Map<String, Command> commands = new HashMap<>();

	public Logger getLogger() {
		return Logger.getGlobal();
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}

	/**
	 * Bukkit's Server has no such loop. Each input line is join NAME PERMISSIONS..., hold NAME
	 * MATERIAL, look NAME, or SENDER /LABEL ARGS, where console holds every permission.
	 */
	public static void main(String[] args) throws Exception {
		for (String jar : args) {
			URLClassLoader loader = new URLClassLoader(new URL[] { new File(jar).toURI().toURL() });
			Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
			((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, command) -> commands.put(name, new Command(command.get("usage"))));
			JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getConstructor().newInstance();
			plugin.init(new Server(), new File("plugins", (String) yml.get("name")));
			plugin.onEnable();
			Runtime.getRuntime().addShutdownHook(new Thread(plugin::onDisable));
		}
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			if (words[0].equals("join")) {
				players.put(words[1], new Player(words[1], Arrays.asList(words).subList(2, words.length)));
			} else if (words[0].equals("hold")) {
				players.get(words[1]).setItemInHand(new ItemStack(Material.valueOf(words[2])));
			} else if (words[0].equals("look")) {
				ItemMeta meta = players.get(words[1]).getItemInHand().getItemMeta();
				System.out.println(meta.getDisplayName() + " " + meta.getLore());
			} else {
				CommandSender sender = words[0].equals("console") ? new CommandSender("console", null) : players.get(words[0]);
				String label = words[1].substring(1);
				commands.get(label).execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
			}
		}
	}
}
