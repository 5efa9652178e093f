package net.symevan.bpm.data.xmlproxy.manager;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the platform's mapping annotation: it maps a node type to its converter and to the
 * rule (regex and regexType) that picks the type for a path.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MappingType {
	String id();

	String name();

	String icon();

	String clazz();

	String converter();

	String entityType();

	String regex();

	String regexType();

	int priority();

	boolean allowDrag();

	boolean allowDrop();

	boolean isDelete();

	String group();

	String thumb();

	String userMenu();
}
