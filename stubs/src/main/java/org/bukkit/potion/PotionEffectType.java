/* Stand-in, not the real Bukkit API: the effects the plug-in gives. */
package org.bukkit.potion;

public enum PotionEffectType {
	INCREASE_DAMAGE, SPEED
}
