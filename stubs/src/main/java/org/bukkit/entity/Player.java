// Stand-in for Bukkit's Player: operators have every permission; messages go to the console.
package org.bukkit.entity;

import org.bukkit.Location;

public class Player extends LivingEntity {
	private String name;
	private boolean op;

	public Player(String name, Location location) {
		this.name = name;
		teleport(location);
	}

	public String getName() { return name; }
	public void setOp(boolean op) { this.op = op; }
	public boolean hasPermission(String permission) { return op; }
	public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }
}
