// Stand-in for Bukkit's LivingEntity.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.potion.PotionEffect;

public class LivingEntity extends Entity {
	private double health = 20, maxHealth = 20;
	private List<PotionEffect> effects = new ArrayList<>();

	public double getHealth() { return health; }
	/**
	 * Unchecked here; Bukkit rejects health below 0 or above the max.
	 */
	public void setHealth(double health) { this.health = health; }
	public double getMaxHealth() { return maxHealth; }
	public List<PotionEffect> getActivePotionEffects() { return effects; }
	public void addPotionEffect(PotionEffect effect) { effects.add(effect); }

	public void setMaxHealth(double maxHealth) {
		this.maxHealth = maxHealth;
		health = Math.min(health, maxHealth);
	}
}
