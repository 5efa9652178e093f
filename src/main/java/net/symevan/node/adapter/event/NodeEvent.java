/*
 * Carries the node that a NodeCommand acts on; AbstractNode.action passes itself to the command's
 * onEvent this way.
 */
package net.symevan.node.adapter.event;

import net.symevan.node.type.base.Node;

/**
 * 结点事件：命令作用的结点
 */
public class NodeEvent {

	private Node node;

	public NodeEvent(Node node) {
		this.node = node;
	}

	public Node getNode() {
		return node;
	}
}
