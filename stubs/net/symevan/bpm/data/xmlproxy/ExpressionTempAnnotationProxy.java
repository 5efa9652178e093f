package net.symevan.bpm.data.xmlproxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ScanResult;
import net.symevan.bpm.data.xmlproxy.manager.MappingBUSBean;
import net.symevan.bpm.data.xmlproxy.manager.MappingType;

/**
 * Stand-in for the platform's mapping proxy: the classes under net.symevan.node that carry
 * MappingType, found once by ClassGraph, one MappingBUSBean each, in class-name order.
 */
public class ExpressionTempAnnotationProxy {

	private final List<MappingBUSBean> list = new ArrayList<MappingBUSBean>();

	private final Map<String, MappingBUSBean> mapById = new TreeMap<String, MappingBUSBean>();

	public ExpressionTempAnnotationProxy() {
		Map<String, MappingType> byClassName = new TreeMap<String, MappingType>();
		try (ScanResult scan = new ClassGraph().enableAnnotationInfo().acceptPackages("net.symevan.node")
				.addClassLoader(getClass().getClassLoader()).scan()) {
			for (Class<?> c : scan.getClassesWithAnnotation(MappingType.class.getName()).loadClasses()) {
				byClassName.put(c.getName(), c.getAnnotation(MappingType.class));
			}
		}
		for (MappingType type : byClassName.values()) {
			MappingBUSBean bus = new MappingBUSBean(type);
			list.add(bus);
			mapById.put(type.id(), bus);
		}
	}

	/** A new list each call, so that callers may sort it. */
	public List<MappingBUSBean> getAllExpressionTempList() {
		return new ArrayList<MappingBUSBean>(list);
	}

	public Map<String, MappingBUSBean> getAllExpressionTempMapById() {
		return mapById;
	}
}
