package com.qualara.ac.output.xmldata.pmml.common;

/**
 * The PMML Quantile element of a field's numeric information: the value below which the given
 * percentage of the values lie.
 */
public class Quantile {
	/**
	 * A percentage, as NumericInfo matches 25 and 75; both values stay null when never set.
	 */
	private Double quantileLimit;
	private Double quantileValue;

	public Double getQuantileLimit() {
		return quantileLimit;
	}

	public void setQuantileLimit(Double quantileLimit) {
		this.quantileLimit = quantileLimit;
	}

	public Double getQuantileValue() {
		return quantileValue;
	}

	public void setQuantileValue(Double quantileValue) {
		this.quantileValue = quantileValue;
	}
}
