/*
 * Mirrors workflow activity definitions into the activity cache and into directories laid out as
 * workflow root, process classification folder, process id, activity id. Each add, delete or
 * update handles the cache entry first and then the directory, using ProcessDefSyn.classFolder for
 * the classification level. The constructor fetches the cache and opens a workflow client session
 * with the configured admin credentials.
 */
package net.symevan.node.synchronize;

import java.io.File;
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
import net.symevan.node.config.CacheContants;
import net.symevan.node.config.NodeConstants;
import net.symevan.node.util.FileUtils;

/**
 * @description
 * 活动同步类
 */
public class ActivityDefSyn implements SynNode {

	private WorkflowClientService client;
	private Cache cache;
	public boolean addNode(Object obj) {
		if(obj instanceof ActivityDef){
			ActivityDef ad = (ActivityDef) obj;
			try {
				// The cache write happens before getProcessDef, so a BPMException there leaves a
				// cache entry without a directory; true is returned whenever obj is an
				// ActivityDef.
				cache.put(ad.getActivityDefId(), ad);
				ProcessDef pd =ad.getProcessDef();
				String className = ProcessDefSyn.classFolder(pd);
				// For example, activity A1 in unclassified process P1 gets root/默认流程/P1/A1.
				String path = NodeConstants.BPMHOME_APPLICTIONMANAGER_WORKFLOW+File.separator+className+File.separator+pd.getProcessDefId();
				String aPath =path+File.separator+ad.getActivityDefId();
				FileUtils.mkDirs(aPath);
			} catch (BPMException e) {
				
				e.printStackTrace();
			}
			return true;
		}
		return false;
	}

	public boolean deleteNode(Object obj) {
		if(obj instanceof ActivityDef){
			ActivityDef ad = (ActivityDef) obj;
			try {
				// The entry leaves the cache even when the process lookup then fails.
				cache.remove(ad.getActivityDefId());
				ProcessDef pd =ad.getProcessDef();
				String className = ProcessDefSyn.classFolder(pd);
				String path = NodeConstants.BPMHOME_APPLICTIONMANAGER_WORKFLOW+File.separator+className+File.separator+pd.getProcessDefId();
				String aPath =path+File.separator+ad.getActivityDefId();
				FileUtils.deleteDirectory(aPath);
			} catch (BPMException e) {
				
				e.printStackTrace();
			}
			return true;
		}
		return false;
	}

	public boolean updateNode(Object oldObj, Object newObj) {
		// The directory is renamed inside the old activity's process folder, so the new activity
		// id only changes the last path segment.
		if(oldObj instanceof ActivityDef||newObj instanceof ActivityDef){
			try {
			ActivityDef oldAd = (ActivityDef) oldObj;
			ActivityDef newAd = (ActivityDef) newObj;
			cache.remove(oldAd.getActivityDefId());
			ProcessDef pd =oldAd.getProcessDef();
			
			String className = ProcessDefSyn.classFolder(pd);
			String path = NodeConstants.BPMHOME_APPLICTIONMANAGER_WORKFLOW+File.separator+className+File.separator+pd.getProcessDefId();
			String oldName =path+File.separator+oldAd.getActivityDefId();
			String newName = path+File.separator+newAd.getActivityDefId();
			// The new entry is cached before the rename, and true is returned regardless of the
			// rename outcome.
			cache.put(newAd.getActivityDefId(), newAd);
			FileUtils.renameDirectory(oldName, newName);
			} catch (BPMException e) {
				e.printStackTrace();
			}
			return true;
		}
		return false;
	}

	public boolean commonSyn(){
		return false;
	}
  /**
   * Opens a client with a random session handle. The cache is set before connecting, so a
   * BPMException leaves it in place.
   */
  public  ActivityDefSyn(){
	    // Each instance gets its own random session id.
	    BPMSessionHandle session = new BPMSessionHandle(UUID.randomUUID().toString());
		BPMSessionFactory factory = new BPMSessionFactory();
		cache=CacheManagerFactory.getCache(CacheContants.CACHE_NODEDOMAIN, CacheContants.CACHE_NODEDOMAIN_WORKFLOW_ACTIVITY);
		try {
			client= factory.newClientService(session, "oa");
			client.connect(new ConnectInfo("4", CommonConfig.getValue("bpm.admin.name"), CommonConfig.getValue("bpm.admin.password")));
					
				
		} catch (BPMException e) {
		
			e.printStackTrace();
		}
		
  }
}
