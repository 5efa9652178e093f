/*
 * Adapts a filesystem path to the node tree. The source given to the constructor is taken as a
 * path string and wrapped in a File. fill copies that file's name, absolute path, size, time,
 * children and parent into a Node, then lets a mapping bean found by the node's simple class name
 * override its flags, menu and icon. The operation methods take their paths from the node set on
 * the adapter and act on disk through FileUtils. They return false when no node is set or an
 * IOException is caught. The cached File follows a new source only after refreshSource is called.
 */
package net.symevan.node.adapter;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import net.symevan.bpm.data.xmlproxy.manager.MappingBUSBean;
import net.symevan.node.config.NodeConstants;
import net.symevan.node.config.NodeMenuConstants;
import net.symevan.node.exception.NodeAdapterNotFoundDateSourceException;
import net.symevan.node.exception.NotFountNodeException;
import net.symevan.node.type.base.AbstractNode;
import net.symevan.node.type.base.EntityNode;
import net.symevan.node.type.base.Node;
import net.symevan.node.util.FileUtils;

public class FileNodeAdapter extends AbstractNodeAdapter {

	private File file;

	/**
	 * 初始指定类类型非法
	 * 
	 * @param source
	 */
	public FileNodeAdapter(Object source)
			throws NodeAdapterNotFoundDateSourceException {
		super(source);
		file = new File((String) this.source);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * net.symevan.node.adapter.AbstractNodeAdapter#fill(net.symevan.node.type.base
	 * .Node)
	 */
	public void fill(Node n) throws NotFountNodeException {
		if (n == null) {
			throw new NotFountNodeException();
		}
		// The lookup happens before the defaults below are set; when a bean is found, it overrides
		// them at the end.
		MappingBUSBean bus = this.getBusById(n.getClass().getSimpleName());
		n.setName(file.getName());
		n.setKey(file.getAbsolutePath());
		n.setListChildID(getListChildID());
		n.setSize(file.length());
		n.setModiftime(new Date(file.lastModified()));
		n.setParentId(getParentID());
		n.setClassName(n.getClass().getName());
		n.setClassId(n.getClass().getSimpleName());
		n.setIndex(0);
		n.setMenu(NodeMenuConstants.DEFAULT_MENU);

		// 和XML配置信息对应完善文件树
		if (file.isDirectory()) {
			n.setEntityType(NodeConstants.ENTITY_FOLDER);
			// 目录有子目录
			if (n.getListChildID().size() > 0) {
				n.setIcon(NodeConstants.FOLDER_FUll_ICON);
			} else {
				n.setIcon(NodeConstants.FOLDER_EMPT_ICON);
			}

		} else {
			n.setEntityType(NodeConstants.ENTITY_FILE);
			n.setIcon(NodeConstants.File_ICON);
		}
		// Mapping values win over the file-derived defaults; the icon changes only when the
		// mapping icon is not an empty string.
		if (bus != null) {
			n.setAllowDrop(bus.isAllowDrop());
			n.setAllowDrag(bus.isAllowDrag());
			n.setEntityType(bus.getEntityType());
			n.setMenu(bus.getUserMenu());
			n.setGroup(bus.getGroup());
			n.setDelete(bus.isDelete());
			if (!bus.getIcon().equals("")) {
				n.setIcon(bus.getIcon());
			}
		}
	}

	public static void main(String[] args) {
	}

	// method of node operate ******************************
	/*
	 * (non-Javadoc)
	 * 
	 * @see net.symevan.node.adapter.NodeAdapter#delete()
	 */
	public boolean delete() {
		if (node == null) {
			return false;
		}
		EntityNode en = (EntityNode) node;
		return FileUtils.deleteDirOrFile(en.getKey());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see net.symevan.node.adapter.NodeAdapter#update()
	 */
	public boolean update() {
		if (node == null) {
			return false;
		}
		AbstractNode an = (AbstractNode) node;
		return an.action();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see net.symevan.node.adapter.NodeAdapter#move()
	 */
	public boolean move() {
		if (node == null) {
			return false;
		}
		EntityNode en = (EntityNode) node;
		File srcD = new File(en.getSource());
		File dstD = new File(en.getTarget());
		try {
			// A directory is copied recursively and then removed; a plain file is copied and then
			// deleted; a path that is neither is left alone and the method still returns true.
			if (srcD.isDirectory()) {
				FileUtils.copyDirectory(srcD, dstD);
				FileUtils.deleteDirectory(srcD);
			} else if (srcD.isFile()) {
				FileUtils.copyFile(srcD, dstD);
				FileUtils.deleteDirOrFile(en.getSource());
			}
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see net.symevan.node.adapter.NodeAdapter#copy()
	 */
	public boolean copy() {
		if (node == null) {
			return false;
		}
		String source = ((EntityNode) node).getSource();
		String target = ((EntityNode) node).getTarget();
		// source now points at the target, but the cached File keeps the old path until
		// refreshSource runs.
		this.source = target;
		try {
			File src = new File(source);
			File dest = new File(target);
			if (src.isDirectory()) {
				dest.mkdir();
				FileUtils.copyDirectory(src, dest);
			} else {
				FileUtils.copyFile(src, dest);
			}

		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}

		return true;
	}

	public Set<String> getListChildID() {
		Set<String> rs = new HashSet<String>();
		if (file.isDirectory()) {
			File[] files = file.listFiles();
			for (int i = 0; i < files.length; i++) {
				rs.add(files[i].getAbsolutePath());
			}
			return rs;
		} else {
			return rs;
		}
	}

	public String getParentID() {
		File pf = file.getParentFile();
		if(pf != null){
			// The BPMHOME root counts as having no parent, so its direct entries report null, as
			// does a filesystem root.
			if(!pf.getAbsolutePath().equals(NodeConstants.BPMHOME)){
				return pf.getAbsolutePath();
			}
		}
		return null;
	}

	public boolean isDirectory() {
		return file.isDirectory();
	}

	public void refreshSource() {
		file = new File((String) source);
	}

	public boolean create() {
		return false;
	}

	public boolean isExist() {
		if (FileUtils.existDir((String) source)
				|| FileUtils.existFile((String) source)) {
			return true;
		}
		return false;
	}

	public boolean createDir() {
		// Picks the first free number from 1: if 新建文件夹(1) and 新建文件夹(2) exist among the node key's
		// children, 新建文件夹(3) is created under source.
		int i = 1;
		boolean loop = false;
		File[] fls = node == null ? null : new File(node.getKey()).listFiles();
		// When no node is set, or the key does not list as a directory, the result is false.
		if (fls == null) {
			return false;
		}
		do {
			for (File f : fls) {
				if (f.getName().toString().equals("新建文件夹(" + i + ")")) {
					loop = true;
				}
			}
			if (loop) {
				i++;
				loop = false;
			} else {
				return FileUtils.createDir(source + File.separator + "新建文件夹(" + i + ")");
			}
		} while (true);
	}

	public boolean rename() {
		if (node instanceof EntityNode) {
			EntityNode en = (EntityNode) node;
			// The target holds only the new name, which is joined to the node's parent path.
			String newName = en.getParent() + File.separator + en.getTarget();
			String oldName = en.getKey();
			File file = new File(oldName);
			return file.renameTo(new File(newName));
		}
		return false;
	}
}
