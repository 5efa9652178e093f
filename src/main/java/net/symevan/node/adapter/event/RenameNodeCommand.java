/*
 * Renames an entity node's file on disk to the target name, placed under the node's parent id
 * path; any other node type gives false.
 */
package net.symevan.node.adapter.event;

import java.io.File;

import net.symevan.node.type.base.EntityNode;

public class RenameNodeCommand implements NodeCommand {

	public boolean onEvent(NodeEvent event) {
		if (event.getNode() instanceof EntityNode) {
			EntityNode en = (EntityNode) event.getNode();
			String newName = en.getParentId() + File.separator
					+ en.getTarget();
			String oldName = en.getKey();
			File file = new File(oldName);
			return file.renameTo(new File(newName));
		}
		return false;
	}

}
