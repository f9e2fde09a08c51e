package com.qualara.ac.output.xmldata.statxml.common;

import java.util.List;

/**
 * A StatXML Message: a notification of the model build (its message key) with the values it
 * shows.
 */
public class Message {
	private String key;
	/**
	 * Null, not empty, when no values are set. The key is held as written.
	 */
	private List<PrintableValue> printableList;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public List<PrintableValue> getPrintableList() {
		return printableList;
	}

	public void setPrintableList(List<PrintableValue> printableList) {
		this.printableList = printableList;
	}
}
