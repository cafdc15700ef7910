/*
 * Runs the HardcoreMC plug-in on StandInServer and checks each rule by firing one event and
 * reading back what the listeners changed. call returns the same event after every handler has
 * run. Each test deletes the configuration first, so enabling writes every option again with its
 * default.
 */
package me.Valrimex.hardcoremc;

import static org.bukkit.StandInServer.call;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.kitteh.tag.PlayerReceiveNameTagEvent;

public class HardcoreMCTest {
	private static final File CONFIG = new File("plugins/HardcoreMC/Configuration.yml");
	private HardcoreMC plugin;
	private Player bob;

	@Before
	public void start() throws Exception {
		CONFIG.delete();
		start("stubs/tagapi", "target/classes");
	}

	// A later start from the README finds no file left by a test.
	@After
	public void stop() {
		CONFIG.delete();
	}

	private void start(String... plugins) throws Exception {
		StandInServer.start(plugins);
		plugin = (HardcoreMC) Bukkit.getPluginManager().getPlugin("HardcoreMC");
		bob = StandInServer.player("bob");
	}

	private boolean commandCancelled() {
		return call(new PlayerCommandPreprocessEvent(bob)).isCancelled();
	}

	@Test
	public void enableWritesTheOptionsAndKeepsTheirValues() throws Exception {
		// Enabling writes every option as true, in this order. Rewriting the file with one key and
		// restarting proves that a value already in the file is kept rather than reset.
		assertEquals("Disable nametags: true\nGlass destroyed by arrows: true\nHarder mobs: true\nRandom spawn: true\nDisable commands: true\n", new String(Files.readAllBytes(CONFIG.toPath())));
		Files.write(CONFIG.toPath(), "Disable commands: false\n".getBytes());
		start("stubs/tagapi", "target/classes");
		assertFalse(commandCancelled());
	}

	@Test
	public void withoutTagAPINoListenerActs() throws Exception {
		start("target/classes");
		assertFalse(plugin.isEnabled());
		assertFalse(commandCancelled());
	}

	@Test
	public void nameTagsAreHidden() {
		assertEquals("§§§§", call(new PlayerReceiveNameTagEvent(bob, StandInServer.player("alice"))).getTag());
	}

	@Test
	public void arrowsDestroyGlassOnly() {
		Block[] blocks = { new Block(Material.GLASS), new Block(Material.THIN_GLASS), new Block(Material.STONE), new Block(Material.GLASS) };
		// Indexes 0 to 2 get an Arrow and index 3 a plain Entity, so the last glass block must
		// stay glass.
		for (int i = 0; i < 4; i++) call(new ProjectileHitEvent(i < 3 ? new Arrow() : new Entity(), blocks[i]));
		assertEquals("AIR AIR STONE GLASS", blocks[0].getType() + " " + blocks[1].getType() + " " + blocks[2].getType() + " " + blocks[3].getType());
	}

	@Test
	public void creaturesSpawnWithMoreHealthAndSpeed() {
		for (CreatureType type : new CreatureType[] { CreatureType.ZOMBIE, CreatureType.SPIDER, CreatureType.COW }) {
			LivingEntity creature = new LivingEntity();
			call(new CreatureSpawnEvent(creature, type));
			assertEquals("60.0 60.0", creature.getHealth() + " " + creature.getMaxHealth());
			assertEquals(type == CreatureType.COW ? "[]" : "[SPEED amplifier 1 duration 1728000]", creature.getActivePotionEffects().toString());
		}
		LivingEntity boss = new LivingEntity();
		// setMaxHealth only ever lowers health, so it is still 20 here; the spawn must raise it to
		// the 200 maximum, not to 60.
		boss.setMaxHealth(200);
		assertEquals(200, call(new CreatureSpawnEvent(boss, CreatureType.COW)).getEntity().getHealth(), 0);
	}

	@Test
	public void playersTakeDoubleDamagePlusOne() {
		// A player's 3 becomes 2 × 3 + 1 = 7; a plain creature keeps its 3.
		assertEquals(7, call(new EntityDamageEvent(bob, 3)).getDamage(), 0);
		assertEquals(3, call(new EntityDamageEvent(new LivingEntity(), 3)).getDamage(), 0);
	}

	@Test
	public void respawnIsRandomOnTheGround() {
		for (int i = 0; i < 9; i++)
			for (String world : new String[] { "world", "world_nether" }) {
				bob.teleport(Bukkit.getWorld(world).getSpawnLocation());
				Location location = call(new PlayerRespawnEvent(bob, bob.getWorld().getSpawnLocation())).getRespawnLocation();
				assertEquals(world, location.getWorld().getName());
				assertTrue(location.getX() != 0 && Math.hypot(location.getX(), location.getZ()) < 2000);
				// Overworld respawn is one above the grass top 64 + floorMod(x + 2z, 4). For
				// example, x 10.5 and z -3.2 floor to 10 and -4, floorMod(2, 4) is 2, so Y is 67.
				// In the nether, Y is 32.
				assertEquals(world.equals("world") ? 65 + Math.floorMod((int) Math.floor(location.getX()) + 2 * (int) Math.floor(location.getZ()), 4) : 32, location.getY(), 0);
			}
	}

	@Test
	public void deathMessagesAreRemoved() {
		assertNull(call(new PlayerDeathEvent("bob died")).getDeathMessage());
	}

	@Test
	public void onlyOperatorsUseCommands() {
		assertTrue(commandCancelled());
		bob.setOp(true);
		assertFalse(commandCancelled());
	}

	@Test
	public void reloadReadsTheFileAgain() throws Exception {
		Files.write(CONFIG.toPath(), "Harder mobs: false\n".getBytes());
		// With only Harder mobs in the file, the raw value reads false after the reload, while
		// harderMobs() is still expected to answer true.
		plugin.getConfiguration().reload();
		assertFalse(plugin.getConfiguration().config.getBoolean("Harder mobs"));
		assertTrue(plugin.getConfiguration().harderMobs());
	}
}
