// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

public class JavaPlugin {
	private String name;
	private boolean enabled;

	public final void initialize(String name) { this.name = name; }
	public File getDataFolder() { return new File("plugins", name); }
	public Logger getLogger() { return Logger.getLogger(name); }
	public final boolean isEnabled() { return enabled; }
	public void onEnable() {}
	public void onDisable() {}

	// As in Bukkit, isEnabled() is already true while onEnable runs.
	public final void setEnabled(boolean enabled) {
		if (this.enabled == enabled) return;
		this.enabled = enabled;
		if (enabled) onEnable();
		else onDisable();
	}
}
