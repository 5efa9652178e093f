package net.symevan.node.config;

/**
 * 初始化加载Tree树的时需要控制两个关键地方：Icon(图标)、Maenu(目录链上的右键菜单)
 * 
 */
public class NodeMenuConstants {

	/***
	 * 个人应用菜单
	 */
	public static final String USER_MENU = "userMenu";
	/***
	 * 程序菜单
	 */
	public static final String PROGRAM_MENU = "programMenu";
	/***
	 * 模型菜单（主题、风格等）
	 */
	public static final String MODEL_MENU = "modelMenu";

	/***
	 * 快捷方式菜单
	 */
	public static final String SORTCUT_MENU = "shortcut";
	
	/***
	 * 默认菜单管控
	 */
	public static final String DEFAULT_MENU = "default";
	
	/***
	 * 默认菜单管控
	 */
	public static final String DEFAULT_FILE = "default_file";

}
