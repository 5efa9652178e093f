package net.symevan.node.type.base;

/**
 * 
 * 描述：
 * 个人版资源管理中心公共文件夹类
 * @ClassName FolderNode
 */
public class FolderNode extends EntityNode {

}
