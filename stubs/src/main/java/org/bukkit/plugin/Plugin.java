/* Stand-in of the Bukkit API, not the real one: a plug-in the server enables, disables and sends commands to. */
package org.bukkit.plugin;

import org.bukkit.command.CommandExecutor;

public interface Plugin extends CommandExecutor {
	void onEnable();

	void onDisable();
}
