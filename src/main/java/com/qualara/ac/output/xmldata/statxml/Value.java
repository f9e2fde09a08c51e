package com.qualara.ac.output.xmldata.statxml;

/**
 * A Value element of StatXML (an item of a list value).
 */
public class Value {
	private String value;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
