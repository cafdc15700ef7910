// A plain stand-in for a Bukkit server: it runs plug-ins and turns console lines into the events a server fires.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.kitteh.tag.PlayerReceiveNameTagEvent;

public class StandInServer {
	private static final Map<String, Player> players = new HashMap<>();

	// Each path is a plug-in jar or a folder that holds a plugin.yml.
	public static void start(String... paths) throws Exception {
		Bukkit.pluginManager = new PluginManager();
		Bukkit.worlds = new HashMap<>();
		for (World.Environment environment : World.Environment.values()) {
			World world = new World(environment);
			Bukkit.worlds.put(world.getName(), world);
		}
		players.clear();
		for (String path : paths) Bukkit.pluginManager.loadPlugin(new File(path));
		Bukkit.pluginManager.enablePlugins();
	}

	// Players are made on first mention, at the spawn of world.
	public static Player player(String name) {
		return players.computeIfAbsent(name, key -> new Player(key, Bukkit.getWorld("world").getSpawnLocation()));
	}

	public static <T extends Event> T call(T event) {
		Bukkit.pluginManager.callEvent(event);
		return event;
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] [%3$s] %5$s%n");
		start(args);
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop");) {
			try {
				String answer = run(line.split("\\s+"));
				if (answer != null) System.out.println(answer);
			} catch (RuntimeException e) {
				System.out.println("Error: " + e);
			}
		}
		Bukkit.pluginManager.disablePlugins();
	}

	// What the server prints for a console line, or null.
	private static String run(String[] a) {
		switch (a[0]) {
		case "":
			return null;
		case "op":
			player(a[1]).setOp(true);
			return null;
		case "cmd":
			if (call(new PlayerCommandPreprocessEvent(player(a[1]))).isCancelled()) return null;
			return a[1] + " issued server command: " + String.join(" ", Arrays.copyOfRange(a, 2, a.length));
		case "kill":
			String message = call(new PlayerDeathEvent(a[1] + " died")).getDeathMessage();
			if (message != null) System.out.println(message);
			Player player = player(a[1]);
			Location location = call(new PlayerRespawnEvent(player, player.getWorld().getSpawnLocation())).getRespawnLocation();
			player.teleport(location);
			return a[1] + " respawned at " + location;
		case "move":
			player(a[1]).teleport(Bukkit.getWorld(a[2]).getSpawnLocation());
			return null;
		case "spawn":
			LivingEntity creature = new LivingEntity();
			CreatureType type = CreatureType.valueOf(a[1].toUpperCase());
			call(new CreatureSpawnEvent(creature, type));
			return type + " health " + creature.getHealth() + " of " + creature.getMaxHealth() + ", effects " + creature.getActivePotionEffects();
		case "hurt":
			return a[1] + " takes " + call(new EntityDamageEvent(a[1].equals("creature") ? new LivingEntity() : player(a[1]), Double.parseDouble(a[2]))).getDamage() + " damage";
		case "setblock":
			block(a, 1).setType(Material.valueOf(a[4].toUpperCase()));
			return null;
		case "shoot":
			Block block = block(a, 2);
			call(new ProjectileHitEvent(a[1].equals("arrow") ? new Arrow() : new Entity(), block));
			return "The block is now " + block.getType();
		case "tag":
			return a[1] + " sees " + a[2] + " as " + call(new PlayerReceiveNameTagEvent(player(a[1]), player(a[2]))).getTag();
		}
		return "Unknown command: " + a[0];
	}

	private static Block block(String[] a, int from) {
		return Bukkit.getWorld("world").getBlockAt(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2]));
	}
}
