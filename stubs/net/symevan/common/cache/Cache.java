package net.symevan.common.cache;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the platform's cache: an in-memory map that lives as long as the JVM.
 */
public class Cache {

	private final ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap<Object, Object>();

	public Object get(Object key) {
		return map.get(key);
	}

	public void put(Object key, Object value) {
		map.put(key, value);
	}

	public Object remove(Object key) {
		return map.remove(key);
	}

	public boolean containsKey(Object key) {
		return map.containsKey(key);
	}

	public Set<Object> keySet() {
		return map.keySet();
	}

	public int size() {
		return map.size();
	}
}
