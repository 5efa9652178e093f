package net.symevan.common.org.base;

import java.util.List;

/**
 * Stand-in for the organisation server's organisation.
 */
public interface Org {
	String getID();

	String getName();

	String getParentId();

	List<Org> getChildrenList();

	List<Person> getPersonList();
}
