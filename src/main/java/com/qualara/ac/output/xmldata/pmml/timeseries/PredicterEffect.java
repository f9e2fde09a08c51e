package com.qualara.ac.output.xmldata.pmml.timeseries;

/**
 * The effect of one predictor in an ARIMA model (its PredicterEffect element): the predictor's
 * field and the transformation applied to it.
 */
public class PredicterEffect {
	private String field;
	/**
	 * Null when not set; unlike ARIMA's transformation, it has no "none" default.
	 */
	private String transformation;

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

	public String getTransformation() {
		return transformation;
	}

	public void setTransformation(String transformation) {
		this.transformation = transformation;
	}
}
