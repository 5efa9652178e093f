/*
 * Contract for choosing nodes from a given node using caller-supplied parameters.
 */
package net.symevan.node.factory.filter;

import java.util.List;

import net.symevan.node.type.base.Node;

public interface NodeFilter {
	public List<Node> filter(Node node,Object[] params);

}
