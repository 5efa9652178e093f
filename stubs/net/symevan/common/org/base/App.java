package net.symevan.common.org.base;

import java.util.List;

/**
 * Stand-in for the organisation server's application.
 */
public interface App {
	String getID();

	String getName();

	/** "" for a top app. */
	String getParentId();

	App getParent();

	List<App> getChildrenList();

	List<Module> getModuleList();
}
