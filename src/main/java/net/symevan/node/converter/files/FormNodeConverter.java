/*
 * Converts a FormNode: the adapter fills the node, and then the icon is chosen by whether the name
 * contains the MAIN marker. setNode stores the node for commit.
 */
package net.symevan.node.converter.files;

import net.symevan.node.converter.base.AbstractConverter;
import net.symevan.node.exception.NotFountNodeException;
import net.symevan.node.type.base.Node;
import net.symevan.node.type.files.form.FormNode;

public class FormNodeConverter extends AbstractConverter {
    public final static String MAIN = "main_";

    private FormNode node;

    public Node fill(Node node) throws NotFountNodeException{
        FormNode fNode = (FormNode) node;
        adapter.fill(fNode);
       //判断名称中是否包含main_
        if (node.getName().indexOf(MAIN)!= -1) {
            fNode.setIcon("/desktop/widgets/jdsexplorer/resouces/images/ieframe_dll_10_13.png");
        }else{
            
            fNode.setIcon("/desktop/widgets/jdsexplorer/resouces/images/ieframe_dll_14_22.png");

        }

        return fNode;
    }

    public Node getNode() {
        return node;
    }

    public void setNode(Node node) {
        this.node = (FormNode) node;
    }
}
