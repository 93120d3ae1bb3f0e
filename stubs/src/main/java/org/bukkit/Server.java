/* Stand-in of a Bukkit server, not a real one: one plug-in from plugin.yml, one world, its players, commands and ticks. */
package org.bukkit;

import java.io.IOException;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PrintStream out;
	private final World world;
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private Plugin plugin;
	private boolean running = true;

	public Server(PrintStream out) throws IOException {
		this.out = out;
		Bukkit.setServer(this);
		world = new World("world", Files.createTempDirectory("world").toFile());
		// A loaded world's folder is never empty: it holds at least its region files.
		Files.createFile(Files.createDirectory(world.getWorldFolder().toPath().resolve("region")).resolve("r.0.0.mca"));
		log("World folder: " + world.getWorldFolder());
	}

	/**
	 * Reads plugin.yml, loads the main class in a class loader of its own (so each run starts with fresh
	 * static state) and enables it.
	 */
	@SuppressWarnings("unchecked")
	public void enable() throws Exception {
		URL yml = getClass().getClassLoader().getResource("plugin.yml");
		Map<String, Object> description = new Yaml().load(yml.openStream());
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (String name : declared.keySet()) {
			Object usage = declared.get(name) == null ? null : declared.get(name).get("usage");
			commands.put(name, new PluginCommand(name, usage == null ? "/" + name : usage.toString()));
		}
		ClassLoader loader = new URLClassLoader(new URL[] {new URL(yml, "./")}, getClass().getClassLoader()) {
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				Class<?> loaded = findLoadedClass(name);
				try {
					return loaded != null ? loaded : findClass(name);
				} catch (ClassNotFoundException e) {
					return super.loadClass(name, resolve);
				}
			}
		};
		plugin = (Plugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		try {
			plugin.onEnable();
		} catch (RuntimeException e) {
			log("Error occurred while enabling " + description.get("name") + ": " + e);
		}
	}

	public void log(String line) {
		out.println(line.replaceAll("\u00a7.", ""));
	}

	public boolean isRunning() {
		return running;
	}

	public void shutdown() {
		if (running) {
			running = false;
			try {
				plugin.onDisable();
			} catch (RuntimeException e) {
				log("Error occurred while disabling: " + e);
			}
			log("Server stopped; the world folder is " + (world.getWorldFolder().exists() ? "still there" : "deleted"));
		}
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public Plugin getPlugin() {
		return plugin;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public Collection<Player> getOnlinePlayers() {
		return Collections.unmodifiableCollection(players.values());
	}

	public Player getPlayer(String name) {
		// An unknown name throws here, where Bukkit's getPlayer returns null.
		if (!players.containsKey(name)) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return players.get(name);
	}

	/**
	 * Only players receive it here; Bukkit's broadcast also reaches the console.
	 */
	public void broadcastMessage(String message) {
		for (Player player : players.values()) {
			player.sendMessage(message);
		}
	}

	public void join(String name) {
		Player player = new Player(name, world.getSpawnLocation());
		players.put(name, player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
	}

	public void quit(Player player) {
		players.remove(player.getName());
		pluginManager.callEvent(new PlayerQuitEvent(player));
	}

	/**
	 * Runs a typed command: its executor, else the plug-in; the usage follows when that returns false.
	 */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" +");
		// Only the lowercased name is looked up; aliases in plugin.yml are not read, unlike
		// Bukkit.
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command.");
			return;
		}
		CommandExecutor executor = command.getExecutor() != null ? command.getExecutor() : plugin;
		try {
			if (!executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
				sender.sendMessage(command.getUsage());
			}
		} catch (RuntimeException e) {
			log("Unhandled exception executing command '" + words[0] + "': " + e);
		}
	}
}
