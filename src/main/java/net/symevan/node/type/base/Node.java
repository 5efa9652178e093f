/*
 * Declares the read and write contract for a node in a tree of files and folders. It covers
 * identity and placement (key, parent, parent id, tier, index), child collections, display data
 * (name, icon, thumb, tooltip, menu) and behaviour flags (locked, drag, drop, delete). Each getter
 * carries a Chinese method name through MethodChinaName and has a matching setter below, which
 * carries no annotation. The interface also extends Serializable and Cloneable.
 */
package net.symevan.node.type.base;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Set;

import net.symevan.j2ee.dao.MethodChinaName;

/**
 * @description：
 * 工作流应用管理中的基础结点接口 
 * @ClassName Node
 */
public interface Node extends Serializable,Cloneable {
	
	/**
	 * 获得该结点的层级
	 * @return
	 */
	@MethodChinaName(cname="获得该结点层级")
	Integer getTier();
	
	/**
	 * 获得结点名称
	 * @return
	 */
	@MethodChinaName(cname="获得结点名称")
	String getName();
	
	/**
	 * 获得该结点的时间
	 * @return
	 */
	@MethodChinaName(cname="获得该结点时间")
	Date getModiftime();
	
	/**
	 * 获得该结点的ID
	 * @return
	 */
	@MethodChinaName(cname="获得该结点ID")
	String getKey();
	
	/**
	 * 文件专用 文件的大小
	 * @return
	 */
	@MethodChinaName(cname="获得该结点文件大小")
	Long getSize();
	
	/**
	 * 结点的提示信息
	 * @return
	 */
	@MethodChinaName(cname="获得该结点提示信息")
	String getTooltip();
	
	/**
	 * 获得该结点文件指定的图片路径
	 * @return
	 */
	@MethodChinaName(cname="获得该结点图片路径")
	String getIcon();
	
	/**
	 * 获得子结点的Key值
	 * @return
	 */
	@MethodChinaName(cname="获得该结点下所有子结点ID")
	Set<String> getListChildID();
	
	/**
	 * 获得该结点下的按照文件类型存储之的文件
	 * @return
	 */
	@MethodChinaName(cname="获得该结点下文件列表")
	List<Node> getListChildFile();
	
	/**
	 * 获得该结点下的按照文件类型存储之的文件夹
	 * @return
	 */
	@MethodChinaName(cname="获得该结点下文件夹列表")
	List<Node> getListChildFolder();
	
	/**
	 * 获得该结点下的全部的数据模型问题结点
	 * @return
	 */
	@MethodChinaName(cname="获得该结点下所有文件及文件夹列表")
	List<Node> getListChild();
	
	/**
	 * 获得父结点
	 * @return
	 */
	@MethodChinaName(cname="获得该结点的父结点对象")
	Node getParent();
	
	/**
	 * 此方法用于控制结点的菜单 
	 * @return
	 */
	@MethodChinaName(cname="获得该结点的菜单")
	String getMenu();
	
	/**
	 * 获得结点父结点的ID
	 * @return
	 */
	@MethodChinaName(cname="获得该结点父结点的ID")
	String getParentId();
	
	/**
	 * 获得该结对象的类型名称
	 * @return
	 */
	@MethodChinaName(cname="获得该结对象的类型名称")
	String getClassName();
	
	/**
	 * 获得该结对象的基本类型
	 * @return
	 */
	@MethodChinaName(cname="获得该结对象的基本类型")
	String getEntityType();
	
	/**
	 * 当前结点对象是否被锁定
	 * @return
	 */
	@MethodChinaName(cname="当前结点对象是否被锁定")
	boolean isLocked();
	
	/**
	 * 当前结点对象操作状态
	 * @return
	 */
	@MethodChinaName(cname="当前结点对象操作状态")
	String getActState();
	
	/**
	 * 当前结点对象是否允许拖
	 * @return
	 */
	@MethodChinaName(cname="当前结点对象是否允许拖")
	boolean isAllowDrag();
	
	/**
	 * 当前结点对象是否允许放 
	 * @return
	 */
	@MethodChinaName(cname="当前结点对象是否允许放 ")
	boolean isAllowDrop();
	
	/**
	 * 当前结点对象位置 
	 * @return
	 */
	@MethodChinaName(cname="当前结点对象位置 ")
	int getIndex();
	
	/**
	 * 当前结点对象类型 
	 * @return
	 */
	@MethodChinaName(cname="当前结点对象类型 ")
	String getLevel();
	
	/** 
	 * 当前结点对象缩略图  
	 * @return
	 */
	@MethodChinaName(cname="当前结点对象缩略图  ")
	String getThumb();
	
	/**
	 * 对象类型ID  
	 * @return
	 */
	@MethodChinaName(cname="对象类型ID  ")
	String getClassId();
	
	/**
	 * 些对象是否可以被删除
	 * @return
	 */
	@MethodChinaName(cname="些对象是否可以被删除")
	boolean isDelete();
	
	/**
	 * 对象聚合类型  
	 * @return
	 */
	@MethodChinaName(cname="对象聚合类型  ")
	String getGroup();

	public void setGroup(String group);

	/**
	 * The delete flag is a primitive boolean read back through isDelete, so it has no unset state;
	 * the same holds for locked, allowDrag and allowDrop.
	 */
	public void setDelete(boolean delete);

	public void setClassId(String classId);

	public void setThumb(String thumb);

	public void setIcon(String icon);

	public void setLevel(String level);

	/**
	 * Index is a primitive int, so it can never be null, unlike tier, which is an Integer and may
	 * be null.
	 */
	public void setIndex(int index);

	public void setAllowDrop(boolean allowDrop);

	public void setAllowDrag(boolean allowDrag);

	public void setActState(String actState);

	
	public void  setClassName(String className);

	public void setParentId(String parentId);

	/**
	 * Child keys and the file, folder and combined child lists are four independent properties;
	 * nothing here keeps them in step, so a caller that adds a child must set each one it relies
	 * on.
	 */
	public void setListChildID(Set<String> listChildID);

	public void setListChildFile(List<Node> listChildFile);

	public void setListChildFolder(List<Node> listChildFolder);

	public void setListChild(List<Node> listChild);

	/**
	 * Parent and parent id are likewise separate, so setting one leaves the other unchanged by
	 * contract.
	 */
	public void setParent(Node parent);

	public void setName(String name);

	public void setModiftime(Date modiftime);

	/**
	 * Size is a Long meant for files, so folder nodes may leave it null; unboxing it without a
	 * null check can fail.
	 */
	public void setSize(Long size);

	public void setTooltip(String tooltip);

	public void setTier(Integer tier);

	public void setKey(String key);

	public void setMenu(String menu);

	public void setEntityType(String entityType);

	public void setLocked(boolean locked);
}
