package net.symevan.common.org.impl.database;

import java.util.ArrayList;
import java.util.List;

import net.symevan.common.org.base.App;
import net.symevan.common.org.base.Module;
import net.symevan.common.org.base.Person;

/**
 * Stand-in for the organisation server's person, read from the sample data.
 */
public class DbPerson implements Person {
	String id, name;
	List<App> apps = new ArrayList<App>();
	List<Module> modules = new ArrayList<Module>();

	public String getID() {
		return id;
	}

	public String getName() {
		return name;
	}

	/** The apps the person has rights to. */
	public List<App> getRightAppList() {
		return apps;
	}

	public List<Module> getAllRightModule() {
		return modules;
	}
}
