/*
 * Fills a workflow activity node. The adapter loads the node, and its name is looked up in the
 * node-domain activity cache. The cached ActivityDef's name then replaces it.
 */
package net.symevan.node.converter.workflow;

import net.symevan.bpm.client.ActivityDef;
import net.symevan.common.cache.Cache;
import net.symevan.common.cache.CacheManagerFactory;
import net.symevan.node.config.CacheContants;
import net.symevan.node.converter.base.AbstractConverter;
import net.symevan.node.exception.NotFountNodeException;
import net.symevan.node.type.base.Node;
import net.symevan.node.type.workflow.ActivityNode;

/**
 * 活动节点json转换器
 */
public class ActivityNodeConverter extends AbstractConverter{

	private ActivityNode node;
	
	public Node getNode() {
		return node;
	}

	public void setNode(Node node) {
		this.node=(ActivityNode)node;
	}

	public Node fill(Node node) throws NotFountNodeException {
		ActivityNode fNode=(ActivityNode)node;
		// Runs first because the cache key below is the name the node holds after adapter filling.
		adapter.fill(fNode);
		//从活动节点管理器获取缓存
		Cache workflow=CacheManagerFactory.getCache(CacheContants.CACHE_NODEDOMAIN,CacheContants.CACHE_NODEDOMAIN_WORKFLOW_ACTIVITY);
		//从缓存获取活动实现类
		ActivityDef act=(ActivityDef)workflow.get(fNode.getName());
		// Name is the only field taken from the definition.
		fNode.setName(act.getName());
		return fNode;
	}
	
	
}
