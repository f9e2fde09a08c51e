package com.qualara.ac.output.xmldata.statxml.common;

import com.qualara.ac.output.xmlhelper.annotation.Path;

import java.util.List;

/**
 * The StatXML ParameterStats element: a parameter's estimate, standard error, t test, significance
 * and confidence interval (nothing but the estimate for a redundant parameter).
 */
public class ParameterStats {
	private String paramLabel;
	private Double estimate;
	private Double stdError;
	private Double tTest;
	private Double sig;
	private Double confIntervalLower;
	private Double confIntervalUpper;
	/**
	 * A Boolean, so a flag that is not written stays null, which is distinct from false. For a
	 * redundant parameter the statistics other than the estimate stay null.
	 */
	private Boolean isRedundant;
	private List<Statistic> statistics;

	public String getParamLabel() {
		return paramLabel;
	}

	/**
	 * Bound from the paramName attribute. getParamLabel and getParamName read this one field.
	 */
	@Path(xpath = "@paramName")
	public void setParamLabel(String paramLabel) {
		this.paramLabel = paramLabel;
	}

	public Double getEstimate() {
		return estimate;
	}

	public void setEstimate(Double estimate) {
		this.estimate = estimate;
	}

	public Double getStdError() {
		return stdError;
	}

	public void setStdError(Double stdError) {
		this.stdError = stdError;
	}

	public Double getTTest() {
		return tTest;
	}

	/**
	 * Bound from the tValue attribute, not from a tTest one.
	 */
	@Path(xpath = "@tValue")
	public void setTTest(Double tTest) {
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

	public Boolean getIsRedundant() {
		return isRedundant;
	}

	public void setIsRedundant(Boolean isRedundant) {
		this.isRedundant = isRedundant;
	}

	/** The parameter's further statistics (effect size ...). */
	public List<Statistic> getStatistics() {
		return statistics;
	}

	public void setStatistics(List<Statistic> statistics) {
		this.statistics = statistics;
	}

	/** The parameter's name (its paramName attribute, as getParamLabel gives it). */
	public String getParamName() {
		return paramLabel;
	}

	/**
	 * Writes the same field as setParamLabel, so whichever setter runs last wins.
	 */
	public void setParamName(String paramName) {
		this.paramLabel = paramName;
	}

	/**
	 * A Double, unlike the Integer ChiTest df of ModelTestStats, so a real-valued df keeps its
	 * fraction here.
	 */
	private Double df;
	private Double chiSquare;
	/**
	 * Held as written. Nothing here derives exp(B) from the estimate, so these stay null unless
	 * they are written.
	 */
	private Double expEstimate;
	private Double expCILower;
	private Double expCIUpper;

	/** The parameter's degrees of freedom. */
	public Double getDf() {
		return df;
	}

	public void setDf(Double df) {
		this.df = df;
	}

	/** The Wald chi-square of the parameter. */
	public Double getChiSquare() {
		return chiSquare;
	}

	public void setChiSquare(Double chiSquare) {
		this.chiSquare = chiSquare;
	}

	/** exp(B), the exponentiated estimate. */
	public Double getExpEstimate() {
		return expEstimate;
	}

	public void setExpEstimate(Double expEstimate) {
		this.expEstimate = expEstimate;
	}

	/** The lower bound of exp(B)'s confidence interval. */
	public Double getExpCILower() {
		return expCILower;
	}

	public void setExpCILower(Double expCILower) {
		this.expCILower = expCILower;
	}

	/** The upper bound of exp(B)'s confidence interval. */
	public Double getExpCIUpper() {
		return expCIUpper;
	}

	public void setExpCIUpper(Double expCIUpper) {
		this.expCIUpper = expCIUpper;
	}
}
