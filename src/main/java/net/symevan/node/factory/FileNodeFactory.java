/*
 * Builds one node by key through a shared node manager and runs operations on it. build resolves
 * the key and fetches the node. copyTo, delete, upLoadTo, update and create only set an action
 * state on that node, and for copies a source and target. commit asks the manager for the node's
 * converter and calls its commit. moveTo chains copy, commit and delete in that order. The JSON
 * template methods wrap the node's children in WrapNode views whose getters format values on each
 * call.
 */
package net.symevan.node.factory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.symevan.common.logging.Log;
import net.symevan.common.logging.LogFactory;
import net.symevan.common.util.StringUtility;
import net.symevan.node.config.NodeConstants;
import net.symevan.node.converter.base.Converter;
import net.symevan.node.manager.AdminNodeManager;
import net.symevan.node.manager.NodeManager;
import net.symevan.node.type.base.EntityNode;
import net.symevan.node.type.base.Node;
import net.symevan.node.util.NodeUtils;

/**
 * 节点工厂实现类
 */

public class FileNodeFactory implements NodeFactory {

	/**
	 * Shared by every instance and created lazily by NodeManager(). It stays null while creation
	 * keeps failing.
	 */
	private static NodeManager manager=null;
	/**
	 * Current node, set by the one-argument constructor or by build. Most operations below
	 * dereference it, so one of these must run first.
	 */
	private Node node;
	/**
	 * Only stored by build(key, personId) and returned by getPersonId.
	 */
	private String personId;
	
	protected static Log log=LogFactory.getLog("org",FileNodeFactory.class);

	/**
	 * 构造函数
	 */
	public FileNodeFactory() {
		// Called only to make sure the shared manager exists; the returned value is not kept.
		NodeManager();
	}

	public FileNodeFactory(Node node) {
		NodeManager();
		this.node = node;
	}
	
	public String getPersonId() {
		return personId;
	}

	/**
	 * 构建节点
	 */
	public void build(String key) {

		// Keys containing the temporary-form marker go to the manager as they are; all other keys
		// are made absolute first.
		if (key.indexOf(NodeConstants.FORMTEMP)==-1) {
			//非临时路径转换为绝对路径
			key = NodeUtils.getAbsolute(key);
		}
		// Tries again if an earlier creation attempt left the manager null.
		if(manager==null){
			manager=NodeManager();
		}
		//从节点管理器中取得操作节点
		node = manager.getNodeById(key);

	}
	/**
	 * 获得节点管理器单态
	 * @return
	 */
	public final static NodeManager NodeManager() {
		
		// A failed reflective load is printed and leaves manager null, so the next call retries
		// it.
		if(manager==null){
			try {
				// A configured class that is not an AdminNodeManager throws ClassCastException,
				// which none of the catches below handle.
				manager=(AdminNodeManager)Class.forName(NodeConstants.MANAGER_AdminNodeManager).newInstance();
			} 
			catch (InstantiationException e) {
				e.printStackTrace();
			} 
			catch (IllegalAccessException e) {
				e.printStackTrace();
			} 
			catch (ClassNotFoundException e) {
				log.error("Not fount net.symevan.node.manager.AdminNodeManager");
				e.printStackTrace();
			}
		}
		return manager;
	}
	/**
	 * 构建节点
	 */
	public void build(String key, String personId) {
		this.personId=personId;
		build(key);
	}

	/**
	 * 上传节点
	 */
	public boolean upLoadTo() {

		// Only entity nodes can be marked. Any other node, including null, returns false and
		// nothing changes.
		if (node instanceof EntityNode) {
			EntityNode en = (EntityNode) node;
			en.setActState(NodeConstants.ACTSTATE_UPLOAD);
			return true;
		}
		return false;
	}

