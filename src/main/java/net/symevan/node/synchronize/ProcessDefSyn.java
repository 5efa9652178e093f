/*
 * Mirrors workflow process definitions into the process cache and into one directory per process
 * under the workflow root, grouped by classification folder. addNode, deleteNode and updateNode
 * handle single changes. commonSyn rebuilds everything from the workflow client, caching each
 * process and the activities of its active version, then prunes directories that no longer match.
 * classFolder supplies the folder name shared with ActivityDefSyn, and the constructor connects
 * the client that commonSyn depends on.
 */
package net.symevan.node.synchronize;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
 * 流程定义同步类
 */
public class ProcessDefSyn implements SynNode {

	private WorkflowClientService client;
	private Cache cache;

	public boolean addNode(Object obj) {
		if (obj instanceof ProcessDef) {
			ProcessDef pd = (ProcessDef) obj;
			// Cached first, then the directory is made; true is returned without checking the
			// mkDirs outcome.
			cache.put(pd.getProcessDefId(), pd);
			String className = classFolder(pd);

			String path = NodeConstants.BPMHOME_APPLICTIONMANAGER_WORKFLOW
					+ File.separator + className + File.separator
					+ pd.getProcessDefId();
			FileUtils.mkDirs(path);
			return true;
		}
		return false;
	}

	public boolean deleteNode(Object obj) {
		if (obj instanceof ProcessDef) {
			ProcessDef pd = (ProcessDef) obj;
			cache.remove(pd.getProcessDefId());
			String className = classFolder(pd);
			String path = NodeConstants.BPMHOME_APPLICTIONMANAGER_WORKFLOW
					+ File.separator + className + File.separator
					+ pd.getProcessDefId();
			// Removes the process directory, which is the parent of that process's activity
			// directories.
			FileUtils.deleteDirectory(path);
			return true;
		}

		return false;
	}

	
	public boolean updateNode(Object oldObj, Object newObj) {
		// Unlike ActivityDefSyn, both objects must be ProcessDef; otherwise nothing changes and
		// false is returned.
		if (oldObj instanceof ProcessDef && newObj instanceof ProcessDef) {
			ProcessDef oldPd = (ProcessDef )oldObj;
			ProcessDef  newPd =(ProcessDef) newObj;
			cache.remove(oldPd.getProcessDefId());
			// Same classification: rename within the folder, e.g. Finance/P1 to Finance/P2.
			// Different classification: the old directory is deleted and a fresh one is made under
			// the new folder, so content under the old one is not moved. The rename or createDir
			// result is returned.
			if(classFolder(oldPd).equals(classFolder(newPd))){
				
			String className = classFolder(newPd);
			String path = NodeConstants.BPMHOME_APPLICTIONMANAGER_WORKFLOW
			+ File.separator + className + File.separator;
			
			String oldName =path+oldPd.getProcessDefId();
			String newName=path+ newPd.getProcessDefId();
		
			cache.put(newPd.getProcessDefId(), newPd);
			return FileUtils.renameDirectory(oldName, newName);
			}else{
				// Calls deleteNode for the directory removal; its cache removal repeats the one
				// above.
				this.deleteNode(oldObj);
				String className = classFolder(newPd);
				String path = NodeConstants.BPMHOME_APPLICTIONMANAGER_WORKFLOW
				+ File.separator + className + File.separator+newPd.getProcessDefId();
				cache.put(newPd.getProcessDefId(), newPd);
				return FileUtils.createDir(path);
				
			}
		}
		return false;
	}
	
	/**
	 * 未分类的流程与 commonSyn 一样放在默认流程目录下
	 */
	static String classFolder(ProcessDef pd) {
		return pd.getClassification() == null ? "默认流程" : pd.getClassification();
	}

