package me.toxic.TheFoxgames;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Its lists are Main's static lists of the same names; the team map is its own.
 */
public class ListenerClass implements Listener, CommandExecutor{

	/**
	 * Lists hold player names, so membership is checked by name, not by Player object.
	 */
	public List<String> hgs = Main.hgs;
	public List<String> endermage = Main.endermage;
	public List<String> fisherman = Main.fisherman;
	public List<String> fox = Main.fox;
	public List<String> assassin = Main.assassin;
	public List<String> tank = Main.tank;
	public List<String> sal = Main.sal;
	public List<String> phantom = Main.phantom;
	public List<String> place = Main.place; 

	public World world;
	List<String> cooldown = new ArrayList<String>();
	
	/*Team Code*/
	HashMap<String, Integer> player_teams = new HashMap<String, Integer>();
	
	/**
	 * Putting a name that is already present replaces its team number.
	 */
	public void addPlayerToTeam(Player p, int team) {
		player_teams.put(p.getName(), team);
	}
	
	public boolean isPlayerOnTeam(Player p) {
		return player_teams.containsKey(p.getName());
	}
	
	public int getPlayerTeam(Player p) {
		if (!isPlayerOnTeam(p)) {
			// -1 is returned for a player with no entry.
			return -1;
		} else {
			return player_teams.get(p.getName());
		}
	}
	
	public void removePlayerFromTeam(Player p) {
		if (!isPlayerOnTeam(p)) {
			return;
		} else {
			player_teams.remove(p.getName());
		}
	}
	
	/**
	 * A team exists only while at least one player holds its number; after the last member leaves,
	 * the number can be created again.
	 */
	public boolean isTeamRegistered(int team) {
		return player_teams.containsValue(team);
	}
	
