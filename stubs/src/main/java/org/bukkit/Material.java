/* Stand-in, not the real Bukkit API: the materials the plug-in and the console use. */
package org.bukkit;

public enum Material {
	AIR, BOOK, COMPASS, COOKED_FISH, ENDER_PORTAL_FRAME, FEATHER, FISHING_ROD, PORTAL, REDSTONE, SEEDS, STONE
}
