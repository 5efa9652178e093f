/*
 * Request action for a resource tree: each method hands fileName, sID or tID to the
 * IResourceOperate from ResourceFactory and reports a short message or the file text through xml.
 * The setters for fileName, sID and tID pass their values through getCN before storing them. copy
 * and paste work as a pair across requests: copy puts fileName into the session under fileForCopy,
 * and paste later reads it back as the source. path, tpPath and fname are static, so every
 * instance shares one value of each.
 */
package net.symevan.fdt.temp;

import com.opensymphony.xwork2.ActionContext;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.symevan.bpm.data.xmlproxy.manager.EsbBean;
import net.symevan.bpm.data.xmlproxy.manager.EsbBeanFactory;
import net.symevan.fdt.define.designer.utils.FdtConst;
import net.symevan.fdt.define.designer.utils.HtmlFileUtil;
import net.symevan.fdt.temp.resource.IResourceOperate;
import net.symevan.fdt.temp.resource.ResourceFactory;

public class FileOperateAction {

	private static final long serialVersionUID = 1L;

	private IResourceOperate resource = ResourceFactory.factory();

	private static final String CONTENT_TYPE = "text/html; charset=UTF-8";

	public static String path; // 文件路径

	public static String tpPath; // 生成模板路径

	private static String fname; // 模板名

	public String sID;

	public String tID;

	public String fileName;

	public String xml;

	public String formId = "mapdao";

	private HttpServletRequest request;

	private HttpServletResponse response;

	private List<String> filePathListForCopy = new ArrayList<String>();

	public HttpServletRequest getRequest() {
		return request;
	}

	public void setRequest(HttpServletRequest request) {
		this.request = request;
	}

	public HttpServletResponse getResponse() {
		return response;
	}

	public void setResponse(HttpServletResponse response) {
		this.response = response;
	}

	public String getXml() {
		return xml;
	}

	public void setXml(String xml) {
		this.xml = xml;
	}

	public String delete() {
		System.out.println("进入delete方法" + fileName);
		resource.deleteDirOrFile(fileName);
		// xml is set to "resource" whatever deleteDirOrFile does.
		xml = "resource";
		return "success";
	}

	public String copy() throws IOException {
		try {
			java.util.Map session = ActionContext.getContext().getSession();
			// Only the name is stored, and nothing is copied until paste; a later copy replaces
			// it.
			session.put("fileForCopy", fileName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		xml = "copy is ok.";
		return "success";
	}

	public String paste() throws IOException {
		System.out.println("当前路径是" + fileName);
		java.util.Map session = ActionContext.getContext().getSession();
		// A missing or empty fileForCopy stops here with a message, so paste needs an earlier copy
		// in the same session.
		if (session.get("fileForCopy") == null || "".equals(session.get("fileForCopy"))) {
			xml = "please copy first!";
			return "success";
		} else {
			boolean pasted = false;
			try {
				String srcPath = (String) session.get("fileForCopy");
				// fileName is the target; any exception is printed and leaves pasted false, which
				// produces the failure message.
				pasted = resource.copyDirOrFile(srcPath, fileName);
			} catch (Exception e) {
				e.printStackTrace();
			}
			xml = pasted ? "paste is ok." : "paste failed.";
			return "success";
		}
	}

	public String move() {
		// Neither move nor reName sets xml, so it keeps whatever it held.
		resource.moveDirOrFile(sID, tID);
		return "success";
	}

	public String read() throws IOException {
		// Reads as GBK, whereas edit and chartedit read as UTF-8.
		xml = resource.readFile(fileName, "GBK");
		return "success";
	}

	/**
	 * 打开表单
	 * 
	 * @return
	 * @throws IOException
	 */
	public String edit() throws IOException {
		// With no fileName, a blank HTML form named with the current milliseconds is created in
		// the new-form folder and then opened; this local path hides the static field, which stays
		// unchanged.
		if (fileName == null) {
			String path = FdtConst.TEMP_PREFIX + "/systemResources/formResource/新建表单";
			resource.createDir(path);
			fileName = path + "/新建表单" + System.currentTimeMillis() + ".html";
			resource.createFile(fileName, "<html><body></body></html>", "UTF-8");
		}

		// 判断是否新建一张表单，创建之
		if (fileName.startsWith("*")) {
			String path = FdtConst.TEMP_PREFIX + "/fdtform/";
			resource.createDir(path);
			fileName = path + fileName.substring(1, fileName.length());
		}

		xml = resource.readFile(fileName, "UTF-8");
		return "success";
	}

	public String chartedit() throws IOException {

		if (fileName == null) {
			// root is joined to chart/tmpfile with no separator added.
			String root = HtmlFileUtil.getAbsolutePath("../..");
			String path = root + "chart/tmpfile";
			resource.createDir(path);
			fileName = path + "/chart" + System.currentTimeMillis() + ".html";
			resource.createFile(fileName, "<html><body></body></html>", "UTF-8");
		}

		xml = resource.readFile(fileName, "UTF-8");
		return "success";
	}

	public String reName() {
		resource.renameDirOrFile(sID, tID);
		return "success";
	}

	public String create() {
		System.out.println("进入了创建方法。" + fileName);
		resource.createDir(fileName);
		xml = "create dir is ok.";
		return "success";
	}

	public void destroy() {
	}

	public static String getFname() {
		return fname;
	}

	public static void setFname(String fname) {
		FileOperateAction.fname = fname;
	}

	public static String getPath() {
		return path;
	}

	public static void setPath(String path) {
		FileOperateAction.path = path;
	}

	public static String getTpPath() {
		return tpPath;
	}

	public static void setTpPath(String tpPath) {
		FileOperateAction.tpPath = tpPath;
	}

	public static String getCN(String dir) {
		if (dir != null && !dir.matches("[\u4e00-\u9fa5]+"))
			try {
				dir = new String(dir.getBytes("ISO-8859-1"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		return dir;
	}

	/**
	 * 生成文件路径
	 * 
	 * @param fname
	 * @return
	 */
	public static String getFPath(String fname) {
		char fsc = '/';
		String dtstr = fname;
		// Only the text between the first [ and the first ] is used when both exist; for example,
		// x[p~q~r~s]y gives p/q/r/, and fewer than three ~ parts throw
		// ArrayIndexOutOfBoundsException.
		int pos1 = fname.indexOf("[");
		int pos2 = fname.indexOf("]");
		if ((pos1 != -1) && (pos2 != -1)) {
			dtstr = fname.substring(pos1 + 1, pos2);
		}
		String[] ds = dtstr.split("~");
		String rstr = ds[0] + fsc + ds[1] + fsc + ds[2] + fsc ;
		return rstr;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		fileName = getCN(fileName);
		this.fileName = fileName;
	}

	public String getSID() {
		return sID;
	}

	public void setSID(String sid) {
		sID = getCN(sid);
	}

	public String getTID() {
		return tID;
	}

	public void setTID(String tid) {
		tID = getCN(tid);
	}

	public String getFormId() {
		return formId;
	}

	public void setFormId(String formId) {
		this.formId = formId;
	}

	public Map<String, EsbBean> getEsbType() {
		// A new EsbBeanFactory is built on every call.
		EsbBeanFactory factory = EsbBeanFactory.newInstance();
		return factory.getEsbBeanListBean().getEsbBeanMap();
	}
}
