/*
 * Base for deciphers that turn an id plus mapping configuration into a filled node. The node and
 * converter classes are both named in the mapping and created by reflection. A file adapter built
 * from the id is handed to the converter, which fills the node.
 */
package net.symevan.node.decipher;

import net.symevan.bpm.data.xmlproxy.manager.MappingBUSBean;
import net.symevan.node.adapter.FileNodeAdapter;
import net.symevan.node.adapter.NodeAdapter;
import net.symevan.node.converter.base.Converter;
import net.symevan.node.exception.NodeAdapterNotFoundDateSourceException;
import net.symevan.node.exception.NotFountNodeException;
import net.symevan.node.type.base.Node;

public abstract class AbstractDecipher implements Decipher{

	/**
	 * Each failure is printed and swallowed. The result is null if the node class cannot be
	 * created. It is an unfilled instance if a later step fails.
	 */
	protected Node getInstance(String id,MappingBUSBean bus){
		Node node=null;
		
		try {
			
			//1、获取实现类 
			node=(Node)Class.forName(bus.getClazz()).newInstance();
			//2、获取转换器
			Converter c=(Converter)Class.forName(bus.getConverter()).newInstance();
			//3、获取缓存加载实现类
			NodeAdapter adapter=new FileNodeAdapter(id);
			// Set before fill, because the converters' fill calls adapter.fill first.
			c.setAdapter(adapter);
			try {
				//4、实现类加载缓存数据
				node=c.fill(node);
			} catch (NotFountNodeException e) {
				e.printStackTrace();
			}
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (NodeAdapterNotFoundDateSourceException e) {
			e.printStackTrace();
		}
		return node;
	}
}
