package com.qualara.ac.output.xmldata.pmml.dictionary;

/**
 * The ClassOfField element of a field's extension: what the field is (as "constructed feature").
 */
public class ClassOfField {
	/**
	 * Null until set, so check it before comparing.
	 */
	private String value;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
