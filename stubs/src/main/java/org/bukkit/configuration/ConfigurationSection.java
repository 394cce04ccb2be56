// Stand-in for the server API's ConfigurationSection: values under dotted paths, where each dot
// steps into a nested section.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConfigurationSection {

	private final Map<String, Object> values = new LinkedHashMap<>();

	public Object get(String path) {
		int dot = path.indexOf('.');
		if(dot < 0) {
			return values.get(path);
		}
		Object child = values.get(path.substring(0, dot));
		return child instanceof ConfigurationSection ? ((ConfigurationSection) child).get(path.substring(dot + 1)) : null;
	}

	/** Keeps the very object given; null removes the key. */
	public void set(String path, Object value) {
		int dot = path.indexOf('.');
		if(dot < 0) {
			if(value == null) {
				values.remove(path);
			} else {
				values.put(path, value);
			}
			return;
		}
		Object child = values.get(path.substring(0, dot));
		if(!(child instanceof ConfigurationSection)) {
			if(value == null) {
				return;
			}
			child = new ConfigurationSection();
			values.put(path.substring(0, dot), child);
		}
		((ConfigurationSection) child).set(path.substring(dot + 1), value);
	}

	public boolean contains(String path) {
		return get(path) != null;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	/** The stored list itself, or null. */
	public List<?> getList(String path) {
		Object value = get(path);
		return value instanceof List ? (List<?>) value : null;
	}

	/** A new list of the stored list's values as text, empty when there is none. */
	public List<String> getStringList(String path) {
		List<String> strings = new ArrayList<>();
		List<?> list = getList(path);
		if(list != null) {
			for(Object value : list) {
				if(value != null) {
					strings.add(value.toString());
				}
			}
		}
		return strings;
	}

	/** The keys right under this section; the plug-in asks for no deeper ones. */
	public Set<String> getKeys(boolean deep) {
		return new LinkedHashSet<>(values.keySet());
	}

	public ConfigurationSection getConfigurationSection(String path) {
		Object value = get(path);
		return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
	}

	/** Puts each key of the map, as text, to its value; a nested map becomes a section. */
	protected void read(Map<?, ?> map) {
		for(Map.Entry<?, ?> entry : map.entrySet()) {
			Object value = entry.getValue();
			if(value instanceof Map) {
				ConfigurationSection child = new ConfigurationSection();
				child.read((Map<?, ?>) value);
				value = child;
			}
			values.put(String.valueOf(entry.getKey()), value);
		}
	}

	/** This section's values, with nested sections as maps. */
	public Map<String, Object> getValues() {
		Map<String, Object> map = new LinkedHashMap<>();
		for(Map.Entry<String, Object> entry : values.entrySet()) {
			map.put(entry.getKey(), entry.getValue() instanceof ConfigurationSection ? ((ConfigurationSection) entry.getValue()).getValues() : entry.getValue());
		}
		return map;
	}

}
