/*
 * Holds an activity's id, name and owning process as given.
 */
package net.symevan.bpm.client;

import net.symevan.bpm.engine.BPMException;

/**
 * Stand-in for the workflow server's activity definition, read from the sample data.
 */
public class ActivityDef {

	private final String activityDefId;
	private final String name;
	private final ProcessDef processDef;

	public ActivityDef(String activityDefId, String name, ProcessDef processDef) {
		this.activityDefId = activityDefId;
		this.name = name;
		this.processDef = processDef;
	}

	public String getActivityDefId() {
		return activityDefId;
	}

	public String getName() {
		return name;
	}

	public ProcessDef getProcessDef() throws BPMException {
		return processDef;
	}
}
