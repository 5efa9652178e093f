/*
 * Two static helpers: one escapes text for HTML display, and the other creates a directory path
 * one segment at a time under a given prefix.
 */
package net.symevan.fdt.temp;

import java.io.File;
import java.util.StringTokenizer;

public class StringUtil {

	public static String convertForHtml(String src) {
		if ((src == null) || src.equals(""))
			return src;
		int length = src.length();
		StringBuffer tmp = new StringBuffer();
		for (int i = 0; i < length; i++) {
			switch (src.charAt(i)) {
			case '<':
				tmp.append("&lt;");
				break;

			case '>':
				tmp.append("&gt;");
				break;

			case '\"':
				tmp.append("&quot;");
				break;

			case '\n':
				tmp.append("<br/>");
				break;

			// Carriage returns are dropped and newlines become <br/>, so a<b\r\n gives
			// a&lt;b<br/>.
			case '\r':
				break;

			case '&':
				tmp.append("&amp;");
				break;

			default:
				tmp.append(src.charAt(i));
				break;
			}
		}
		return tmp.toString();
	}

	/**
	 * 创建新目录
	 * 
	 * @param fileDir
	 *            String
	 */
	public static void makeDir(String fileDir, String context) {
		File tf = new File(context + fileDir);
		if (tf.isDirectory())
			return;
		File f;
		// Tokens are joined with / and appended directly to context, so context root/ with a/b
		// makes root/a and then root/a/b; empty segments from // are skipped.
		StringTokenizer stringTokenizer = new StringTokenizer(fileDir, "/");
		String strTemp = "";
		while (stringTokenizer.hasMoreTokens()) {
			String str = stringTokenizer.nextToken();
			if ("".equals(strTemp))
				strTemp = str;
			else
				strTemp = strTemp + "/" + str;
			f = new File(context + strTemp);
			if (!f.isDirectory()) {
				f.mkdirs();
			}
		}
	}
}
