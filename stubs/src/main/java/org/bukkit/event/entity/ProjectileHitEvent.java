// Stand-in for Bukkit's ProjectileHitEvent.
package org.bukkit.event.entity;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class ProjectileHitEvent extends Event {
	private Entity entity;
	private Block hitBlock;

	/**
	 * The entity need not be a projectile here.
	 */
	public ProjectileHitEvent(Entity entity, Block hitBlock) { this.entity = entity; this.hitBlock = hitBlock; }
	public Entity getEntity() { return entity; }
	public Block getHitBlock() { return hitBlock; }
}
