/*
 * Fills an organisation node. The adapter loads the node first. The name it then holds is the key
 * into the node-domain organisation cache. The cached Org supplies the node's final name, ID and
 * parent ID.
 */
package net.symevan.node.converter.usm.org;

import net.symevan.common.cache.Cache;
import net.symevan.common.cache.CacheManagerFactory;
import net.symevan.common.org.base.Org;
import net.symevan.node.config.CacheContants;
import net.symevan.node.converter.base.AbstractConverter;
import net.symevan.node.exception.NotFountNodeException;
import net.symevan.node.type.base.Node;
import net.symevan.node.type.usm.org.OrgNode;

/**
 * 部门json转换器
 */
public class OrgNodeConverter extends AbstractConverter{
	
	private OrgNode node; 
	
	public Node fill(Node node) throws NotFountNodeException {
		OrgNode fNode=(OrgNode)node;
		// Must run before the lookup, because the cache key is whatever name the node holds after
		// this call.
		adapter.fill(fNode);
		//从部门节点管理器获取缓存
		Cache usm=CacheManagerFactory.getCache(CacheContants.CACHE_NODEDOMAIN,CacheContants.CACHE_NODEDOMAIN_USM_ORG);
		//获取部门接口实现类
		Org org=(Org)usm.get(fNode.getName());
		//向部门节点load数据
		fNode.setName(org.getName());
		fNode.setUuid(org.getID());
		fNode.setParentId(org.getParentId());
		return fNode;
	}
	
    public Node getNode() {
		return node;
	}

	/**
	 * Only stores the node for getNode; fill works on its argument and never reads this field.
	 */
	public void setNode(Node node) {
		this.node=(OrgNode)node;
	}

}
