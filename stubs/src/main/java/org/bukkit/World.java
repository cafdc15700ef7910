// Stand-in for Bukkit's World: generated ground, 64 to 67 high by column; blocks once read or set are remembered.
package org.bukkit;

import static org.bukkit.Material.*;

import java.util.*;

import org.bukkit.block.Block;

public class World {
	public enum Environment { NORMAL, NETHER }

	private Environment environment;
	private Map<List<Integer>, Block> blocks = new HashMap<>();

	public World(Environment environment) { this.environment = environment; }
	public String getName() { return environment == Environment.NETHER ? "world_nether" : "world"; }
	public Environment getEnvironment() { return environment; }
	public Location getSpawnLocation() { return new Location(this, 0, environment == Environment.NETHER ? 32 : 65, 0); }
	public Chunk getChunkAt(Location location) { return new Chunk(); }
	/**
	 * Gives the ordinal here, which equals Bukkit's block id only for AIR, STONE and GRASS.
	 */
	public int getBlockTypeIdAt(int x, int y, int z) { return getBlockAt(x, y, z).getType().ordinal(); }

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(Arrays.asList(x, y, z), key -> new Block(generate(x, y, z)));
	}

	private Material generate(int x, int y, int z) {
		if (environment == Environment.NETHER) return y < 0 || y > 127 || (y >= 32 && y < 40) ? AIR : y == 0 || y == 127 ? BEDROCK : NETHERRACK;
		int top = 64 + Math.floorMod(x + 2 * z, 4);
		return y < 0 || y > top ? AIR : y == 0 ? BEDROCK : y < top ? STONE : GRASS;
	}
}
