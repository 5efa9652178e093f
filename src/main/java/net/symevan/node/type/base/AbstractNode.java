/*
 * Common state of every node type, plus lazy resolution of relations. Children are kept as a set
 * of ids and turned into nodes through FileNodeFactory.NodeManager() on every call, unless an
 * explicit list was set. The file and folder child lists are the same list filtered by entityType.
 * The parent resolves the same way from parentId. action() turns actState into a NodeCommand and
 * runs it on this node.
 */
package net.symevan.node.type.base;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import net.symevan.node.adapter.event.NodeCommand;
import net.symevan.node.adapter.event.NodeEvent;
import net.symevan.node.adapter.event.RenameNodeCommand;
import net.symevan.node.adapter.event.SetMainFormCommand;
import net.symevan.node.config.NodeConstants;
import net.symevan.node.factory.FileNodeFactory;

/**
 * 结点基类：属性的存取，子结点与父结点按ID经节点管理器取得
 */
public abstract class AbstractNode implements Node {

	private Integer tier;
	private String name;
	private Date modiftime;
	private String key;
	private Long size;
	private String tooltip;
	private String icon;
	/**
	 * The ids that getListChild resolves; it must be set unless setListChild supplied a list,
	 * because copying a null set into a TreeSet throws NullPointerException.
	 */
	private Set<String> listChildID;
	private List<Node> listChildFile;
	private List<Node> listChildFolder;
	/**
	 * When set, getListChild returns this list as is, ignoring listChildID.
	 */
	private List<Node> listChild;
	/**
	 * An explicitly set parent takes priority over parentId.
	 */
	private Node parent;
	private String menu;
	private String parentId;
	private String className;
	/**
	 * Compared with NodeConstants.ENTITY_FILE and ENTITY_FOLDER to split the children.
	 */
	private String entityType;
	private boolean locked;
	/**
	 * Selects the command that action() runs.
	 */
	private String actState;
	private boolean allowDrag;
	private boolean allowDrop;
	private int index;
	private String level;
	private String thumb;
	private String classId;
	private boolean delete;
	private String group;

	/**
	 * 执行结点动作：rename 重命名，update 设为主表单
	 */
	public boolean action() {
		NodeCommand command = null;
		// The constant is on the left, so a null actState simply matches nothing.
		if (NodeConstants.ACTSTATE_RENAME.equals(actState)) {
			command = new RenameNodeCommand();
		} else if (NodeConstants.ACTSTATE_UPDATE.equals(actState)) {
			command = new SetMainFormCommand();
		}
		// With no matching actState the result is false; otherwise it is whatever the command's
		// onEvent returns.
		return command != null && command.onEvent(new NodeEvent(this));
	}

	/**
	 * Built from the child ids, in id order, unless setListChild gave a list.
	 */
	public List<Node> getListChild() {
		if (listChild != null) {
			return listChild;
		}
		List<Node> rs = new ArrayList<Node>();
		// The TreeSet copy sorts ids in natural String order: {"/a/c", "/a/b"} resolves b first.
		// Each call builds a new list and looks every id up again, so changes to the id set show
		// on the next call.
		for (String id : new TreeSet<String>(getListChildID())) {
			rs.add(FileNodeFactory.NodeManager().getNodeById(id));
		}
		return rs;
	}

	public List<Node> getListChildFile() {
		return listChildFile != null ? listChildFile : getListChild(NodeConstants.ENTITY_FILE);
	}

	public List<Node> getListChildFolder() {
		return listChildFolder != null ? listChildFolder : getListChild(NodeConstants.ENTITY_FOLDER);
	}

	private List<Node> getListChild(String type) {
		List<Node> rs = new ArrayList<Node>();
		for (Node n : getListChild()) {
			// A child whose entityType is null matches neither type and is left out.
			if (type.equals(n.getEntityType())) {
				rs.add(n);
			}
		}
		return rs;
	}

	public Node getParent() {
		// The resolved parent is not stored, so every call repeats the lookup while parent is
		// null.
		if (parent == null && parentId != null) {
			return FileNodeFactory.NodeManager().getNodeById(parentId);
		}
		return parent;
	}

	public Integer getTier() {
		return tier;
	}

	public void setTier(Integer tier) {
		this.tier = tier;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Date getModiftime() {
		return modiftime;
	}

	public void setModiftime(Date modiftime) {
		this.modiftime = modiftime;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public Long getSize() {
		return size;
	}

	public void setSize(Long size) {
		this.size = size;
	}

	public String getTooltip() {
		return tooltip;
	}

	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public Set<String> getListChildID() {
		return listChildID;
	}

	public void setListChildID(Set<String> listChildID) {
		this.listChildID = listChildID;
	}

	public void setListChildFile(List<Node> listChildFile) {
		this.listChildFile = listChildFile;
	}

	public void setListChildFolder(List<Node> listChildFolder) {
		this.listChildFolder = listChildFolder;
	}

	public void setListChild(List<Node> listChild) {
		this.listChild = listChild;
	}

	public void setParent(Node parent) {
		this.parent = parent;
	}

	public String getMenu() {
		return menu;
	}

	public void setMenu(String menu) {
		this.menu = menu;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getEntityType() {
		return entityType;
	}

	public void setEntityType(String entityType) {
		this.entityType = entityType;
	}

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public String getActState() {
		return actState;
	}

	public void setActState(String actState) {
		this.actState = actState;
	}

	public boolean isAllowDrag() {
		return allowDrag;
	}

	public void setAllowDrag(boolean allowDrag) {
		this.allowDrag = allowDrag;
	}

	public boolean isAllowDrop() {
		return allowDrop;
	}

	public void setAllowDrop(boolean allowDrop) {
		this.allowDrop = allowDrop;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getThumb() {
		return thumb;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public boolean isDelete() {
		return delete;
	}

	public void setDelete(boolean delete) {
		this.delete = delete;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}
}
