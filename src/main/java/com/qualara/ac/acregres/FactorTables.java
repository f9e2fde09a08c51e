package com.qualara.ac.acregres;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.math.MissingValue;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The tables collected in one pass over the data before a regression model is built: for each
 * effect (the intercept first, as the effect without factors) the weighted count of each
 * combination of the categories of its factors, the minimum, maximum and mean of each covariate
 * effect (the product of its covariates), the weighted mean of the target and the total weight.
 * The parameters of an effect are the combinations of its categories, laid out one effect after
 * the other. Tables of different mappers are merged by adding them up.
 */
public class FactorTables implements ACSerializable, FactorCounts {

	private static final long serialVersionUID = 1L;

	private ArrayList<Integer> factors = new ArrayList<Integer>();
	private ArrayList<Integer> factorsNCats = new ArrayList<Integer>();
	private ArrayList<Integer> covars = new ArrayList<Integer>();
	private int dependent = -1;
	private int nDepCats = -1;
	private int freqWeight = -1;
	private int regrWeight = -1;
	private int offsetVar = -1;
	private double offsetVal = 0;
	private ArrayList<ArrayList<Integer>> effFactors = new ArrayList<ArrayList<Integer>>();
	private int[] covStatIndices = new int[0];
	private ArrayList<ArrayList<Integer>> effCovars = new ArrayList<ArrayList<Integer>>();

	/** Weighted counts of the category combinations of each effect */
	private double[][] counts = new double[0][];
	private double[] minCovar = new double[0];
	private double[] maxCovar = new double[0];
	private double[] sumCovar = new double[0];
	private double[] meanCovar = null;
	private double totalWCount = 0;
	private double depWSum = 0;

	public FactorTables() {
	}

	/**
	 * @param factors the field indices of the factors
	 * @param factorsNCats their numbers of categories
	 * @param covars the field indices of the covariates
	 * @param dependent the field index of the target
	 * @param nDepCats the number of categories of the target (-1 for a continuous one)
	 * @param freqWeight the frequency weight field, or -1
	 * @param regrWeight the regression weight field, or -1
	 * @param offsetVar the offset field, or -1
	 * @param offsetVal the fixed offset
	 * @param effFactors the factors of each effect (the intercept's list is empty)
	 * @param covStatIndices for each effect, the position of its covariate statistics, or -1
	 * @param effCovars the covariates (repeated by multiplicity) of each effect with statistics
	 */
	public FactorTables(ArrayList<Integer> factors, ArrayList<Integer> factorsNCats, ArrayList<Integer> covars,
			int dependent, int nDepCats, int freqWeight, int regrWeight, int offsetVar, double offsetVal,
			ArrayList<ArrayList<Integer>> effFactors, int[] covStatIndices, ArrayList<ArrayList<Integer>> effCovars) {
		this.factors = new ArrayList<Integer>(factors);
		this.factorsNCats = new ArrayList<Integer>(factorsNCats);
		this.covars = new ArrayList<Integer>(covars);
		this.dependent = dependent;
		this.nDepCats = nDepCats;
		this.freqWeight = freqWeight;
		this.regrWeight = regrWeight;
		this.offsetVar = offsetVar;
		this.offsetVal = offsetVal;
		this.effFactors = effFactors;
		// A null index array means no effect has covariate statistics, so every entry becomes -1.
		this.covStatIndices = covStatIndices == null ? new int[effFactors.size()] : covStatIndices;
		if (covStatIndices == null) {
			java.util.Arrays.fill(this.covStatIndices, -1);
		}
		this.effCovars = effCovars;
		// One count per category combination of each effect, sized by getNParams4Effect.
		counts = new double[effFactors.size()][];
		for (int e = 0; e < counts.length; e++) {
			counts[e] = new double[getNParams4Effect(e)];
		}
		int n = effCovars.size();
		minCovar = new double[n];
		maxCovar = new double[n];
		sumCovar = new double[n];
		// Start at the extremes so the first value seen sets both. With no data they stay
		// infinite.
		java.util.Arrays.fill(minCovar, Double.POSITIVE_INFINITY);
		java.util.Arrays.fill(maxCovar, Double.NEGATIVE_INFINITY);
	}

