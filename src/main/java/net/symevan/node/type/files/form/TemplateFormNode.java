package net.symevan.node.type.files.form;

import net.symevan.bpm.data.xmlproxy.manager.MappingType;

/**
 * @description：通用表单元素结点 
 * @ClassName TemplateFormNode
 */
@MappingType(
		id = "TemplateFormNode",
		name = "通用表单",
		entityType = "file",
		icon = "", //图标
		converter = "net.symevan.node.converter.files.FormNodeConverter",//转换类
		clazz = "net.symevan.node.type.files.form.TemplateFormNode",// 结点类
		userMenu = "TemplateFormNodeType",//用户可以添加菜单
		isDelete = true,
		priority=0,
		regex = "^/[\\w\\W\\u4400-\\u9fa5]*/[\\w\\u4400-\\u9fa5]+\\.htm[l]?",
		regexType = "regex",
		thumb = "",
		group = "",
		allowDrag = false,//是否允许拖动 
		allowDrop = false//是否允许接收其他数据
)
public class TemplateFormNode extends FormNode {
	

}
