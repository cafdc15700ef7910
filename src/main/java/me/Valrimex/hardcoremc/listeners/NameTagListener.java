/*
 * Replaces the name tag that each viewer receives for a player with a fixed string, once nametag
 * hiding is on and TagAPI is present.
 */
package me.Valrimex.hardcoremc.listeners;

import me.Valrimex.hardcoremc.HardcoreMC;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.kitteh.tag.PlayerReceiveNameTagEvent;

public class NameTagListener implements Listener {

	private HardcoreMC plugin;
	
	public NameTagListener(HardcoreMC instance) {
		plugin = instance;
	}
	
	@EventHandler
	public void onNameTagRecieve(PlayerReceiveNameTagEvent event) {
		event.setTag("§§§§");
	}
}
