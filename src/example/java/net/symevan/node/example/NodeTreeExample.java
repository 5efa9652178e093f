package net.symevan.node.example;

import net.symevan.node.factory.FileNodeFactory;
import net.symevan.node.init.InitDirector;

/**
 * The node library as its host runs it: build the system folders from the platform's org and
 * workflow data, then read one process folder as typed nodes.
 */
public class NodeTreeExample {

	public static void main(String[] args) {
		new InitDirector().createSysDir();

		FileNodeFactory factory = new FileNodeFactory();
		factory.build(args.length > 0 ? args[0] : "/applicationManager/workflowCenter/公文/proc-send");
		System.out.println(factory.getNode().getClass().getSimpleName() + " " + factory.getNode().getName());
		for (FileNodeFactory.WrapNode w : factory.toFolderJSONTemplate()) {
			System.out.println(w.getName() + "\t" + w.getKey() + "\t" + (w.isFileORfolder() ? "folder" : "file"));
		}
		System.out.println(factory.toKeyPath());
	}
}
