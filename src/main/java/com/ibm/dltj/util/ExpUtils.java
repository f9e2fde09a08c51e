package com.ibm.dltj.util;

/**
 * exp() for the marginal probabilities of the CRF, remembering the last argument: the callers
 * work through lattices where the same value comes up again and again.
 */
public final class ExpUtils {

	/**
	 * NaN equals no argument, so the first call always computes.
	 */
	private double lastArg = Double.NaN;

	private double lastValue;

	public double exp(double x) {
		if (x != lastArg) {
			lastArg = x;
			lastValue = Math.exp(x);
		}
		return lastValue;
	}
}
