/* Stand-in, not the real Bukkit API: a plug-in the server enables, disables and sends commands to. */
package org.bukkit.plugin;

import org.bukkit.command.CommandExecutor;

public interface Plugin extends CommandExecutor {
	void onEnable();

	void onDisable();
}
