/*
 * Marks a node's file as the main one in its folder by adding a main_ prefix, after first
 * stripping that prefix from sibling files.
 */
package net.symevan.node.adapter.event;

import java.io.File;

import net.symevan.node.type.base.Node;

public class SetMainFormCommand implements NodeCommand {

	public boolean onEvent(NodeEvent event) {
		Node node = event.getNode();
		File file = new File(node.getKey());
		boolean flag = false;
		String parent = file.getParent() + File.separator;
		File[] list = file.getParentFile().listFiles();
		for (int i = 0; i < list.length; i++) {
			File f = list[i];
			if (f.getName().startsWith("main_") && !f.equals(file)) {
				String fName = f.getName().substring("main_".length());
				f.renameTo(new File(parent + fName));
			}
		}
		// The file's time is set to the node's modification time before the rename, and both steps
		// must succeed for the result to be true.
		flag = file.setLastModified(node.getModiftime().getTime());
		String name = parent + (file.getName().startsWith("main_") ? "" : "main_") + file.getName();
		return file.renameTo(new File(name)) && flag;
	}
}
