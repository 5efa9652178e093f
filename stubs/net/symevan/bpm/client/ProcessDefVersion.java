package net.symevan.bpm.client;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the workflow server's version of a process definition.
 */
public class ProcessDefVersion {

	private final List<ActivityDef> activityDefs = new ArrayList<ActivityDef>();

	public List<ActivityDef> getAllActivityDefs() {
		return activityDefs;
	}
}
