// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material { AIR, STONE, GRASS, BEDROCK, NETHERRACK, GLASS, THIN_GLASS }
