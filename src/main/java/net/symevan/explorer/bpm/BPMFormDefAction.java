/*
 * Links a form file to a workflow activity definition through that definition's
 * APPLICATION.JDSFORM.MAINBEAN attribute. The activity definition id is the name of the file's
 * parent folder, and the form id is CnToSpell's full spelling of the file name before its first
 * dot. getMainForm compares that id with the stored attribute, and save writes it, creating the
 * attribute tree when it is absent. formPath must be set through setFormPath before save is
 * called.
 */
package net.symevan.explorer.bpm;

import java.io.File;
import java.io.UnsupportedEncodingException;

import net.symevan.bpm.data.FormClassBean;
import net.symevan.bpm.engine.BPMException;
import net.symevan.bpm.engine.inter.EIActivityDef;
import net.symevan.bpm.engine.inter.EIActivityDefManager;
import net.symevan.bpm.engine.inter.EIAttributeDef;
import net.symevan.bpm.engine.inter.EIAttributeDefManager;
import net.symevan.common.util.CnToSpell;
import net.symevan.common.util.UUIDGenerator;

public  class BPMFormDefAction {

	private static final long serialVersionUID = 1L;

	private EIAttributeDefManager attributeDefManager = EIAttributeDefManager
			.getInstance();

	private EIActivityDefManager activityDefManager = EIActivityDefManager
			.getInstance();

	public String formPath;

	public String attName = "JDSFORM";

	public String attType = "APPLICATION";

	public FormClassBean formBean;

	public boolean getMainForm(String path) throws BPMException {
		boolean isMain = false;
		File file = new File(path);
		String fileName = file.getName();
		String activityDefId = file.getParentFile().getName();// 获取环节id
		// Split with limit 2 keeps only the part before the first dot; for example,
		// act01/order.v2.html gives order, with activity id act01.
		String formId = CnToSpell.getFullSpell(fileName.split("\\.", 2)[0]);
		EIActivityDef eiActivityDef = activityDefManager.loadByKey(activityDefId);
		// An unknown activity id yields false rather than an exception.
		if (eiActivityDef != null) {
			isMain = formId.equals(eiActivityDef.getAttributeValue("APPLICATION.JDSFORM.MAINBEAN"));
		}
		return isMain;
	}

	public void save() throws BPMException {
		File file = new File(formPath);
		String fileName = file.getName();
		String activityDefId = file.getParentFile().getName();// 获取环节id
		String formName = fileName.split("\\.", 2)[0];// 获取form名字
		String formId = CnToSpell.getFullSpell(formName);
		EIActivityDef eiActivityDef = activityDefManager
				.loadByKey(activityDefId);
		// An existing MAINBEAN attribute gets the new form id in place and is set again on the
		// definition under attType.
		if (eiActivityDef.getAttributeValue("APPLICATION.JDSFORM.MAINBEAN") != null) {
			EIAttributeDef attributeDef = eiActivityDef
					.getAttribute("APPLICATION.JDSFORM.MAINBEAN");
			attributeDef.setValue(formId);
			eiActivityDef.setAttribute(attType, attributeDef);
		} else {
			EIAttributeDef attributeDef = eiActivityDef
					.getAttribute(attType + "." + attName);
			// The JDSFORM parent is created only when absent, so repeated saves reuse it; a fresh
			// MAINBEAN child with a new UUID is then attached beneath it.
			if (attributeDef == null) {
				attributeDef = attributeDefManager.createAttributeDef();
				// 设置属性id
				attributeDef.setId(UUIDGenerator.genUUID());
				// 设置额外属性
				attributeDef.setType(attType);
				attributeDef.setName(attName);
				eiActivityDef.setAttribute(attType, attributeDef);
			}
			String childAttributeName = "MAINBEAN";// 创建子扩展属性
			EIAttributeDef childAttributeDef = attributeDefManager
					.createAttributeDef();
			childAttributeDef.setId(UUIDGenerator.genUUID());// 设置属性id
			childAttributeDef.setType(attType);// 设置额外属性
			childAttributeDef.setName(childAttributeName);
			childAttributeDef.setValue(formId);
			childAttributeDef.setParent(attributeDef);
		}
		activityDefManager.save(eiActivityDef);
	}

	
	public FormClassBean getFormBean() {
		return formBean;
	}

	public void setFormBean(FormClassBean formBean) {
		this.formBean = formBean;
	}

	public String getFormPath() {
		return formPath;
	}

	public void setFormPath(String formPath) {
		this.formPath = getCN(formPath);
	}

	public String getCN(String dir) {
		// Null, and strings made only of characters in U+4E00 to U+9FA5, come back unchanged; any
		// other string is turned into ISO-8859-1 bytes and decoded again with the platform default
		// charset.
		if (dir != null && !dir.matches("[\u4e00-\u9fa5]+"))
			try {
				dir = new String(dir.getBytes("ISO-8859-1"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		return dir;
	}
}
