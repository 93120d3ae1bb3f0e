/* Stand-in, not the real Bukkit API: runs each delayed task once enough ticks have passed. */
package org.bukkit.scheduler;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final Map<Runnable, Long> tasks = new LinkedHashMap<Runnable, Long>();
	private long ticks;

	public void scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		tasks.put(task, ticks + delay);
	}

	public void tick() {
		ticks++;
		for (Runnable task : new LinkedHashMap<Runnable, Long>(tasks).keySet()) {
			if (tasks.get(task) <= ticks && Bukkit.getServer().isRunning()) {
				tasks.remove(task);
				try {
					task.run();
				} catch (RuntimeException e) {
					Bukkit.getServer().log("Task failed: " + e);
				}
			}
		}
	}
}
