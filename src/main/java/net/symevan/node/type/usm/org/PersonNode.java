/*
 * Model node for a person entry: a ModelNode subclass that adds one uuid string and is mapped as a
 * file with its own icon image path.
 */
package net.symevan.node.type.usm.org;

import net.symevan.bpm.data.xmlproxy.manager.MappingType;
import net.symevan.node.type.base.ModelNode;

/**
 * regexType usm_MiddleWare is shared with AppNode and ModuleNode, while regex usmCache_person is
 * unique to this type.
 */
@MappingType(
		id = "PersonNode",
		name = "人员",
		icon = "/desktop/widgets/jdsexplorer/resouces/images/person_s1.png",
		clazz = "net.symevan.node.type.usm.org.PersonNode",
		converter = "net.symevan.node.converter.usm.org.PersonNodeConverter",
		entityType = "file",
		regex = "usmCache_person",
		regexType = "usm_MiddleWare",
		priority = 0,
		allowDrag = false,
		allowDrop = false,
		isDelete = false,
		group = "",
		thumb = "",
		userMenu = "personNodeType"		
		)
public class PersonNode extends ModelNode {
	/**
	 * 节点id
	 */
	private  String	 uuid;

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}	
}
