// Stand-in for Bukkit's Chunk: blocks are made when read, so nothing is loaded.
package org.bukkit;

public class Chunk {
	public void load() {}
}
