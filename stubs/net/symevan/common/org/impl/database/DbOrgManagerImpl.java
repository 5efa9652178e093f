package net.symevan.common.org.impl.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

import net.symevan.common.org.base.App;
import net.symevan.common.org.base.Org;
import net.symevan.common.org.base.OrgManager;
import net.symevan.common.org.base.Person;
import net.symevan.common.org.base.PersonNotFoundException;

/**
 * Stand-in for the organisation server: its apps, modules, orgs and persons are read once from
 * platform-sample.xml on the classpath (stubs/).
 */
public class DbOrgManagerImpl implements OrgManager {

	private static DbOrgManagerImpl instance;

	private final List<App> topApps = new ArrayList<App>();
	private final List<Org> topOrgs = new ArrayList<Org>();
	private final Map<String, DbApp> apps = new HashMap<String, DbApp>();
	private final Map<String, DbModule> modules = new HashMap<String, DbModule>();
	private final Map<String, DbPerson> persons = new HashMap<String, DbPerson>();

	public static synchronized DbOrgManagerImpl getInstance() {
		if (instance == null) {
			instance = new DbOrgManagerImpl();
		}
		return instance;
	}

	private DbOrgManagerImpl() {
		Element root;
		try {
			root = new SAXReader().read(getClass().getResource("/platform-sample.xml")).getRootElement();
		} catch (DocumentException e) {
			throw new IllegalStateException(e);
		}
		for (Element e : root.elements("app")) {
			topApps.add(readApp(e, null));
		}
		for (Element e : root.elements("org")) {
			topOrgs.add(readOrg(e, ""));
		}
	}

	private DbApp readApp(Element e, DbApp parent) {
		DbApp app = new DbApp();
		app.id = e.attributeValue("id");
		app.name = e.attributeValue("name");
		app.enName = e.attributeValue("enName");
		if (parent != null) {
			app.parent = parent;
			app.parentId = parent.id;
		}
		apps.put(app.id, app);
		for (Element child : e.elements("app")) {
			app.children.add(readApp(child, app));
		}
		for (Element m : e.elements("module")) {
			DbModule mod = new DbModule();
			mod.id = m.attributeValue("id");
			mod.name = m.attributeValue("name");
			mod.enName = m.attributeValue("enName");
			mod.icon = m.attributeValue("icon", "");
			mod.thumb = m.attributeValue("thumb", "");
			mod.url = m.attributeValue("url", "");
			mod.apps.add(app);
			modules.put(mod.id, mod);
			app.modules.add(mod);
		}
		return app;
	}

	private DbOrg readOrg(Element e, String parentId) {
		DbOrg org = new DbOrg();
		org.id = e.attributeValue("id");
		org.name = e.attributeValue("name");
		org.parentId = parentId;
		for (Element child : e.elements("org")) {
			org.children.add(readOrg(child, org.id));
		}
		for (Element p : e.elements("person")) {
			DbPerson person = new DbPerson();
			person.id = p.attributeValue("id");
			person.name = p.attributeValue("name");
			for (String id : p.attributeValue("apps", "").split(",")) {
				if (apps.containsKey(id)) {
					person.apps.add(apps.get(id));
				}
			}
			for (String id : p.attributeValue("modules", "").split(",")) {
				if (modules.containsKey(id)) {
					person.modules.add(modules.get(id));
				}
			}
			persons.put(person.id, person);
			org.persons.add(person);
		}
		return org;
	}

	public List<App> getTopApps() {
		return topApps;
	}

	public Org[] getTopOrgs() {
		return topOrgs.toArray(new Org[0]);
	}

	public Person getPersonByID(String id) throws PersonNotFoundException {
		Person person = persons.get(id);
		if (person == null) {
			throw new PersonNotFoundException(id);
		}
		return person;
	}
}
