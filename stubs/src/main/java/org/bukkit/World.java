/* Stand-in, not the real Bukkit API: one world, its blocks by coordinates and its folder. */
package org.bukkit;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World {
	private final String name;
	private final File folder;
	private final Map<String, Block> blocks = new HashMap<String, Block>();

	public World(String name, File folder) {
		this.name = name;
		this.folder = folder;
	}

	public String getName() {
		return name;
	}

	public File getWorldFolder() {
		return folder;
	}

	/**
	 * Always 0 64 0, where Bukkit returns the world's set spawn.
	 */
	public Location getSpawnLocation() {
		return new Location(this, 0, 64, 0);
	}

	public Block getBlockAt(int x, int y, int z) {
		String key = x + " " + y + " " + z;
		if (!blocks.containsKey(key)) {
			blocks.put(key, new Block(new Location(this, x, y, z)));
		}
		return blocks.get(key);
	}

	/**
	 * Only logs; Bukkit's createExplosion damages blocks and entities.
	 */
	public void createExplosion(Location location, float power) {
		Bukkit.getServer().log("explosion of power " + power + " at " + location);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		Bukkit.getServer().log("sound " + sound + " at " + location);
	}
}
