package net.symevan.common.util;

/**
 * Stand-in for the platform's string helper.
 */
public class StringUtility {

	/** Replaces every occurrence of from; null stays null. */
	public static String replace(String s, String from, String to) {
		return s == null ? null : s.replace(from, to);
	}
}
