/*
 * Static file helpers over java.io.File, java.nio Files and commons-io. Deletes and directory
 * creation report success as a boolean, while the copies propagate IOException to the caller.
 */
package net.symevan.node.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * 文件及目录操作
 */
public class FileUtils {

	/**
	 * 删除文件或目录（连同其内容）
	 */
	public static boolean deleteDirOrFile(String path) {
		// deleteQuietly removes folders recursively, never throws, and returns false when nothing
		// was deleted.
		return org.apache.commons.io.FileUtils.deleteQuietly(new File(path));
	}

	public static void deleteDirectory(File dir) throws IOException {
		org.apache.commons.io.FileUtils.deleteDirectory(dir);
	}

	/**
	 * Unlike the File overload, which throws, this one swallows failures through deleteQuietly.
	 */
	public static void deleteDirectory(String dir) {
		deleteDirOrFile(dir);
	}

	/**
	 * 复制目录的内容到目标目录
	 */
	public static void copyDirectory(File src, File dst) throws IOException {
		org.apache.commons.io.FileUtils.copyDirectory(src, dst);
	}

	/**
	 * Copies one entry: a file with its content and time, a folder as an empty folder.
	 */
	public static void copyFile(File src, File dst) throws IOException {
		// With REPLACE_EXISTING, an existing target file is overwritten, but a non-empty target
		// directory makes Files.copy throw DirectoryNotEmptyException.
		Files.copy(src.toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING,
				StandardCopyOption.COPY_ATTRIBUTES);
	}

	public static boolean existDir(String path) {
		return new File(path).isDirectory();
	}

	public static boolean existFile(String path) {
		return new File(path).isFile();
	}

	/**
	 * 创建目录（连同不存在的上级目录）
	 */
	public static boolean createDir(String dir) {
		return mkDirs(dir);
	}

	public static boolean mkDirs(String dir) {
		// mkdirs returns false when the folder already exists, so createDir on an existing folder
		// reports false.
		return new File(dir).mkdirs();
	}

	public static boolean renameDirectory(String oldName, String newName) {
		// newName is a full path here, unlike FileResourceOperate.renameDirOrFile, which keeps
		// only the last name segment.
		return new File(oldName).renameTo(new File(newName));
	}
}
