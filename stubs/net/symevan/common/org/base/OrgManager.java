package net.symevan.common.org.base;

import java.util.List;

/**
 * Stand-in for the organisation server's manager.
 */
public interface OrgManager {
	List<App> getTopApps();

	Org[] getTopOrgs();

	Person getPersonByID(String id) throws PersonNotFoundException;
}
