package net.symevan.node.adapter.event;

/**
 * command 命令模式，用于解耦节点操作
 */
public interface NodeCommand {
		
	/**
	 * 根据具体命名对象实现不同的业务
	 */
	public boolean onEvent(NodeEvent e);
}
