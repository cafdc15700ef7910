/*
 * Turns a block of glass or thin glass into air when an Arrow hits it; other projectiles and other
 * blocks are left alone.
 */
package me.Valrimex.hardcoremc.listeners;

import me.Valrimex.hardcoremc.HardcoreMC;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Arrow;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

public class ProjectileListener implements Listener {

	private HardcoreMC plugin;
	
	public ProjectileListener(HardcoreMC instance) {
		plugin = instance;
	}
	
	/*/ Arrows destroy the glass they hit
	 */
	@EventHandler
	public void onProjectileHit(ProjectileHitEvent event) {
		Block block = event.getHitBlock();
		
		// getHitBlock is null when the projectile struck an entity, so the null check must run
		// before the block type is read.
		if(event.getEntity() instanceof Arrow && block != null && (block.getType() == Material.GLASS || block.getType() == Material.THIN_GLASS))
			block.setType(Material.AIR);
	}
}
