package net.symevan.common.logging;

import java.util.logging.Logger;

/**
 * Stand-in for the platform's log factory: one java.util.logging logger per system and class.
 */
public class LogFactory {

	public static Log getLog(String system, Class<?> clazz) {
		return new Log(Logger.getLogger(system + "." + clazz.getName()));
	}
}
