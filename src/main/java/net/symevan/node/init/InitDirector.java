/*
 * Builds directory trees under configured BPM home paths that mirror the subsystem app
 * hierarchies, the org tree, the default app and module tree, and the workflow process definitions
 * with their activities. Each object visited is also put into a node-domain cache. Every directory
 * goes through mkDirs, which records the name and path in the publisher cache that PublishDirUtils
 * later copies from. createSysDir runs the four builders in a fixed order guarded by the static
 * IS_INIT flag; createWorkFlow is public and can also be called on its own.
 */
package net.symevan.node.init;

import java.io.File;
import java.util.List;
import java.util.UUID;

import net.symevan.bpm.client.ActivityDef;
import net.symevan.bpm.client.BPMSessionFactory;
import net.symevan.bpm.client.ProcessDef;
import net.symevan.bpm.engine.BPMException;
import net.symevan.bpm.engine.BPMSessionHandle;
import net.symevan.bpm.engine.ConnectInfo;
import net.symevan.bpm.engine.WorkflowClientService;
import net.symevan.common.CommonConfig;
import net.symevan.common.cache.Cache;
import net.symevan.common.cache.CacheManagerFactory;
import net.symevan.common.logging.Log;
import net.symevan.common.logging.LogFactory;
import net.symevan.common.org.base.App;
import net.symevan.common.org.base.Module;
import net.symevan.common.org.base.Org;
import net.symevan.common.org.base.OrgManager;
import net.symevan.common.org.base.OrgManagerFactory;
import net.symevan.common.org.base.Person;
import net.symevan.common.org.impl.database.DbApp;
import net.symevan.node.config.CacheContants;
import net.symevan.node.config.NodeConstants;
import net.symevan.node.util.NodeUtils;

public class InitDirector {
	/**
	 * The flag is set before the builders run, so a failure partway through still makes later
	 * createSysDir calls on any instance do nothing.
	 */
	private static boolean IS_INIT = false;

	protected static Log log = LogFactory.getLog("org", InitDirector.class);

	/**
	 * Prefixes are put in front of IDs for both cache keys and directory names. For example, app
	 * ID 12 becomes the key and folder app_12. A setter only affects builds that run after it.
	 */
	private String prefix_pro = "pro_";

	private String prefix_act = "act_";

	private String prefix_app = "app_";

	private String prefix_mod = "mod_";

	private String prefix_per = "per_";

	private String prefix_org = "org_";

	/**
	 * These caches map prefixed IDs, or raw IDs for the workflow caches, to the objects visited.
	 * commonAPP and commonMODULE are keyed by English name instead.
	 */
	public Cache processCache = CacheManagerFactory.getCache(CacheContants.CACHE_NODEDOMAIN,
			CacheContants.CACHE_NODEDOMAIN_WORKFLOW_PROCESS);

	public Cache activityCache = CacheManagerFactory.getCache(CacheContants.CACHE_NODEDOMAIN,
			CacheContants.CACHE_NODEDOMAIN_WORKFLOW_ACTIVITY);

	public Cache appCache = CacheManagerFactory.getCache(CacheContants.CACHE_NODEDOMAIN,
			CacheContants.CACHE_NODEDOMAIN_USM_APP);

	public Cache moduleCache = CacheManagerFactory.getCache(CacheContants.CACHE_NODEDOMAIN,
			CacheContants.CACHE_NODEDOMAIN_USM_MODULE);

	public Cache personCache = CacheManagerFactory.getCache(CacheContants.CACHE_NODEDOMAIN,
			CacheContants.CACHE_NODEDOMAIN_USM_PERSON);

	public Cache orgCache = CacheManagerFactory.getCache(CacheContants.CACHE_NODEDOMAIN,
			CacheContants.CACHE_NODEDOMAIN_USM_ORG);

	public Cache commonAPP=CacheManagerFactory.getCache(CacheContants.CACHE_NODEDOMAIN, CacheContants.CACHE_NODEDOMAIN_COMMON_APP);
	
	public Cache commonMODULE=CacheManagerFactory.getCache(CacheContants.CACHE_NODEDOMAIN, CacheContants.CACHE_NODEDOMAIN_COMMON_MODULE);

	/**
	 * publisher is keyed by each directory's name without a prefix (an ID or an English name), and
	 * its value is the directory path.
	 */
	public Cache publisher=CacheManagerFactory.getCache(CacheContants.CACHE_PUBLISHER, CacheContants.CACHE_PUBLISHER);

    
	public void createSysDir() {
		if (!IS_INIT) {
			IS_INIT=true;
			createTree();
			createApp();
			createOrg();
			createWorkFlow();
		}

	}
	
