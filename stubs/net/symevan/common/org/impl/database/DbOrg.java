package net.symevan.common.org.impl.database;

import java.util.ArrayList;
import java.util.List;

import net.symevan.common.org.base.Org;
import net.symevan.common.org.base.Person;

/**
 * Stand-in for the organisation server's organisation, read from the sample data.
 */
public class DbOrg implements Org {
	String id, name, parentId = "";
	List<Org> children = new ArrayList<Org>();
	List<Person> persons = new ArrayList<Person>();

	public String getID() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getParentId() {
		return parentId;
	}

	public List<Org> getChildrenList() {
		return children;
	}

	public List<Person> getPersonList() {
		return persons;
	}
}
