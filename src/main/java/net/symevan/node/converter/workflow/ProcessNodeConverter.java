/*
 * Fills a workflow process node. The adapter loads it, and its name keys the node-domain process
 * cache. The cached ProcessDef's name is written back.
 */
package net.symevan.node.converter.workflow;

import net.symevan.bpm.client.ProcessDef;
import net.symevan.common.cache.Cache;
import net.symevan.common.cache.CacheManagerFactory;
import net.symevan.node.config.CacheContants;
import net.symevan.node.converter.base.AbstractConverter;
import net.symevan.node.exception.NotFountNodeException;
import net.symevan.node.type.base.Node;
import net.symevan.node.type.workflow.ProcessNode;

/**
 * 流程节点json转换器
 */				
public class ProcessNodeConverter extends AbstractConverter{

	private ProcessNode node;
	
	public Node fill(Node node) throws NotFountNodeException {
		ProcessNode fNode=(ProcessNode)node;
		// Must precede the lookup, since the cache key is the name this call leaves on the node.
		adapter.fill(fNode);
		//从工作流节点管理器获取缓存
		Cache workflow=CacheManagerFactory.getCache(CacheContants.CACHE_NODEDOMAIN,CacheContants.CACHE_NODEDOMAIN_WORKFLOW_PROCESS);
		//获取工作流接口实现类
		ProcessDef proc=(ProcessDef)workflow.get(fNode.getName());
		//向流程节点加载数据
		fNode.setName(proc.getName());
		return fNode;
	}
	
	public Node getNode() {
		return node;
	}
	
	public void setNode(Node node) {
		this.node=(ProcessNode)node;
	}
}
