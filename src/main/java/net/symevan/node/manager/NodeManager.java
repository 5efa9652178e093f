package net.symevan.node.manager;

import net.symevan.node.converter.base.Converter;
import net.symevan.node.type.base.Node;

/**
 * Resolves nodes from ids, supplies a converter for each node, and keeps an in-memory node cache
 * keyed by id.
 */
public interface NodeManager {
	/**
	 * @description
	 * 通过注解解析器获取相应的NODE实例
	 * @param id
	 */
	public Node getNodeById(String id) ;
	/**
	 * @description
	 * 获取结点对应的转换器
	 * @param node
	 */
	public Converter getConverterByNode(Node node);
	/**
	 * @description
	 * 刷新缓存
	 * @param oldId 老ID
	 * @param newNode 新结点
	 */
	public void refCache(String oldId,Node newNode);
	/**
	 * @description
	 * 添加内存缓存
	 * @param id 根绝此id获取newNode
	 * @param newNode 此次缓存的结点
	 */
	public void addCache(String id,Node newNode);
	/**
	 * @description
	 * 移出缓存
	 * @param id ID
	 */
	public void removeCache(String id);

}
