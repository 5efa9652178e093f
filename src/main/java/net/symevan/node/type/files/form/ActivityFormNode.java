/*
 * Registers a deletable activity-form file node type that reuses the shared form converter.
 */
package net.symevan.node.type.files.form;

import net.symevan.bpm.data.xmlproxy.manager.MappingType;

/**
 * The regex needs three dot-free segments after workflowCenter, then an .htm or .html name, e.g.
 * /applicationManager/workflowCenter/a/b/c/f.html.
 */
@MappingType(
		id = "ActivityFormNode",
		name = "活动表单",
		entityType = "file",
		icon = "", //图标
		converter = "net.symevan.node.converter.files.FormNodeConverter",//转换类
		clazz = "net.symevan.node.type.files.form.ActivityFormNode",// 结点类
		userMenu = "activityFormNodeType",//用户可以添加菜单
		isDelete = true,
		priority=1,
		regex = "^/applicationManager/workflowCenter(/[^/.]*){3}/.+\\.htm[l]?",
		regexType = "regex",
		thumb = "",
		group = "",
		allowDrag = false,//是否允许拖动 
		allowDrop = false//是否允许接收其他数据
)
public class ActivityFormNode extends FormNode {

}
