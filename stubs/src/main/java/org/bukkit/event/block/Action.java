/* Stand-in, not the real Bukkit API: the clicks the console sends. */
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
