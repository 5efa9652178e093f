package net.symevan.bpm.client;

import net.symevan.bpm.engine.BPMException;

/**
 * Stand-in for the workflow server's process definition, read from the sample data.
 */
public class ProcessDef {

	private final String processDefId;
	private final String name;
	private final String classification;
	private final ProcessDefVersion activeVersion = new ProcessDefVersion();

	public ProcessDef(String processDefId, String name, String classification) {
		this.processDefId = processDefId;
		this.name = name;
		this.classification = classification;
	}

	public String getProcessDefId() {
		return processDefId;
	}

	public String getName() {
		return name;
	}

	/** null where the process has no classification. */
	public String getClassification() {
		return classification;
	}

	public ProcessDefVersion getActiveProcessDefVersion() throws BPMException {
		return activeVersion;
	}
}
