package net.symevan.node.util;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.regex.Pattern;

import net.symevan.node.config.NodeConstants;

public class NodeUtils {
	/**
	 * 获取系统资源主路径
	 * @return
	 */
	public static String getDesktopPath(){
		return NodeConstants.BPMHOME;
	}

	/**
	 * 获取用户的桌面路径
	 * @param personId 用户ID
	 * @return
	 */
	public static String getDesktopPath(String personId){
		// Always returns null, as do getIconPath and getBackgroundPath; callers must handle null.
		return null;
	}

	/**
	 * 获取用户自定义图标路径
	 * @return
	 */
	public static String getIconPath(){
		return null;
	}

	/**
	 * 获取用户自定义壁纸路径
	 * @return
	 */
	public static String getBackgroundPath(){
		return null;
	}

	/**
	 * 根据文件路径，获取文件名称
	 * @param path 
	 * @return
	 */
	public static String getName(String path){
		// With no separator, lastIndexOf gives -1, so index+1 is 0 and the whole path comes back;
		// "a.xml" gives "a.xml".
		int index = path.lastIndexOf(File.separator);
		return path.substring(index+1);
	}

	/**
	 * 标准化(xml,xsl,xsd,txt)-相对路径转绝对路径(不转换其余节点)
	 * @param relative
	 * @return
	 */
	public static String getAbsolute(String relative){
		return NodeConstants.FORMTEMP+relative;
	}

	/**
	 * 标准化(xml,xsl,xsd,txt)-绝对路径转相对路径(不转换其余节点)
	 * @param absolute
	 * @return
	 */
	public static String getRelative(String absolute){
		// replace removes every occurrence of FORMTEMP, not only a leading one.
		return absolute.replace(NodeConstants.FORMTEMP, "");
		
	}
	
	/**
	 * 组合两路径
	 * @param pre
	 * @param suffix
	 * @return
	 */
	public static String Concat(String pre,String suffix){
		return pre+File.separator+suffix;
	}

	/**
	 * 刷新当前文件夹下的节点ID
	 * @param target
	 * @return
	 */
	public static Set<String> refreshChildId(String target,Set<String> childs){
		Set<String> set = new HashSet<String>();
		Iterator<String> childsId = childs.iterator();
		while(childsId.hasNext()){
			// Ids split on File.separator; only the last segment is kept, and equal last segments
			// collapse into one set entry.
			String[] tmps = childsId.next().split(Pattern.quote(File.separator));
			String newId = Concat(target,tmps[tmps.length-1]);
			set.add(newId);
		}
		return set;
	}

	/**
	 * 判断两路径字符串,针对文件夹类型
	 * @param config	配置路径
	 * @param cur		当前路径
	 * @return
	 */
	public static boolean FolderLike(String[] config,String[] cur){
		if(config.length==cur.length){
			int len = config.length;
			if(len==0){
				return true;
			}else{
				// A trailing "*" matches any final segment and the rest must pass StringEqual;
				// empty arrays match, and differing lengths never do.
				if(config[config.length-1].equals("*")){
					String[] fpre = new String[len-1];
					String[] spre = new String[len-1];
					for(int i=0;i<len-1;i++){
						fpre[i] = config[i];
						spre[i] = cur[i];			
					}				
					return StringEqual(fpre,spre);
				}else
					return StringEqual(config,cur);
			}	
		}else
			return false;
	}

	public static String generateName(String str){
		String rs = "";
		try{
			MessageDigest md5 = MessageDigest.getInstance("MD5");//用MD5编码

			// MD5 gives 16 bytes, which encode to 24 Base64 chars; of the stripped characters only
			// '/' can occur, so the name may be shorter. On either exception "" is returned.
			rs = Base64.getEncoder().encodeToString(md5.digest(str.getBytes("utf-8")));//用Base64编码
			//消除特殊符号
			rs = rs.replace("\\", "").replace("/", "").replace("\"", "").replace("<", "").replace(">", "").replace("|", "").replace("*", "").replace("?", "").replace(":", "");
			
		}catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return rs;
	}
	
	/**
	 * 判断两路径字符串,针对文件类型
	 * @param config	配置路径
	 * @param cur		当前路径
	 * @return
	 */
	public static boolean FileLike(String[] config,String[] cur){
		// Only a last config segment containing "*." can match. Suffixes start at the first dot,
		// so "*.tar.gz" matches "a.tar.gz". A current last segment without a dot never matches.
		if(config[config.length-1].indexOf("*.")!=-1&&cur[cur.length-1].indexOf(".")!=-1){
			int indexCfg = config[config.length-1].indexOf(".");
			int indexCur = cur[cur.length-1].indexOf(".");
			String cfg = config[config.length-1].substring(indexCfg);
			String curr = cur[cur.length-1].substring(indexCur);
			if(cfg.equals(curr)){
				return true;
			}
		}
		return false;
	}

	/**
	 * 判断两字符串数组是否相等
	 * @param first	字符串数组1
	 * @param second	字符串数组2
	 * @return
	 */
	public static boolean StringEqual(String[] first,String[] second){
		if(first.length == second.length){
			int len = first.length;
			for(int i=0;i<len;i++){
				// A position where exactly one side is ".." is skipped as a wildcard; every other
				// position must be equal.
				if(!((first[i].equals("..")&&!second[i].equals(".."))||(!first[i].equals("..")&&second[i].equals("..")))){//"..表示上层路径"
					if(!first[i].equals(second[i])){
						return false;
					}
				}
			}
			return true;
		}else
			return false;
	}

	public static String[] intercept(String[] old,int start,int len){
		String[] newArr = new String[len];
		for(int i=0;i<len;i++){
			// Needs start+len <= old.length; each copied element is trimmed.
			newArr[i] = old[start+i].trim();
		}
		return newArr;
	}

	public static void main(String[] args){
		String configText = "Program,..,**,*";
		String curText = "Program,政府办申,请文件箱,礼品出库申请f";
		String[] configParts = configText.split(",");
		String[] curParts = curText.split(",");

		// Prints false. Both lengths are 4, and the trailing "*" drops the last pair. ".." skips
		// the second pair, but "**" is no wildcard and differs from its segment.
		System.out.println(FolderLike(configParts, curParts));
	}
}
