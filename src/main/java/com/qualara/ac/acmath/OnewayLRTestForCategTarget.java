/*
 * Accumulates a factor-by-target table of weighted counts, merges partial tables, serializes them
 * and computes the test from the finished table. Each accepted record adds its weight to one cell;
 * merge adds another accumulator's cells one by one; computeStatistics derives row and column
 * totals, counts the non-empty categories, sums Pearson's X2 for the effect size and passes ll0
 * and ll1 to the base's setMeasures and setTest.
 */
package com.qualara.ac.acmath;

import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.math.MissingValue;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Likelihood-ratio test of independence of a categorical target and a factor:
 * G2 = 2 sum n_ft ln(n_ft N / (n_f. n_.t)) on (r-1)(c-1) degrees of freedom (r, c the non-empty
 * categories). The effect size is Cramer's V, sqrt(X2 / (N (min(r,c)-1))) with Pearson's X2.
 */
public class OnewayLRTestForCategTarget extends AccumTestStats4CatTarget {

	private static final long serialVersionUID = 1L;

	/**
	 * Number of factor categories; counts has this many rows of targetLevels columns.
	 */
	private int levels = 0;
	/** Weighted counts, factor category by target category */
	private double[][] counts = new double[0][];

	public OnewayLRTestForCategTarget() {
	}

	public OnewayLRTestForCategTarget(int targetLevels, int factorLevels, int targetInd, int factorInd, int weightInd) {
		this.targetLevels = targetLevels;
		levels = factorLevels;
		targetIndex = targetInd;
		factorIndices = new int[] { factorInd };
		weightIndex = weightInd;
		counts = new double[levels][targetLevels];
	}

	public boolean update(double[] record, boolean checkMissing) {
		int f = category(record[factorIndices[0]], levels);
		int t = category(record[targetIndex], targetLevels);
		double w = weightOf(record);
		// A negative category index or a non-positive weight rejects the record and leaves the
		// table unchanged.
		if (f < 0 || t < 0 || w <= 0) {
			return false;
		}
		counts[f][t] += w;
		// validNRecs sums weights, not records.
		validNRecs += w;
		return true;
	}

	public boolean merge(AccumStats4InteractTests other) {
		if (!(other instanceof OnewayLRTestForCategTarget)) {
			return false;
		}
		OnewayLRTestForCategTarget o = (OnewayLRTestForCategTarget) other;
		// An accumulator from the no-arg constructor adopts the base fields and shape of the first
		// one merged into it, so merging can start from a blank.
		if (counts.length == 0 && levels == 0) {
			copyBase(o);
			levels = o.levels;
			targetLevels = o.targetLevels;
			counts = new double[levels][targetLevels];
		}
		// Tables of a different shape are not merged: false is returned and counts stay as they
		// were.
		if (o.levels != levels || o.targetLevels != targetLevels) {
			return false;
		}
		for (int f = 0; f < levels; f++) {
			for (int t = 0; t < targetLevels; t++) {
				counts[f][t] += o.counts[f][t];
			}
		}
		addCounts(o);
		return true;
	}

	public double computeStatistics() {
		double[] rows = new double[levels], cols = getNRecsTargetCateg();
		double total = 0, ll1 = 0;
		for (int f = 0; f < levels; f++) {
			for (int t = 0; t < targetLevels; t++) {
				rows[f] += counts[f][t];
			}
			total += rows[f];
			ll1 += xlogx(counts[f], rows[f]);
		}
		// Outputs are reset to missing first, so a table with zero total returns a missing
		// p-value.
		pValue = fitMeasure = effectSize = mcFaddenR2 = MissingValue.getMissing();
		if (total <= 0) {
			return pValue;
		}
		// Only non-empty rows and columns count, so empty categories do not raise df: three factor
		// levels with one empty and two target levels give df = 1 * 1 = 1.
		int r = 0, c = 0;
		for (double v : rows) {
			r += v > 0 ? 1 : 0;
		}
		for (double v : cols) {
			c += v > 0 ? 1 : 0;
		}
		double ll0 = xlogx(cols, total), x2 = 0;
		for (int f = 0; f < levels; f++) {
			for (int t = 0; t < targetLevels; t++) {
				// Cells in an empty row or column are skipped, as their expected count e would be
				// zero.
				if (rows[f] > 0 && cols[t] > 0) {
					// With row 10, column 20 and total 50, e = 4; a count of 6 adds (6 - 4)^2 / 4
					// = 1 to x2.
					double e = rows[f] * cols[t] / total;
					x2 += (counts[f][t] - e) * (counts[f][t] - e) / e;
				}
			}
		}
		double df = (r - 1.0) * (c - 1.0);
		setMeasures(ll0, ll1, counts, total);
		// With fewer than two non-empty categories on either side the denominator would be zero,
		// so effectSize stays missing.
		if (Math.min(r, c) > 1) {
			effectSize = Math.sqrt(x2 / (total * (Math.min(r, c) - 1)));
		}
		setTest(2.0 * (ll1 - ll0), df, MissingValue.getMissing());
		pValue = chiSqSig(testStatistic, df);
		return pValue;
	}

	/** @return the weighted counts of the target categories */
	public double[] getNRecsTargetCateg() {
		double[] cols = new double[targetLevels];
		for (double[] row : counts) {
			for (int t = 0; t < targetLevels; t++) {
				cols[t] += row[t];
			}
		}
		return cols;
	}

	/** @return the weighted counts, factor category by target category */
	public double[][] getNRecs() {
		// The live table is returned, so changes by the caller alter this accumulator.
		return counts;
	}

	/**
	 * Each row is written with its own length; readObject reads in this same order.
	 */
	public void writeObject(DataOutput out) throws IOException {
		writeCat(out);
		out.writeInt(levels);
		for (double[] row : counts) {
			ACSerializationUtils.writeDoubleArray(row, out);
		}
	}

	public Object readObject(DataInput in) throws IOException {
		readCat(in);
		levels = in.readInt();
		counts = new double[levels][];
		for (int f = 0; f < levels; f++) {
			counts[f] = ACSerializationUtils.readDoubleArray(in);
		}
		return this;
	}
}
