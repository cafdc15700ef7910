// Stand-in for Bukkit's Bukkit: what StandInServer runs.
package org.bukkit;

import java.util.Map;

import org.bukkit.plugin.PluginManager;

public class Bukkit {
	static PluginManager pluginManager;
	static Map<String, World> worlds;

	public static PluginManager getPluginManager() { return pluginManager; }
	public static World getWorld(String name) { return worlds.get(name); }
}
