package net.symevan.node.decipher;

import net.symevan.bpm.data.xmlproxy.manager.MappingBUSBean;
import net.symevan.node.type.base.Node;

/**
 *正则译码器
 */
public interface Decipher {

	/**
	 * Decipher主方法
	 * @param id
	 * @param bus 映射配置
	 * @return  节点信息
	 */
	public Node doRegular(String id,MappingBUSBean bus);
}
