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
			if (f.getName().indexOf("main_") != -1) {
				String fName = f.getName().replace("main_", "");
				f.renameTo(new File(parent + fName));
			}
		}
		flag = file.setLastModified(node.getModiftime().getTime());
		String name = parent + "main_" + file.getName();
		file.renameTo(new File(name));
		return false;
	}
}
