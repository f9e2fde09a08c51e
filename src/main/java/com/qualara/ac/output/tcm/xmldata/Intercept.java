/*
 * Holds one intercept's statistics as boxed Doubles, so each is null when no value was set; no
 * method checks or derives anything.
 */
package com.qualara.ac.output.tcm.xmldata;

/**
 * The intercept of a target's model: estimate, standard error, t statistic, significance and
 * confidence interval.
 */
public class Intercept {
	private Double value;
	/**
	 * Standard error of the estimate held in value.
	 */
	private Double stdError;
	private Double tTest;
	private Double sig;
	/**
	 * The lower and, on the next line, upper bound of the intercept's confidence interval; the
	 * level is not held here.
	 */
	private Double confIntervalLower;
	private Double confIntervalUpper;

	public Double getValue() {
		return value;
	}

	public void setValue(Double value) {
		this.value = value;
	}

	public Double getStdError() {
		return stdError;
	}

	public void setStdError(Double stdError) {
		this.stdError = stdError;
	}

	public Double gettTest() {
		return tTest;
	}

	public void settTest(Double tTest) {
		this.tTest = tTest;
	}

	public Double getSig() {
		return sig;
	}

	public void setSig(Double sig) {
		this.sig = sig;
	}

	public Double getConfIntervalLower() {
		return confIntervalLower;
	}

	public void setConfIntervalLower(Double confIntervalLower) {
		this.confIntervalLower = confIntervalLower;
	}

	public Double getConfIntervalUpper() {
		return confIntervalUpper;
	}

	public void setConfIntervalUpper(Double confIntervalUpper) {
		this.confIntervalUpper = confIntervalUpper;
	}
}
