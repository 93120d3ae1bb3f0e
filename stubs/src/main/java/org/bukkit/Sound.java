/* Stand-in of the Bukkit API, not the real one: the sounds the plug-in plays. */
package org.bukkit;

public enum Sound {
	CAT_HISS, ENDERDRAGON_GROWL
}
