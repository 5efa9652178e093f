package net.symevan.node.type.files.office;

import net.symevan.bpm.data.xmlproxy.manager.MappingType;
import net.symevan.node.type.base.FileNode;

/**
 * @description：Excel 结点类型 
 * @ClassName ExcelNode
 */
@MappingType(
		id="ExcelNode",
		name = "Excel类型",
		entityType = "file",
		icon = "/desktop/widgets/jdsexplorer/resouces/images/system-software-16.png", //图标
		converter = "net.symevan.node.converter.files.office.OfficeNodeConverter",//转换类
		clazz = "net.symevan.node.type.files.office.ExcelNode",// 结点类
		userMenu = "officeType", //用户可以添加菜单
		isDelete = true,
		priority=1,
		regex = ".*(xls)$",
		regexType = "regex",
		thumb = "",
		group = "",
		allowDrag = true,//是否允许拖动 
		allowDrop = true//是否允许接收其他数据
)
public class ExcelNode extends FileNode {
	
}
