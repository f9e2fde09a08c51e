/*
 * Holds the statistics of one named parameter, and ModelStats.getMultivariateStat finds one by its
 * name. Each statistic is a boxed Double left null when never set, unlike NumericInfo, where a
 * missing statistic is NaN. Callers must therefore check for null before using a value as a
 * double.
 */
package com.qualara.ac.output.xmldata.pmml.common;

/**
 * The PMML MultivariateStat element: the statistics of one parameter.
 */
public class MultivariateStat {
	/**
	 * ModelStats.getMultivariateStat matches this exactly, case-sensitively, and returns the first
	 * entry with an equal name.
	 */
	private String name;
	private String category;
	/**
	 * None of these statistics has a default, so a getter returns null for one that was never set,
	 * and unboxing that null into a double throws NullPointerException.
	 */
	private Double stdError;
	private Double tValue;
	private Double chiSquareValue;
	private Double fStatistic;
	private Double dF;
	private Double pValueFinal;
	private Double confidenceLowerBound;
	private Double confidenceUpperBound;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public Double getStdError() {
		return stdError;
	}

	public void setStdError(Double stdError) {
		this.stdError = stdError;
	}

	public Double getTValue() {
		return tValue;
	}

	public void setTValue(Double tValue) {
		this.tValue = tValue;
	}

	public Double getChiSquareValue() {
		return chiSquareValue;
	}

	public void setChiSquareValue(Double chiSquareValue) {
		this.chiSquareValue = chiSquareValue;
	}

	public Double getFStatistic() {
		return fStatistic;
	}

	public void setFStatistic(Double fStatistic) {
		this.fStatistic = fStatistic;
	}

	public Double getDF() {
		return dF;
	}

	public void setDF(Double dF) {
		this.dF = dF;
	}

	public Double getpValueFinal() {
		return pValueFinal;
	}

	public void setPValueFinal(Double pValueFinal) {
		this.pValueFinal = pValueFinal;
	}

	public Double getConfidenceLowerBound() {
		return confidenceLowerBound;
	}

	public void setConfidenceLowerBound(Double confidenceLowerBound) {
		this.confidenceLowerBound = confidenceLowerBound;
	}

	public Double getConfidenceUpperBound() {
		return confidenceUpperBound;
	}

	public void setConfidenceUpperBound(Double confidenceUpperBound) {
		this.confidenceUpperBound = confidenceUpperBound;
	}
}
