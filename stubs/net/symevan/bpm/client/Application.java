package net.symevan.bpm.client;

/**
 * Stand-in for the engine's application callback that lists the kinds of flow.
 */
public interface Application {

	/** Each row is {Chinese name, English name}. */
	String[][] getFlowKindList(String personId);
}
