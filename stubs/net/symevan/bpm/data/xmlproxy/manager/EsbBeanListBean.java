package net.symevan.bpm.data.xmlproxy.manager;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the platform's ESB bean list.
 */
public class EsbBeanListBean {

	private final Map<String, EsbBean> esbBeanMap = new LinkedHashMap<String, EsbBean>();

	/** id to bean. */
	public Map<String, EsbBean> getEsbBeanMap() {
		return esbBeanMap;
	}
}