	private int nCats(int factor) {
		int pos = factors.indexOf(factor);
		// Unknown fields and sizes below one count as one category, as in DesignMatrix, so the
		// parameter layouts agree.
		return pos < 0 ? 1 : Math.max(1, factorsNCats.get(pos));
	}

	/**
	 * @return the number of effects, the intercept included
	 */
	public int getNModelEffects() {
		return effFactors.size();
	}

	/**
	 * @return the number of parameters of an effect: the product of the numbers of categories of
	 *         its factors
	 */
	public int getNParams4Effect(int effect) {
		int n = 1;
		for (int f : effFactors.get(effect)) {
			n *= nCats(f);
		}
		return n;
	}

	/**
	 * @return the index of the first parameter of each effect
	 */
	public int[] getParameterOffsets() {
		int[] offsets = new int[effFactors.size()];
		int next = 0;
		// Effects are laid out back to back: sizes 1, 12 and 3 give offsets 0, 1 and 13.
		for (int e = 0; e < offsets.length; e++) {
			offsets[e] = next;
			next += getNParams4Effect(e);
		}
		return offsets;
	}

	/**
	 * Add one record (field values, categories as their index) to the tables. A record with a
	 * missing or out of range value in an effect is not counted for that effect.
	 */
	public void updateAll(double[] record) {
		double w = freqWeight >= 0 ? record[freqWeight] : 1.0;
		// !(w > 0) also rejects NaN, so a missing, zero, negative or NaN weight drops the whole
		// record, totals included.
		if (MissingValue.isMissing(w) || !(w > 0)) {
			return;
		}
		totalWCount += w;
		if (dependent >= 0 && !MissingValue.isMissing(record[dependent])) {
			depWSum += w * record[dependent];
		}
		for (int e = 0; e < effFactors.size(); e++) {
			int cell = 0;
			boolean ok = true;
			for (int f : effFactors.get(e)) {
				double c = record[f];
				int n = nCats(f);
				// A bad category skips only this effect's count; the record still counts for other
				// effects and for the totals.
				if (MissingValue.isMissing(c) || c < 0 || c >= n) {
					ok = false;
					break;
				}
				// Uses the same row-major cell order as DesignMatrix.expandRowX, so counts line up
				// with parameters.
				cell = cell * n + (int) c;
			}
			if (ok) {
				counts[e][cell] += w;
			}
			// An index beyond either list means this effect has no statistics.
			int s = e < covStatIndices.length ? covStatIndices[e] : -1;
			if (s >= 0 && s < effCovars.size()) {
				double v = 1.0;
				for (int c : effCovars.get(s)) {
					v *= record[c];
				}
				// Only a product that is neither missing nor NaN enters min, max and the weighted
				// sum.
				if (!MissingValue.isMissing(v) && !Double.isNaN(v)) {
					minCovar[s] = Math.min(minCovar[s], v);
					maxCovar[s] = Math.max(maxCovar[s], v);
					sumCovar[s] += w * v;
				}
			}
		}
		// Means set with setMeanCovarValues are dropped, so they are recomputed from the new sums.
		meanCovar = null;
	}

	/**
	 * Add the tables of another mapper (built from the same settings).
	 */
	public void mergeObject(FactorTables other) {
		totalWCount += other.totalWCount;
		depWSum += other.depWSum;
		// Bounded by the shorter table on both sides, so mismatched tables merge only their common
		// part instead of throwing.
		for (int e = 0; e < counts.length && e < other.counts.length; e++) {
			for (int i = 0; i < counts[e].length && i < other.counts[e].length; i++) {
				counts[e][i] += other.counts[e][i];
			}
		}
		for (int s = 0; s < minCovar.length && s < other.minCovar.length; s++) {
			// Min and max combine and sums add; the means are then recomputed from the merged
			// sums.
			minCovar[s] = Math.min(minCovar[s], other.minCovar[s]);
			maxCovar[s] = Math.max(maxCovar[s], other.maxCovar[s]);
			sumCovar[s] += other.sumCovar[s];
		}
		meanCovar = null;
	}

	/**
	 * @return the weighted count of the category combinations of an effect
	 */
	public double[] getCounts(int effect) {
		return counts[effect];
	}

	public double getTotalWCount() {
		return totalWCount;
	}

