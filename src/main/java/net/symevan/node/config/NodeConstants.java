/*
 * Collects node-tree settings: manager and factory class names, registration types, entity kinds,
 * action names, and filesystem and icon paths. Most paths are built at class load from two roots:
 * DEFAULT_ROOT from the template path and BPMHOME from the server home. Loading this class
 * therefore calls those helpers, and later fields rely on earlier ones through declaration order.
 * Many path and action fields are non-final statics and can be reassigned at runtime.
 */
package net.symevan.node.config;

import java.io.File;

import net.symevan.bpm.engine.config.BPMConfig;
import net.symevan.fdt.define.designer.utils.HtmlFileUtil;

/**
 * 和Node相关设置，及基础支撑
 */
public class NodeConstants {

	/***
	 * 节点管理器ID
	 */
	public static final String NODEMANAGER = "NodeManager";
	/***
	 * 节点管理器默认实现类
	 */
	public static final String MANAGER_AdminNodeManager = "net.symevan.node.manager.AdminNodeManager";

	public static final String FACTORY_FILEIMPLEMENT = "net.symevan.node.factory.FileNodeFactory";

	/***
	 * 系统服务类别 人员、流程、角色等
	 */
	public static final String REGTYPE_USM = "usm_MiddleWare";
	/***
	 * 流程中心服务端
	 */
	public static final String REGTYPE_WORKFLOW = "workflow_MiddleWare";
	/***
	 * 正则表达式
	 */
	public static final String REGTYPE_REGEX = "regex";
	/***
	 * 系统系统
	 */
	public static final String REGTYPE_SYS = "sys";

	/***
	 * 节点类型 目录形式
	 */
	public static final String ENTITY_FOLDER = "folder";
	/***
	 * 节点类型 文件形式
	 */
	public static final String ENTITY_FILE = "file";

	/*****************
	 * 节点动作类型 节点动作：file型节点强调的是读写、复制等形式
	 */
	public static String ACTSTATE_UPLOAD = "upload";

	/**
	 * These action names cover copy, move, update, delete, rename and folder creation for
	 * file-type nodes.
	 */
	public static String ACTSTATE_COPY = "copy";
	public static String ACTSTATE_MOVE = "move";
	public static String ACTSTATE_UPDATE = "update";
	public static String ACTSTATE_DEL = "del"; // 删除
	public static String ACTSTATE_RENAME = "rename";
	public static String ACTSTATE_CREATEDIR = "createDir";

	/**
	 * substring(1) drops the first character of the template path, so "/web/" becomes "web/".
	 */
	public static String DEFAULT_ROOT = HtmlFileUtil
			.getSrcTemplateAbsolutePath("").substring(1);
	public static String DEFAULT_CLASS = DEFAULT_ROOT + "WEB-INF" + "/"
			+ "classes" + "/";
	
	/***
	 * 桌面设计器全局根路径
	 * 环境变量指列表
	 */
	public static String BPMHOME = BPMConfig.getServerHome().replace("/", File.separator);
	/**
	 * BPMHOME has its slashes turned into the platform separator, so paths built from it, and
	 * FileNodeAdapter's comparison against absolute paths, use one separator style.
	 */
	public static String FORMTEMP = BPMHOME + File.separator + "formTemp";
	/**
	 * 桌面设计器环境节点
	 * 工作流环节点（应用及其主表及其明细表，组织，人员，角色，职务，流程模板定义。。。存于DB中，故而在内存中有域）
	 */
	public static String BPMHOME_DEVELOP = FORMTEMP + File.separator+"develop";
	
	public static String BPMHOME_APPLICTIONMANAGER = FORMTEMP + File.separator+"applicationManager";
	/***
	 * 流程中心--管理（模板设计器） 
	 * 用于辅助设计流程环节设计
	 * 基层的CRUD功能针对的是应用，人员内环节点
	 * 其间有关联点域
	 */
	public static String BPMHOME_APPLICTIONMANAGER_WORKFLOW = BPMHOME_APPLICTIONMANAGER + File.separator+"workflowCenter";
	public static String BPMHOME_APPLICTIONMANAGER_APP = BPMHOME_APPLICTIONMANAGER + File.separator+"appTree";
	public static String BPMHOME_APPLICTIONMANAGER_ORG = BPMHOME_APPLICTIONMANAGER + File.separator+"orgTree";
	
	public static String PUBLISH_SYS_NAME = "sys";
	public static String PUBLISH_SYS_PATH = DEFAULT_ROOT + PUBLISH_SYS_NAME;
	
	/**
	 * 虚拟机环境运行系统名称 (域name)
	 */
	public static String RUNNING_SYS = "/" + PUBLISH_SYS_NAME;

	/***
	 * 图标路径创建节点图 图标路径
	 */
	public static final String DEFAULT_ICON_PATH = "/desktop/widgets/jdsexplorer/resouces/images/";
	/**
	 * Icon paths for a folder with children, an empty folder and a file, chosen in
	 * FileNodeAdapter.fill.
	 */
	public static String FOLDER_FUll_ICON = DEFAULT_ICON_PATH + "folder_full.png";
	public static String FOLDER_EMPT_ICON = DEFAULT_ICON_PATH + "folder_empt.png";
	public static String File_ICON = DEFAULT_ICON_PATH + "system-software-33.png";
	
	/**
	 * 转换器扫包规则
	 */
	public static String CONVERTER_PATH = DEFAULT_ROOT + "WEB-INF/classes/net/symevan/node/converter";

}
