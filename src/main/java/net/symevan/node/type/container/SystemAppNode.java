package net.symevan.node.type.container;

import net.symevan.bpm.data.xmlproxy.manager.MappingType;
import net.symevan.node.type.base.ModelNode;

/**
 * @description：流程模型数具中的结点类型 (分类目录)
 * @ClassName SystemAppNode
 */
@MappingType(
		id="SystemAppNode",
		name = "系统目录",
		entityType = "folder",
		icon = "", //图标
		converter = "net.symevan.node.converter.container.SystemAppNodeConverter",//转换类
		clazz = "net.symevan.node.type.container.SystemAppNode",// 结点类
		userMenu = "SystemAppNodeType", //用户可以添加菜单
		isDelete = false,
		priority=9,
		regex = "NodeDomain_app",
		regexType = "sys",
		thumb = "",
		group = "",
		allowDrag = false,//是否允许拖动 
		allowDrop = false//是否允许接收其他数据
)
public class SystemAppNode extends ModelNode {

}
