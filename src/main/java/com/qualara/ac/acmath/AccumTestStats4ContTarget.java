package com.qualara.ac.acmath;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Tests on a continuous target. The target is rescaled to [0, 1] with its range (when known) for
 * accuracy; the tests and measures do not depend on the scale. The fit measure is the adjusted R
 * squared of the tested model, the effect size the (partial) eta squared of the tested effect.
 */
public abstract class AccumTestStats4ContTarget extends AccumStats4InteractTests {

	private static final long serialVersionUID = 1L;

	protected double targetMin = 0.0;
	protected double targetMax = 1.0;

	private static boolean known(double v) {
		return !isMissing(v) && !Double.isInfinite(v);
	}

	/** The origin of the rescaled target: its minimum, 0 when unknown (missing or infinite) */
	private double origin() {
		// Without a known range the target is only shifted, so its sums of squares stay in target
		// units.
		return known(targetMin) ? targetMin : 0.0;
	}

	/** Whether the range of the target is known (both bounds finite, max above min) */
	private boolean hasRange() {
		return known(targetMin) && known(targetMax) && targetMax > targetMin;
	}

	protected double scaled(double y) {
		// For example, with range [10, 30] the value y = 15 becomes 0.25. Without a range the
		// value is only shifted by the origin.
		return hasRange() ? (y - targetMin) / (targetMax - targetMin) : y - origin();
	}

	/** @return the sums of squares in target units */
	protected double[] unscaledSS(double[] ss) {
		// Sums of squares scale with the square of the range: with range 20, a scaled SS of 0.01
		// is 4 in target units.
		double f = hasRange() ? (targetMax - targetMin) * (targetMax - targetMin) : 1.0;
		double[] res = new double[ss.length];
		for (int k = 0; k < ss.length; k++) {
			res[k] = ss[k] * f;
		}
		return res;
	}

	protected double unscaled(double y) {
		// This is the inverse of scaled(), so unscaled(scaled(y)) == y up to rounding.
		return hasRange() ? y * (targetMax - targetMin) + targetMin : y + origin();
	}

	/** @return the mean of the target in each category (cell) of the tested effect */
	public abstract double[] getTargetMeans();

	/** @return the weighted number of records of each category (cell) of the tested effect */
	public abstract double[] getCellCounts();

	/** @return the sum of squared deviations from the mean of each category (cell), in target units */
	public abstract double[] getCellSumsOfSquares();

	/** @return the number of categories (cells) of the tested effect */
	public int getNFactorCategs() {
		return getCellCounts().length;
	}

	/** @return the weighted number of records of each category (cell); as getCellCounts() */
	public double[] getNRecs() {
		return getCellCounts();
	}

	/** @return the error sum of squares of the model with a mean per category: the pooled within-cell sums */
	public double getErrorSumOfSquares() {
		double s = 0;
		for (double ss : getCellSumsOfSquares()) {
			s += ss;
		}
		return s;
	}

	/** @return its degrees of freedom: the records less the categories that have records */
	public double getErrorDegreesOfFreedom() {
		double n = 0;
		int cells = 0;
		for (double c : getCellCounts()) {
			n += c;
			// Only cells that have records use up a degree of freedom.
			cells += c > 0 ? 1 : 0;
		}
		return n - cells;
	}

	public double getTargetMin() {
		return targetMin;
	}

	public double getTargetMax() {
		return targetMax;
	}

	/** Adjusted R squared from the error sum of squares on dfErr and the corrected total on n-1. */
	protected static double adjR2(double sse, double dfErr, double sst, double n) {
		// Missing when either variance cannot be formed: no error degrees of freedom, fewer than 2
		// records, or a constant target.
		if (!(dfErr > 0) || !(n > 1) || !(sst > 0)) {
			return com.qualara.math.MissingValue.getMissing();
		}
		// For example, sse 8 on 8 df and sst 20 over 10 records give 1 - 1 / (20 / 9) = 0.55.
		return 1.0 - (sse / dfErr) / (sst / (n - 1));
	}

	/** Welford update of a cell: {n, mean, m2} with the value y of weight w. */
	protected static void addTo(double[] n, double[] mean, double[] m2, int k, double y, double w) {
		// The count must grow first, since the mean step divides by the new count. A zero weight
		// into an empty cell would make the mean NaN.
		n[k] += w;
		double d = y - mean[k];
		mean[k] += d * w / n[k];
		// Multiplying the deviations before and after the mean update keeps m2 exact for weighted
		// values.
		m2[k] += w * d * (y - mean[k]);
	}

	/** Pooled merge of cell k of (n2, mean2, m22) into (n, mean, m2). */
	protected static void poolInto(double[] n, double[] mean, double[] m2, int k, double n2, double mean2, double m22) {
		// Nothing comes from an empty cell, and this also avoids dividing by zero when both cells
		// are empty.
		if (n2 <= 0) {
			return;
		}
		double t = n[k] + n2, d = mean2 - mean[k];
		// This uses the old n[k] and mean[k], so it must come before they change. For example, n 2
		// with mean 1 and n2 2 with mean 3 adds 4 · 2 · 2 / 4 = 4.
		m2[k] += m22 + d * d * n[k] * n2 / t;
		mean[k] += d * n2 / t;
		n[k] = t;
	}

	protected void writeCont(DataOutput out) throws IOException {
		// Base fields go first, then the range; readCont reads them in the same order.
		writeBase(out);
		out.writeDouble(targetMin);
		out.writeDouble(targetMax);
	}

	protected void readCont(DataInput in) throws IOException {
		readBase(in);
		targetMin = in.readDouble();
		targetMax = in.readDouble();
	}
}
