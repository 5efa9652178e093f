package net.symevan.common.org.base;

import net.symevan.common.org.impl.database.DbOrgManagerImpl;

/**
 * Stand-in for the organisation server's factory: every name gives the manager over the sample
 * data in stubs/platform-sample.xml.
 */
public class OrgManagerFactory {

	public static OrgManager getOrgManager() {
		return DbOrgManagerImpl.getInstance();
	}

	public static OrgManager getOrgManager(String name) {
		return DbOrgManagerImpl.getInstance();
	}
}
