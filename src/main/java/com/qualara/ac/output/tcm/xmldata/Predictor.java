/*
 * Holds one predictor's statistics in two parts: scalars for its overall test of model effects,
 * and six LagValues, one per statistic, each an Array with one entry per lag. Entries at the same
 * position across the six arrays describe the same lag, lag 1 first. Only the LagValues setters
 * carry a Path annotation, naming the element each is read from.
 */
package com.qualara.ac.output.tcm.xmldata;

import com.qualara.ac.output.xmlhelper.annotation.Path;

/**
 * A predictor series of a target's model: its test of model effects (F, degrees of freedom,
 * significance) and, for each lag, its coefficient, standard error, t statistic, significance
 * and confidence interval.
 */
public class Predictor {
	private String name;
	private Double fTest;
	/**
	 * With df2, the two degrees of freedom of the F test in fTest.
	 */
	private Double df1;
	private Double df2;
	/**
	 * Significance of the overall test, unlike sigs, which holds one per lag.
	 */
	private Double sig;
	private LagValues coefficients;
	private LagValues stdError;
	private LagValues ttests;
	private LagValues sigs;
	/**
	 * With confIntervalUpper, the per-lag bounds of each coefficient's confidence interval.
	 */
	private LagValues confIntervalLower;
	private LagValues confIntervalUpper;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Double getfTest() {
		return fTest;
	}

	public void setfTest(Double fTest) {
		this.fTest = fTest;
	}

	public Double getDf1() {
		return df1;
	}

	public void setDf1(Double df1) {
		this.df1 = df1;
	}

	public Double getDf2() {
		return df2;
	}

	public void setDf2(Double df2) {
		this.df2 = df2;
	}

	public Double getSig() {
		return sig;
	}

	public void setSig(Double sig) {
		this.sig = sig;
	}

	public LagValues getCoefficients() {
		return coefficients;
	}

	@Path(xpath = "Coefficients")
	public void setCoefficients(LagValues coefficients) {
		this.coefficients = coefficients;
	}

	public LagValues getStdError() {
		return stdError;
	}

	@Path(xpath = "StdError")
	public void setStdError(LagValues stdError) {
		this.stdError = stdError;
	}

	public LagValues getTtests() {
		return ttests;
	}

	@Path(xpath = "Ttests")
	public void setTtests(LagValues ttests) {
		this.ttests = ttests;
	}

	public LagValues getSigs() {
		return sigs;
	}

	@Path(xpath = "Sigs")
	public void setSigs(LagValues sigs) {
		this.sigs = sigs;
	}

	public LagValues getConfIntervalLower() {
		return confIntervalLower;
	}

	@Path(xpath = "ConfIntervalLower")
	public void setConfIntervalLower(LagValues confIntervalLower) {
		this.confIntervalLower = confIntervalLower;
	}

	public LagValues getConfIntervalUpper() {
		return confIntervalUpper;
	}

	@Path(xpath = "ConfIntervalUpper")
	public void setConfIntervalUpper(LagValues confIntervalUpper) {
		this.confIntervalUpper = confIntervalUpper;
	}
}
