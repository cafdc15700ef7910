/*
 * On enable, builds the configuration and then registers only the listeners whose configuration
 * flag is true. If name tag hiding is on and the TagAPI plugin is absent, the plugin disables
 * itself and registers nothing further. The configuration must exist before registerListeners
 * runs, because every registration decision reads its flags.
 */
package me.Valrimex.hardcoremc;

import me.Valrimex.hardcoremc.listeners.CommandListener;
import me.Valrimex.hardcoremc.listeners.DeathListener;
import me.Valrimex.hardcoremc.listeners.NameTagListener;
import me.Valrimex.hardcoremc.listeners.ProjectileListener;
import me.Valrimex.hardcoremc.listeners.creatureListener;
import me.Valrimex.hardcoremc.storage.ConfigHandler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class HardcoreMC extends JavaPlugin {
	
	private ConfigHandler config; 
	
	public void onEnable() {
		// Must come before registerListeners, which reads every flag through getConfiguration.
		this.config = new ConfigHandler(this);
		registerListeners();
		
		// registerListeners may have disabled the plugin, so the success message is logged only
		// when it is still enabled.
		if(!isDisabled()) log("Successfully enabled the plugin!");
	}
	
	public void onDisable() {
		log("Successfully disabled the plugin!");
	}

	public ConfigHandler getConfiguration() {
		return config;
	}
	
	private void registerListeners() {
		PluginManager pm = Bukkit.getPluginManager();
		
		/*/ Handle nametags.
		 *  Hiding them requires TagAPI; without it the plugin disables itself.
		 */
		if(getConfiguration().noNameTag()) {
			if (pm.getPlugin("TagAPI") == null) {
				this.getLogger().severe("Could not find TagAPI!");
				this.getLogger().severe("Get TagAPI: dev.bukkit.org/server-mods/tag");
				pm.disablePlugin(this);
				// Returning here skips the glass, mob, spawn and command listeners too, even when
				// their flags are true.
				return;
			}
			log("TagAPI found. Hooking in to it...");
			pm.registerEvents(new NameTagListener(this), this);
		}
		else log("No nametags disabled. Plugin is not hooking in to TagAPI!");
		
		if(getConfiguration().destroyGlass()) pm.registerEvents(new ProjectileListener(this), this);
		if(getConfiguration().harderMobs()) pm.registerEvents(new creatureListener(this), this);
		if(getConfiguration().useRandomSpawn()) pm.registerEvents(new DeathListener(this), this);
		if(getConfiguration().disableCommands()) pm.registerEvents(new CommandListener(this), this);
	}
	
	/*/ Shorthand for info-level logging.
	 */
	public void log(String log) {
		getLogger().info(log);
	}
	
	/**
	 * True exactly when isEnabled is false.
	 */
	public boolean isDisabled() {
		if(this.isEnabled()) return false;
		else return true;
	}
}
