/*
 * Builds a node only when the name taken from the id is a key in the node-domain cache that the
 * mapping's regex value names. Otherwise it returns null.
 */
package net.symevan.node.decipher;

import net.symevan.bpm.data.xmlproxy.manager.MappingBUSBean;
import net.symevan.common.cache.Cache;
import net.symevan.common.cache.CacheManagerFactory;
import net.symevan.node.config.CacheContants;
import net.symevan.node.type.base.Node;
import net.symevan.node.util.NodeUtils;

public class MiddleWareDecipher extends AbstractDecipher{

	public Node doRegular(String id, MappingBUSBean bus) {
		Node node=null;
		String name=NodeUtils.getName(id);
		Cache cache=CacheManagerFactory.getCache(CacheContants.CACHE_NODEDOMAIN,bus.getRegex());
		// A name missing from that cache yields null without creating any classes.
		boolean flag=cache.containsKey(name);
		if(flag){
			//获取转换器
			node=getInstance(id,bus);
		}
		return node;
	}

}
