/*
 * Converts a FileNode: fill lets the adapter populate the node, then marks it draggable and
 * droppable. The flags are set after adapter.fill, so they end up true whatever the adapter set.
 * setNode stores the node that commit uses.
 */
package net.symevan.node.converter.base;

import net.symevan.node.exception.NotFountNodeException;
import net.symevan.node.type.base.FileNode;
import net.symevan.node.type.base.Node;

public class FileNodeConverter extends AbstractConverter {

    private FileNode node;

    public Node fill(Node node) throws NotFountNodeException {
        FileNode fNode = (FileNode) node;
        adapter.fill(fNode);
        fNode.setAllowDrag(true);
        fNode.setAllowDrop(true);



        return node;
    }

    public Node getNode() {
        return node;
    }

    public void setNode(Node node) {
        this.node = (FileNode) node;
    }
}
