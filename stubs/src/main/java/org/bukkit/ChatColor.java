/* Stand-in, not the real Bukkit API: the colour codes the plug-in uses. */
package org.bukkit;

public enum ChatColor {
	BLUE('9'), DARK_GREEN('2'), GOLD('6'), GREEN('a'), ITALIC('o'), RED('c'), YELLOW('e');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}
}
