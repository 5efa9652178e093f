/*
 * Runs FileOperateAction through its file_*.action mappings on a folder under BPMHOME that is
 * emptied before every test. The cases cover create, delete, copy then paste in later requests,
 * move and rename by SID and TID, GBK read, and edit and chartedit for new and existing files.
 * FileResourceOperate's name and path checks are tested directly, and its XML listings are fed
 * back into find-text.
 */
package net.symevan.fdt.temp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.FileUtils;
import org.apache.struts2.junit.StrutsJUnit4TestCase;
import org.junit.Before;
import org.junit.Test;

import net.symevan.fdt.define.designer.utils.FdtConst;
import net.symevan.fdt.define.designer.utils.HtmlFileUtil;
import net.symevan.fdt.temp.resource.file.Dom4jParseXml;
import net.symevan.fdt.temp.resource.file.FileResourceOperate;
import net.symevan.node.config.NodeConstants;

/**
 * The file actions as Struts runs them from struts.xml. Query parameters are given the way the
 * container decodes them (ISO-8859-1), so that Chinese names go through getCN.
 */
public class FileOperateActionTest extends StrutsJUnit4TestCase<FileOperateAction> {

	/**
	 * Working folder for every test; clean removes and recreates it before each one.
	 */
	File dir = new File(NodeConstants.BPMHOME, "文件操作");

	@Before
	public void clean() throws Exception {
		// commons-io deleteDirectory returns quietly when the folder does not exist yet, which is
		// the case on the first run.
		FileUtils.deleteDirectory(dir);
		dir.mkdirs();
	}

	/** The action's xml after running it, in a new request of the same session, with the given name=value parameters. */
	String run(String action, String... params) throws Exception {
		// The paste test depends on what copy stores still being there for the next run.
		finishExecution();
		for (int i = 0; i < params.length; i += 2) {
			// Every value is re-encoded from UTF-8 to ISO-8859-1, so the action has to recover the
			// Chinese names itself.
			request.setParameter(params[i], new String(params[i + 1].getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1));
		}
		executeAction("/file_" + action + ".action");
		return getAction().getXml();
	}

	File file(String name, String content, String encoding) throws Exception {
		File f = new File(dir, name);
		FileUtils.writeStringToFile(f, content, encoding);
		return f;
	}

	@Test
	public void createMakesAFolder() throws Exception {
		// create takes the full path of the new folder.
		assertEquals("create dir is ok.", run("create", "fileName", dir + "/新建文件夹"));
		assertTrue(new File(dir, "新建文件夹").isDirectory());
	}

	@Test
	public void deleteRemovesAFileAndAFolderWithWhatItHolds() throws Exception {
		File f = file("表单.html", "x", "UTF-8");
		File inner = file("目录/内容.txt", "x", "UTF-8");
		run("delete", "fileName", f.getPath());
		// Deleting the parent folder also removes the file inside it.
		run("delete", "fileName", inner.getParent());
		assertFalse(f.exists());
		assertFalse(inner.getParentFile().exists());
	}

	@Test
	public void pasteCopiesWhatWasCopied() throws Exception {
		// Paste with nothing copied returns this message.
		assertEquals("please copy first!", run("paste", "fileName", dir.getPath()));
		file("源/文件.txt", "内容", "UTF-8");
		new File(dir, "目标").mkdir();
		assertEquals("copy is ok.", run("copy", "fileName", dir + "/源"));
		assertEquals("paste is ok.", run("paste", "fileName", dir + "/目标"));
		// The copied folder lands inside the target under its own name, and the source stays,
		// since this is a copy and not a move.
		assertEquals("内容", FileUtils.readFileToString(new File(dir, "目标/源/文件.txt"), StandardCharsets.UTF_8));
		assertTrue(new File(dir, "源/文件.txt").isFile());
	}

	@Test
	public void moveAndRenameTakeSIDAndTID() throws Exception {
		file("文件.txt", "x", "UTF-8");
		new File(dir, "目标").mkdir();
		// For move, TID is the destination folder, and the file leaves its old place.
		run("move", "SID", dir + "/文件.txt", "TID", dir + "/目标");
		assertFalse(new File(dir, "文件.txt").exists());
		// For reName, TID is only the new name, so the file stays in 目标.
		run("reName", "SID", dir + "/目标/文件.txt", "TID", "新名.txt");
		assertTrue(new File(dir, "目标/新名.txt").isFile());
	}

	@Test
	public void readGivesTheTextOfAGbkFile() throws Exception {
		// Written as GBK and read back unchanged, so read decodes GBK.
		File f = file("说明.txt", "中文说明", "GBK");
		assertEquals("中文说明", run("read", "fileName", f.getPath()));
	}

