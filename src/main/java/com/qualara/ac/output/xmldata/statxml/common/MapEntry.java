package com.qualara.ac.output.xmldata.statxml.common;

/**
 * A MapEntry of a StatXML StringMap.
 */
public class MapEntry {
	private String key;
	private String value;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
