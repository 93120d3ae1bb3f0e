/* Stand-in of the Bukkit API, not the real one: the effects the plug-in gives. */
package org.bukkit.potion;

public enum PotionEffectType {
	INCREASE_DAMAGE, SPEED
}