	/**
	 * Same session setup as ActivityDefSyn. The cache is set before connecting, so a
	 * BPMException leaves the client unconnected but the cache in place.
	 */
	public ProcessDefSyn(){
		    BPMSessionHandle session = new BPMSessionHandle(UUID.randomUUID().toString());
			BPMSessionFactory factory = new BPMSessionFactory();
			cache=CacheManagerFactory.getCache(CacheContants.CACHE_NODEDOMAIN, CacheContants.CACHE_NODEDOMAIN_WORKFLOW_PROCESS);
			try {
				client= factory.newClientService(session, "oa");
				client.connect(new ConnectInfo("4", CommonConfig.getValue("bpm.admin.name"), CommonConfig.getValue("bpm.admin.password")));
						
					
			} catch (BPMException e) {
			
				e.printStackTrace();
			}
			
	  }
	/**
	 * synchronized so overlapping full syncs on the same instance don't interleave cache writes
	 * and directory pruning.
	 */
	public synchronized boolean commonSyn() {
		Cache processCache = CacheManagerFactory.getCache(CacheContants.CACHE_NODEDOMAIN,
				CacheContants.CACHE_NODEDOMAIN_WORKFLOW_PROCESS);
		Cache activityCache = CacheManagerFactory.getCache(CacheContants.CACHE_NODEDOMAIN,
				CacheContants.CACHE_NODEDOMAIN_WORKFLOW_ACTIVITY);
		Map syn = new HashMap();
		Map classic = new HashMap();

		try {
			// 获取所有流程定义
			List<ProcessDef> pdList = client.getProcessDefList(null, null, null);
			for (ProcessDef pd : pdList) {
				processCache.put(pd.getProcessDefId(), pd);
				String className = pd.getClassification();
				if (className == null)
				className = "默认流程";
				String path = NodeConstants.BPMHOME_APPLICTIONMANAGER_WORKFLOW
						+ File.separator + className + File.separator
						+ pd.getProcessDefId();
				FileUtils.mkDirs(path);
				// classic records each classification folder in use and syn each expected process
				// path; both serve as keep-lists for the pruning below.
				classic.put(className, className);
				syn.put(path, path);
				// A per-process try: an activity lookup failure only skips that process's
				// activities, and the loop goes on.
				try {
					// 缓存当前激活版本下的所有活动定义并建立相应目录
					if(pd.getActiveProcessDefVersion()!=null&&pd
							.getActiveProcessDefVersion().getAllActivityDefs()!=null){

					List<ActivityDef> activityDefList = pd
							.getActiveProcessDefVersion().getAllActivityDefs();
					for (ActivityDef ad : activityDefList) {
						activityCache.put(ad.getActivityDefId(), ad);
						String aPath = path + File.separator
								+ ad.getActivityDefId();
						FileUtils.mkDirs(aPath);

					}
					}
				} catch (BPMException e) {
					e.printStackTrace();
				}
			}

			// 进行全面的同步操作,对整个workflow下的所有目录重新遍历
			File workflow = new File(
					NodeConstants.BPMHOME_APPLICTIONMANAGER_WORKFLOW);
			File classics[] = workflow.listFiles();
			// Only the two upper levels are compared: a classification folder not in classic is
			// deleted outright, and inside a kept folder any entry whose path is not in syn is
			// deleted. Activity directories below a kept process are left as they are.
			for (int i = 0; classics != null && i < classics.length; i++) {

				String name = classics[i].getName();
				String classPath = classics[i].getAbsolutePath();

				if (classic.containsKey(name)) {
					File inners[] = new File(classPath).listFiles();
					for (int j = 0; inners != null && j < inners.length; j++) {
						String procName = inners[j].getName();
						String procPath = inners[j].getAbsolutePath();
						// syn holds paths built from the root constant, so this match holds only
						// when that constant is already an absolute path in the same form
						// getAbsolutePath returns.
						if (!syn.containsKey(procPath)) {
							FileUtils.deleteDirectory(procPath);

						}

					}

				} else {
					FileUtils.deleteDirectory(classPath);
				}

			}

		} catch (BPMException e) {
			e.printStackTrace();
		}
		// Returns false whether or not the pass succeeded.
		return false;
	}

}
