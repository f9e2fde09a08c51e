package com.qualara.ac.output.xmldata.statxml.common;

/**
 * The Label of a StatXML MapEntry: its text (e.g. "(Scale)"); a parameter's label is given by its
 * RegressionParameter instead.
 */
public class Label {
	/**
	 * Held as written, with no trimming or parsing.
	 */
	private String label;

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
