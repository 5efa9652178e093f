package net.symevan.bpm.engine.inter;

import java.util.HashMap;
import java.util.Map;

import net.symevan.bpm.client.ActivityDef;
import net.symevan.bpm.client.BPMSessionFactory;
import net.symevan.bpm.client.ProcessDef;
import net.symevan.bpm.engine.BPMException;
import net.symevan.bpm.engine.BPMSessionHandle;
import net.symevan.common.logging.Log;
import net.symevan.common.logging.LogFactory;

/**
 * Stand-in for the engine's store of activity definitions over the activities of the sample
 * data. What is saved is kept for the JVM's life and logged.
 */
public class EIActivityDefManager {

	private static final EIActivityDefManager INSTANCE = new EIActivityDefManager();

	private static final Log log = LogFactory.getLog("bpm", EIActivityDefManager.class);

	private final Map<String, EIActivityDef> store = new HashMap<String, EIActivityDef>();

	public static EIActivityDefManager getInstance() {
		return INSTANCE;
	}

	/** The activity with that id, or null for an unknown id. */
	public synchronized EIActivityDef loadByKey(String activityDefId) throws BPMException {
		if (!store.containsKey(activityDefId)) {
			for (ProcessDef pd : new BPMSessionFactory().newClientService(new BPMSessionHandle(activityDefId), "bpm")
					.getProcessDefList(null, null, null)) {
				for (ActivityDef ad : pd.getActiveProcessDefVersion().getAllActivityDefs()) {
					if (ad.getActivityDefId().equals(activityDefId)) {
						store.put(activityDefId, new EIActivityDef(activityDefId));
					}
				}
			}
		}
		return store.get(activityDefId);
	}

	public synchronized void save(EIActivityDef activityDef) {
		log.info("saved activity " + activityDef);
	}
}
