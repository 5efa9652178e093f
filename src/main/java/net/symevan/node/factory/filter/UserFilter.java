/*
 * Treats params[0] as a node ID and returns that node from the file node manager only if it is one
 * of the given node's child IDs; otherwise it returns an empty list.
 */
package net.symevan.node.factory.filter;

import java.util.ArrayList;
import java.util.List;

import net.symevan.node.factory.FileNodeFactory;
import net.symevan.node.manager.NodeManager;
import net.symevan.node.type.base.Node;

public class UserFilter implements NodeFilter {

	public List<Node> filter(Node node, Object[] params) {
		
		// params must hold at least one element, and that element must be a String.
		String authentication = (String) params[0];		
		List<Node> rs = new ArrayList<Node>();
		boolean flag = node.getListChildID().contains(authentication);
		if(flag){
			
			NodeManager  manager = FileNodeFactory.NodeManager();
			Node n = manager.getNodeById(authentication);
			rs.add(n);
			
		}
		
		return rs;
	}

}
