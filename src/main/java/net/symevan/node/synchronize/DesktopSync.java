package net.symevan.node.synchronize;

import java.util.List;

import net.symevan.node.type.base.Node;

/**
 * syncData returns null, so callers must handle a null list.
 */
public class DesktopSync implements ExplorerSync {

	public void setNode(Node node) {
		
		
	}

	public void setPerson(String personId) {
		
		
	}

	public List<Node> syncData() {
		
		return null;
	}

}
