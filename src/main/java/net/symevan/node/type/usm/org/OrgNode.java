package net.symevan.node.type.usm.org;

import net.symevan.bpm.data.xmlproxy.manager.MappingType;
import net.symevan.node.type.base.ModelNode;

/**
 * Mapped like PersonNode, but for the org cache; clazz is plain text and must follow any rename
 * or move.
 */
@MappingType(
		id = "OrgNode",
		name = "部门",
		icon = "",
		clazz = "net.symevan.node.type.usm.org.OrgNode",
		converter = "net.symevan.node.converter.usm.org.OrgNodeConverter",
		entityType = "folder",
		regex = "usmCache_org",
		regexType = "usm_MiddleWare",
		priority = 0,
		allowDrag = false,
		allowDrop = false,
		isDelete = false,
		group = "",
		thumb = "",
		userMenu = "orgNodeType"		
		)
public class OrgNode extends ModelNode {
	/**
	 * 部门id
	 */
	private  String	 uuid;

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}	
}
