package net.symevan.node.synchronize;

import java.util.List;

import net.symevan.node.type.base.Node;

/**
 * Implementations receive a person id and a node, then return the matching nodes from syncData.
 */
public interface ExplorerSync {
	public void setPerson(String personId);
	public void setNode(Node node);
	public List<Node> syncData();

}
