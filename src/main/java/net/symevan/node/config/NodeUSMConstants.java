package net.symevan.node.config;

/**
 * 常量集合
 * 
 */
public class NodeUSMConstants {

	/***
	 * 节点领域控制
	 */
	public static final String CACHE_NODEDOMAIN_USM = "usmCache";

	/***
	 * 人员
	 */
	public static final String PERSON = "Person";
	/***
	 * 组织
	 */
	public static final String ORG = "Org";
	/***
	 * 角色
	 */
	public static final String ROLE = "role";
	/***
	 * 岗位
	 */
	public static final String POSITION = "position";
	/***
	 * 级别
	 */
	public static final String LEVEL = "level";
	/***
	 * 职务
	 */
	public static final String DUTY = "duty";
	
	/***
	 * 组织认领区域
	 */
	public static final String GROUP = "group";

	/***
	 * 应用
	 */
	public static final String APP = "App";
	/***
	 * 框架组建
	 */
	public static final String MODULE = "Module";
}
