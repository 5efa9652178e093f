/*
 * Resolves node ids into Node objects, picks converters for them and keeps a node cache.
 * Construction runs init, which loads the sorted mappings through the base class and then binds
 * four regex-type names to MiddleWareDecipher or RegexDecipher. getNodeById tries each mapping's
 * decipher in priority order and falls back to reading the id as a file-system path.
 * getConverterByNode relies on the class-name lookup built by the same init.
 */
package net.symevan.node.manager;

import net.symevan.bpm.data.xmlproxy.manager.MappingBUSBean;
import net.symevan.common.cache.Cache;
import net.symevan.common.cache.CacheManagerFactory;
import net.symevan.common.logging.Log;
import net.symevan.common.logging.LogFactory;
import net.symevan.node.adapter.FileNodeAdapter;
import net.symevan.node.adapter.NodeAdapter;
import net.symevan.node.config.CacheContants;
import net.symevan.node.config.NodeConstants;
import net.symevan.node.converter.base.Converter;
import net.symevan.node.converter.base.FileNodeConverter;
import net.symevan.node.converter.base.FolderNodeConverter;
import net.symevan.node.decipher.Decipher;
import net.symevan.node.decipher.MiddleWareDecipher;
import net.symevan.node.decipher.RegexDecipher;
import net.symevan.node.exception.NodeAdapterNotFoundDateSourceException;
import net.symevan.node.exception.NotFountNodeException;
import net.symevan.node.type.base.FileNode;
import net.symevan.node.type.base.FolderNode;
import net.symevan.node.type.base.Node;

public class AdminNodeManager extends AbstractNodeManager {
	/**
	 * Node cache obtained from CacheManagerFactory under the node domain and node manager names,
	 * written by addCache, refCache and removeCache.
	 */
	public Cache adminCache = CacheManagerFactory.getCache(CacheContants.CACHE_NODEDOMAIN, NodeConstants.NODEMANAGER);

	protected static Log log = LogFactory
	.getLog("org", AdminNodeManager.class);
	
	public AdminNodeManager() {
		this.init();
	}

	public Node getNodeById(String id) {
		Node node = null;
		if(types==null)
		init();
		
		// Stops at the first decipher that returns a node, so a higher-priority mapping shadows
		// lower ones that would also match the same id.
		for (int i = 0; i < types.size(); i++) {
			MappingBUSBean bus = (MappingBUSBean) types.get(i);
			String regType = bus.getRegexType().trim();
			Decipher decipher  = regular.get(regType);
			node = decipher.doRegular(id, bus);
			if (node != null)
				break;
		}
       // Fallback: a directory becomes a FolderNode and anything else a FileNode, filled by the
       // matching converter. If the adapter cannot be built, null is returned; if fill throws
       // NotFountNodeException, the new unfilled node is returned.
       if(node==null){
    	try {
		NodeAdapter adapter =new FileNodeAdapter(id);
		
		Converter converter =null;
		if(adapter.isDirectory()){
			converter =new FolderNodeConverter();
			node =new FolderNode();
		}else{
			converter =new FileNodeConverter();
			node =new FileNode();
		}
		converter.setAdapter(adapter);
		node=converter.fill(node);
	} catch (NodeAdapterNotFoundDateSourceException e) {
		
		e.printStackTrace();
	} catch (NotFountNodeException e) {
		
		e.printStackTrace();
	}

       }
		return node;
	}
    
	public Converter getConverterByNode(Node node){
		
		// Looked up by the node's runtime class name, matching the getClazz keys stored by init.
		MappingBUSBean bus = (MappingBUSBean)typesMap.get(node.getClass().getName());
		Converter converter =null;
		try {
			NodeAdapter adapter;
			
			
			adapter = new FileNodeAdapter(node.getKey());
		// A mapping's converter class is created by reflection and needs a public no-arg
		// constructor; without a mapping, the adapter's directory check picks the converter. Any
		// caught exception leaves the result null.
		if(bus!=null){
			converter =(Converter) Class.forName(bus.getConverter()).newInstance();
		}else{
			if(adapter.isDirectory()){
				converter =new FolderNodeConverter();
			}else{
				converter =new FileNodeConverter();
			}
		}
		
			converter.setAdapter(adapter);
			converter.setNode(node);
			
		} catch (NodeAdapterNotFoundDateSourceException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		
		
		return converter;
	}	
	
	public void refCache(String oldId, Node newNode) {
		// Both arguments must be non-null; the entry moves from oldId to the new node's key, which
		// may differ from oldId.
		if(oldId!=null&&newNode!=null){
		adminCache.remove(oldId);
		adminCache.put(newNode.getKey(), newNode);
		}
	}

	public void addCache(String id, Node newNode) {
		// Stores under the given id rather than the node's own key.
		if(id!=null&&newNode!=null){
			log.info("before addCache the nodeCache size:"+adminCache.size());
		adminCache.put(id, newNode);
		log.info("after addCache the nodeCache size:"+adminCache.size());
		}
	}

	public void removeCache(String id) {
		log.info("before remove the nodeCache size:"+adminCache.size());
		// When a node was found under the id, its class name is printed to standard output.
		Object o = adminCache.remove(id);
		if (o != null)
			System.out.println("移除的结点是:"+o.getClass().getName());
		log.info("after remove the nodeCache size:"+adminCache.size());
	}
    
	protected void init() {
		// Base loading runs first; the deciphers then go into the static map, so building another
		// manager re-registers fresh instances under the same names.
		super.init();
		this.registerRegular(NodeConstants.REGTYPE_WORKFLOW, MiddleWareDecipher.class.getName());
       
		this.registerRegular(NodeConstants.REGTYPE_USM, MiddleWareDecipher.class.getName());
		
		this.registerRegular(NodeConstants.REGTYPE_SYS,
				MiddleWareDecipher.class.getName()); 
		 
		this.registerRegular(NodeConstants.REGTYPE_REGEX, RegexDecipher.class.getName());
		
	}

}
