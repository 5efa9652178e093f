package net.symevan.common.cache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the platform's cache manager: one cache per domain and name, made on first use and
 * the same object on every later call in the JVM.
 */
public class CacheManagerFactory {

	private static final ConcurrentHashMap<String, Cache> CACHES = new ConcurrentHashMap<String, Cache>();

	public static Cache getCache(String domain, String name) {
		return CACHES.computeIfAbsent(domain + "/" + name, k -> new Cache());
	}
}
