package net.symevan.common.org.impl.database;

import java.util.ArrayList;
import java.util.List;

import net.symevan.common.org.base.App;
import net.symevan.common.org.base.Module;

/**
 * Stand-in for the organisation server's module, read from the sample data.
 */
public class DbModule implements Module {
	String id, name, enName, icon, thumb, url;
	List<App> apps = new ArrayList<App>();

	public String getID() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getEnName() {
		return enName;
	}

	public String getIcon() {
		return icon;
	}

	public String getThumb() {
		return thumb;
	}

	public String getUrl() {
		return url;
	}

	public List<App> getAppList() {
		return apps;
	}
}
