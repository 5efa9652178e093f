package net.symevan.bpm.engine.config;

import java.io.File;

/**
 * Stand-in for the engine's settings: the platform's home folder comes from the system property
 * bpm.home (bpmhome under the working folder where it is not set).
 */
public class BPMConfig {

	public static String getServerHome() {
		return new File(System.getProperty("bpm.home", "bpmhome")).getAbsolutePath();
	}
}
