/*
 * Gives the IResourceOperate operations directly on the local disk. The three toXml* listings
 * share one recursive walker, addItems, which differs only in whether files are listed and whether
 * it descends into subfolders; the result is a dom4j "data" element serialized to a string. Copy,
 * delete, read and write go through the node library's FileUtils or commons-io and report failure
 * as false, "" or null rather than throwing. Move depends on copy: it deletes the source only
 * after a successful copy into the target folder. Find-text hands an XML listing file to
 * Dom4jParseXml.
 */
package net.symevan.fdt.temp.resource.file;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.FilenameUtils;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

import net.symevan.fdt.temp.resource.IResourceOperate;
import net.symevan.node.util.FileUtils;

/**
 * 磁盘文件系统上的目录、文件操作，路径按原样使用
 */
public class FileResourceOperate implements IResourceOperate {

	/**
	 * Lists folders only, at every depth, because withFiles is false and deep is true.
	 */
	public String toXmlForDirTree(String dir) {
		return toXml(dir, false, true);
	}

	/**
	 * Lists the folders and files of the given directory, one level only.
	 */
	public String toXmlForInDir(String xmlFile) {
		return toXml(xmlFile, true, false);
	}

	/**
	 * Lists folders and files at every depth.
	 */
	public String toXmlForDirAndFile(String xmlFile) {
		return toXml(xmlFile, true, true);
	}

	public String toXmlForFindText(String xmlFile, String findText) {
		return new Dom4jParseXml().makeXml(xmlFile, findText);
	}

	/**
	 * <data><item name="…" type="folder|file" id="path"><modifdate>…</modifdate></item>…</data>
	 */
	private String toXml(String dir, boolean withFiles, boolean deep) {
		// The root element that addItems fills; a missing directory yields just an empty data
		// element.
		Element data = DocumentHelper.createElement("data");
		addItems(data, new File(dir), withFiles, deep);
		return data.asXML();
	}

	private void addItems(Element parent, File dir, boolean withFiles, boolean deep) {
		// listFiles returns null when dir is not a directory or cannot be read, which also ends
		// the recursion when it reaches a file.
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		// File sorts by path name, so siblings come out in a stable order; for example "子目录"
		// (U+5B50) sorts before "说明.txt" (U+8BF4).
		Arrays.sort(files);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		for (File f : files) {
			// Folders are always listed, and files only when withFiles is set, so a folders-only
			// deep walk never recurses into a file.
			if (f.isDirectory() || withFiles) {
				Element item = parent.addElement("item").addAttribute("name", f.getName())
						.addAttribute("type", f.isDirectory() ? "folder" : "file")
						.addAttribute("id", f.getPath());
				item.addElement("modifdate").setText(sdf.format(new Date(f.lastModified())));
				if (deep) {
					addItems(item, f, withFiles, deep);
				}
			}
		}
	}

	public boolean createDir(String dir) {
		return FileUtils.createDir(dir);
	}

	public boolean copyDirOrFile(String sourcePath, String targetPath) {
		File src = new File(sourcePath);
		// The target is a folder, and the source keeps its own name inside it: copying /a/src to
		// /b gives /b/src.
		File dst = new File(targetPath, src.getName());
		try {
			if (src.isDirectory()) {
				FileUtils.copyDirectory(src, dst);
			} else {
				FileUtils.copyFile(src, dst);
			}
			return true;
		} catch (IOException e) {
			// Any I/O failure becomes false after printing the trace.
			e.printStackTrace();
			return false;
		}
	}

	public boolean deleteDirOrFile(String s) {
		return FileUtils.deleteDirOrFile(s);
	}

	public boolean moveDirOrFile(String sourcePath, String targetPath) {
		// The && means the delete runs only after a successful copy. A failed copy leaves the
		// source in place, and a failed delete leaves both copies and returns false.
		return copyDirOrFile(sourcePath, targetPath) && deleteDirOrFile(sourcePath);
	}

	/**
	 * @param sourcePath 原路径
	 * @param newName 新名称（或同一目录下的路径）
	 */
	public boolean renameDirOrFile(String sourcePath, String newName) {
		File src = new File(sourcePath);
		// Only the last name segment of newName is used, under the source's parent, so passing
		// "/x/y/新.txt" still renames within the source's own folder. renameTo reports failure as
		// false.
		return src.renameTo(new File(src.getParentFile(), new File(newName).getName()));
	}

	public String readFile(String file) {
		// Uses the platform default charset.
		return readFile(file, Charset.defaultCharset().name());
	}

	/**
	 * 文件不存在时返回空串
	 */
	public String readFile(String file, String encoding) {
		// A missing path, or a path that is a folder, gives "", while a read error gives null, so
		// callers can tell the two apart.
		if (!existFile(file)) {
			return "";
		}
		try {
			return org.apache.commons.io.FileUtils.readFileToString(new File(file), encoding);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public void createFile(String fileStr, String encoding) {
		createFile(fileStr, "", encoding);
	}

	public void createFile(String fileStr, String content, String encoding) {
		try {
			org.apache.commons.io.FileUtils.writeStringToFile(new File(fileStr), content, encoding);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void openFile(HttpServletRequest req, HttpServletResponse rep) {
		try {
			// Streams the raw bytes of the file named by the request parameter "fileName" to the
			// response output stream; an I/O error is only printed.
			org.apache.commons.io.FileUtils.copyFile(new File(req.getParameter("fileName")), rep.getOutputStream());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public boolean isSaveNameDirOrFile(String ext_name, String dir_file_name) {
		// ext_name is a comma list. For example, "html,xml" accepts "表单.html" and rejects
		// "表单.jsp", because FilenameUtils compares the text after the last dot.
		return FilenameUtils.isExtension(dir_file_name, ext_name.split(","));
	}

	public boolean isSaveSourcePath(String sourcePath, String encoding) {
		try {
			// The path is decoded first, so "%2e%2e" becomes ".." and is caught. Splitting on "/"
			// or "\" turns "/a/%2e%2e/c.html" into "", "a", "..", "c.html", and any segment equal
			// to ".." gives false.
			return !Arrays.asList(URLDecoder.decode(sourcePath, encoding).split("[/\\\\]")).contains("..");
		} catch (UnsupportedEncodingException e) {
			// An unknown encoding name is treated as a rejected path.
			e.printStackTrace();
			return false;
		}
	}

	public boolean existDir(String dir_file_name) {
		return FileUtils.existDir(dir_file_name);
	}

	public boolean existFile(String file_name) {
		return FileUtils.existFile(file_name);
	}
}
