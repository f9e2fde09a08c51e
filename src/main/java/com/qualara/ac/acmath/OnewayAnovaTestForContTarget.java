/*
 * Keeps, for each category of one factor, the weighted count, mean and sum of squared deviations
 * of the target, and turns them into a one-way ANOVA with computeStatistics. update adds records
 * and merge pools another accumulator of the same kind into these arrays. computeStatistics only
 * reads the arrays and sets the inherited pValue, fitMeasure, effectSize and test fields. Means
 * are stored as scaled(y) and returned through unscaled.
 */
package com.qualara.ac.acmath;

import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.math.MissingValue;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * One-way analysis of variance of a continuous target by a factor: with k non-empty categories and
 * N cases, F = (SSB/(k-1)) / (SSW/(N-k)). The effect size is eta squared SSB/(SSB+SSW).
 */
public class OnewayAnovaTestForContTarget extends AccumTestStats4ContTarget {

	private static final long serialVersionUID = 1L;

	private int levels = 0;
	private boolean bReport = true;
	/**
	 * n, mean and m2 share one index per category and are sized to levels together.
	 */
	private double[] n = new double[0];
	private double[] mean = new double[0];
	private double[] m2 = new double[0];

	public OnewayAnovaTestForContTarget() {
	}

	/**
	 * @param bReport whether the test is for a report (kept with the object; the statistics are the
	 *            same)
	 */
	public OnewayAnovaTestForContTarget(int factorLevels, int targetInd, double targetMin, double targetMax,
			int factorInd, int weightInd, boolean bReport) {
		levels = factorLevels;
		targetIndex = targetInd;
		this.targetMin = targetMin;
		this.targetMax = targetMax;
		factorIndices = new int[] { factorInd };
		weightIndex = weightInd;
		this.bReport = bReport;
		n = new double[levels];
		mean = new double[levels];
		m2 = new double[levels];
	}

	public boolean update(double[] record, boolean checkMissing) {
		int k = category(record[factorIndices[0]], levels);
		double y = record[targetIndex];
		double w = weightOf(record);
		// The record is refused and validNRecs left unchanged when the factor value gives no
		// category (a negative index), the target is missing or the weight is not positive.
		if (k < 0 || isMissing(y) || w <= 0) {
			return false;
		}
		addTo(n, mean, m2, k, scaled(y), w);
		validNRecs += w;
		return true;
	}

	public boolean merge(AccumStats4InteractTests other) {
		if (!(other instanceof OnewayAnovaTestForContTarget)) {
			return false;
		}
		OnewayAnovaTestForContTarget o = (OnewayAnovaTestForContTarget) other;
		// An accumulator built with the no-argument constructor has no categories, so the first
		// merge copies its setup from the other one and sizes the arrays before pooling.
		if (levels == 0 && n.length == 0) {
			copyBase(o);
			levels = o.levels;
			targetMin = o.targetMin;
			targetMax = o.targetMax;
			bReport = o.bReport;
			n = new double[levels];
			mean = new double[levels];
			m2 = new double[levels];
		}
		// Accumulators with different numbers of categories are not pooled, and this one stays
		// unchanged.
		if (o.levels != levels) {
			return false;
		}
		for (int k = 0; k < levels; k++) {
			poolInto(n, mean, m2, k, o.n[k], o.mean[k], o.m2[k]);
		}
		addCounts(o);
		return true;
	}

	public double computeStatistics() {
		double total = 0, sum = 0, ssw = 0;
		int nonEmpty = 0;
		for (int k = 0; k < levels; k++) {
			if (n[k] > 0) {
				nonEmpty++;
				total += n[k];
				sum += n[k] * mean[k];
				ssw += m2[k];
			}
		}
		// Results start missing so that an early return or an untestable case reports missing
		// values.
		pValue = fitMeasure = effectSize = MissingValue.getMissing();
		if (total <= 0) {
			return pValue;
		}
		double gm = sum / total, ssb = 0;
		for (int k = 0; k < levels; k++) {
			if (n[k] > 0) {
				ssb += n[k] * (mean[k] - gm) * (mean[k] - gm);
			}
		}
		// Only non-empty categories count. For example, weights 4, 5 and 0 give df1 = 1 and df2 =
		// 9 - 2 = 7. Weighted totals can make df2 fractional.
		double df1 = nonEmpty - 1, df2 = total - nonEmpty;
		if (ssb + ssw > 0) {
			effectSize = ssb / (ssb + ssw);
		}
		fitMeasure = adjR2(ssw, df2, ssb + ssw, total);
		// With ssw zero F is left missing: differing means then give pValue 0, while equal means
		// leave it missing.
		if (df1 > 0 && df2 > 0) {
			setTest(ssw > 0 ? (ssb / df1) / (ssw / df2) : MissingValue.getMissing(), df1, df2);
			pValue = ssw > 0 ? fSig(testStatistic, df1, df2) : (ssb > 0 ? 0.0 : MissingValue.getMissing());
		}
		return pValue;
	}

	/** @return the mean of the target in each category (missing for an empty one) */
	public double[] getTargetMeans() {
		double[] res = new double[levels];
		for (int k = 0; k < levels; k++) {
			res[k] = n[k] > 0 ? unscaled(mean[k]) : MissingValue.getMissing();
		}
		return res;
	}

	/** @return the (weighted) number of records of each category */
	public double[] getNRecs() {
		// This is the live array, so changes made by a caller alter the accumulator.
		return n;
	}

	public double[] getCellCounts() {
		return n;
	}

	public double[] getCellSumsOfSquares() {
		return unscaledSS(m2);
	}

	public boolean isForReport() {
		return bReport;
	}

	public void writeObject(DataOutput out) throws IOException {
		writeCont(out);
		// Written after the base fields, in the order readObject reads them back.
		out.writeInt(levels);
		out.writeBoolean(bReport);
		ACSerializationUtils.writeDoubleArray(n, out);
		ACSerializationUtils.writeDoubleArray(mean, out);
		ACSerializationUtils.writeDoubleArray(m2, out);
	}

	public Object readObject(DataInput in) throws IOException {
		readCont(in);
		levels = in.readInt();
		bReport = in.readBoolean();
		n = ACSerializationUtils.readDoubleArray(in);
		mean = ACSerializationUtils.readDoubleArray(in);
		m2 = ACSerializationUtils.readDoubleArray(in);
		return this;
	}
}
