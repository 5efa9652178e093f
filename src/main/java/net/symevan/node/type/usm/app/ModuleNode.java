/*
 * Model node for a module entry: a ModelNode subclass that adds one uuid string and is mapped as
 * entity type file rather than folder.
 */
package net.symevan.node.type.usm.app;

import net.symevan.bpm.data.xmlproxy.manager.MappingType;
import net.symevan.node.type.base.ModelNode;

@MappingType(
		id = "ModuleNode",
		name = "模块",
		icon = "",
		clazz = "net.symevan.node.type.usm.app.ModuleNode",
		converter = "net.symevan.node.converter.usm.app.ModuleNodeConverter",
		entityType = "file",
		regex = "usmCache_module",
		regexType = "usm_MiddleWare",
		priority = 0,
		allowDrag = false,
		allowDrop = false,
		isDelete = false,
		group = "",
		thumb = "",
		userMenu = "ModuleNodeType"		
		)
public class ModuleNode  extends ModelNode{

	/**
	 * 模块id
	 */
	private  String	 uuid;

	public String getUuid() {
		return uuid;
	}

	/**
	 * uuid stays null until this is called, and any value, null included, is stored without
	 * checks.
	 */
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	
}
