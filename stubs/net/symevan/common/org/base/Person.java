package net.symevan.common.org.base;

import java.util.List;

/**
 * Stand-in for the organisation server's person.
 */
public interface Person {
	String getID();

	String getName();

	/** The modules the person has rights to. */
	List<Module> getAllRightModule();
}
