/* Stand-in, not the real Bukkit API: a block of the world. */
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
	private final Location location;
	private Material type = Material.AIR;

	public Block(Location location) {
		this.location = location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public int getX() {
		return location.getBlockX();
	}

	public int getY() {
		return (int) location.getY();
	}

	public int getZ() {
		return location.getBlockZ();
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
	}

	/**
	 * Only sets air; Bukkit's breakNaturally also drops the block's items.
	 */
	public void breakNaturally() {
		type = Material.AIR;
	}
}
