// Stand-in for TagAPI's PlayerReceiveNameTagEvent: the tag a player sees above another player.
package org.kitteh.tag;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerReceiveNameTagEvent extends Event {
	private String tag;

	public PlayerReceiveNameTagEvent(Player player, Player namedPlayer) { tag = namedPlayer.getName(); }
	public String getTag() { return tag; }
	public void setTag(String tag) { this.tag = tag; }
}
