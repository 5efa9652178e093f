package net.symevan.node.type.files.office;

import net.symevan.bpm.data.xmlproxy.manager.MappingType;
import net.symevan.node.type.base.FileNode;

/**
 * @description：PPT 文档类型
 * @ClassName PPTNode
 */
@MappingType(
		id="PPTNode",
		name = "PPT类型",
		entityType = "file",
		icon = "/desktop/widgets/jdsexplorer/resouces/images/system-software-21.png", //图标
		converter = "net.symevan.node.converter.files.office.OfficeNodeConverter",//转换类
		clazz = "net.symevan.node.type.files.office.PPTNode",// 结点类
		userMenu = "officeType", //用户可以添加菜单
		isDelete = true,
		priority=1,
		regex = ".*(ppt)$",
		regexType = "regex",
		thumb = "",
		group = "",
		allowDrag = true,//是否允许拖动 
		allowDrop = true//是否允许接收其他数据
)
public class PPTNode extends FileNode {

}
