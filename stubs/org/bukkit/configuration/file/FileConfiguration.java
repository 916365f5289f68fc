// Stand-in for the Bukkit API's FileConfiguration: values at dotted paths, saved and loaded as YAML by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private Map<String, Object> root = new LinkedHashMap<>();

	public Object get(String path) {
		Object value = root;
		for (String key : path.split("\\."))
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	public int getInt(String path) {
		Object value = get(path);
		return value == null ? 0 : (Integer) value;
	}

	public String getString(String path) {
		return (String) get(path);
	}

	// A null value removes the path and all under it.
	public void set(String path, Object value) {
		Map<String, Object> section = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++)
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		section.compute(keys[keys.length - 1], (key, old) -> value);
	}

	public void save(File file) throws IOException {
		try (Writer out = new FileWriter(file)) {
			new Yaml().dump(root, out);
		}
	}

	public void load(File file) throws IOException {
		try (Reader in = new FileReader(file)) {
			root = new Yaml().load(in);
		}
	}
}
