package net.symevan.bpm.engine;

/**
 * Stand-in for the workflow server's session handle; the stand-in keeps no sessions.
 */
public class BPMSessionHandle {

	public BPMSessionHandle(String sessionId) {
	}
}
