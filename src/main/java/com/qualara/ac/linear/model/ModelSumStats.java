package com.qualara.ac.linear.model;

import com.qualara.math.MissingValue;

/**
 * Summary of a linear model: R squared 1 - SSE/SST, adjusted R squared
 * 1 - (SSE/dfError)/(SST/(N - i)) (i = 1 with an intercept) and, for the ASE criterion, the
 * average squared error on the testing data (set by the model builder).
 */
public class ModelSumStats implements Cloneable {

	/**
	 * Values stay missing until compute succeeds.
	 */
	public double rSquare = MissingValue.getMissing();
	public double adjRSquare = MissingValue.getMissing();
	public double aSE = MissingValue.getMissing();

	public ModelSumStats() {
	}

	public void compute(double sse, double sst, double dfError, double nCases, boolean intercept) {
		// With no spread in the target (SST 0), neither statistic is defined and both stay
		// missing.
		if (sst > 0) {
			rSquare = 1.0 - sse / sst;
			double dfTotal = nCases - (intercept ? 1 : 0);
			if (dfError > 0 && dfTotal > 0) {
				// Example: SSE 20, SST 100, dfError 7, N 10 with an intercept gives R squared 0.8
				// and adjusted 1 - (20/7)/(100/9) ≈ 0.743.
				adjRSquare = 1.0 - (sse / dfError) / (sst / dfTotal);
			}
		}
	}

	public double getRSquare() {
		return rSquare;
	}

	public double getAdjRSquare() {
		return adjRSquare;
	}

	public double getASE() {
		return aSE;
	}

	@Override
	public ModelSumStats clone() {
		try {
			return (ModelSumStats) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e);
		}
	}
}
