/* The stand-in server's console, not a real server's: reads one action a line and prints what the server and its players are sent. */
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;

import org.bukkit.Material;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class Console implements CommandSender {
	private final Server server;

	public static void main(String[] args) throws Exception {
		run(new BufferedReader(new InputStreamReader(System.in)), System.out);
	}

	/**
	 * Starts a server with the plug-in and runs each line until stop, a shutdown or the end of input.
	 */
	public static void run(BufferedReader in, PrintStream out) throws Exception {
		Console console = new Console(new Server(out));
		console.server.enable();
		String line;
		while (console.server.isRunning() && (line = in.readLine()) != null) {
			try {
				console.act(line.trim().split(" +"), line.trim());
			} catch (RuntimeException e) {
				console.server.log("Cannot do '" + line + "': " + e);
			}
		}
		console.server.shutdown();
	}

	private Console(Server server) {
		this.server = server;
	}

	public void sendMessage(String message) {
		server.log("[console] " + message);
	}

	public boolean hasPermission(String permission) {
		return true;
	}

	private void act(String[] w, String line) {
		if (w[0].startsWith("/")) {
			server.dispatch(this, line.substring(1));
		} else if (w.length > 1 && w[1].startsWith("/")) {
			server.dispatch(server.getPlayer(w[0]), line.substring(line.indexOf('/') + 1));
		} else if (w[0].equals("stop")) {
			server.shutdown();
		} else if (w[0].equals("tick")) {
			for (int i = 0; i < Integer.parseInt(w[1]) && server.isRunning(); i++) {
				server.getScheduler().tick();
			}
		} else if (w[0].equals("join")) {
			server.join(w[1]);
		} else if (!w[0].isEmpty()) {
			act(server.getPlayer(w[1]), w, line);
		}
	}

	private void act(Player player, String[] w, String line) {
		switch (w[0]) {
		case "quit":
			server.quit(player);
			break;
		case "op":
			player.setOp(true);
			break;
		case "perm":
			player.addPermission(w[2]);
			break;
		case "hold":
			player.getInventory().setItemInHand(new ItemStack(Material.valueOf(w[2]), w.length > 3 ? Integer.parseInt(w[3]) : 1));
			break;
		case "click":
			ItemStack hand = player.getItemInHand();
			call(new PlayerInteractEvent(player, w[2].equals("air") ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK, hand.getType() == Material.AIR ? null : hand));
			break;
		case "place":
			Block placed = block(w, 3);
			Material before = placed.getType();
			placed.setType(Material.valueOf(w[2]));
			boolean cancelled = call(new BlockPlaceEvent(placed, player));
			if (cancelled) {
				placed.setType(before);
			}
			server.log(player.getName() + (cancelled ? " may not place " : " placed ") + w[2]);
			break;
		case "break":
			Block broken = block(w, 2);
			boolean kept = call(new BlockBreakEvent(broken, player));
			if (!kept) {
				broken.setType(Material.AIR);
			}
			server.log(player.getName() + (kept ? " may not break " : " broke ") + "the block");
			break;
		case "move":
			player.teleport(new Location(player.getWorld(), Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])));
			break;
		case "sneak":
			player.setSneaking(!player.isSneaking());
			break;
		case "fish":
			call(new PlayerFishEvent(player, server.getPlayer(w[2])));
			break;
		case "damage":
			if (!call(new EntityDamageEvent(player, DamageCause.valueOf(w[2])))) {
				player.setHealth(Math.max(0, player.getHealth() - Double.parseDouble(w[3])));
				if (player.getHealth() == 0) {
					die(player, null);
				}
			}
			break;
		case "kill":
			die(player, w.length > 2 ? server.getPlayer(w[2]) : null);
			break;
		case "look":
			server.log(player.toString());
			break;
		default:
			server.log("Unknown action: " + line);
		}
	}

	private Block block(String[] w, int from) {
		return server.getWorld("world").getBlockAt(Integer.parseInt(w[from]), Integer.parseInt(w[from + 1]), Integer.parseInt(w[from + 2]));
	}

	/**
	 * Passes the event to the plug-in and says whether a handler cancelled it.
	 */
	private boolean call(Event event) {
		server.getPluginManager().callEvent(event);
		return event.isCancelled();
	}

	private void die(Player player, Player killer) {
		player.setHealth(0);
		player.setKiller(killer);
		call(new PlayerDeathEvent(player));
	}
}
