package com.qualara.ac.output.gsar.data;

/**
 * The summary of one rule measure over all rules (antecedent support, rule support, confidence,
 * lift or deployability): its minimum, maximum, mean and standard deviation as the model's
 * diagnostics give them.
 */
public class Statistics {
	/**
	 * The fields are boxed, so a measure the diagnostics lack stays null rather than 0. Check for
	 * null before unboxing.
	 */
	private Double min;
	private Double max;
	private Double mean;
	private Double stdDev;

	public Double getMin() {
		return min;
	}

	public void setMin(Double min) {
		this.min = min;
	}

	public Double getMax() {
		return max;
	}

	public void setMax(Double max) {
		this.max = max;
	}

	public Double getMean() {
		return mean;
	}

	public void setMean(Double mean) {
		this.mean = mean;
	}

	public Double getStdDev() {
		return stdDev;
	}

	public void setStdDev(Double stdDev) {
		this.stdDev = stdDev;
	}
}
