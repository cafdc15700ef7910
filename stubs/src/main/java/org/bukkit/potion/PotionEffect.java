// Stand-in for Bukkit's PotionEffect.
package org.bukkit.potion;

public class PotionEffect {
	private String text;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) { text = type + " amplifier " + amplifier + " duration " + duration; }
	public String toString() { return text; }
}
