// Stand-in for Bukkit's Entity.
package org.bukkit.entity;

import org.bukkit.*;

public class Entity {
	private Location location;

	/**
	 * Throws until teleport is called; a Bukkit entity always has a world.
	 */
	public World getWorld() { return location.getWorld(); }
	public void teleport(Location location) { this.location = location; }
}
