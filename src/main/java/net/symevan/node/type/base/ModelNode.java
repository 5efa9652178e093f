package net.symevan.node.type.base;

/**
 * @description：流程模型的结点的基类
 * @ClassName ModelNode
 */
public class ModelNode extends AbstractNode{

}
