package com.qualara.ac.acmath;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.math.MissingValue;

import org.apache.commons.math3.distribution.ChiSquaredDistribution;
import org.apache.commons.math3.distribution.FDistribution;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Sufficient statistics, accumulated record by record and merged across data splits, for a test of
 * the effect of one factor, or of the interaction of two predictors, on a target. After
 * {@link #computeStatistics()} a test has its significance, a fit measure of the tested model and an
 * effect size; tests are ordered by their fit measure (a missing one first).
 */
public abstract class AccumStats4InteractTests implements ACSerializable, Comparable<AccumStats4InteractTests> {

	private static final long serialVersionUID = 1L;

	protected int targetIndex = -1;
	/** Frequency weight field, -1 for none */
	protected int weightIndex = -1;
	protected int[] factorIndices = new int[0];
	protected double validNRecs = 0.0;
	/** Records left out of the test for missing values: unweighted and weighted counts */
	protected double missNRecs = 0.0;
	protected double weightedMissNRecs = 0.0;
	protected double pValue = MissingValue.getMissing();
	protected double fitMeasure = MissingValue.getMissing();
	protected double effectSize = MissingValue.getMissing();
	/** The statistic of the test (F, or the likelihood-ratio chi-square) and its degrees of freedom */
	protected double testStatistic = MissingValue.getMissing();
	protected double df1 = MissingValue.getMissing();
	protected double df2 = MissingValue.getMissing();
	/** The interestingness the ranking of the reports gives the test */
	protected double interestingness = MissingValue.getMissing();

	/**
	 * Add a record.
	 * 
	 * @param checkMissing whether the fields of the test are checked for missing values (else the
	 *            caller has dropped such records)
	 * @return false when the record was not used
	 */
	public abstract boolean update(double[] record, boolean checkMissing);

	/**
	 * Add the statistics of the same test on another split of the data (or copy them into an empty
	 * object).
	 * 
	 * @return false when the other is not the same kind of test
	 */
	public abstract boolean merge(AccumStats4InteractTests other);

	/**
	 * Compute the test.
	 * 
	 * @return its significance, missing when it cannot be computed
	 */
	public abstract double computeStatistics();

	public double getPValue() {
		return pValue;
	}

	public double getFitMeasure() {
		return fitMeasure;
	}

	/** @return the accuracy of the tested model: its fit measure */
	public double getAccuracy() {
		return fitMeasure;
	}

	public double getEffectSize() {
		return effectSize;
	}

	public double getTestStatistic() {
		return testStatistic;
	}

	/** @return the degrees of freedom of the test (the numerator's for F) */
	public double getDf1() {
		return df1;
	}

	/** @return the denominator degrees of freedom of an F test, missing for a chi-square test */
	public double getDf2() {
		return df2;
	}

	/** Keep the statistic of the test and its degrees of freedom. */
	protected void setTest(double stat, double d1, double d2) {
		testStatistic = stat;
		df1 = d1;
		df2 = d2;
	}

	public double getInterestingness() {
		return interestingness;
	}

	public void setInterestingness(double interestingness) {
		this.interestingness = interestingness;
	}

	public int[] getFactorIndices() {
		return factorIndices;
	}

	public int getTargetIndex() {
		return targetIndex;
	}

	public double getValidNRecs() {
		return validNRecs;
	}

	/** Count records that the caller left out of the test for missing values. */
	public void addMissingCounts(double unweighted, double weighted) {
		// These add up across calls and merges; nothing here resets them.
		missNRecs += unweighted;
		weightedMissNRecs += weighted;
	}

	public double getMissingNRecs() {
		return missNRecs;
	}

	public double getWeightedMissingNRecs() {
		return weightedMissNRecs;
	}

	public int compareTo(AccumStats4InteractTests o) {
		// Missing fit measures sort first, and two missing ones compare as 0. Distinct tests with
		// equal fit also compare as 0.
		boolean ma = MissingValue.isMissing(fitMeasure), mb = MissingValue.isMissing(o.fitMeasure);
		if (ma || mb) {
			return ma == mb ? 0 : (ma ? -1 : 1);
		}
		// The order is ascending, so the best fit sorts last.
		return Double.compare(fitMeasure, o.fitMeasure);
	}

	/** @return the weight of the record, 0 when it is missing or not positive */
	protected double weightOf(double[] rec) {
		if (weightIndex < 0) {
			return 1.0;
		}
		double w = rec[weightIndex];
		// The test !(w > 0) also gives weight 0 to NaN, zero and negative weights, so such records
		// add nothing.
		return (isMissing(w) || !(w > 0)) ? 0.0 : w;
	}

	/** @return the category (0..levels-1) of the value, -1 when missing or out of range */
	protected static int category(double v, int levels) {
		// Fractional codes are rejected too. For 3 levels, 2.5, -1 and 3 all give -1.
		if (isMissing(v) || v < 0 || v >= levels || v != Math.floor(v)) {
			return -1;
		}
		return (int) v;
	}

	protected static boolean isMissing(double v) {
		// Both NaN and the library's missing value count as missing.
		return Double.isNaN(v) || MissingValue.isMissing(v);
	}

	/** @return the upper-tail probability of F(df1, df2), missing when undefined */
	protected static double fSig(double f, double df1, double df2) {
		// NaN or non-positive degrees of freedom fail the test. An infinite F gives missing, not p
		// = 0.
		if (!(df1 > 0) || !(df2 > 0) || isMissing(f) || Double.isInfinite(f)) {
			return MissingValue.getMissing();
		}
		// A negative F is clamped to 0, giving p = 1. The outer max keeps rounding from making p
		// negative.
		return Math.max(0.0, 1.0 - new FDistribution(null, df1, df2).cumulativeProbability(Math.max(0.0, f)));
	}

	/** @return the upper-tail probability of chi-square(df), missing when undefined */
	protected static double chiSqSig(double x, double df) {
		if (!(df > 0) || isMissing(x) || Double.isInfinite(x)) {
			return MissingValue.getMissing();
		}
		// As for F: a negative statistic is clamped to 0, giving p = 1, and the outer max keeps p
		// from going below 0.
		return Math.max(0.0, 1.0 - new ChiSquaredDistribution(null, df).cumulativeProbability(Math.max(0.0, x)));
	}

	/**
	 * This order must match readBase field for field; subclasses write their own fields after
	 * these.
	 */
	protected void writeBase(DataOutput out) throws IOException {
		out.writeInt(targetIndex);
		out.writeInt(weightIndex);
		ACSerializationUtils.writeIntArray(factorIndices, out);
		out.writeDouble(validNRecs);
		out.writeDouble(missNRecs);
		out.writeDouble(weightedMissNRecs);
		out.writeDouble(pValue);
		out.writeDouble(fitMeasure);
		out.writeDouble(effectSize);
		out.writeDouble(interestingness);
		out.writeDouble(testStatistic);
		out.writeDouble(df1);
		out.writeDouble(df2);
	}

	/**
	 * This must read in exactly the order writeBase writes; a change to one needs the same change
	 * to the other.
	 */
	protected void readBase(DataInput in) throws IOException {
		targetIndex = in.readInt();
		weightIndex = in.readInt();
		factorIndices = ACSerializationUtils.readIntArray(in);
		validNRecs = in.readDouble();
		missNRecs = in.readDouble();
		weightedMissNRecs = in.readDouble();
		pValue = in.readDouble();
		fitMeasure = in.readDouble();
		effectSize = in.readDouble();
		interestingness = in.readDouble();
		testStatistic = in.readDouble();
		df1 = in.readDouble();
		df2 = in.readDouble();
	}

	/** Add the record counts of the same test on another split. */
	protected void addCounts(AccumStats4InteractTests o) {
		// Only the record counts add; the computed results and the test statistic are left as they
		// are.
		validNRecs += o.validNRecs;
		missNRecs += o.missNRecs;
		weightedMissNRecs += o.weightedMissNRecs;
	}

	protected void copyBase(AccumStats4InteractTests o) {
		targetIndex = o.targetIndex;
		weightIndex = o.weightIndex;
		// The array is cloned so that later changes to either object's indices do not reach the
		// other.
		factorIndices = o.factorIndices.clone();
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [factors=" + java.util.Arrays.toString(factorIndices) + ", target="
				+ targetIndex + ", n=" + validNRecs + ", p=" + pValue + ", fit=" + fitMeasure + ", effect=" + effectSize + "]";
	}
}
