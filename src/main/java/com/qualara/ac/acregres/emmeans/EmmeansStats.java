/*
 * Holds one cell's marginal mean as mutable fields; Marginals.getEmmeansStats fills one per cell,
 * giving each the request's factors and that cell's category of each factor, in the same order.
 */
package com.qualara.ac.acregres.emmeans;

import com.qualara.math.MissingValue;

import java.util.ArrayList;
import java.util.List;

/**
 * The estimated marginal mean of one cell of a request: the factors and the category of each in
 * the cell, the mean with its standard error and confidence limits.
 */
public class EmmeansStats {

	private List<Integer> factors = new ArrayList<Integer>();
	private List<Integer> factorCategories = new ArrayList<Integer>();
	/**
	 * The mean, standard error and limits start missing, not 0, until set.
	 */
	private double estimatedMean = MissingValue.getMissing();
	private double stdError = MissingValue.getMissing();
	private double lowerCI = MissingValue.getMissing();
	private double upperCI = MissingValue.getMissing();

	public List<Integer> getFactors() { return factors; }
	/**
	 * Both list setters copy their argument, so Marginals can pass one shared factors list to
	 * every cell without later changes leaking in; the getters return the stored list itself.
	 */
	public void setFactors(List<Integer> factors) { this.factors = new ArrayList<Integer>(factors); }
	public List<Integer> getFactorCategories() { return factorCategories; }
	public void setFactorCategories(List<Integer> cats) { this.factorCategories = new ArrayList<Integer>(cats); }
	public double getEstimatedMean() { return estimatedMean; }
	public void setEstimatedMean(double v) { estimatedMean = v; }
	public double getStdError() { return stdError; }
	public void setStdError(double v) { stdError = v; }
	public double getLowerCI() { return lowerCI; }
	public void setLowerCI(double v) { lowerCI = v; }
	public double getUpperCI() { return upperCI; }
	public void setUpperCI(double v) { upperCI = v; }

	@Override
	public String toString() {
		return "EmmeansStats [cats=" + factorCategories + ", mean=" + estimatedMean + ", se=" + stdError + ", ci=["
				+ lowerCI + ", " + upperCI + "]]";
	}
}
