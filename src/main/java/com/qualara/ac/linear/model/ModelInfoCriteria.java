package com.qualara.ac.linear.model;

import com.qualara.math.MissingValue;

/**
 * Information criteria of a linear model with N cases, SSE and p non-redundant parameters (the
 * intercept included): with C = N ln(SSE/N), AIC = C + 2p, AICC = C + 2pN/(N-p-1) and SBC = C + p ln N.
 * A criterion that cannot be computed is missing.
 */
public class ModelInfoCriteria implements Cloneable {

	public double aICC = MissingValue.getMissing();
	public double aIC = MissingValue.getMissing();
	public double sBC = MissingValue.getMissing();

	public ModelInfoCriteria() {
	}

	/** Compute the criteria (left missing for a perfect fit, SSE at or below 1e-12). */
	public void compute(double nCases, double sse, double nParams) {
		// Below 1e-12 the logarithm would head toward minus infinity. With no cases there is
		// nothing to divide by.
		if (sse > 1e-12 && nCases > 0) {
			// Example: N = 10, SSE = 20, p = 3 gives C = 10 ln 2 ≈ 6.931, AIC ≈ 12.931, SBC ≈
			// 13.839 and AICC = 6.931 + 60/6 ≈ 16.931.
			double c = nCases * Math.log(sse / nCases);
			aIC = c + 2.0 * nParams;
			sBC = c + nParams * Math.log(nCases);
			// AICC needs N above p + 1; otherwise it stays missing.
			if (nCases - nParams - 1 > 0) {
				aICC = c + 2.0 * nParams * nCases / (nCases - nParams - 1);
			}
		}
	}

	public double getAICC() {
		return aICC;
	}

	public double getAIC() {
		return aIC;
	}

	public double getSBC() {
		return sBC;
	}

	@Override
	public ModelInfoCriteria clone() {
		try {
			return (ModelInfoCriteria) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e);
		}
	}
}
