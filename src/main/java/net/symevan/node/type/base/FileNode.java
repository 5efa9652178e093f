package net.symevan.node.type.base;

/**
 * 
 * 描述：
 * 个人版资源管理中心公共文件类
 * @ClassName FileNode
 */
public class FileNode extends EntityNode {

}