	/**
	 * 拷贝实体节点到另外一台路径下
	 */
	public boolean copyTo(String target) {

		if (node instanceof EntityNode) {// 判断是否是实体节点
			EntityNode en = (EntityNode) node;// 强制转换
			// The target directory is made absolute and the entity's name appended, so node x in
			// dir gets target absolute-dir joined with x. Its current key becomes the source.
			String path = NodeUtils.getAbsolute(target);
			target = NodeUtils.Concat(path, en.getName());// 获取目标路径
			en.setSource(en.getKey());
			en.setTarget(target);
			en.setActState(NodeConstants.ACTSTATE_COPY);// 设置操作类型
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 删除实体节点
	 */
	public boolean delete() {

		if (node instanceof EntityNode) {
			EntityNode en = (EntityNode) node;
			en.setActState(NodeConstants.ACTSTATE_DEL);
			return true;
		}
		return false;
	}

	/**
	 * 返回节点
	 */
	public Node getNode() {
		return node;
	}

	/**
	 * 移动实体对象
	 */
	public boolean moveTo(String target) {

		// Each step runs only if the one before returned true. delete only marks the node, and no
		// second commit follows here.
		boolean flag = this.copyTo(target);

		if (flag)
			flag = this.commit();

		if (flag)
			flag = this.delete();

		return flag;
	}

	/**
	 * 提交
	 * @return
	 */
	public boolean commit() {
		Converter c = null;
		// Returns false when no node is built or the manager gives no converter for it.
		if (node == null)
			return false;
		c = manager.getConverterByNode(node);// 由节点管理器产生转换器
		if (c == null)
			return false;
		// 执行操作
		c.commit();
		return true;
	}
	
	/**
	 * 更新节点
	 * @param
	 * @return
	 */
	public boolean update(Map data) {

		// 设置节点修改时间
		Date mt = (Date) data.get("setModiftime");
		// Needs a Date under the key "setModiftime". Any other type throws ClassCastException, and
		// a missing key sets the time to null.
		node.setModiftime(mt);
		node.setActState(NodeConstants.ACTSTATE_UPDATE);
		return true;
	}
	
	/**
	 * 转换成Json格式
	 * @return
	 */
	public List<WrapNode> toFolderJSONTemplate(){
		long startTime=System.currentTimeMillis();	 

		// Returns null, not an empty list, when no node has been built.
		if(node!=null){ 

			List<Node> nodeList=node.getListChild();
			List<WrapNode> rs=new ArrayList<WrapNode>();
			 
			for (Node node : nodeList) {
				WrapNode wNode=new WrapNode(node);
				rs.add(wNode);
			}
			long endTime=System.currentTimeMillis();
			// Elapsed milliseconds are split into whole seconds and the remainder, so 2345 ms logs
			// as 2S:345.
			long finish = ((endTime-startTime)/1000);
			long mFinish = ((endTime-startTime)%1000);
			log.info("************************************************");
			log.info("------测试 folder 时间"+finish+"S:"+mFinish);
			log.info("************************************************");
			
			
			return rs;			

		} else {
			return null;
		}
	
	}
	
	/**
	 * 转换成树json格式
	 * @return
	 */
	public List<WrapNode> toTreeJSONTemplate(){
		
		long startTime=System.currentTimeMillis();

		if(node!=null){

			List<Node> nodeList=node.getListChild();
			List<WrapNode> rs=new ArrayList<WrapNode>();
			for (Node node : nodeList) {
				// Keeps only children whose entity type equals the folder constant, so files are
				// left out of the tree.
				if(node.getEntityType().equals(NodeConstants.ENTITY_FOLDER)){
					WrapNode wNode=new WrapNode(node);
					rs.add(wNode);
				}
			}
			long endTime=System.currentTimeMillis();
			
			
			long finish = ((endTime-startTime)/1000);
			long mFinish = ((endTime-startTime)%1000);
			log.info("************************************************");
			log.info("------测试        tree          时间"+finish+"S:"+mFinish);
			log.info("************************************************");	
			
			return rs;

		} else {
			return null;
		}

	}

	
	/**
	 * Wraps each node of the list in order, one WrapNode per node.
	 */
	private List<WrapNode> batchListNode(List<Node> list){
		List<WrapNode> rs=new ArrayList<WrapNode>();
		for (Node node : list) {
			WrapNode wn=new WrapNode(node);
			rs.add(wn);
		}
		return rs;
	}
	/**
	 * 把转换主要数据转换成Json模板
	 *
	 */
	public class WrapNode{
		
		/**
		 * Each getter recomputes its field from this node and overwrites it. The fields only hold
		 * the last result.
		 */
		private Node node;
		
		private String key;
		
		private boolean fileORfolder; // folder is true
		
		private String modiftime;
		
		private String pid;
		
		private String size;
		
		private String name;
		
		private String parentId;
		
		/**
		 * Nothing in this class assigns it, so isDelete returns false.
		 */
		private boolean delete=false;
		
		public boolean isDelete() {
			return delete;
		}

		public String getName(){
			name=node.getName();
			return name;
		}
		
		public String getSize() {
			// Rounds up to whole thousands. 1001 gives (1001+999)/1000 = 2, or "2KB", and 1000
			// gives "1KB". For zero or less, the field is left as it was, null on a new wrapper.
			if(node.getSize()>0){
				size=((node.getSize()+999)/1000)+"KB";
			}
			return size;
		}
		
		public String getPid() {
			// Makes the parent id relative and doubles each backslash, so a\b becomes a\\b.
			pid=StringUtility.replace(NodeUtils.getRelative(node.getParentId()), "\\", "\\\\");
			return pid;
		}

		public String getModiftime() {
			// HH is the 24-hour clock, so 13:05 prints as 13:05.
			SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// A new formatter is made per call, since SimpleDateFormat holds mutable state and
			// cannot be shared across threads.
			modiftime=sdf.format(node.getModiftime());
			return modiftime;
		}

		public boolean isFileORfolder() {
			// True only for the folder entity type; any other type counts as a file.
			if(node.getEntityType().equals(NodeConstants.ENTITY_FOLDER)){
				fileORfolder=true;
			}else{
				fileORfolder=false;
			}
			return fileORfolder;
		}

		public String getKey() {
			key=StringUtility.replace(NodeUtils.getRelative(node.getKey()), "\\", "\\\\");
			return key;
		}

		@SuppressWarnings("unused")
		public WrapNode(Node t) {
			node=t;
		}
		
		@SuppressWarnings("unused")
		public Node getNode() {
			return node;
		}

		@SuppressWarnings("unused")
		public void setNode(Node node) {
			this.node = node;
		}
		
		@SuppressWarnings("unused")
		public String getParentId() {
			// Unlike getPid, this keeps the full parent id and only doubles backslashes.
			parentId=StringUtility.replace(node.getParentId(), "\\", "\\\\");
			return parentId;
		}
		
	}

	/**
	 * 创建文件夹
	 */
	public boolean create() {
		// No entity check is made. Any built node is marked, and the method returns true.
		node.setActState(NodeConstants.ACTSTATE_CREATEDIR);
		return true;
	}

	/**
	 * 返回解析用key
	 */
	public String toKeyPath() {
		StringBuffer rs=new StringBuffer();
		
		// Appends the relative key and then each parent id, walking up until a node has no parent
		// id. For key c under b under a, the result is "c,b,a". The walk uses its own variable, so
		// the factory keeps the node it built.
		Node n=node;
		rs.append(NodeUtils.getRelative(n.getKey()));
		rs.append(",");
		while(n.getParentId()!=null){
			rs.append(NodeUtils.getRelative(n.getParentId()));
			n=n.getParent();
			rs.append(",");
		}
		// Drops the trailing comma. One is always appended after the key, so the buffer is never
		// empty here.
		rs.deleteCharAt(rs.length()-1);
		return rs.toString();
	}
}
