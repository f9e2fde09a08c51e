package com.qualara.ac.output.xmldata.pmml.modelexplanation;

/**
 * The Goodness element of a model quality: one measure by its description ("AverageSilhouette",
 * "AverageSSE", "AverageSSB" ...) and its value (NaN where none is given).
 */
public class Goodness {
	private String description;
	/**
	 * NaN marks a value that was not given; test it with Double.isNaN, since NaN == NaN is false.
	 */
	private double value = Double.NaN;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public double getValue() {
		return value;
	}

	public void setValue(double value) {
		this.value = value;
	}
}
