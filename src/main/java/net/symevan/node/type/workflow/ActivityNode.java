/*
 * Workflow activity node: a NormalModelNode subclass that adds a free-form activityType string and
 * is mapped as a folder under regexType workflow_MiddleWare.
 */
package net.symevan.node.type.workflow;

import net.symevan.bpm.data.xmlproxy.manager.MappingType;
import net.symevan.node.type.container.NormalModelNode;

/**
 * converter and userMenu are plain strings, so the compiler does not catch a typo in them or a
 * renamed converter class.
 */
@MappingType(
		id = "ActivityNode",
		name = "活动结点",
		icon = "/desktop/widgets/jdsexplorer/resouces/images/activity_s1.png",
		clazz = "net.symevan.node.type.workflow.ActivityNode",
		converter = "net.symevan.node.converter.workflow.ActivityNodeConverter",
		entityType = "folder",
		regex = "workflowCache_activity",
		regexType = "workflow_MiddleWare",
		priority = 0,
		allowDrag = false,
		allowDrop = false,
		isDelete = false,
		group = "",
		thumb = "",
		userMenu = "activityType"		
		)
public class ActivityNode extends NormalModelNode {
	/**
	 * 活动结点类型。可以为事形（StartEvent、Endevent）或者为活动形。
	 */
	private String activityType;

	/**
	 * 活动结点类型。可以为事形（StartEvent、Endevent）或者为活动形。
	 *
	 * @return
	 */
	public String getActivityType() {
		return activityType;
	}

	/**
	 * 活动结点类型。可以为事形（StartEvent、Endevent）或者为活动形。
	 *
	 * @param activityType
	 */
	public void setActivityType(String activityType) {
		this.activityType = activityType;
	}
}
