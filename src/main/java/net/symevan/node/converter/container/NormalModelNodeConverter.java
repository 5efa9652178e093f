/*
 * Converts a NormalModelNode: fill only casts the node, passes it to adapter.fill and returns the
 * same object. A node of any other type fails the cast with ClassCastException. setNode stores the
 * node that the inherited commit acts on.
 */
package net.symevan.node.converter.container;

import net.symevan.node.converter.base.AbstractConverter;
import net.symevan.node.exception.NotFountNodeException;
import net.symevan.node.type.base.Node;
import net.symevan.node.type.container.NormalModelNode;

public class NormalModelNodeConverter extends AbstractConverter {

    private NormalModelNode node;

    public Node fill(Node node) throws NotFountNodeException {
        NormalModelNode fNode = (NormalModelNode) node;
        adapter.fill(fNode);

        return fNode;
    }

    public Node getNode() {
        return node;
    }

    public void setNode(Node node) {
        this.node = (NormalModelNode) node;
    }
}
