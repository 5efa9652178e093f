/*
 * Searches an XML file for elements whose name attribute contains a given text, and rebuilds the
 * hits as one flat XML string. makeXml calls parse, which resets the shared buffer, reads the
 * document and lets getElement walk it, appending one item element per match inside a data root.
 * makeXml then returns the buffer, or null when parsing failed.
 */
package net.symevan.fdt.temp.resource.file;

import java.io.File;
import java.util.Iterator;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class Dom4jParseXml {

	public static void main(String args[]) {
		Dom4jParseXml dp = new Dom4jParseXml();
		dp.parse("D:\\RP\\WebContent\\site\\indexfile.xml","请");
	}
	
	private static final String HEADER = "<?xml version=\"1.0\" encoding=\"utf-8\"?>";

	private StringBuffer sb = new StringBuffer(HEADER);
	
	/**
	 * 每次解析重新开始；文件读不出或解析失败时结果为 null
	 */
	public void parse(String filePath, String findtext) {

		// A reused instance would otherwise keep the output of an earlier search.
		sb = new StringBuffer(HEADER);
		try {

			File f = new File(filePath);
			SAXReader reader = new SAXReader();
			// 不解析外部实体
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			Document doc = reader.read(f);
			Element root = doc.getRootElement();
			sb.append("<data>");
			getElement(root, findtext);
			sb.append("</data>");
			
			System.out.println(sb.toString());

		} catch (Exception e) {
			e.printStackTrace();
			sb = null;
		}

	}
	/**
	 * The walk is depth-first, and a matched element is still searched, so nested matches follow
	 * their parent. An empty findtext matches every element that has a name attribute, because
	 * indexOf("") is 0.
	 */
	public void getElement(Element e, String findtext) {

		Iterator iter = e.elementIterator();
		// 遍历子元素
		Element child = null;
		while (iter.hasNext()) {
			child = (Element) iter.next();
			String textName = child.attributeValue("name");
			if(textName != null){
				if (textName.indexOf(findtext)>=0){
					String id = child.attributeValue("id");
					String modifdate = child.elementText("modifdate");
					System.out.println(modifdate);
					Element item = DocumentHelper.createElement("item").addAttribute("name", textName)
							.addAttribute("type", "file").addAttribute("id", id);
					item.addElement("modifdate").setText(modifdate);
					sb.append(item.asXML());
				}
			}
			getElement(child, findtext);
		}
	}
	public String makeXml(String filePath, String findtext){
		parse(filePath, findtext);
		// parse sets sb to null on any exception, so null here means the read or parse failed.
		return sb == null ? null : sb.toString();
	}
}
