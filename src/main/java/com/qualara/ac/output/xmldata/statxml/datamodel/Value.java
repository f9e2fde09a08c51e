package com.qualara.ac.output.xmldata.statxml.datamodel;

/**
 * A category (Value) of a StatXML data model field, with its label.
 */
public class Value {
	private String value;
	private String displayValue;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getDisplayValue() {
		return displayValue;
	}

	public void setDisplayValue(String displayValue) {
		this.displayValue = displayValue;
	}

	/** The label shown for it (its displayValue). */
	public String getDisplayLabel() {
		return displayValue;
	}

	public void setDisplayLabel(String displayLabel) {
		this.displayValue = displayLabel;
	}
}
