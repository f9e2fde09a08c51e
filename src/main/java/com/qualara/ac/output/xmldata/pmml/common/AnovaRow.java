package com.qualara.ac.output.xmldata.pmml.common;

/**
 * The PMML AnovaRow element: one row (Model, Error, Total) of an analysis of variance.
 */
public class AnovaRow {
	/**
	 * Matched without regard to case by UnivariateStats.getAnovaRowByType, so "model" finds a
	 * "Model" row.
	 */
	private String type;
	private Double sumOfSquares;
	/**
	 * A Double, so a fractional degrees of freedom from the document is kept as written.
	 */
	private Double degreesOfFreedom;
	private Double meanOfSquares;
	/**
	 * fValue and pValue each have two getters reading the same field, so either getter name gives
	 * the same value.
	 */
	private Double fValue;
	private Double pValue;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Double getSumOfSquares() {
		return sumOfSquares;
	}

	public void setSumOfSquares(Double sumOfSquares) {
		this.sumOfSquares = sumOfSquares;
	}

	public Double getDegreesOfFreedom() {
		return degreesOfFreedom;
	}

	public void setDegreesOfFreedom(Double degreesOfFreedom) {
		this.degreesOfFreedom = degreesOfFreedom;
	}

	public Double getMeanOfSquares() {
		return meanOfSquares;
	}

	public void setMeanOfSquares(Double meanOfSquares) {
		this.meanOfSquares = meanOfSquares;
	}

	public Double getFValue() {
		return fValue;
	}

	public void setFValue(Double fValue) {
		this.fValue = fValue;
	}

	public Double getPValue() {
		return pValue;
	}

	public void setPValue(Double pValue) {
		this.pValue = pValue;
	}

	/** The F value (as the items name it). */
	public Double getfValue() {
		return fValue;
	}

	/** The p value (as the items name it). */
	public Double getpValue() {
		return pValue;
	}
}
