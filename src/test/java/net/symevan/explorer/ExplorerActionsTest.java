/*
 * Runs Struts actions from struts.xml through StrutsJUnit4TestCase. ReadAndWriteFile is checked
 * for its path types (template classpath folder, BPMHOME, plain path) and its encodings, for
 * refusing to climb out with "..", and for keeping a file when no content is given.
 * BPMFormDefAction is checked for choosing one main form per activity, and two panels for the
 * pages they forward to. Each run is a fresh request, so results are read from the action right
 * after it runs.
 */
package net.symevan.explorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.FileUtils;
import org.apache.struts2.junit.StrutsJUnit4TestCase;
import org.junit.Test;

import net.symevan.bpm.engine.inter.EIActivityDefManager;
import net.symevan.explorer.bpm.BPMFormDefAction;
import net.symevan.fdt.define.designer.utils.HtmlFileUtil;
import net.symevan.node.config.NodeConstants;

/**
 * ReadAndWriteFile, BPMFormDefAction and the panels as Struts runs them from struts.xml.
 */
public class ExplorerActionsTest extends StrutsJUnit4TestCase<Object> {

	/** The response of a new request; query parameters come as the container decodes them (ISO-8859-1). */
	String run(String uri, boolean post, String... params) throws Exception {
		// Ends the previous action's execution so that each call starts a new request.
		finishExecution();
		request.setMethod(post ? "POST" : "GET");
		for (int i = 0; i < params.length; i += 2) {
			// Only GET values are re-encoded: the UTF-8 bytes are read back as ISO-8859-1, so "类"
			// (3 bytes) arrives as 3 Latin-1 characters, as a container would decode a raw query.
			// POST values go in unchanged.
			request.setParameter(params[i], post ? params[i + 1]
					: new String(params[i + 1].getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1));
		}
		return executeAction(uri);
	}

	String write(String path, String pathType, String codeType, String content) throws Exception {
		run("/readAndWriteFile_write.action", true, "path", path, "pathType", pathType, "codeType", codeType, "content", content);
		// getXml holds the action's answer: "ok", the text read, or null.
		return ((ReadAndWriteFile) getAction()).getXml();
	}

	String read(String path, String pathType, String codeType) throws Exception {
		run("/readAndWriteFile_read.action", false, "path", path, "pathType", pathType, "codeType", codeType);
		return ((ReadAndWriteFile) getAction()).getXml();
	}

	@Test
	public void readAndWriteFileFollowPathTypeAndCodeType() throws Exception {
		// With empty pathType and codeType, the file goes to the template folder given by
		// HtmlFileUtil and is stored as GBK, as the next assertion reads it; reading it back uses
		// pathType "classpath".
		assertEquals("ok", write("rw-classpath.txt", "", "", "类路径"));
		assertEquals("类路径", FileUtils.readFileToString(new File(HtmlFileUtil.getFdtTemplateAbsolutePath("rw-classpath.txt")), "GBK"));
		assertEquals("类路径", read("rw-classpath.txt", "classpath", ""));

		write("rw-home.txt", "bpmhome", "UTF-8", "服务器目录");
		assertEquals("服务器目录", FileUtils.readFileToString(new File(NodeConstants.BPMHOME, "rw-home.txt"), StandardCharsets.UTF_8));
		// The path type matches regardless of case: it is written with "bpmhome" and read with
		// "BPMHOME".
		assertEquals("服务器目录", read("rw-home.txt", "BPMHOME", "UTF-8"));

		String plain = new File(NodeConstants.BPMHOME, "rw-plain.txt").getPath();
		write(plain, "file", "", "普通路径");
		// Written with an empty codeType and read with lower-case "gbk", the text still matches,
		// so the empty default writes GBK here too.
		assertEquals("普通路径", read(plain, "file", "gbk"));

		// A missing file reads as "", not null.
		assertEquals("", read("rw-missing.txt", "bpmhome", ""));
	}

	@Test
	public void readAndWriteFileStayInTheirFolderAndKeepAFileWhenNoContentIsGiven() throws Exception {
		File outside = new File(new File(NodeConstants.BPMHOME).getParentFile(), "rw-outside.txt");
		FileUtils.writeStringToFile(outside, "外面", "GBK");
		// A path that climbs out of the chosen folder with ".." answers null for both read and
		// write, and the outside file keeps its content.
		assertNull(read("../rw-outside.txt", "bpmhome", ""));
		assertNull(write("../rw-outside.txt", "bpmhome", "", "覆盖"));
		assertNull(write("../rw-outside.txt", "classpath", "", "覆盖"));
		assertEquals("外面", FileUtils.readFileToString(outside, "GBK"));

		write("rw-kept.txt", "bpmhome", "UTF-8", "保留");
		// Calling write directly, with no request and no content set, must leave the existing file
		// as it was.
		ReadAndWriteFile noContent = new ReadAndWriteFile();
		noContent.setPath("rw-kept.txt");
		noContent.setPathType("bpmhome");
		noContent.write();
		assertEquals("保留", read("rw-kept.txt", "bpmhome", "UTF-8"));
	}

	@Test
	public void saveSetsTheMainFormOfTheActivity() throws Exception {
		String form = NodeConstants.BPMHOME + "/forms/act-sign/申请表.html";
		String other = NodeConstants.BPMHOME + "/forms/act-sign/附表.html";
		// Saving this form sets the activity's MAINBEAN attribute to the value asserted below.
		run("/bpmFormDef_save.action", false, "formPath", form);
		assertEquals("shenqingbiao", EIActivityDefManager.getInstance().loadByKey("act-sign")
				.getAttributeValue("APPLICATION.JDSFORM.MAINBEAN"));
		BPMFormDefAction action = new BPMFormDefAction();
		// getMainForm is true only for the form last saved in that activity. The same file name
		// under another activity, or under an activity that does not exist, gives false.
		assertTrue(action.getMainForm(form));
		assertFalse(action.getMainForm(other));
		assertFalse(action.getMainForm(NodeConstants.BPMHOME + "/forms/act-apply/申请表.html"));
		assertFalse(action.getMainForm(NodeConstants.BPMHOME + "/forms/no-such-activity/申请表.html"));

		// Saving another form of the same activity moves the main form to it.
		run("/bpmFormDef_save.action", false, "formPath", other);
		assertTrue(action.getMainForm(other));
		assertFalse(action.getMainForm(form));
	}

	@Test
	public void panelsOpenTheirPages() throws Exception {
		run("/IEBarPanel.action", false);
		// The forwarded JSP paths come from the results defined in struts.xml.
		assertEquals("/WEB-INF/pages/IEBarPanel.jsp", response.getForwardedUrl());
		run("/LeftPanel.action", false);
		assertEquals("/WEB-INF/pages/LeftPanel.jsp", response.getForwardedUrl());
	}
}
