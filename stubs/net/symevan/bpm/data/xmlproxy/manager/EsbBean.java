package net.symevan.bpm.data.xmlproxy.manager;

/**
 * Stand-in for the platform's ESB bean: an id and the class that serves it.
 */
public class EsbBean {

	private final String id;
	private final String clazz;

	public EsbBean(String id, String clazz) {
		this.id = id;
		this.clazz = clazz;
	}

	public String getId() {
		return id;
	}

	public String getClazz() {
		return clazz;
	}
}