	@Test
	public void editOpensANewOrAnExistingForm() throws Exception {
		// Without fileName, edit returns an empty page and names a new file under
		// TEMP_PREFIX/systemResources/formResource/新建表单.
		assertEquals("<html><body></body></html>", run("edit"));
		File made = new File(getAction().getFileName());
		assertEquals(new File(FdtConst.TEMP_PREFIX, "systemResources/formResource/新建表单"), made.getParentFile());

		// A leading "*" asks for a new form by that name under TEMP_PREFIX/fdtform, and that
		// folder is created.
		run("edit", "fileName", "*请假单.html");
		assertEquals(new File(FdtConst.TEMP_PREFIX, "fdtform/请假单.html"), new File(getAction().getFileName()));
		assertTrue(new File(FdtConst.TEMP_PREFIX, "fdtform").isDirectory());

		File form = file("表单.html", "<p>表单</p>", "UTF-8");
		assertEquals("<p>表单</p>", run("edit", "fileName", form.getPath()));
	}

	@Test
	public void charteditOpensANewOrAnExistingChart() throws Exception {
		// The chart folder sits two levels above HtmlFileUtil's absolute path, outside dir, so
		// clean does not reach it and finally removes it instead.
		File chartDir = new File(HtmlFileUtil.getAbsolutePath("../.."), "chart");
		try {
			assertEquals("<html><body></body></html>", run("chartedit"));
			assertEquals(new File(chartDir, "tmpfile"), new File(getAction().getFileName()).getParentFile());
			File chart = file("chart.html", "<p>图表</p>", "UTF-8");
			assertEquals("<p>图表</p>", run("chartedit", "fileName", chart.getPath()));
		} finally {
			FileUtils.deleteDirectory(chartDir);
		}
	}

	@Test
	public void esbTypeListsTheBeans() {
		assertTrue(new FileOperateAction().getEsbType().containsKey("mapping"));
	}

	@Test
	public void resourceRules() throws Exception {
		FileResourceOperate resource = new FileResourceOperate();
		assertTrue(resource.isSaveNameDirOrFile("html,xml", "表单.html"));
		assertFalse(resource.isSaveNameDirOrFile("html,xml", "表单.jsp"));
		assertTrue(resource.isSaveSourcePath("/a/b/c.html", "UTF-8"));
		assertFalse(resource.isSaveSourcePath("/a/../c.html", "UTF-8"));
		assertFalse(resource.isSaveSourcePath("/a/%2e%2e/c.html", "UTF-8"));
		// The target is given as a full path, and the rename still works because only its last
		// segment is used.
		assertTrue(resource.renameDirOrFile(file("旧.txt", "x", "UTF-8").getPath(), dir + "/新.txt"));
		assertTrue(new File(dir, "新.txt").isFile());
		// A missing file reads as "", not null.
		assertEquals("", resource.readFile(dir + "/缺少.txt", "UTF-8"));
	}

	@Test
	public void xmlListingsHaveTheShapeThatFindTextReads() throws Exception {
		FileResourceOperate resource = new FileResourceOperate();
		file("子目录/申请表.html", "x", "UTF-8");
		file("说明.txt", "x", "UTF-8");
		String all = resource.toXmlForDirAndFile(dir.getPath());
		// 子目录 comes first because listings sort by path and "子" (U+5B50) sorts before "说"
		// (U+8BF4). The id attribute is the full path, and modifdate follows.
		assertTrue(all.startsWith("<data><item name=\"子目录\" type=\"folder\" id=\"" + dir + "/子目录\"><modifdate>"));
		assertTrue(all.contains("<item name=\"申请表.html\" type=\"file\""));
		// The tree listing drops files. The in-dir listing drops the nested 申请表.html but keeps the
		// top-level 说明.txt.
		assertFalse(resource.toXmlForDirTree(dir.getPath()).contains("申请表.html"));
		assertFalse(resource.toXmlForInDir(dir.getPath()).contains("申请表.html"));
		assertTrue(resource.toXmlForInDir(dir.getPath()).contains("说明.txt"));

		// The full listing is saved as a file because makeXml reads its input from a path.
		File index = file("index.xml", all, "UTF-8");
		String found = resource.toXmlForFindText(index.getPath(), "申请");
		// Find-text keeps the matching item with its full id and drops the rest.
		assertTrue(found.contains("<item name=\"申请表.html\" type=\"file\" id=\"" + dir + "/子目录/申请表.html\">"));
		assertFalse(found.contains("说明.txt"));
		// Repeated calls, including calls on one Dom4jParseXml, give the same answer, so nothing
		// from an earlier search leaks into the next.
		assertEquals(found, resource.toXmlForFindText(index.getPath(), "申请"));
		Dom4jParseXml parser = new Dom4jParseXml();
		parser.makeXml(index.getPath(), "申请");
		assertEquals(found, parser.makeXml(index.getPath(), "申请"));
		// A missing index file gives null.
		assertNull(resource.toXmlForFindText(dir + "/缺少.xml", "申请"));
	}
}
