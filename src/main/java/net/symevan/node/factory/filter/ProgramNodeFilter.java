/*
 * Collects the IDs of apps a person holds rights to, optionally with their ancestor apps and
 * module IDs, by looking the person up through the org manager. The isTree field picks the mode: a
 * value equal to ISFOLDER adds module IDs, and any other value gives app IDs only. filter returns
 * an empty list whatever its inputs are.
 */
package net.symevan.node.factory.filter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.symevan.common.org.base.App;
import net.symevan.common.org.base.Module;
import net.symevan.common.org.base.OrgManager;
import net.symevan.common.org.base.OrgManagerFactory;
import net.symevan.common.org.base.Person;
import net.symevan.common.org.base.PersonNotFoundException;
import net.symevan.common.org.impl.database.DbPerson;
import net.symevan.node.type.base.Node;

public class ProgramNodeFilter   implements NodeFilter{

	public static final String ISTREE = "tree";
	
	public static final String ISFOLDER ="folder";
	
	private String isTree; 
	
	/**
	 * Gathers each app of each module together with all of its ancestors. An app already in the
	 * set got its ancestors added at that time, so its walk is skipped.
	 */
	private Set<String> getRightApp(List<Module> mList ){
		
		Set<String> set = new HashSet<String>();
		for(Module mod : mList){
			List<App> listApp = mod.getAppList();
			for(App app : listApp){
				if(!set.contains(app.getID()))
					addRightSet(set,app);
			}
		}
		return set;
	}
	
	/**
	 * Like getRightApp, but each module's own ID is added as well.
	 */
	private Set<String> getRightALL(List<Module> mList ){
		
		Set<String> set = new HashSet<String>();
		for(Module mod : mList){
			set.add(mod.getID());
			List<App> listApp = mod.getAppList();
			for(App app : listApp){
				if(!set.contains(app.getID()))
					addRightSet(set,app);
			}
		}
		return set;
	}
	
	// adds the app and all of its ancestors
	private void addRightSet(Set<String> set,App app){
		// Recursion stops at an app whose parent is null. For C under B under A, the set gains C,
		// then B, then A.
		set.add(app.getID());
		App parent = app.getParent();
		if(parent!=null)
			addRightSet(set,parent);
	}
   

	
	/**
	 * A missing person only prints the exception, so the caller gets an empty set.
	 */
	private Set<String> isRightByPersonId(String personId){
		OrgManager org = OrgManagerFactory.getOrgManager();		
		Set<String> rs = new HashSet<String>();
		
		try {
			Person person = org.getPersonByID(personId);
			List<Module> mods = person.getAllRightModule();
			// Folder mode adds module IDs on top of the apps and their ancestors.
			if(isTree.equals(ISFOLDER)){
				rs = getRightALL(mods);
			}else {
				rs = getRightApp(mods);
				
			}
		} catch (PersonNotFoundException e) {
			e.printStackTrace();
		}
		
		return rs;
		
	}
	/**
	 * Unlike isRightByPersonId, this uses the person's direct right-app list without ancestors.
	 * The cast requires the org manager to return a DbPerson.
	 */
	private Set<String> isRightId(String personId){
		
		OrgManager org = OrgManagerFactory.getOrgManager();
		Set<String> rs = new HashSet<String>();
		try {
			
			DbPerson person =(DbPerson) org.getPersonByID(personId);
		
		    List<App> list = person.getRightAppList();
		    List<Module> modList = person.getAllRightModule();
		 
		    for(App ap :list)
		    	rs.add(ap.getID());
		    // Both branches return the same set; folder mode only adds the module IDs first.
		    if(isTree.equals(ISFOLDER )){
		    	for(Module mod :modList){
		    		
		    		rs.add(mod.getID());
		    	}
		    	return rs;
		    	}else {
		    	
		    	return rs;
		    }
		} catch (PersonNotFoundException e) {
			e.printStackTrace();
		}
		return rs;
	}
	
	
	/**
	 * Returns a new empty list; node and params are not read.
	 */
	public List<Node> filter(Node node, Object[] params) {
		List<Node> rs = new ArrayList<Node>();
		return rs;
	}
	

}
