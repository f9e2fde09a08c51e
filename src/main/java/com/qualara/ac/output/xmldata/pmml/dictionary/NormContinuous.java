package com.qualara.ac.output.xmldata.pmml.dictionary;

/**
 * The PMML NormContinuous element: a continuous field normalised (its field).
 */
public class NormContinuous {
	/**
	 * The normalised field's name; null until set.
	 */
	private String field;

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}
}
