/* Stand-in, not the real Bukkit API: a class whose @EventHandler methods get events. */
package org.bukkit.event;

public interface Listener {
}
