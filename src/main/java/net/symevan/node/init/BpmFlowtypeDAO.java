/*
 * Bean for one flow type: cnname and enname hold its Chinese and English names. It has only
 * getters and setters.
 */
package net.symevan.node.init;

/**
 * 流程类别：BPM_FLOWTYPE 表的一行
 */
public class BpmFlowtypeDAO {

	private String cnname;

	private String enname;

	public String getCnname() {
		return cnname;
	}

	public void setCnname(String cnname) {
		this.cnname = cnname;
	}

	public String getEnname() {
		return enname;
	}

	public void setEnname(String enname) {
		this.enname = enname;
	}
}
