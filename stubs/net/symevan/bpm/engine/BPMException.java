package net.symevan.bpm.engine;

/**
 * Stand-in for the workflow server's error.
 */
public class BPMException extends Exception {

	public BPMException(Throwable cause) {
		super(cause);
	}
}
