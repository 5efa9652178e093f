package net.symevan.bpm.engine.inter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the engine's stored activity definition and its extended attributes. A top
 * attribute is held under "TYPE.NAME"; a longer dotted path walks down its children by name.
 */
public class EIActivityDef {

	private final String activityDefId;
	private final Map<String, EIAttributeDef> attributes = new LinkedHashMap<String, EIAttributeDef>();

	EIActivityDef(String activityDefId) {
		this.activityDefId = activityDefId;
	}

	public void setAttribute(String type, EIAttributeDef attribute) {
		attributes.put(type + "." + attribute.getName(), attribute);
	}

	/** The attribute at TYPE.NAME[.CHILD...], or null where it is absent. */
	public EIAttributeDef getAttribute(String path) {
		String[] names = path.split("\\.");
		EIAttributeDef attribute = names.length < 2 ? null : attributes.get(names[0] + "." + names[1]);
		for (int i = 2; i < names.length && attribute != null; i++) {
			attribute = attribute.getChild(names[i]);
		}
		return attribute;
	}

	public String getAttributeValue(String path) {
		EIAttributeDef attribute = getAttribute(path);
		return attribute == null ? null : attribute.getValue();
	}

	public String toString() {
		return activityDefId + " " + attributes;
	}
}
