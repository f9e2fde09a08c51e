/*
 * Holds the numbers reported for one regression parameter as plain mutable fields, filled through
 * setters and read back through getters with no checks between them. Only getExpEstimation derives
 * a value, from the stored estimate; every other getter returns exactly what was last set, or the
 * initial default.
 */
package com.qualara.ac.acregres;

import com.qualara.math.MissingValue;

/**
 * The statistics of one parameter estimate of a regression model: the estimate with its standard
 * error, confidence interval (also exponentiated), test statistic (Wald chi-square or t) with
 * degrees of freedom and significance, the effect size with its interval, and whether the
 * parameter is redundant (aliased). Unset values are missing.
 */
public class RegrParameterStats {

	/**
	 * Both indices start at -1, meaning not set; nothing here checks them against the model.
	 */
	private int parameterIndex = -1;
	private int indexOfModelEffect = -1;
	/**
	 * Starts false, so a parameter counts as not redundant until a caller flags it.
	 */
	private boolean redundantFlag = false;
	/**
	 * Every statistic starts as MissingValue's missing value rather than 0, so a reader must test
	 * with MissingValue.isMissing to tell an unset value from a real zero.
	 */
	private double parameterEstimate = MissingValue.getMissing();
	private double standardError = MissingValue.getMissing();
	private double confIntervalLower = MissingValue.getMissing();
	private double confIntervalUpper = MissingValue.getMissing();
	private double expConfIntervalLower = MissingValue.getMissing();
	private double expConfIntervalUpper = MissingValue.getMissing();
	private double chiSquareStat = MissingValue.getMissing();
	private double tTest = MissingValue.getMissing();
	private double degreeFreedom = MissingValue.getMissing();
	private double significance = MissingValue.getMissing();
	private double effectSize = MissingValue.getMissing();
	private double lowerCIEffectSize = MissingValue.getMissing();
	private double upperCIEffectSize = MissingValue.getMissing();

	public int getParameterIndex() { return parameterIndex; }
	public void setParameterIndex(int v) { parameterIndex = v; }
	public int getIndexOfModelEffect() { return indexOfModelEffect; }
	public void setIndexOfModelEffect(int v) { indexOfModelEffect = v; }
	public boolean getRedundantFlag() { return redundantFlag; }
	public void setRedundantFlag(boolean v) { redundantFlag = v; }
	public double getParameterEstimate() { return parameterEstimate; }
	public void setParameterEstimate(double v) { parameterEstimate = v; }
	public double getStandardError() { return standardError; }
	public void setStandardError(double v) { standardError = v; }
	public double getConfIntervalLower() { return confIntervalLower; }
	public void setConfIntervalLower(double v) { confIntervalLower = v; }
	public double getConfIntervalUpper() { return confIntervalUpper; }
	public void setConfIntervalUpper(double v) { confIntervalUpper = v; }
	public double getExpConfIntervalLower() { return expConfIntervalLower; }
	public void setExpConfIntervalLower(double v) { expConfIntervalLower = v; }
	public double getExpConfIntervalUpper() { return expConfIntervalUpper; }
	public void setExpConfIntervalUpper(double v) { expConfIntervalUpper = v; }
	public double getChiSqurareStat() { return chiSquareStat; }
	public void setChiSqurareStat(double v) { chiSquareStat = v; }
	public double getTTest() { return tTest; }
	public void setTTest(double v) { tTest = v; }
	public double getDegreeFreedom() { return degreeFreedom; }
	public void setDegreeFreedom(double v) { degreeFreedom = v; }
	public double getSignificance() { return significance; }
	public void setSignificance(double v) { significance = v; }
	public double getEffectSize() { return effectSize; }
	public void setEffectSize(double v) { effectSize = v; }
	public double getLowerCIEffectSize() { return lowerCIEffectSize; }
	public void setLowerCIEffectSize(double v) { lowerCIEffectSize = v; }
	public double getUpperCIEffectSize() { return upperCIEffectSize; }
	public void setUpperCIEffectSize(double v) { upperCIEffectSize = v; }

	/**
	 * @return exp of the estimate (the odds ratio or rate ratio of log and logit links), missing
	 *         for a missing estimate
	 */
	public double getExpEstimation() {
		// A missing estimate is returned as missing instead of being passed to Math.exp, so the
		// result stays recognisable as missing.
		if (MissingValue.isMissing(parameterEstimate)) {
			return MissingValue.getMissing();
		}
		// Math.exp overflows to positive infinity for arguments above about 709.78; such a result
		// is capped at Double.MAX_VALUE, so an estimate of 710 gives Double.MAX_VALUE instead of
		// Infinity, while large negative estimates underflow to 0 and are returned unchanged.
		double e = Math.exp(parameterEstimate);
		return Double.isInfinite(e) ? Double.MAX_VALUE : e;
	}

	@Override
	public String toString() {
		// Reports only the index, estimate, standard error, significance and redundancy;
		// intervals, test statistics and effect sizes are left out.
		return "RegrParameterStats [index=" + parameterIndex + ", estimate=" + parameterEstimate + ", stdErr="
				+ standardError + ", sig=" + significance + ", redundant=" + redundantFlag + "]";
	}
}
