/*
 * Registers a resource-centre node type of entity kind file whose regex holds NodeDomain_module
 * with regexType sys instead of a path pattern. It extends AbstractNode directly rather than
 * ModelNode and adds a uuid and a url to the inherited node properties.
 */
package net.symevan.node.type.container;

import net.symevan.bpm.data.xmlproxy.manager.MappingType;
import net.symevan.node.type.base.AbstractNode;

/**
 * @description：新设计模块对象 （用于资源中心的新设计模块)
 * @ClassName SystemModuleNode
 */
@MappingType(
		id="SystemModuleNode",
		name = "系统目录",
		entityType = "file",
		icon = "", //图标
		converter = "net.symevan.node.converter.container.SystemModuleNodeConverter",//转换类
		clazz = "net.symevan.node.type.container.SystemModuleNode",// 结点类
		userMenu = "SystemModuleNodeType", //用户可以添加菜单
		isDelete = false,
		priority=9,
		regex = "NodeDomain_module",
		regexType = "sys",
		thumb = "",
		group = "",
		allowDrag = false,//是否允许拖动 
		allowDrop = false//是否允许接收其他数据
)
public class SystemModuleNode extends AbstractNode {

	/**
	 * Both fields are plain properties with no checks; null is accepted and returned as set.
	 */
	private String uuid;
	private String url;
	
	
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getUuid() {
		return uuid;
	}
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	
	
}
