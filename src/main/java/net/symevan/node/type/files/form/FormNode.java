package net.symevan.node.type.files.form;

import net.symevan.node.type.base.FileNode;

/**
 * @description：通用表单元素结点 
 * @ClassName FormNode
 */
public class FormNode extends FileNode{

}
