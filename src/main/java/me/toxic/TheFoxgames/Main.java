/*
 * Plugin entry point: onEnable wires one ListenerClass for events and the fp command, a Feast for
 * feast, and the shared Menu. The static name lists below record who is in the game (hgs), who is
 * on the command side (place) and which kit each player picked. ListenerClass holds these same
 * list objects, so names that onCommand adds here are seen by its event handlers. onDisable and
 * ListenerClass's win task both remove the world folder through delete.
 */
package me.toxic.TheFoxgames;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{

	public World world;
	public static Menu menu;
	/**
	 * This allows you to access the block class
	 * everything in the world is a/an block
	 * Ex. Diamond Cube, Emerald Cube....
	 */
	public Block block;
	boolean feast = false;
	boolean started = false;

	/**
	 * Enables everything when the plugin is loaded 
	 */
	public void onEnable() {


		getLogger().info("TheFoxGames has been Enabled!");

		// One instance serves as both listener and fp executor, so the team map it keeps is shared
		// by its event handlers and the fp command.
		ListenerClass listener = new ListenerClass();
		Bukkit.getServer().getPluginManager().registerEvents(listener, this);

		getCommand("fp").setExecutor(listener);
		getCommand("feast").setExecutor(new Feast());
		// ListenerClass reads Main.menu only when a book is right-clicked, so assigning it last is
		// enough.
		menu = new Menu(this);
	}
	/**
	 * Deletes the world folder when the plugin is turned off
	 */
	public void onDisable() {
		delete(Bukkit.getWorld("world").getWorldFolder());
	}

	/**
	 * Deletes a file, or a folder with everything in it
	 */
	public static void delete(File file) {
		// listFiles gives null for a plain file, which ends the recursion there.
		File[] files = file.listFiles();
		if (files != null) {
			for (File f : files) {
				delete(f);
			}
		}
		// Children are removed first because File.delete fails on a directory that is not empty.
		file.delete();
	}

	/**
	 * This codes allows you to change a messsage to the same thing
	 * but with colour
	 */
	public String color(String s){
		// Turns each & into the section-sign prefix Bukkit uses for colour codes, so "&aGood
		// luck!" is sent coloured.
		return  s.replace("&", "§");
	}
	HashMap<String, Integer> player_teams = new HashMap<String, Integer>();
	
	/**
	 * Lists keyed by player name; a name can be added more than once, and contains still reports
	 * true after one remove if a copy is left.
	 */
	public static List<String> hgs = new ArrayList<String>();
	public static List<String> endermage = new ArrayList<String>();
	public static List<String> fisherman = new ArrayList<String>();
	public static List<String> fox = new ArrayList<String>();
	public static List<String> assassin = new ArrayList<String>();
	public static List<String> tank = new ArrayList<String>();
	public static List<String> sal = new ArrayList<String>();
	public static List<String> phantom = new ArrayList<String>();
	public static List<String> place = new ArrayList<String>(); 

	/**
	 * Handles the start command and the kit commands
	 */
	public boolean onCommand (CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(color("&7Only players can use this command!"));
			return true;
		}
		Player player = (Player) sender;
		//Force starts the game
		if (cmd.getName().equalsIgnoreCase("start")) {
			if ( ! (player.hasPermission("fox.start"))) {
				player.sendMessage((color("&7You don't have access to this command!")));
			} else {
				// started is only ever set, never cleared, so a second start in the same plugin
				// run is refused.
				if (!started) {
					started = true;
					for (Player pl: Bukkit.getOnlinePlayers()){
						hgs.add(pl.getName());
						// Leaving place lifts the block-place cancel that ListenerClass applies to
						// the command side.
						place.remove(pl.getName());
						pl.teleport(pl.getWorld().getSpawnLocation());
						pl.sendMessage((color("&aGood luck!")));
						pl.getInventory().addItem(new ItemStack(Material.COMPASS));
					}
					Bukkit.broadcastMessage(ChatColor.RED + player.getName() + " has force started the game!");
				} else {
					player.sendMessage((color("&7A game is already in progress!")));
				}}
		}

		// Kits that add the name to hgs also block any further kit command; fisherman, fox and
		// phantom leave hgs to the start command.
		if (cmd.getName().equalsIgnoreCase("salamander")) {
			if (!player.hasPermission("fox.salamander")) {
				player.sendMessage(ChatColor.RED + "You dont have access to this command!");
			} else if (hgs.contains(player.getName())) {
				player.sendMessage(color("&7You cannot pick a kit during the game!"));
			} else {
				hgs.add(player.getName());
				sal.add(player.getName());
			}
		}
		if (cmd.getName().equalsIgnoreCase("fisherman")) {
			if (!player.hasPermission("fox.fisherman")) {
				player.sendMessage(color("&7You don't have access to this command!"));
			} else if (hgs.contains(player.getName())) {
				player.sendMessage(color("&7You cannot pick a kit during the game!"));
			} else {
				fisherman.add(player.getName());
				// Clearing first drops everything the player held, including items from an earlier
				// kit.
				player.getInventory().clear();
				// onPlayerFish only pulls a caught player when this rod is in hand and the
				// fisherman is in hgs.
				player.getInventory().addItem(new ItemStack(Material.FISHING_ROD));
				player.sendMessage(color("&aYou are now a 'Fisherman'"));
				player.getInventory().addItem(new ItemStack(Material.COOKED_FISH, 3));
			}
		}
		if (cmd.getName().equalsIgnoreCase("fox")) {
			if (!player.hasPermission("fox.fox")) {
				player.sendMessage(color("&7You don't have access to this command!"));
			} else if (hgs.contains(player.getName())) {
				player.sendMessage(color("&7You cannot pick a kit during the game!"));
			} else {
				fox.add(player.getName());
				player.sendMessage(color("&aYou are now a 'Fox'"));
			}
		}
		if (cmd.getName().equalsIgnoreCase("phantom")) {
			if (!player.hasPermission("fox.phantom")) {
				player.sendMessage(color("&7You don't have access to this command!"));
			} else if (hgs.contains(player.getName())) {
				player.sendMessage(color("&7You cannot pick a kit during the game!"));
			} else {
				phantom.add(player.getName());
				player.sendMessage(color("&aYou are now a 'Phantom'"));
				// The feather is what onInteract checks for to grant phantom flight.
				player.getInventory().addItem(new ItemStack(Material.FEATHER));
			}
		}


		if (cmd.getName().equalsIgnoreCase("Assassin")) {
			if (!player.hasPermission("fox.assassin")) {
				player.sendMessage(color("&7You don't have access to this command!"));
			} else if (hgs.contains(player.getName())) {
				player.sendMessage(color("&7You cannot pick a kit during the game!"));
			} else {
				assassin.add(player.getName());
				hgs.add(player.getName());
				player.sendMessage(color("&aYou are now a 'Assassin'"));
				// Right-clicking this redstone triggers the strength effect in onPlayerRed.
				player.getInventory().addItem(new ItemStack(Material.REDSTONE));
			}
		}


		if (cmd.getName().equalsIgnoreCase("Tank")) {
			if (!player.hasPermission("fox.tank")) {
				player.sendMessage(color("&7You don't have access to this command!"));
			} else if (hgs.contains(player.getName())) {
				player.sendMessage(color("&7You cannot pick a kit during the game!"));
			} else {
				tank.add(player.getName());
				hgs.add(player.getName());
				player.sendMessage(color("&aYou are now a tank'"));
			}
		}
		/**
		 * Checks to see if the player name is on the hgs list
		 * if it is not then it adds them to endermage list
		 */
		if(cmd.getName().equalsIgnoreCase("endermage")){
			if (!player.hasPermission("fox.endermage")) {
				player.sendMessage(ChatColor.RED + "You dont have access to this command!");
			}else if (hgs.contains(player.getName())) {

				player.sendMessage(color("&7You cannot pick a kit during the game!"));

			}
			else {

				endermage.add(player.getName());
				hgs.add(player.getName());

				player.sendMessage(ChatColor.GOLD + "You are know kit endermage");
				// Placing this frame is what onEndermagePlace reacts to.
				player.getInventory().addItem(new ItemStack(Material.ENDER_PORTAL_FRAME));
			}
		}


		// Returning true on every path keeps Bukkit from printing the usage text, even after a
		// refusal.
		return true;
	}

}
