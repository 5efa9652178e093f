/*
 * Each getter returns the matching element of the wrapped MappingType, unchanged.
 */
package net.symevan.bpm.data.xmlproxy.manager;

/**
 * Stand-in for the platform's mapping bean: the values of one class's MappingType.
 */
public class MappingBUSBean {

	private final MappingType type;

	public MappingBUSBean(MappingType type) {
		this.type = type;
	}

	public String getIcon() {
		return type.icon();
	}

	public String getClazz() {
		return type.clazz();
	}

	public String getConverter() {
		return type.converter();
	}

	public String getEntityType() {
		return type.entityType();
	}

	public String getRegex() {
		return type.regex();
	}

	public String getRegexType() {
		return type.regexType();
	}

	public int getPriority() {
		return type.priority();
	}

	public boolean isAllowDrag() {
		return type.allowDrag();
	}

	public boolean isAllowDrop() {
		return type.allowDrop();
	}

	public boolean isDelete() {
		return type.isDelete();
	}

	public String getGroup() {
		return type.group();
	}

	public String getUserMenu() {
		return type.userMenu();
	}
}
