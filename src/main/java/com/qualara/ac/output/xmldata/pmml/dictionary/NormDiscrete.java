package com.qualara.ac.output.xmldata.pmml.dictionary;

/**
 * The PMML NormDiscrete element: one category of a categorical field as an indicator (its field
 * and value).
 */
public class NormDiscrete {
	private String field;
	/**
	 * The category of the field that the indicator stands for; null until set.
	 */
	private String value;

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
}
