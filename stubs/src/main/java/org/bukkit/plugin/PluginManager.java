// Stand-in for Bukkit's PluginManager: loads plug-ins by their plugin.yml and passes them events.
package org.bukkit.plugin;

import java.io.*;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;

import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {
	private Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
	// Each handler: its plug-in, listener and method.
	private List<Object[]> handlers = new ArrayList<>();

	public JavaPlugin getPlugin(String name) { return plugins.get(name); }

	public void loadPlugin(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		Map<String, String> description;
		// Reads only name and main, so unlike Bukkit, a missing version or an absent depend does
		// not stop the load.
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.get("main")).getDeclaredConstructor().newInstance();
		plugin.initialize(description.get("name"));
		plugins.put(description.get("name"), plugin);
	}

	public void enablePlugins() {
		for (JavaPlugin plugin : plugins.values()) plugin.setEnabled(true);
	}

	public void disablePlugin(JavaPlugin plugin) {
		plugin.setEnabled(false);
		handlers.removeIf(handler -> handler[0] == plugin);
	}

	public void disablePlugins() {
		for (JavaPlugin plugin : plugins.values()) disablePlugin(plugin);
	}

	/**
	 * Registers for a disabled plug-in too, where Bukkit throws.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods())
			if (method.isAnnotationPresent(EventHandler.class)) handlers.add(new Object[] { plugin, listener, method });
	}

	// From the LOWEST priority to the HIGHEST; what a handler throws is printed, as Bukkit logs it.
	public void callEvent(Event event) {
		for (EventPriority priority : EventPriority.values())
			for (Object[] handler : new ArrayList<>(handlers)) {
				Method method = (Method) handler[2];
				if (method.getAnnotation(EventHandler.class).priority() == priority && method.getParameterTypes()[0].isInstance(event))
					try {
						method.invoke(handler[1], event);
					} catch (ReflectiveOperationException e) {
						e.printStackTrace();
					}
			}
	}
}
