/*
 * Fills a person node. The adapter loads it, and its name is then the key into the node-domain
 * person cache. The cached Person replaces the node's name and sets its ID.
 */
package net.symevan.node.converter.usm.org;

import net.symevan.common.cache.Cache;
import net.symevan.common.cache.CacheManagerFactory;
import net.symevan.common.org.base.Person;
import net.symevan.node.config.CacheContants;
import net.symevan.node.converter.base.AbstractConverter;
import net.symevan.node.exception.NotFountNodeException;
import net.symevan.node.type.base.Node;
import net.symevan.node.type.usm.org.PersonNode;

/**
 * person节点json转换器
 *
 */
public class PersonNodeConverter extends AbstractConverter{

    private PersonNode node;
	
	public Node fill(Node node) throws NotFountNodeException {
		// Throws ClassCastException for any node that is not a PersonNode, before the adapter or
		// cache is touched.
		PersonNode fNode=(PersonNode)node;
		//填充对象
		adapter.fill(fNode);
		//从person节点管理器，获取缓存
		Cache usm=CacheManagerFactory.getCache(CacheContants.CACHE_NODEDOMAIN,CacheContants.CACHE_NODEDOMAIN_USM_PERSON);
		//根据name获取person实现类
		Person person=(Person)usm.get(fNode.getName());
		//加载person
		fNode.setName(person.getName());
		// Only the name and ID are copied; unlike the organisation converter, the parent ID is not
		// set here.
		fNode.setUuid(person.getID());
		return fNode;
	}
	
	public Node getNode() {
		return node;
	}
	
	public void setNode(Node node) {
		this.node=(PersonNode)node;
	}
}
