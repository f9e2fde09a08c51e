package com.qualara.ac.output.xmldata.pmml.generalregression;

/**
 * A Predictor element of a general regression model's FactorList or CovariateList: the name of a
 * field the model uses.
 */
public class Predictor {
	/**
	 * The field's name as written; null until set.
	 */
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
