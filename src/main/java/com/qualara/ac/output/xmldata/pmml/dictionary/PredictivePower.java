package com.qualara.ac.output.xmldata.pmml.dictionary;

/**
 * The PredictivePower element of a field's extension: how well the field predicts the target.
 */
public class PredictivePower {
	/**
	 * A Double, so it is null rather than NaN when none is given.
	 */
	private Double value;

	public Double getValue() {
		return value;
	}

	public void setValue(Double value) {
		this.value = value;
	}
}
