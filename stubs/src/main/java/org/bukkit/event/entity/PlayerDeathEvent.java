// Stand-in for Bukkit's PlayerDeathEvent.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class PlayerDeathEvent extends Event {
	private String deathMessage;

	/**
	 * Holds no player, only the message.
	 */
	public PlayerDeathEvent(String deathMessage) { this.deathMessage = deathMessage; }
	public String getDeathMessage() { return deathMessage; }
	public void setDeathMessage(String deathMessage) { this.deathMessage = deathMessage; }
}