	@EventHandler
	public void onEntityDeath(EntityDeathEvent e) {
		// Dying removes the player from their team.
		if (e.getEntity() instanceof Player && isPlayerOnTeam((Player)e.getEntity())) {
			removePlayerFromTeam((Player)e.getEntity());
			((Player)e.getEntity()).sendMessage(ChatColor.YELLOW + "You have left the team");
		}
	}
	
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e) {
		if (isPlayerOnTeam(e.getPlayer())) {
			removePlayerFromTeam(e.getPlayer());
			e.getPlayer().sendMessage(ChatColor.YELLOW + "You have left the team");
		}
	}
	
	/**
	 * Right-clicking while holding a book opens the menu
	 */
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// Both right-click actions count, whether aimed at air or at a block.
		if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if(p.getItemInHand().getType() == Material.BOOK && p.getItemInHand().getType() != Material.AIR){
				// Main.menu is static and is set in Main.onEnable.
				Main.menu.show(e.getPlayer());
			}
		} 
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("fp")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.RED + "Only players can use this command!");
				return true;
			}
			// An action and a team number are both needed, e.g. /fp join 3; with fewer, false is
			// returned so Bukkit shows the usage.
			if (args.length < 2)
				return false;
			// A team that is not a number is refused with the usage, even for an unknown action.
			int team;
			try {
				team = Integer.parseInt(args[1]);
			} catch (NumberFormatException ex) {
				return false;
			}
			switch (args[0].toLowerCase()) {
			// Create a team
			case "create":
				if (isTeamRegistered(team)) {
					sender.sendMessage(ChatColor.RED + "That team is already created!!");
				} else if (isPlayerOnTeam(((Player)sender))) {
					sender.sendMessage(ChatColor.RED + "You are already on a team");
				} else {
					addPlayerToTeam(((Player)sender), team);
					sender.sendMessage(ChatColor.BLUE + "You have created team " + team);
				}
				break;
			// Join a team
			// fp join [team]
			case "join":
				if (!isTeamRegistered(team)) {
					sender.sendMessage(ChatColor.RED + "That team isn't registered! use /fp create [team]");
				} else if (isPlayerOnTeam(((Player)sender))) {
					sender.sendMessage(ChatColor.RED + "You are already on a team " + getPlayerTeam(((Player)sender)));
				} else {
					addPlayerToTeam(((Player)sender), team);
					sender.sendMessage(ChatColor.BLUE + "You have been added to team " + team);
				}
				break;
			// Unknown actions do nothing but still return true, so no usage text is shown.
			default:
				break;
			}
			return true;
		} else {
			return false;
		}
	}

	/***
	 * When a death leaves one player, the win message is broadcast with the killer.
	 * After 2 minutes, the server shuts itself down and deletes the world.
	 */
	@EventHandler
	public void onPlayerLast (PlayerDeathEvent e) {

		/* Gets the person who died and the killer */
		Player p = e.getEntity();
		// getKiller is null when no player caused the death.
		Player k = p.getKiller();

		// The dying player does not count, whether or not onPlayerDeath has kicked them yet.
		if(Bukkit.getOnlinePlayers().size() - (Bukkit.getOnlinePlayers().contains(p) ? 1 : 0) == 1) {
			Bukkit.broadcastMessage(ChatColor.RED + "You Have Won TheFoxGames!");
			Bukkit.broadcastMessage(ChatColor.RED + "Congragulations" + (k == null ? "" : k.getName()));

			Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(JavaPlugin.getPlugin(Main.class), new Runnable(){
				public void run(){
					Bukkit.getServer().shutdown();
					Main.delete(Bukkit.getWorld("world").getWorldFolder());

				}
			},40*60);
		}
	}


	//A phantom right-clicking with a feather can fly for a short while
	@EventHandler
	public void onInteract(PlayerInteractEvent event) {
		final Player player = event.getPlayer();

		if(phantom.contains(player.getName())){
			if((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK)) {
				if (event.getItem() != null && event.getItem().getType() == Material.FEATHER) {
					player.setAllowFlight(true);
					player.setFlying(true);
					player.sendMessage(ChatColor.DARK_GREEN + "You can now fly for 5 seconds!");
					//Disables flying after 11 seconds and has message
					Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(JavaPlugin.getPlugin(Main.class), new Runnable(){
						// Runs on the main thread once the delay ends, so it may change the
						// player's flight state.
						public void run(){
							player.setFlying(false);
							player.setAllowFlight(false);
							player.sendMessage(ChatColor.RED + "Your may no longer fly until cooldown is over!!");

						}
					},11*20);

				}
			}  
		}
	}



	/**
	 * Sends a message to the player that has joined the server
	 * and puts them on the command side
	 */
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();

		// The name is added on every join, so a player who rejoins is listed more than once.
		place.add(p.getName());
		p.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "TheFoxGames provided and made by! PlayerOne, PlayerTwo, and PlayerThree(PlayerFour)!"); 
	} 

	/**
	 * When an endermage places an ender portal frame, matching
	 * players are pulled to it.
	 */
	@EventHandler
	public void onEndermagePlace(BlockPlaceEvent e){
		// Only placing an ender portal frame is handled.
		if(e.getBlock().getType() == Material.ENDER_PORTAL_FRAME){
			final Player p = e.getPlayer();

			if (endermage.contains(p.getName())){
				if(cooldown.contains(p.getName())){
					return;
				}{ 	 
					for(Player o : Bukkit.getOnlinePlayers()){
						if(isNear(o, p.getLocation().getBlockX(), p.getLocation().getBlockZ())){

							// Players at exactly the same height as the endermage are not moved.
							if(o.getLocation().getY() != p.getLocation().getY()){
								// Sneaking players are skipped.
								if(o.isSneaking())
									continue;

								e.getBlock().breakNaturally();
								e.getBlock().setType(Material.ENDER_PORTAL_FRAME);
								o.teleport(new Location(e.getBlock().getWorld(), e.getBlock().getX(), e.getBlock().getY(), e.getBlock().getZ()));

								p.teleport(new Location(e.getBlock().getWorld(), e.getBlock().getX(), e.getBlock().getY(), e.getBlock().getZ()));
								// 20 * 6 = 120 ticks without damage, 6 seconds at 20 ticks per
								// second.
								p.setNoDamageTicks(20 * 6);
								p.sendMessage(ChatColor.RED + "You Cannot Attack him for 3 Sec");

								o.setNoDamageTicks(20 * 6);
								o.sendMessage(ChatColor.RED + "You have been maged! Fight or die!");

								e.getBlock().setType(Material.PORTAL);


								cooldown.add(p.getName());
								if(cooldown.contains(p.getName())){

									Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(JavaPlugin.getPlugin(Main.class), new Runnable(){
										public void run(){
											cooldown.remove(p.getName());

											p.sendMessage(ChatColor.GOLD + "Cooldown is now over!");

										}
									},10*20);
								}

							}
						}
					}
				}
			} 
		} 
	}






	private boolean isNear(Player o, int blockX, int blockZ) {
		return Math.abs(o.getLocation().getBlockX() - blockX) <= 3 && Math.abs(o.getLocation().getBlockZ() - blockZ) <= 3;
	}





	/**
	 * When breaking a block, if you are in the game then you
	 * are allowed to break the block. Else if you are not in the game
	 * then your not allowed to break a block
	 */
	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {
		Player player = e.getPlayer();
		if (!hgs.contains(player.getName())) {
			e.setCancelled(true);
			if (!e.getPlayer().isOp() && !player.hasPermission("fox.admin.build")) {
				if (place.contains(player.getName())) {
					e.setCancelled(true);
				}
			}else {
				e.setCancelled(false);
			}
		}
	}


	/**
	 * If you are in the game then
	 * you can place a block else you cannot place a block
	 */
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e) {
		Player player = e.getPlayer();
		// Same rule as breaking: outside hgs, placing is cancelled unless the player is op or has
		// fox.admin.build.
		if (!hgs.contains(player.getName())) {
			e.setCancelled(true);
			if (!e.getPlayer().isOp() && !player.hasPermission("fox.admin.build")) {
				if (hgs.contains(player.getName())) {
					e.setCancelled(false);
				}
			} else {
				e.setCancelled(false);
			}
		}
	}

	/**
	 * On the command side, you cant place any blocks, unless...
	 * you are an Op
	 */
	@EventHandler
	public void onCommandSidePlace(BlockPlaceEvent e) {
		Player p = e.getPlayer();


		// Being on the command side wins over op status.
		if (place.contains(p.getName())) {
			e.setCancelled(true);
		} else if (e.getPlayer().isOp()) {
			e.setCancelled(false);
		}
	}

	/**
	 * A tank takes no damage from explosions
	 * and gets healed instead
	 */
	@EventHandler
	public void onPlayerHit(EntityDamageEvent e) {
		if (!(e.getEntity() instanceof Player)) {
			return;
		}
		final Player p = (Player) e.getEntity();

		if (tank.contains(p.getName())) {
			if (e.getEntity() instanceof Player) {
				// Only explosions caused by entities count; BLOCK_EXPLOSION damage still applies.
				if (e.getCause().equals(EntityDamageEvent.DamageCause.ENTITY_EXPLOSION)) {
					e.setCancelled(true);	
					// Cancelling stops the damage, then health is refilled to the maximum.
					p.setHealth(p.getMaxHealth());
				}
			}
		}
	}

	/**
	 * When a tank kills someone, an explosion goes off where the victim died,
	 * so everyone can pick up items after wards, making the game more competitive
	 */
	@EventHandler
	public void onPlayerDeathTank(PlayerDeathEvent e){
		Player v = e.getEntity();
		Player t = v.getKiller();

		if(t != null && tank.contains(t.getName())){
			// Power 2 is half of TNT's 4; this overload sets no fire.
			v.getWorld().createExplosion(v.getLocation(), 2);
		}

	}

	/**
	 * When the player is in the game and they are an assassin
	 * then if they click redstone, a growl will go off and
	 * then the player will have more power
	 */
	@EventHandler
	public void onPlayerRed (PlayerInteractEvent e) {
		Player player = e.getPlayer();

		if(hgs.contains(player.getName()))
			if(assassin.contains(player.getName()))
				if(e.getAction().equals(Action.RIGHT_CLICK_AIR) || e.getAction().equals(Action.RIGHT_CLICK_BLOCK) )
					if(e.getPlayer().getItemInHand().getType().equals(Material.REDSTONE)){
						// A volume above 1 only widens how far the sound is heard.
						player.getWorld().playSound(player.getLocation(), Sound.ENDERDRAGON_GROWL, 100, 0);
						player.sendMessage(ChatColor.GOLD + "Assassin Mode Activated!");

						/*Potion effect: 
								Strength, 5 seconds*/
						player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 100, 5)); 

					}
	}

	/**
	 * When the player is in the game and has the ability fox
	 * if the player right clicks and has seeds will tun on fox mode
	 * which will run for 5 seconds and speedy 5
	 */
	@EventHandler
	public void onPlayerSeed (PlayerInteractEvent e) {
		Player player = e.getPlayer();

		if(hgs.contains(player.getName()))
			if(fox.contains(player.getName()))
				if(e.getAction().equals(Action.RIGHT_CLICK_BLOCK) || e.getAction().equals(Action.RIGHT_CLICK_AIR))
					if(e.getPlayer().getItemInHand().getType().equals(Material.SEEDS)){
						player.getWorld().playSound(player.getLocation(), Sound.CAT_HISS, 100, 0);
						player.sendMessage(ChatColor.GOLD + "FOX MODE ACTIVATED!!!");

						/*Potion effect: 
								Speedy: 5*/
						player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100, 5));

						//removes the item in the players hand when clicked
						if(player.getItemInHand().getAmount() == 1) {
							player.getInventory().removeItem(player.getInventory().getItemInHand());
						} else {
							player.getInventory().getItemInHand().setAmount(player.getInventory().getItemInHand().getAmount()-1);

						}
					}

	}
	/**
	 * Cancels lava damage and heals the player
	 */
	@EventHandler
	public void onPlayerLava(EntityDamageEvent e) {
		if (!(e.getEntity() instanceof Player)) {
			return;
		}
		Player p = (Player) e.getEntity();

		if (sal.contains(p.getName()))
			if (e.getEntity() instanceof Player) {
				if (e.getCause().equals(EntityDamageEvent.DamageCause.LAVA)) {
					e.setCancelled(true);	
					p.setHealth(p.getMaxHealth());
				}
			}
	}

	/**
	 * When you reel someone in that is in the game 
	 * and is a fisherman then it changes the
	 * hit players location to the fisherman
	 */
	@EventHandler
	public void onPlayerFish(PlayerFishEvent event){
		Player player = event.getPlayer();
		// getCaught is null when nothing is hooked, and instanceof is false for null, so that case
		// is skipped.
		if (event.getCaught() instanceof Player) {
			Player caught = (Player) event.getCaught();
			if(hgs.contains(player.getName()))
				if(fisherman.contains(player.getName())){
					if (player.getItemInHand().getType() == Material.FISHING_ROD) {
						// The caught player is moved to the fisherman's exact location, facing
						// included.
						caught.teleport(player.getLocation());
					}
				}
		}
	} 
	
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		// Every death kicks the dying player whatever their kit; this runs alongside onPlayerLast
		// and onPlayerDeathTank with no set order among them.
		p.kickPlayer(ChatColor.GREEN + "You Lost D; Better Luck Next Time");
	}

}
