/* Stand-in, not the real Bukkit API: the base of a plug-in's main class. */
package org.bukkit.plugin.java;

import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

/**
 * Plug-in base class whose getPlugin only casts the server's plug-in; Bukkit throws for unloaded
 * classes.
 */
public abstract class JavaPlugin implements Plugin {
	private final Logger logger = new Logger(null, null) {
		public void log(LogRecord record) {
			Bukkit.getServer().log("[" + record.getLevel() + "] " + record.getMessage());
		}
	};

	public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
		return type.cast(Bukkit.getServer().getPlugin());
	}

	public Logger getLogger() {
		return logger;
	}

	public PluginCommand getCommand(String name) {
		return Bukkit.getServer().getCommand(name);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		return false;
	}
}
