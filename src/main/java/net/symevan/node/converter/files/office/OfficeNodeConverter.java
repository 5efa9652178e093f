/*
 * Converts file nodes: fill casts to FileNode and delegates entirely to adapter.fill. The field is
 * typed Node, but setNode still casts, so any node that is not a FileNode is rejected with
 * ClassCastException.
 */
package net.symevan.node.converter.files.office;

import net.symevan.node.converter.base.AbstractConverter;
import net.symevan.node.exception.NotFountNodeException;
import net.symevan.node.type.base.FileNode;
import net.symevan.node.type.base.Node;

public class OfficeNodeConverter extends AbstractConverter {



    private Node node;

    public Node fill(Node node) throws NotFountNodeException {
        FileNode fNode = (FileNode) node;
        adapter.fill(fNode);
        return fNode;
    }

    public Node getNode() {
        return node;
    }

    public void setNode(Node node) {
        this.node = (FileNode) node;
    }
}
