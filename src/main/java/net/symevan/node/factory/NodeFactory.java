package net.symevan.node.factory;

import java.util.List;
import java.util.Map;

import net.symevan.node.type.base.Node;

/**
 * 节点工厂
 */

public interface NodeFactory {

	/**
	 * In FileNodeFactory the other methods act on the node this loads, so build must run first.
	 */
	public abstract void build(String t);
	
	/**
	 * 包含User
	 * @param t
	 */
	public abstract void build(String t,String userId);
	
	/**
	 * 拷贝到指定路径
	 * @param key
	 * @return
	 */
	public boolean copyTo(String key);
	
	/**
	 * 删除节点
	 * @return
	 */
	public boolean delete();
	
	/**
	 * 移动到指定的位置
	 * @param key
	 * @return
	 */
	public boolean moveTo(String key);

	public abstract Node getNode();
	
	/**
	 * 提交节点
	 * @return
	 */
	public boolean commit();
	
	/**
	 * 修改节点
	 * @param data
	 * @return
	 */
	public boolean update(Map data);
	
	/**
	 * 转换成Json模板
	 */
	public List<FileNodeFactory.WrapNode> toTreeJSONTemplate();
	/**
	 * Returns one wrapper per direct child, or null when no node is built. The tree variant keeps
	 * only folders.
	 */
	public List<FileNodeFactory.WrapNode> toFolderJSONTemplate();
	
	/**
	 * 去当前节点深度路径
	 * @return
	 */
	public String toKeyPath();
	
	/**
	 * 创建文件夹
	 * @return
	 */
	public boolean create();
	
}
