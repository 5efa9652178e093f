package net.symevan.common.org.base;

import java.util.List;

/**
 * Stand-in for the organisation server's module.
 */
public interface Module {
	String getID();

	String getName();

	String getEnName();

	/** The apps that hold this module. */
	List<App> getAppList();
}
