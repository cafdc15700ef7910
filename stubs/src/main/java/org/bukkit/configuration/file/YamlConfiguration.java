// Stand-in for Bukkit's YamlConfiguration: top-level keys, read and written by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration {
	private Map<Object, Object> values = new LinkedHashMap<>();

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			if (file.exists()) config.load(file);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return config;
	}

	public void load(File file) throws IOException, InvalidConfigurationException {
		try (Reader reader = new FileReader(file)) {
			Map<Object, Object> loaded = new Yaml().loadAs(reader, LinkedHashMap.class);
			values = loaded == null ? new LinkedHashMap<>() : loaded;
		} catch (YAMLException e) {
			throw new InvalidConfigurationException(e.getMessage());
		}
	}

	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (Writer writer = new FileWriter(file)) {
			writer.write(new Yaml().dumpAsMap(values));
		}
	}

	/**
	 * A dotted path is a single key here, while Bukkit reads it as nested sections.
	 */
	public Object get(String path) { return values.get(path); }
	public void set(String path, Object value) { values.put(path, value); }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
}
