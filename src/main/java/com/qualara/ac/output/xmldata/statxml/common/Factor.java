package com.qualara.ac.output.xmldata.statxml.common;

/**
 * A Factor term of a StatXML RegressionParameter: the field, its category value and whether it is nested.
 */
public class Factor {
	private String field;
	private String value;
	/**
	 * A Boolean, so a nest that is not written stays null, which is distinct from false.
	 */
	private Boolean nest;

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public Boolean getNest() {
		return nest;
	}

	public void setNest(Boolean nest) {
		this.nest = nest;
	}
}
