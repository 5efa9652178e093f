package net.symevan.fdt.define.designer.utils;

import java.io.File;

import net.symevan.bpm.engine.config.BPMConfig;

/**
 * Stand-in for the form designer's constants: its temp folder comes from the system property
 * fdt.temp, by default fdtTemp under the server home.
 */
public class FdtConst {

	public static final String TEMP_PREFIX = new File(System.getProperty("fdt.temp",
			BPMConfig.getServerHome() + File.separator + "fdtTemp")).getAbsolutePath();
}
