package net.symevan.common.util;

import java.util.UUID;

/**
 * Stand-in for the platform's id generator.
 */
public class UUIDGenerator {

	public static String genUUID() {
		return UUID.randomUUID().toString();
	}
}
