package com.qualara.ac.acregres.emmeans;

import com.qualara.ac.acregres.ContrastType;
import com.qualara.ac.acregres.PAdjustType;

import java.util.ArrayList;
import java.util.List;

/**
 * One request for estimated marginal means: the factors whose level combinations get means, the
 * factors compared by the contrast, the values at which covariates are held (NaN for their mean),
 * the contrast with its reference category, the adjustment for multiple comparisons and the
 * scale of the means.
 */
public class EmmeansSpec implements Cloneable {

	/**
	 * The getters hand out these lists themselves, so a caller who adds to them changes this
	 * request; clone gives separate copies.
	 */
	private final ArrayList<Integer> factors = new ArrayList<Integer>();
	private final ArrayList<Integer> compareFactors = new ArrayList<Integer>();
	private final ArrayList<Integer> covariates = new ArrayList<Integer>();
	/**
	 * covariates and covariateValues are parallel: addCovariate appends to both, so position i of
	 * one belongs to position i of the other.
	 */
	private final ArrayList<Double> covariateValues = new ArrayList<Double>();
	private ContrastType contrastType = ContrastType.NONE;
	private PAdjustType pAdjust = PAdjustType.LSD;
	private ScaleType scaleType = ScaleType.ORIGINAL;
	/** The encoded reference category of a simple contrast; -1 for the last category */
	private int refCateg = -1;

	public void addFactor(int factor) {
		factors.add(factor);
	}

	public void addFactors(List<Integer> list) {
		factors.addAll(list);
	}

	public ArrayList<Integer> getFactors() {
		return factors;
	}

	public void addCompareFactor(int factor) {
		compareFactors.add(factor);
	}

	public ArrayList<Integer> getCompareFactors() {
		return compareFactors;
	}

	/**
	 * @param covariate the index of the covariate
	 * @param value the value it is held at, or NaN for its mean
	 */
	public void addCovariate(int covariate, double value) {
		covariates.add(covariate);
		covariateValues.add(value);
	}

	public ArrayList<Integer> getCovariates() {
		return covariates;
	}

	public ArrayList<Double> getCovariateValues() {
		return covariateValues;
	}

	public ContrastType getContrastType() {
		return contrastType;
	}

	public void setContrastType(ContrastType contrastType) {
		this.contrastType = contrastType;
	}

	public PAdjustType getPAdjust() {
		return pAdjust;
	}

	public void setPAdjust(PAdjustType pAdjust) {
		this.pAdjust = pAdjust;
	}

	public ScaleType getScaleType() {
		return scaleType;
	}

	public void setScaleType(ScaleType scaleType) {
		this.scaleType = scaleType;
	}

	public int getRefCateg() {
		return refCateg;
	}

	public void setRefCateg(int refCateg) {
		this.refCateg = refCateg;
	}

	/** A copy of the request (its lists copied) */
	@Override
	public EmmeansSpec clone() {
		// A new object is filled instead of calling super.clone(), which would leave the final
		// lists shared between the copies.
		EmmeansSpec c = new EmmeansSpec();
		c.factors.addAll(factors);
		c.compareFactors.addAll(compareFactors);
		c.covariates.addAll(covariates);
		c.covariateValues.addAll(covariateValues);
		c.contrastType = contrastType;
		c.pAdjust = pAdjust;
		c.scaleType = scaleType;
		c.refCateg = refCateg;
		return c;
	}

	@Override
	public String toString() {
		// The reference category and the covariate values are not printed.
		return "EmmeansSpec [factors=" + factors + ", compareFactors=" + compareFactors + ", covariates=" + covariates
				+ ", contrast=" + contrastType + ", pAdjust=" + pAdjust + ", scale=" + scaleType + "]";
	}
}
