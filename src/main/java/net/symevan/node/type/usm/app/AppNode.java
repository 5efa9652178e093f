/*
 * Model node for an application entry: a ModelNode subclass that adds one uuid string, with its
 * mapping set out in the annotation below.
 */
package net.symevan.node.type.usm.app;

import net.symevan.bpm.data.xmlproxy.manager.MappingType;
import net.symevan.node.type.base.ModelNode;

/**
 * The clazz and converter values name classes by full string, so renaming either class means
 * editing these strings.
 */
@MappingType(
		id = "AppNode",
		name = "应用",
		icon = "",
		clazz = "net.symevan.node.type.usm.app.AppNode",
		converter = "net.symevan.node.converter.usm.app.AppNodeConverter",
		entityType = "folder",
		regex = "usmCache_app",
		regexType = "usm_MiddleWare",
		priority = 0,
		allowDrag = false,
		allowDrop = false,
		isDelete = false,
		group = "",
		thumb = "",
		userMenu = "AppNodeType"		
		)
public class AppNode  extends ModelNode {
	/**
	 * 应用id
	 */
	private  String	 uuid;

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

}
