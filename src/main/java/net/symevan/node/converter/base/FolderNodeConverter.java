/*
 * Converts a FolderNode: adapter.fill populates the node first, and then drag and drop are
 * switched on. Because this happens afterwards, the folder is always draggable and droppable on
 * return. setNode keeps the node that the inherited commit acts on.
 */
package net.symevan.node.converter.base;

import net.symevan.node.exception.NotFountNodeException;
import net.symevan.node.type.base.FolderNode;
import net.symevan.node.type.base.Node;

public class FolderNodeConverter extends AbstractConverter {

    

    private FolderNode node;

    public Node fill(Node node) throws NotFountNodeException {
        FolderNode fNode = (FolderNode) node;
        adapter.fill(fNode);
        
        fNode.setAllowDrag(true);
        fNode.setAllowDrop(true);


        return node;
    }

    public Node getNode() {
        return node;
    }

    public void setNode(Node node) {
        this.node = (FolderNode) node;
    }
}
