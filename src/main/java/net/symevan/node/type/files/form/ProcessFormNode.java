/*
 * Registers a deletable process-form file node type that reuses the shared form converter.
 */
package net.symevan.node.type.files.form;

import net.symevan.bpm.data.xmlproxy.manager.MappingType;

/**
 * The regex needs two dot-free segments after workflowCenter, then .htm or .html:
 * /applicationManager/workflowCenter/a/b/f.htm fits, and .+ may span further slashes.
 */
@MappingType(
		id = "ProcessFormNode",
		name = "流程表单",
		entityType = "file",
		icon = "", //图标
		converter = "net.symevan.node.converter.files.FormNodeConverter",//转换类
		clazz = "net.symevan.node.type.files.form.ProcessFormNode",// 结点类
		userMenu = "processFormNodeType",//用户可以添加菜单
		isDelete = true,
		priority=1,
		regex = "^/applicationManager/workflowCenter(/[^/.]*){2}/.+\\.htm[l]?",
		regexType = "regex",
		thumb = "",
		group = "",
		allowDrag = false,//是否允许拖动 
		allowDrop = false//是否允许接收其他数据
)
public class ProcessFormNode extends FormNode {

}
