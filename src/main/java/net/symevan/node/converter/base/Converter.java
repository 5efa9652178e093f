package net.symevan.node.converter.base;

import net.symevan.node.adapter.NodeAdapter;
import net.symevan.node.exception.NotFountNodeException;
import net.symevan.node.type.base.Node;

/** 
 * 类型转换器
 * 
 */
public interface Converter {
    

    /**
     * 设置节点
     * @param node
     */
    public void setNode(Node node);
    
    /**
     * 把外部数据填充到node节点
     * @param node
     * @return
     * @throws NotFountNodeException
     */
    public Node fill(Node node) throws NotFountNodeException;
    /**
     * 获取节点
     * @return
     */
    public Node getNode();
    /**
     * 更新数据
     * @return
     */
    public boolean commit();

    /**
     * Must be called before fill or commit; every shown fill uses the adapter with no null check.
     */
    public void setAdapter(NodeAdapter adapter);
}