    /**
     * For each configured subsystem ID x, this uses the org manager named xorg and builds from
     * only its first top app under BPMHOME.
     */
    private  void createTree(){
    	String path=NodeConstants.BPMHOME;
    	
    	String[] systems=CommonConfig.getValues("subsystemid");
    	
    	for(int k=0;k<systems.length;k++){
    		OrgManager orgManager=OrgManagerFactory.getOrgManager(systems[k]+"org");
			List<App> apps=orgManager.getTopApps();
			if(apps!=null && apps.size()>0){
				App item=apps.get(0);
				if(item!=null){
				  createTree(path,item);	
				}
			}
    	}
    }
    
    private void createTree(String parent, App app) {
  
		// This tree names directories by English name rather than by prefixed ID. Child apps are
		// built before modules, and the cast requires the database implementation of App.
		DbApp dbApp=(DbApp)app;
		String newName=NodeUtils.Concat(parent, dbApp.getEnName());
		mkDirs(dbApp.getEnName(), newName);
		commonAPP.put(dbApp.getEnName(), dbApp);
		List<App> apps = app.getChildrenList();
		List<Module> modules = app.getModuleList();
		for (int i = 0; i < apps.size(); i++) {
			App item = apps.get(i);
			createTree(newName, item);
		}
		
		for (int i = 0; i < modules.size(); i++) {
			Module item = modules.get(i);
			createTreeModule(newName, item);
		}
    }
    
    private void createTreeModule(String parent, Module mod) {
		
		commonMODULE.put(mod.getEnName(), mod);
		
		// Only the path trims the English name; the cache key and the publisher name use it
		// untrimmed.
		String newPath = NodeUtils.Concat(parent, mod.getEnName().trim());
		mkDirs(mod.getEnName(), newPath);
		
		
	}
	
	private void createOrg() {
		String path = NodeConstants.BPMHOME_APPLICTIONMANAGER_ORG;
		OrgManager orgM=OrgManagerFactory.getOrgManager();
		Org[] orgs = orgM.getTopOrgs();
		if (orgs != null && orgs.length > 0) {
			// Only the first top org is expanded, under the org home path.
			Org org = orgs[0];
			if (org != null) {
				createOrg(path, org);
			}
		}
	}

	private void createOrg(String parent, Org org) {
		// The path uses the trimmed ID, but the cache key uses the raw one, so an ID with spaces
		// differs between the two. The publisher name is the bare ID.
		String path = NodeUtils.Concat(parent, prefix_org
				+ org.getID().trim());		
		orgCache.put(prefix_org + org.getID(), org);
		mkDirs(org.getID(), path);
		List<Org> orgs = org.getChildrenList();
		List<Person> persons = org.getPersonList();
		for (int i = 0; i < orgs.size(); i++) {
			Org item = orgs.get(i);
			createOrg(path, item);
		}
		// Persons are leaves: each gets one directory and there is no further recursion.
		for (int i = 0; i < persons.size(); i++) {
			Person item = persons.get(i);
			createPerson(path, item);
		}

	}

	private void createPerson(String parent, Person person) {
		personCache.put(prefix_per+person.getID(), person);
		String newPath = NodeUtils.Concat(parent, prefix_per
				+ person.getID().trim());
		mkDirs(person.getID(), newPath);

	}

	

	private void createApp() {
		String path = NodeConstants.BPMHOME_APPLICTIONMANAGER_APP;
		log.info("开始生成 程序目录......");
		long startTime = System.currentTimeMillis();
		OrgManager org = OrgManagerFactory.getOrgManager();
		List<App> apps = org.getTopApps();
		if (apps != null && apps.size() > 0) {
			App item = apps.get(0);
			if (item != null) {
				createApp(path, item);
			}
		}
		long endTime = System.currentTimeMillis();

		// The time is logged as whole seconds plus leftover milliseconds. For example, 2345 ms
		// logs as 2S:345.
		long finish = (endTime - startTime) / 1000;
		long mFinish = (endTime - startTime) % 1000;
		log.info("************************************************");
		log.info("------Create program had finished for " + finish + "S:"
				+ mFinish);
		log.info("************************************************");

	}

