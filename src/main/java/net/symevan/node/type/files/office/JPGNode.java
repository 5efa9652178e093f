package net.symevan.node.type.files.office;

import net.symevan.bpm.data.xmlproxy.manager.MappingType;
import net.symevan.node.type.base.FileNode;

/**
 * @description：JPG 文档类型
 * @ClassName JPGNode
 */
@MappingType(
		id="JPGNode",
		name = "JPG类型",
		entityType = "file",
		icon = "/desktop/widgets/jdsexplorer/resouces/images/system-software-35.png", //图标
		converter = "net.symevan.node.converter.files.office.OfficeNodeConverter",//转换类
		clazz = "net.symevan.node.type.files.office.JPGNode",// 结点类
		userMenu = "officeType", //用户可以添加菜单
		isDelete = true,
		priority=1,
		regex = ".*(jpg|png|gif|jpeg|bmp)$",
		regexType = "regex",
		thumb = "",
		group = "",
		allowDrag = true,//是否允许拖动 
		allowDrop = true//是否允许接收其他数据
)
public class JPGNode extends FileNode {

}