	/**
	 * @return the weighted mean of the target
	 */
	public double getDepMean() {
		// Zero, not NaN, when no weight was counted.
		return totalWCount > 0 ? depWSum / totalWCount : 0.0;
	}

	public int GetNDepCats() {
		return nDepCats;
	}

	public void setNDepCats(int nDepCats) {
		this.nDepCats = nDepCats;
	}

	public double[] getMinCovarValues() {
		return minCovar;
	}

	public double[] getMaxCovarValues() {
		return maxCovar;
	}

	/**
	 * @return the weighted mean of each covariate effect, unless means were set
	 */
	public double[] getMeanCovarValues() {
		if (meanCovar == null) {
			double[] m = new double[sumCovar.length];
			for (int s = 0; s < m.length; s++) {
				// Recomputed on each call and not cached; missing when no weight was counted.
				m[s] = totalWCount > 0 ? sumCovar[s] / totalWCount : MissingValue.getMissing();
			}
			return m;
		}
		return meanCovar;
	}

	public void setMeanCovarValues(double[] means) {
		this.meanCovar = means;
	}

	public int getDependent() {
		return dependent;
	}

	public int getOffsetVar() {
		return offsetVar;
	}

	public double getOffsetVal() {
		return offsetVal;
	}

	public int getRegrWeight() {
		return regrWeight;
	}

	public void writeObject(DataOutput out) throws IOException {
		ACSerializationUtils.writeIntList(factors, out);
		ACSerializationUtils.writeIntList(factorsNCats, out);
		ACSerializationUtils.writeIntList(covars, out);
		out.writeInt(dependent);
		out.writeInt(nDepCats);
		out.writeInt(freqWeight);
		out.writeInt(regrWeight);
		out.writeInt(offsetVar);
		out.writeDouble(offsetVal);
		// Counts are written without their own size, because readObject takes it from the effect
		// lists. This order must not change.
		out.writeInt(effFactors.size());
		for (ArrayList<Integer> l : effFactors) {
			ACSerializationUtils.writeIntList(l, out);
		}
		ACSerializationUtils.writeIntArray(covStatIndices, out);
		out.writeInt(effCovars.size());
		for (ArrayList<Integer> l : effCovars) {
			ACSerializationUtils.writeIntList(l, out);
		}
		for (double[] c : counts) {
			ACSerializationUtils.writeDoubleArray(c, out);
		}
		ACSerializationUtils.writeDoubleArray(minCovar, out);
		ACSerializationUtils.writeDoubleArray(maxCovar, out);
		ACSerializationUtils.writeDoubleArray(sumCovar, out);
		ACSerializationUtils.writeDoubleArray(meanCovar, out);
		out.writeDouble(totalWCount);
		out.writeDouble(depWSum);
	}

	public FactorTables readObject(DataInput in) throws IOException {
		// Must read in exactly the order writeObject writes.
		factors = ACSerializationUtils.readIntArrayList(in);
		factorsNCats = ACSerializationUtils.readIntArrayList(in);
		covars = ACSerializationUtils.readIntArrayList(in);
		dependent = in.readInt();
		nDepCats = in.readInt();
		freqWeight = in.readInt();
		regrWeight = in.readInt();
		offsetVar = in.readInt();
		offsetVal = in.readDouble();
		int n = in.readInt();
		effFactors = new ArrayList<ArrayList<Integer>>(n);
		for (int i = 0; i < n; i++) {
			effFactors.add(ACSerializationUtils.readIntArrayList(in));
		}
		covStatIndices = ACSerializationUtils.readIntArray(in);
		n = in.readInt();
		effCovars = new ArrayList<ArrayList<Integer>>(n);
		for (int i = 0; i < n; i++) {
			effCovars.add(ACSerializationUtils.readIntArrayList(in));
		}
		counts = new double[effFactors.size()][];
		for (int e = 0; e < counts.length; e++) {
			// One count array per effect, read in the order writeObject wrote them.
			counts[e] = ACSerializationUtils.readDoubleArray(in);
		}
		minCovar = ACSerializationUtils.readDoubleArray(in);
		maxCovar = ACSerializationUtils.readDoubleArray(in);
		sumCovar = ACSerializationUtils.readDoubleArray(in);
		meanCovar = ACSerializationUtils.readDoubleArray(in);
		totalWCount = in.readDouble();
		depWSum = in.readDouble();
		return this;
	}
}
