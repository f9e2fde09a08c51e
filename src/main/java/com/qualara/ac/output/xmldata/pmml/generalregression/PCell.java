/*
 * Holds one PMML PCell of a general regression model: the coefficient beta that a parameter, named
 * as in the ParameterList, takes for a target category, with its degrees of freedom.
 */
package com.qualara.ac.output.xmldata.pmml.generalregression;

/**
 * The PMML PCell element: a parameter's coefficient.
 */
public class PCell {
	private String parameterName;
	private String targetCategory;
	/**
	 * A primitive, so it reads 0.0 if never set, while df stays null.
	 */
	private double beta;
	private Integer df;

	public String getParameterName() {
		return parameterName;
	}

	public void setParameterName(String parameterName) {
		this.parameterName = parameterName;
	}

	public String getTargetCategory() {
		return targetCategory;
	}

	public void setTargetCategory(String targetCategory) {
		this.targetCategory = targetCategory;
	}

	public double getBeta() {
		return beta;
	}

	public void setBeta(double beta) {
		this.beta = beta;
	}

	public Integer getDf() {
		return df;
	}

	public void setDf(Integer df) {
		this.df = df;
	}
}
