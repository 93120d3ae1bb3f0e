/*
 * Runs the feast command: a sender holding the fox.feast permission triggers a feast announcement
 * to the whole server, and anyone else gets a refusal.
 */
package me.toxic.TheFoxgames;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Feast implements CommandExecutor{
	public World world;

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("feast")) {
			if(sender.hasPermission("fox.feast")) {
				Bukkit.broadcastMessage(ChatColor.GREEN + "The feast has Spawned!");   }
			else {
				sender.sendMessage(ChatColor.RED + "You do not have access to this command!");
			}	
		}
		// Returns true on every path, so Bukkit never shows the command's usage text.
		return true;
	}
}
