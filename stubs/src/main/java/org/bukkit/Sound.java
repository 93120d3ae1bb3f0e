/* Stand-in, not the real Bukkit API: the sounds the plug-in plays. */
package org.bukkit;

public enum Sound {
	CAT_HISS, ENDERDRAGON_GROWL
}
