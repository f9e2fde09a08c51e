package com.ibm.dltj.util;

/**
 * Numeric helpers for the CRF computations in log space.
 */
public final class MathUtils {

	private MathUtils() {
	}

	/**
	 * log(sum(exp(w[i]))), computed around the largest value so nothing overflows. Terms more than
	 * -log(threshold) below the largest add less than threshold and are left out; the result is
	 * never below log(threshold) when the array is empty.
	 */
	public static double logsumexp(double[] w, double threshold) {
		double max = Double.NEGATIVE_INFINITY;
		for (double x : w) {
			if (x > max) {
				max = x;
			}
		}
		// An empty array, or one holding only negative infinity, has no finite term, so
		// log(threshold) is returned.
		if (max == Double.NEGATIVE_INFINITY) {
			return Math.log(threshold);
		}
		// A threshold of zero or below gives no cut, and every term is kept.
		final double cut = threshold > 0 ? Math.log(threshold) : Double.NEGATIVE_INFINITY;
		double sum = 0;
		for (double x : w) {
			// d is at most 0, so exp(d) never overflows, and the largest term adds exactly 1 to
			// sum.
			final double d = x - max;
			if (d >= cut) {
				sum += Math.exp(d);
			}
		}
		return max + Math.log(sum);
	}
}
