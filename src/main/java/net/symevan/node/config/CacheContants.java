/*
 * Holds the string keys that name the node cache domains: a general domain, common app and module
 * domains, usm and workflow domains with sub-domain keys formed by adding a suffix such as _person
 * or _process, and a publisher key.
 */
package net.symevan.node.config;

/**
 * cache通用常量 AppName 框架级别，一般不具有可讨论性
 */
public class CacheContants {

	// 通用 ************************************************************
	/***
	 * 节点领域控制，默认只操作cm范围内节点，人员、框架、组件节点 各管理端有各自与关联的域 按节点区分
	 */
	public static final String CACHE_NODEDOMAIN = "NodeDomain";
	/***
	 * 节点领域控制，默认只操作common范围内节点，应用节点 各管理端有各自与关联的域
	 */
	public static final String CACHE_NODEDOMAIN_COMMON_APP = "NodeDomain_app";
	/***
	 * 节点领域控制，默认只操作common范围内节点，框架组件节点 各管理端有各自与关联的域
	 */
	public static final String CACHE_NODEDOMAIN_COMMON_MODULE = "NodeDomain_module";
	/***
	 * 节点领域控制，默认只操作人员范围内节点 各管理端有各自与关联的域 按业务区分
	 */
	public static final String CACHE_NODEDOMAIN_USM = "usmCache";

	/**
	 * The person sub-domain key is the usm key plus _person, the same pattern as the org, app and
	 * module keys below.
	 */
	public static final String CACHE_NODEDOMAIN_USM_PERSON = "usmCache_person";
	/***
	 * 节点领域控制，默认只操作人员范围内节点 各管理端有各自与关联的域
	 */
	public static final String CACHE_NODEDOMAIN_USM_ORG = "usmCache_org";
	/***
	 * 节点领域控制，默认只操作人员范围内节点 各管理端有各自与关联的域
	 */
	public static final String CACHE_NODEDOMAIN_USM_APP = "usmCache_app";
	/***
	 * 节点领域控制，默认只操作人员范围内节点 各管理端有各自与关联的域
	 */
	public static final String CACHE_NODEDOMAIN_USM_MODULE = "usmCache_module";
	
	/***
	 * 节点领域控制，默认只操作人员范围内节点 各管理端有各自与关联的域 按业务区分
	 */
	public static final String CACHE_NODEDOMAIN_WORKFLOW = "workflowCache";

	/**
	 * The process sub-domain key is the workflow key plus _process, the same pattern as the
	 * activity key.
	 */
	public static final String CACHE_NODEDOMAIN_WORKFLOW_PROCESS = "workflowCache_process";
	/***
	 * 节点领域控制，默认只操作人员范围内节点 各管理端有各自与关联的域
	 */
	public static final String CACHE_NODEDOMAIN_WORKFLOW_ACTIVITY = "workflowCache_activity";
	
	/***
	 * 注册用到
	 */
	public static final String CACHE_PUBLISHER = "publisher";

}
