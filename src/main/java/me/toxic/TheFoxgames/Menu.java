/*
 * Sends one player the kit list in chat: a heading, then a line per kit command with its effect,
 * each passed through the plug-in's color method. The listener test expects every kit line once
 * per book click.
 */
package me.toxic.TheFoxgames;

import org.bukkit.entity.Player;

/**
 * The kit menu, shown in chat to a player who right-clicks with a book
 */
public class Menu {

	/**
	 * Used only for color(); the class keeps no other state.
	 */
	private Main plugin;

	public Menu(Main plugin) {
		this.plugin = plugin;
	}

	public void show(Player player) {
		player.sendMessage(plugin.color("&6&lTheFoxGames kits:"));
		player.sendMessage(plugin.color("&a/fisherman &7- reel players in with your rod"));
		player.sendMessage(plugin.color("&a/fox &7- right-click seeds for speed"));
		player.sendMessage(plugin.color("&a/assassin &7- right-click redstone for strength"));
		player.sendMessage(plugin.color("&a/tank &7- explosions heal you, your kills explode"));
		player.sendMessage(plugin.color("&a/endermage &7- place your portal to pull players to you"));
		player.sendMessage(plugin.color("&a/salamander &7- lava heals you"));
		player.sendMessage(plugin.color("&a/phantom &7- right-click a feather to fly"));
	}
}
