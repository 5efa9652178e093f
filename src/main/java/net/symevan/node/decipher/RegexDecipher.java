/*
 * Builds a node when the id's relative path fully matches at least one regex in the mapping's
 * comma-separated list. Otherwise it returns null.
 */
package net.symevan.node.decipher;

import java.io.File;

import net.symevan.bpm.data.xmlproxy.manager.MappingBUSBean;
import net.symevan.common.util.StringUtility;
import net.symevan.node.type.base.Node;
import net.symevan.node.util.NodeUtils;

/**
 * 正则译码器实现类
 * 	此类加载正则表达式	
 */

public class RegexDecipher extends AbstractDecipher{

	public Node doRegular(String id, MappingBUSBean bus) {
			
		Node node=null;
		
		//1、获得分隔后的字符串
		String path=NodeUtils.getRelative(id);
		//2、获取正则表达式
		String mapping=bus.getRegex().trim();
		// Splitting on commas means no single pattern can contain a comma. Only the whole list is
		// trimmed, so "a, b" yields " b" with a leading space.
		String[] regexs=mapping.split(",");
		//3、循环规则译码
		boolean flag=false;
		
		// Separators become "/" so patterns can be written with forward slashes.
		if(path.indexOf(File.separator)!=-1){
			//此路径为\
			path=StringUtility.replace(path, File.separator, "/");
		}
		for(int j=0;j<regexs.length;j++){
			String regex=regexs[j];
			// String.matches needs the whole path to match, not just a part of it.
			flag=path.matches(regex);
			if(flag)break;//跳出循环
		}
		
		if(flag){
			//获取转换器
			node=getInstance(id,bus);
		}
		return node;
	}
}
