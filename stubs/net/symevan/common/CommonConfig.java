package net.symevan.common;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the platform's settings: platform.properties on the classpath (stubs/), where a
 * system property of the same name wins.
 */
public class CommonConfig {

	private static final Properties SETTINGS = new Properties();

	static {
		try (InputStream in = CommonConfig.class.getResourceAsStream("/platform.properties")) {
			SETTINGS.load(in);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The value of a setting, or null where it is not set. */
	public static String getValue(String key) {
		return System.getProperty(key, SETTINGS.getProperty(key));
	}

	/** The comma-separated values of a setting, or none where it is not set. */
	public static String[] getValues(String key) {
		String value = getValue(key);
		return value == null ? new String[0] : value.split(",");
	}
}
