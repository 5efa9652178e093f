package net.symevan.fdt.temp.resource;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/** 
 * 集中对目录、文件的创建、保存、删除操作
 */
public interface IResourceOperate {
	/**
	 * 转为显示目录树xml数据
	 */
	public String toXmlForDirTree(String dir);
	
	/**
	 * 转为显示前目录下内容xml数据
	 */
	public String toXmlForInDir(String xmlFile);
	
	/**
	 * 转换磁盘上的目录和文件为xml
	 */
	public String toXmlForDirAndFile(String xmlFile);
	
	/**
	 * 过滤
	 */
	public String toXmlForFindText(String xmlFile,String findText);
	
	/** 
	 * 通过名字创建目录
	 */ 
	public boolean createDir(String dir);	
	
	/**
	 * 复制目录或文件到目标目录
	 */
	public boolean copyDirOrFile(String sourcePath,String targetPath);
	
	/**
	 * 删除文件或目录
	 */
	public boolean deleteDirOrFile(String s);
	
	/**
	 * 移动目录或文件到目标目录
	 */
	public boolean moveDirOrFile(String sourcePath,String targetPath);
	
	/**
	 * 重命名目录或文件名
	 */
	public boolean renameDirOrFile(String targetPath,String srcPath);
	
	/**
	 * 读取文件到字符串
	 */
	public String readFile(String file);
	
	/**
	 * 读取文件到字符串
	 */
	public String readFile(String file,String encoding);
	
	/**
	 * 创建文件
	 */
	public void createFile(String fileStr,String encoding);
	
	/**
	 * 创建文件
	 */
	public void createFile(String fileStr,String content,String encoding);
	
	/**
	 * 具体实现方法：创建磁盘文件，并把流输出到浏览器
	 */
	public void openFile(HttpServletRequest req, HttpServletResponse rep);
	
	/**
	 * 文件或目录名是否允许保存（确保扩展名是否属于某一指定类型）
	 */
	public boolean isSaveNameDirOrFile(String ext_name,String dir_file_name);
	
	/**
	 * 判断更改的路径是否人为的修改，如非法篡改过
	 */
	public boolean isSaveSourcePath(String sourcePath,String encoding);
	
	/**
	 * 判断是否存在某个目录
	 */
	public boolean existDir(String dir_file_name);
	
	/**
	 * 判断是否存在某个文件
	 */
	public boolean existFile(String file_name);

}
