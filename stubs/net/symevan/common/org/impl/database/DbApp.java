package net.symevan.common.org.impl.database;

import java.util.ArrayList;
import java.util.List;

import net.symevan.common.org.base.App;
import net.symevan.common.org.base.Module;

/**
 * Stand-in for the organisation server's application, read from the sample data.
 */
public class DbApp implements App {
	String id, name, enName, parentId = "";
	DbApp parent;
	List<App> children = new ArrayList<App>();
	List<Module> modules = new ArrayList<Module>();

	public String getID() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getEnName() {
		return enName;
	}

	public String getParentId() {
		return parentId;
	}

	public App getParent() {
		return parent;
	}

	public List<App> getChildrenList() {
		return children;
	}

	public List<Module> getModuleList() {
		return modules;
	}
}
