/*
 * Reads or writes one text file chosen by path, pathType and codeType, which are set before read
 * or write is called. Both methods first resolve path against the template folder or BPMHOME.
 * keepInFolder then checks that the result stays under that folder. read leaves the text in xml,
 * and write puts content on disk. Both methods overwrite path and codeType with the resolved
 * values, so afterwards those fields hold the absolute path and the charset that was used.
 */
package net.symevan.explorer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import net.symevan.common.logging.Log;
import net.symevan.common.logging.LogFactory;
import net.symevan.fdt.define.designer.utils.HtmlFileUtil;
import net.symevan.node.config.NodeConstants;

public class ReadAndWriteFile {
	
	protected static Log log = LogFactory.getLog("org",
			ReadAndWriteFile.class);
	
	private String path;

	private String content;

	private String codeType;
	
	private String pathType;
	
	/**
	 * Carries the file text out of read, and "ok" after a write that had content; otherwise it
	 * keeps its prior value.
	 */
	private String xml;

	public String getPathType() {
		return pathType;
	}

	public void setPathType(String pathType) {
		this.pathType = pathType;
	}

	public String getXml() {
		return xml;
	}

	public void setXml(String xml) {
		this.xml = xml;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getCodeType() {
		return codeType;
	}

	public void setCodeType(String codeType) {
		this.codeType = codeType;
	}

	public String read() throws IOException {
		if (codeType == null || codeType.equals("")) {
			// A null or empty charset falls back to GBK, and the field keeps that value.
			codeType = "gbk";
		}
		if (pathType == null || pathType.equals("")) {
			path = HtmlFileUtil.getFdtTemplateAbsolutePath(path);
		} else {
			// pathType is compared case-insensitively; any value other than classpath or bpmhome
			// leaves path as given.
			if (pathType.toLowerCase().equals("classpath")) {
				path = HtmlFileUtil.getFdtTemplateAbsolutePath(path);
			} else if (pathType.toLowerCase().equals("bpmhome")) {
				path = NodeConstants.BPMHOME + "/" + path;
			}
		}
		keepInFolder();
		File file = new File(path);
		StringBuilder sb = new StringBuilder();
		char[] cs = new char[512];
		// A missing file is not an error: xml becomes the empty string and the method still
		// returns success.
		if (file.exists()) {
			try (FileInputStream in = new FileInputStream(file);
					BufferedReader br = new BufferedReader(new InputStreamReader(in, codeType))) {
				int n = 0;
				// Reads up to 512 chars per pass and appends only the n actually read, stopping
				// when read returns -1.
				while ((n = br.read(cs)) > 0) {
					sb.append(cs, 0, n);
				}
			}
		}
		xml = sb.toString();
		return "success";
	}

	public String write() throws IOException {
		if (pathType == null || pathType.equals("")) {
			path = HtmlFileUtil.getFdtTemplateAbsolutePath(path);
		} else {
			if (pathType.toLowerCase().equals("classpath")) {
				path = HtmlFileUtil.getFdtTemplateAbsolutePath(path);
			} else if (pathType.toLowerCase().equals("bpmhome")) {
				path = NodeConstants.BPMHOME + "/" + path;
			}
		}
		keepInFolder();
		File file = new File(path);
		// With content set, an existing file is deleted and recreated empty before writing; with
		// null content, createNewFile only makes a missing file and leaves an existing one as it
		// was.
		if (content != null && file.exists()) {
			file.delete();
		}
		file.createNewFile();
		if (codeType == null || codeType.equals("")) {
			codeType = "gbk";
		}
		if (content != null) {
			try (FileOutputStream out = new FileOutputStream(file);
					BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(out, codeType))) {
				bw.write(content);
			}
			xml = "ok";
		}
		return "success";
	}

	/**
	 * classpath 与 bpmhome 下的路径不得以 .. 越出其目录
	 */
	private void keepInFolder() throws IOException {
		String type = pathType == null ? "" : pathType.toLowerCase();
		String folder = type.equals("") || type.equals("classpath") ? HtmlFileUtil.getFdtTemplateAbsolutePath("")
				: type.equals("bpmhome") ? NodeConstants.BPMHOME : null;
		// After normalizing, Path.startsWith compares whole name elements, so with folder /b the
		// path /b/x/../y passes while /b/../y and /bx/y do not; folder is null for other pathType
		// values and no comparison is made.
		if (folder != null && !new File(path).toPath().normalize().startsWith(new File(folder).toPath().normalize())) {
			throw new IOException("path outside " + folder + ": " + path);
		}
	}

}
