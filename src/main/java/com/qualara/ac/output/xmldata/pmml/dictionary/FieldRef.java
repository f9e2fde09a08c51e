package com.qualara.ac.output.xmldata.pmml.dictionary;

/**
 * The PMML FieldRef element: a reference to a field by name.
 */
public class FieldRef {
	/**
	 * The referenced field's name; null until set.
	 */
	private String field;

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}
}
