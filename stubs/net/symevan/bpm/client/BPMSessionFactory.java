/*
 * New client each call, arguments ignored.
 */
package net.symevan.bpm.client;

import net.symevan.bpm.engine.BPMException;
import net.symevan.bpm.engine.BPMSessionHandle;
import net.symevan.bpm.engine.WorkflowClientService;

/**
 * Stand-in for the workflow server's session factory.
 */
public class BPMSessionFactory {

	public WorkflowClientService newClientService(BPMSessionHandle session, String system) throws BPMException {
		return new WorkflowClientService();
	}
}
