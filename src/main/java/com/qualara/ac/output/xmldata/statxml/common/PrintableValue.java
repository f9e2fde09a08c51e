package com.qualara.ac.output.xmldata.statxml.common;

/**
 * A labelled value that a StatXML message shows.
 */
public class PrintableValue {
	/**
	 * Both fields stay null until set, and the getters return null as it is.
	 */
	private String label;
	private String value;

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