	private void createApp(String parent, App app) {
		String newName = NodeUtils.Concat(parent, prefix_app
				+ app.getID().trim());
		appCache.put(prefix_app + app.getID(), app);
		mkDirs(app.getID(), newName);
		List<App> apps = app.getChildrenList();
		// getTopApps is called again at every recursion level, and it must return a non-empty list
		// or get(0) throws.
		OrgManager org = OrgManagerFactory.getOrgManager();
		List<App> tops = org.getTopApps();
		App top = tops.get(0);
		// the top app is not created again among the children
		apps.remove(top);

		List<Module> modules = app.getModuleList();
		for (int i = 0; i < apps.size(); i++) {
			App item = apps.get(i);
			createApp(newName, item);
		}

		for (int i = 0; i < modules.size(); i++) {
			Module item = modules.get(i);
			createModule(newName, item);
		}

	}

	private void createModule(String parent, Module mod) {
		moduleCache.put(prefix_mod + mod.getID(), mod);
		String newPath = NodeUtils.Concat(parent, prefix_mod
				+ mod.getID().trim());
		mkDirs(mod.getID(), newPath);

	}

	public void createWorkFlow() {
		FlowKindInfo flowKind = new FlowKindInfo();

		flowKind.getFlowIdNameMap();
		// Each run uses a fresh random session handle and admin credentials from CommonConfig.
		BPMSessionHandle session = new BPMSessionHandle(UUID.randomUUID()
				.toString());
		BPMSessionFactory factory = new BPMSessionFactory();
		WorkflowClientService client = null;

		try {
			client = factory.newClientService(session, "oa");
			// A BPMException from connecting or from listing definitions prints its trace and
			// skips the whole workflow build.
			client.connect(new ConnectInfo("4", CommonConfig.getValue("bpm.admin.name"), CommonConfig.getValue("bpm.admin.password")));
			List<ProcessDef> pdList = client.getProcessDefList(null, null, null);
			for (ProcessDef pd : pdList) {
				processCache.put(pd.getProcessDefId(), pd);
				// Processes without a classification go into a fixed default folder. The path is
				// workflow home/classification/processDefId, and activities sit one level deeper
				// under their activity ID.
				String className = pd.getClassification();
				if (className == null) {
					className = "默认流程";
				}

				String path = NodeConstants.BPMHOME_APPLICTIONMANAGER_WORKFLOW
						+ File.separator + className + File.separator
						+ pd.getProcessDefId();

				mkDirs(pd.getProcessDefId(), path);

				// A BPMException while reading one process's activities is printed, and the loop
				// moves on to the next process.
				try {
					if (pd.getActiveProcessDefVersion() != null
							&& pd.getActiveProcessDefVersion()
									.getAllActivityDefs() != null) {
						List<ActivityDef> activityDefList = pd
								.getActiveProcessDefVersion()
								.getAllActivityDefs();

						for (ActivityDef ad : activityDefList) {
							activityCache.put(ad.getActivityDefId(), ad);
							String aPath = path + File.separator
									+ ad.getActivityDefId();
							mkDirs(ad.getActivityDefId(), aPath);
						}
					}
				} catch (BPMException e) {
					e.printStackTrace();
				}
			}

		} catch (BPMException e1) {
			e1.printStackTrace();
		}

	}

	private void mkDirs(String name, String path) {
		// Creates the directory and any missing parents if it is absent. It then records the path
		// in publisher whether or not mkdirs succeeded.
		File file = new File(path);
		if (!file.exists()) {
			file.mkdirs();
		}
        publisher.put(name, path);
	}

	

	public String getPrefix_pro() {
		return prefix_pro;
	}

	public void setPrefix_pro(String prefix_pro) {
		this.prefix_pro = prefix_pro;
	}

	public String getPrefix_act() {
		return prefix_act;
	}

	public void setPrefix_act(String prefix_act) {
		this.prefix_act = prefix_act;
	}

	public String getPrefix_app() {
		return prefix_app;
	}

	public void setPrefix_app(String prefix_app) {
		this.prefix_app = prefix_app;
	}

	public String getPrefix_mod() {
		return prefix_mod;
	}

	public void setPrefix_mod(String prefix_mod) {
		this.prefix_mod = prefix_mod;
	}

	public String getPrefix_per() {
		return prefix_per;
	}

	public void setPrefix_per(String prefix_per) {
		this.prefix_per = prefix_per;
	}

	public String getPrefix_org() {
		return prefix_org;
	}

	public void setPrefix_org(String prefix_org) {
		this.prefix_org = prefix_org;
	}
}
