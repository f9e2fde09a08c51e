package com.qualara.ac.acmath;

import org.apache.commons.math3.distribution.NormalDistribution;

/**
 * Normal P-P plot of a variable summarized by a histogram with outliers: the mean and standard
 * deviation are estimated from the bin means and counts (the outliers included, the within-bin
 * spread taken as that of a uniform bin), and for the upper cut point of each non-empty bin the
 * observed cumulative proportion is set against the normal cumulative probability.
 */
public class PPPlotData {

	private final double[] observed;
	private final double[] expected;
	private final double mean;
	private final double stdDev;

	/**
	 * @param leftOutliers {mean, count} of the values below the first cut point
	 * @param rightOutliers {mean, count} of the values above the last cut point
	 */
	public PPPlotData(double[] means, double[] nCases, double[] cutPoints, double totalWeight, double[] leftOutliers,
			double[] rightOutliers) {
		double w = 0, s = 0, ss = 0;
		double[][] parts = new double[means.length + 2][];
		for (int b = 0; b < means.length; b++) {
			double width = cutPoints[b + 1] - cutPoints[b];
			// The spread within a bin is that of a uniform distribution, width^2/12. For example,
			// a width of 6 gives 3. cutPoints needs means.length + 1 entries.
			parts[b] = new double[] { means[b], nCases[b], width * width / 12.0 };
		}
		// Outlier groups are taken as points at their mean, with no spread of their own.
		parts[means.length] = new double[] { leftOutliers[0], leftOutliers[1], 0.0 };
		parts[means.length + 1] = new double[] { rightOutliers[0], rightOutliers[1], 0.0 };
		for (double[] p : parts) {
			w += p[1];
			s += p[1] * p[0];
		}
		mean = w > 0 ? s / w : 0.0;
		for (double[] p : parts) {
			// The squared spread of each part is its mean's squared distance from the overall mean
			// plus its own within-part variance.
			ss += p[1] * ((p[0] - mean) * (p[0] - mean) + p[2]);
		}
		// The divisor is w - 1. With w at most 1 the standard deviation is 0.
		stdDev = w > 1 ? Math.sqrt(ss / (w - 1)) : 0.0;
		// A non-positive totalWeight falls back to the summed weight of the bins and outliers.
		double total = totalWeight > 0 ? totalWeight : w;
		int n = 0;
		for (double c : nCases) {
			n += c > 0 ? 1 : 0;
		}
		observed = new double[n];
		expected = new double[n];
		// With zero spread the expected curve is a step: 0 below the mean and 1 from the mean on.
		NormalDistribution norm = stdDev > 0 ? new NormalDistribution(null, mean, stdDev) : null;
		// The cumulative proportion starts with the left outliers, since they lie below the first
		// cut point.
		double cum = leftOutliers[1];
		int k = 0;
		for (int b = 0; b < means.length; b++) {
			cum += nCases[b];
			// Empty bins still feed cum but get no point, so the array length equals the number of
			// non-empty bins.
			if (nCases[b] > 0) {
				observed[k] = total > 0 ? cum / total : 0.0;
				expected[k] = norm != null ? norm.cumulativeProbability(cutPoints[b + 1]) : (cutPoints[b + 1] >= mean ? 1.0 : 0.0);
				k++;
			}
		}
	}

	/** @return the observed cumulative proportions */
	public double[] getObservedCumProbs() {
		return observed;
	}

	/** @return the normal cumulative probabilities */
	public double[] getExpectedCumProbs() {
		return expected;
	}

	public double getMean() {
		return mean;
	}

	public double getStdDev() {
		return stdDev;
	}
}
