package com.qualara.ac.output.common.data.vm;

/**
 * A value of a field of the data (shown as the value; the field names whose value it is).
 */
public class StringDataText extends VMText {
	private final String value;
	private final String fieldName;

	public StringDataText(String value, String fieldName) {
		this.value = value;
		this.fieldName = fieldName;
	}

	public String getValue() {
		return value;
	}

	public String getFieldName() {
		return fieldName;
	}

	@Override
	public String getText() {
		// A null value shows as an empty text, while getValue still returns null.
		return value == null ? "" : value;
	}
}
