// Stand-in for Bukkit's CreatureSpawnEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.CreatureType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;

public class CreatureSpawnEvent extends Event {
	private LivingEntity entity;
	private CreatureType creatureType;

	/**
	 * Not cancellable here, unlike Bukkit's.
	 */
	public CreatureSpawnEvent(LivingEntity entity, CreatureType creatureType) { this.entity = entity; this.creatureType = creatureType; }
	public LivingEntity getEntity() { return entity; }
	public CreatureType getCreatureType() { return creatureType; }
}
