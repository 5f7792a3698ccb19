/*
 * Main plugin class, which keeps itself as a singleton for the command executors and binds three
 * commands on enable. Config values are copied into public static fields that loadConfig and
 * ReloadCommand both overwrite. Help requests are stored through AddToFlatFile, which appends to
 * HelpMe.log via WriteFile, or through AddToDB, which inserts into a MySQL table. Both database
 * paths share one static connection, which ConnectToDB opens and onDisable closes.
 */
package com.valnenex.plugins.spigothelpme;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class SpigotHelpMe extends JavaPlugin{

	/**
	 * Stays null until onEnable runs, so getInstance returns null before that.
	 */
	private static SpigotHelpMe plugin;
	public static Boolean MySQL_Enabled = false;
	public static String MySQL_URL = "jdbc:mysql://localhost:3306/HelpMe";
	public static String MySQL_User = "HelpMe";
	public static String MySQL_Pass = "HelpMe";
	public static String MySQL_Table = "HelpMe";
	public static String PluginPrefix = "&6&l[&4&lHELP&6&l]&r &f";
	/**
	 * The %player% placeholder is kept as literal text here.
	 */
	public static String PlayerPrefix = "&6[&5%player%&6]&r &f";
	/**
	 * This stays null unless ConnectToDB gets a connection. It is shared by every caller.
	 */
	static Connection connection;
	
	public void onEnable() {
		// Assigned first so that getInstance works for the executors registered below.
		plugin = this;
		
		//Setup config
		loadConfig();
		// getCommand returns null for a command not declared in plugin.yml, and setExecutor would
		// then throw.
		getCommand("helpme").setExecutor(new HelpMeCommand());
		getCommand("helpreply").setExecutor(new HelpReplyCommand());
		getCommand("helpreload").setExecutor(new ReloadCommand());
	}

	public void onDisable() {
		try {
			// The null check is needed because no connection exists when MySQL is disabled or
			// connecting failed.
			if ((connection != null) && (!connection.isClosed())) {
				connection.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void loadConfig(){

		try {
			//Setup config
			if (!getDataFolder().exists()) {
				getDataFolder().mkdirs();
			}
			File file = new File(getDataFolder(), "config.yml");
			if (!file.exists()) {
				getLogger().info("Config.yml not found, creating!");
				saveDefaultConfig();

			} else {
				getLogger().info("Config.yml found, loading!");
			}

			// No reloadConfig is needed here, because getConfig loads the file the first time it
			// is called.
			MySQL_Enabled = getConfig().getBoolean("MySQL-enabled");
			MySQL_URL = "jdbc:mysql://" + getConfig().getString("MySQL-host") + ":" + getConfig().getString("MySQL-port") + "/" + getConfig().getString("MySQL-database");
			MySQL_User = getConfig().getString("MySQL-user");
			MySQL_Pass = getConfig().getString("MySQL-pass");
			MySQL_Table = getConfig().getString("MySQL-table");
			// A reset and white code is appended, so a value of &6[HELP] becomes &6[HELP]&r &f.
			PluginPrefix = getConfig().getString("Plugin-Prefix") + "&r &f";
			PlayerPrefix = getConfig().getString("PlayerName") + "&r &f";
		} catch (Exception e)
		{
			e.printStackTrace();
			MySQL_Enabled = false;
			MySQL_URL = "jdbc:mysql://localhost:3306/HelpMe";
			MySQL_User = "HelpMe";
			MySQL_Pass = "HelpMe";
			MySQL_Table = "HelpMe";
			PluginPrefix = "&6&l[&4&lHELP&6&l]&r &f";
			PlayerPrefix = "&6[&5%player%&6]&r &f";
		}
		if (MySQL_Enabled)
		{
			getServer().getLogger().info("MySQL Enabled");
			ConnectToDB();
		}
	}

	public void AddToFlatFile(String Username, String Message)
	{
		try
		{
			// Each entry is written as "name: message" to HelpMe.log inside the plugin's data
			// folder.
			WriteFile data = new WriteFile(getDataFolder() + File.separator + "HelpMe.log", true);
			data.writeToFile(Username + ": " + Message);
		}
		catch (IOException e)
		{
			// A failed write is reported only to online players holding helpme.error and is not
			// logged anywhere else.
			for (Player online : Bukkit.getOnlinePlayers())
			{
				if (online.hasPermission("helpme.error"))
				{
					online.sendMessage("Error writing to log");
				}
			}
		}
	}


	void ConnectToDB()
	{
		try
		{
			// If the driver class is missing, the method returns and the connection field is left
			// unchanged.
			Class.forName("com.mysql.jdbc.Driver");
		}
		catch (ClassNotFoundException e)
		{
			e.printStackTrace();
			System.err.println("jdbc driver unavailable!");
			return;
		}

		try
		{
			connection = DriverManager.getConnection(MySQL_URL, MySQL_User, MySQL_Pass);
			// These columns match the ones filled by AddToDB.
			String sql = "CREATE TABLE IF NOT EXISTS " + MySQL_Table + "(UUID text, request_date datetime, Message text);";
			try {
				PreparedStatement stmt = connection.prepareStatement(sql);
				stmt.executeUpdate();
				stmt.close();
			} catch (SQLException e) {
				// If the table cannot be created, the opened connection is still kept.
				e.printStackTrace();
			}
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
	}

	public void AddToDB(String Username, String Message)
	{
		try {
			if ((connection != null) && (!connection.isClosed())) {
				// Only the values are bound as parameters, because JDBC cannot bind a table name,
				// so that name is joined into the SQL text.
				String sql = "INSERT INTO " + MySQL_Table + "(UUID, request_date, Message) VALUES (?, ?, ?);";
				PreparedStatement stmt = connection.prepareStatement(sql);
				// The UUID column receives whatever text is passed as Username.
				stmt.setString(1, Username);
				// The timestamp is sent as yyyy-MM-dd HH:mm:ss text, a form that MySQL accepts for
				// a datetime column.
				stmt.setString(2, getDateTime());
				stmt.setString(3, Message);
				stmt.executeUpdate();
				stmt.close();
			} else {
				getServer().getLogger().info("Something went wrong sending data to MySQL: Connection is not available");
			}
		}catch (SQLException e) {
			e.printStackTrace();
		}
	}

	String getDateTime() {
		Date date = Calendar.getInstance().getTime();
		// A new formatter is made on each call, since a SimpleDateFormat is not safe to share
		// across threads.
		DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return formatter.format(date);
	}
	
	public static SpigotHelpMe getInstance() {
		return plugin;
	}

}
