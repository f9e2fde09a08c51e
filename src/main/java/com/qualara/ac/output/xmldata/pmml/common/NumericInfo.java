package com.qualara.ac.output.xmldata.pmml.common;

import java.util.List;

/**
 * The PMML NumericInfo element of a field's statistics: minimum, maximum, mean, standard deviation,
 * median, interquartile range and quantiles; a statistic the document does not give is NaN.
 */
public class NumericInfo {
	/**
	 * Every statistic starts as NaN, so one the document leaves out stays NaN rather than reading
	 * as 0.
	 */
	private double minimum = Double.NaN;
	private double maximum = Double.NaN;
	private double mean = Double.NaN;
	private double standardDeviation = Double.NaN;
	private double median = Double.NaN;
	private double interQuartileRange = Double.NaN;
	private List<Quantile> quantileList;

	public double getMinimum() {
		return minimum;
	}

	public void setMinimum(double minimum) {
		this.minimum = minimum;
	}

	public double getMaximum() {
		return maximum;
	}

	public void setMaximum(double maximum) {
		this.maximum = maximum;
	}

	public double getMean() {
		return mean;
	}

	public void setMean(double mean) {
		this.mean = mean;
	}

	public double getStandardDeviation() {
		return standardDeviation;
	}

	public void setStandardDeviation(double standardDeviation) {
		this.standardDeviation = standardDeviation;
	}

	public double getMedian() {
		return median;
	}

	public void setMedian(double median) {
		this.median = median;
	}

	public double getInterQuartileRange() {
		return interQuartileRange;
	}

	public void setInterQuartileRange(double interQuartileRange) {
		this.interQuartileRange = interQuartileRange;
	}

	public List<Quantile> getQuantileList() {
		return quantileList;
	}

	public void setQuantileList(List<Quantile> quantileList) {
		this.quantileList = quantileList;
	}

	/** The 25 % quantile (the lower quartile), NaN when the document gives none. */
	public double getQuantile25() {
		return quantile(25);
	}

	/** The 75 % quantile (the upper quartile), NaN when the document gives none. */
	public double getQuantile75() {
		return quantile(75);
	}

	/**
	 * The limit is a percentage matched exactly: 25 finds a quantile written 25 or 25.0 but not
	 * 0.25.
	 */
	private double quantile(double limit) {
		if (quantileList != null) {
			for (Quantile q : quantileList) {
				// Both sides are unboxed, so numbers are compared, not objects; the first quantile
				// of the limit that has a value wins.
				if (q.getQuantileLimit() != null && q.getQuantileLimit() == limit && q.getQuantileValue() != null) {
					return q.getQuantileValue();
				}
			}
		}
		return Double.NaN;
	}
}
