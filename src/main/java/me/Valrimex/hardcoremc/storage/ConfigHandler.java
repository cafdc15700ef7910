/*
 * Reads Configuration.yml from the plugin data folder, writes true for each of the five feature
 * keys that is absent, and caches each value as a boolean before saving the file back. The getters
 * return these cached values from construction. reload re-reads the YAML into config without
 * touching the cached fields.
 */
package me.Valrimex.hardcoremc.storage;

import java.io.File;
import java.io.IOException;

import me.Valrimex.hardcoremc.HardcoreMC;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigHandler {
    
    private HardcoreMC plugin;
    public File file;
    public YamlConfiguration config;
    
    /**
     * Set once in setDefaultProperties and returned by the matching getters.
     */
    private boolean noTags;
    private boolean glassDestroy;
    private boolean harderMobs;
    private boolean randomSpawn;
    private boolean disableCommands;
    
    public ConfigHandler(HardcoreMC instance) {
        plugin = instance;
        // The file sits directly inside the plugin data folder.
        this.file = new File(plugin.getDataFolder().getAbsolutePath() + "/Configuration.yml");
        this.config = YamlConfiguration.loadConfiguration(file);
        this.setDefaultProperties();
    }
    
    private void setDefaultProperties() {
        // get returns null only for an absent key, so an explicit false such as "Disable nametags:
        // false" is kept, and only an absent key becomes true.
        if (config.get("Disable nametags") == null) config.set("Disable nametags", true);
        noTags = config.getBoolean("Disable nametags");
        
        if (config.get("Glass destroyed by arrows") == null) config.set("Glass destroyed by arrows", true);
        glassDestroy = config.getBoolean("Glass destroyed by arrows");
        
        if (config.get("Harder mobs") == null) config.set("Harder mobs", true);
        harderMobs = config.getBoolean("Harder mobs");
        
        if (config.get("Random spawn") == null) config.set("Random spawn", true);
        randomSpawn = config.getBoolean("Random spawn");
        
        if (config.get("Disable commands") == null) config.set("Disable commands", true);
        disableCommands = config.getBoolean("Disable commands");
        
        // Saving writes any filled-in defaults to disk, so the file always lists all five keys.
        save();
    }
    
    //Method to handle the saving of the .yml files
    public void save() {
        try {
            config.save(file);
        } catch (IOException e) {
            // A failed save is logged at info level and its stack trace printed; the cached flags
            // are already set and stay in use.
            plugin.getLogger().info("I/O Exception on saving Configuration.yml!");
            e.printStackTrace();
        }
    }
    
    //Method to handle the reloading of the data file.
    public void reload() {
    	try {
    		// Both exceptions are printed rather than thrown, so callers cannot tell whether the
    		// reload succeeded.
    		config.load(file);
    	} catch (IOException e) {
    		e.printStackTrace();
    	} catch (InvalidConfigurationException e) {
    		e.printStackTrace();
    	}
    }
    
    public boolean noNameTag() {
    	return noTags;
    }
    
    public boolean destroyGlass() {
    	return glassDestroy;
    }
    
    public boolean harderMobs() {
    	return harderMobs;
    }
    
    public boolean useRandomSpawn() {
    	return randomSpawn;
    }
    
    public boolean disableCommands() {
    	return disableCommands;
    }
}
