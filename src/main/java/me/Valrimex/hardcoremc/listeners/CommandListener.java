/*
 * Blocks player commands when the configuration turns on command blocking and this listener is
 * registered.
 */
package me.Valrimex.hardcoremc.listeners;

import me.Valrimex.hardcoremc.HardcoreMC;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CommandListener implements Listener {

	private HardcoreMC plugin;
	
	public CommandListener(HardcoreMC instance) {
		plugin = instance;
	}
	
	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent event) {
		Player p = event.getPlayer();
		
		// Players without this permission get two red messages and their command is cancelled;
		// players with it pass through unchanged.
		if(!(p.hasPermission("hardcoremc.bypass.command"))) {
			p.sendMessage(ChatColor.RED+"Permission denied!");
			p.sendMessage(ChatColor.RED+"You can't use commands in Hardcore MC!");
			event.setCancelled(true);
		}
	}
}
