package net.symevan.bpm.engine.inter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's extended attribute of an activity: id, type, name, value and the
 * child attributes that name it as parent.
 */
public class EIAttributeDef {

	private String id;
	private String type;
	private String name;
	private String value;
	private final List<EIAttributeDef> children = new ArrayList<EIAttributeDef>();

	public void setId(String id) {
		this.id = id;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/** Makes this attribute a child of parent. */
	public void setParent(EIAttributeDef parent) {
		parent.children.add(this);
	}

	EIAttributeDef getChild(String childName) {
		for (EIAttributeDef child : children) {
			if (child.name.equals(childName)) {
				return child;
			}
		}
		return null;
	}

	public String toString() {
		return name + (value == null ? "" : "=" + value) + (children.isEmpty() ? "" : children.toString());
	}
}
