/*
 * Base class for node adapters. It holds a data source that must not be null at construction and
 * the node currently being worked on, and it looks up mapping beans by id from the ESB bean
 * factory's "mapping" manager.
 */
package net.symevan.node.adapter;

import net.symevan.bpm.data.xmlproxy.ExpressionTempAnnotationProxy;
import net.symevan.bpm.data.xmlproxy.manager.EsbBeanFactory;
import net.symevan.bpm.data.xmlproxy.manager.MappingBUSBean;
import net.symevan.node.exception.NodeAdapterNotFoundDateSourceException;
import net.symevan.node.type.base.Node;

/**
 * 适配器基类：持有数据源（如文件路径）和当前操作的结点
 */
public abstract class AbstractNodeAdapter implements NodeAdapter {

	protected Object source;

	protected Node node;

	/**
	 * @param source 数据源，不能为空
	 */
	public AbstractNodeAdapter(Object source)
			throws NodeAdapterNotFoundDateSourceException {
		// Only the constructor checks for null; setSource stores any value.
		if (source == null) {
			throw new NodeAdapterNotFoundDateSourceException("no data source");
		}
		this.source = source;
	}

	public Object getSource() {
		return source;
	}

	public void setSource(Object source) {
		this.source = source;
	}

	public void setNode(Node node) {
		this.node = node;
	}

	protected MappingBUSBean getBusById(String id) {
		// The "mapping" entry of the manager map is cast to the expression-template proxy, and its
		// map by id supplies the MappingBUSBean.
		ExpressionTempAnnotationProxy proxy = (ExpressionTempAnnotationProxy) EsbBeanFactory.newInstance().getManagerMap().get("mapping");
		return (MappingBUSBean) proxy.getAllExpressionTempMapById().get(id);
	}
}
