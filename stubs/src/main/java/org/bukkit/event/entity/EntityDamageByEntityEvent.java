/* Stand-in of the Bukkit API, not the real one: damage that another entity deals. */
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {
	public EntityDamageByEntityEvent(Entity entity, DamageCause cause) {
		super(entity, cause);
	}
}
