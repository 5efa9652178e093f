/*
 * Contract for tree-node backends. An adapter holds a source value and a node, fills node
 * attributes from that source, and reports child and parent ids for the right pane and the left
 * tree. It also performs copy, delete, update, move and create operations, each of which reports
 * success as a boolean.
 */
package net.symevan.node.adapter;

import java.util.Set;

import net.symevan.node.exception.NotFountNodeException;
import net.symevan.node.type.base.Node;

public interface NodeAdapter {
	
	/**
	 * 连接适配器各子类的
	 * 目录树初始化加载文件（file、classRelative、db）下必须属于同层的属性放到子类里
	 */
	public boolean copy();
	
	public boolean delete();
	
	public boolean update();
	
	public boolean move();
	
	public boolean create();
	
	public boolean createDir();
	
	/**
	 * 基本属性传递时用（递归左树）
	 */
	public void fill(Node node) throws NotFountNodeException;
	
	/**
	 * 获取当前节点的子节点id，用于右区显示时用
	 */
	public Set<String> getListChildID();
	
	/**
	 * 获取当前节点的父节点id，用于左树查找时用
	 */
	public String getParentID();
	
	/**
	 * 检查指定节点是否为目录
	 */
	public boolean isDirectory();
	
	/**
	 * 检查指定节点是否存在
	 */
	public boolean isExist();
	
	/**
	 * 节点类型的值（指定类）
	 */
	public Object getSource();
	
	/**
	 * @param source
	 * 节点类型的值
	 */
	public void setSource(Object source);
	
	/**
	 * 传入节点
	 */
	public void setNode(Node node);
	/**
	 * 遇到冲突时更新source
	 */
	public void refreshSource();
}
