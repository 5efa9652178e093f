package net.symevan.node.synchronize;

/**
 * @description
 * 同步接口
 */
public interface SynNode {
	/**
	 * @description
	 * 增加结点后,先进行缓存操作,然后新建相应的文件夹
	 * @param obj
	 */
	public boolean addNode(Object obj);
	/**
	 * @description
	 * 删除结点后：1）进行缓存操作 2）进行文件夹的删除操作
	 * @param obj
	 */
	public boolean deleteNode(Object obj);
	
	/**
	 * @description
	 * 更新结点后:1）更新缓存 2）更新相应的文件夹,但只是名称,其下面的相关文件要进行什么操作?
	 * @param oldObj
	 * @param newObj
	 */
	public boolean updateNode(Object oldObj, Object newObj);
	
	/**
	 * Full resynchronisation of cache and directories. Both implementations here always return
	 * false.
	 */
	public boolean commonSyn();
	
}
