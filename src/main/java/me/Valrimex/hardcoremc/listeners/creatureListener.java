/*
 * Makes creatures tougher and raises the damage that players take, when the harder mobs flag is
 * on.
 */
package me.Valrimex.hardcoremc.listeners;

import me.Valrimex.hardcoremc.HardcoreMC;

import org.bukkit.entity.CreatureType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class creatureListener implements Listener {
	
	private HardcoreMC plugin;
	
	public creatureListener(HardcoreMC instance) {
		plugin = instance;
	}
	
	/**
	 * Zombies and spiders also get speed amplifier 1 for 24*60*60*20 = 1,728,000 ticks, which is
	 * 24 hours at 20 ticks per second.
	 */
	@EventHandler
	public void onCreatureSpawn(CreatureSpawnEvent event) {
		
		// Give every creature more health
		event.getEntity().setMaxHealth(Math.max(60, event.getEntity().getMaxHealth()));
		// Fills health to the new maximum so a creature spawns at full health; for example, a
		// maximum of 20 becomes 60 and health is set to 60.
		event.getEntity().setHealth(event.getEntity().getMaxHealth());
	
		// Give zombies and spiders speed 2
		if(event.getCreatureType() == CreatureType.ZOMBIE || event.getCreatureType() == CreatureType.SPIDER)
			event.getEntity().addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 24*60*60*20, 1));
	}
	
	@EventHandler
	public void onDamage(EntityDamageEvent event) {
		
		// Only player damage is changed; other entities take the original amount.
		if (event.getEntity() instanceof Player) {
			// Players take double damage plus one from any cause.
			// For example, 3 damage becomes 7.
			event.setDamage((event.getDamage()*2)+1);
		}
		
	}
}
