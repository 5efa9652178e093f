/*
 * Adds source and target paths to the node attributes. The node library's tests set target to a
 * destination path for copy and move, and to a bare new name for rename.
 */
package net.symevan.node.type.base;

/**
 * 实体结点（文件、文件夹）：复制、移动时的源路径和目标路径
 */
public abstract class EntityNode extends AbstractNode {

	private String source;

	private String target;

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}
}
