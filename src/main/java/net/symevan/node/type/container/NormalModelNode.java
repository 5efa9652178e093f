package net.symevan.node.type.container;

import net.symevan.bpm.data.xmlproxy.manager.MappingType;
import net.symevan.node.type.base.ModelNode;

/**
 * @description：流程模型 普通结点类型
 * @ClassName NormalModelNode
 */
@MappingType(
		id = "NormalModelNode",
		name = "容器",
		entityType = "folder",
		icon = "", //图标
		converter = "net.symevan.node.converter.container.NormalModelNodeConverter",//转换类
		clazz = "net.symevan.node.type.container.NormalModelNode",// 结点类
		userMenu = "NormalModelNodeType", //用户可以添加菜单
		isDelete = false,
		priority=0,
		regex = "^(/(develop|resource|workflowCenter)),^/applicationManager/workflowCenter/[^/.]*,^(/applicationManager/(appTree|orgTree))",
		regexType = "regex",
		thumb = "",
		group = "",
		allowDrag = false,//是否允许拖动 
		allowDrop = false)//是否允许接收其他数据
public class NormalModelNode extends ModelNode {

}
