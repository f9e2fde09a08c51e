/*
 * Holds one numeric term of a regression table: the named field, its coefficient and an exponent.
 */
package com.qualara.ac.output.xmldata.pmml.common;

/**
 * The PMML NumericPredictor element of a regression table.
 */
public class NumericPredictor {
	private String name;
	private double coefficient;
	/**
	 * The exponent is boxed, so it stays null until set, while the coefficient defaults to 0.
	 */
	private Integer exponent;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public double getCoefficient() {
		return coefficient;
	}

	public void setCoefficient(double coefficient) {
		this.coefficient = coefficient;
	}

	public Integer getExponent() {
		return exponent;
	}

	public void setExponent(Integer exponent) {
		this.exponent = exponent;
	}
}
