/*
 * Workflow process node: a NormalModelNode subclass with four free-form string properties, each
 * behind a plain getter and setter that store values as given.
 */
package net.symevan.node.type.workflow;

import net.symevan.bpm.data.xmlproxy.manager.MappingType;
import net.symevan.node.type.container.NormalModelNode;

/**
 * Shares the folder entity type and regexType workflow_MiddleWare with ActivityNode, but uses the
 * workflowCache_process pattern and the processType user menu.
 */
@MappingType(
		id = "ProcessNode",
		name = "流程结点",
		icon = "/desktop/widgets/jdsexplorer/resouces/images/process_s1.png",
		clazz = "net.symevan.node.type.workflow.ProcessNode",
		converter = "net.symevan.node.converter.workflow.ProcessNodeConverter",
		entityType = "folder",
		regex = "workflowCache_process",
		regexType = "workflow_MiddleWare",
		priority = 0,
		allowDrag = false,
		allowDrop = false,
		isDelete = false,
		group = "",
		thumb = "",
		userMenu = "processType"		
		)
public class ProcessNode extends NormalModelNode{
	/**
	 * 流程运行状态。可以为运行（Running）、停止（Stop）和暂停（Pause）
	 */
	private String runState;
	/**
	 * 流程版本号
	 */
	private String version;

	/**
	 * 流程所在的应用域
	 */
	private String appDomain;


	/**
	 * 流程结点的类型。可以为顺序流程（SequentialProcess）和事件流程（EventProcess）
	 */
	private String procType;

	/**
	 * 流程运行状态。可以为运行（Running）、停止（Stop）和暂停（Pause）
	 *
	 * @return
	 */
	public String getRunState() {
		return runState;
	}

	/**
	 * 流程运行状态。可以为运行（Running）、停止（Stop）和暂停（Pause）
	 *
	 * @param runState
	 */
	public void setRunState(String runState) {
		// Any string, null included, is stored; nothing limits it to Running, Stop or Pause.
		this.runState = runState;
	}

	/**
	 * 流程版本号
	 *
	 * @return
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * 流程版本号
	 *
	 * @param version
	 */
	public void setVersion(String version) {
		// version is kept as text, so comparing it as text puts "10" before "9"; callers must
		// parse it to order versions.
		this.version = version;
	}



	/**
	 * 流程所在的应用域
	 *
	 * @return
	 */
	public String getAppDomain() {
		return appDomain;
	}

	/**
	 * 流程所在的应用域
	 *
	 * @param appDomain
	 */
	public void setAppDomain(String appDomain) {
		this.appDomain = appDomain;
	}


	/**
	 * 流程结点的类型。可以为顺序流程（SequentialProcess）和事件流程（EventProcess）
	 *
	 * @return
	 */
	public String getProcType() {
		return procType;
	}

	/**
	 * 流程结点的类型。可以为顺序流程（SequentialProcess）和事件流程（EventProcess）
	 *
	 * @param procType
	 */
	public void setProcType(String procType) {
		this.procType = procType;
	}
}
