package com.qualara.ac.generalizedlinear.interactiondetection;

import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.math.MissingValue;
import com.qualara.math.statistics.DistributionFunctions;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * The test of the interaction of two factors on a categorical target, from the table of weighted
 * counts n(i, j, c) of factor categories i, j and target category c: the log-likelihood of the
 * model with the interaction (full) against the one with the two main effects only (reduced);
 * 2 (lFull - lReduced) is a chi-square on the interaction's degrees of freedom, the product of the
 * factors' non-empty categories less one each, less the structurally empty cells (times the
 * target's categories less one when the target has a parameter per category).
 */
public abstract class CategoricalTargetInteraction extends TwoWayInteractionDetection {

	private static final long serialVersionUID = 1L;

	protected int nTarget, nF1, nF2;
	protected int targetX, factor1X, factor2X, weightX;
	/** n(i, j, c) at ((i * nF2) + j) * nTarget + c */
	protected double[] counts;
	/** weighted count of each cell (i, j) */
	protected double[] cellCounts;
	/** weighted sum of the target category of each cell */
	protected double[] cellSums;
	protected double lFull = MissingValue.getMissing(), lReduced = MissingValue.getMissing();
	protected double chiSquare = MissingValue.getMissing(), dfEffect = MissingValue.getMissing();
	protected double pValue = MissingValue.getMissing();

	protected CategoricalTargetInteraction() {
	}

	protected CategoricalTargetInteraction(int nTarget, int nF1, int nF2, int targetX, int factor1X, int factor2X,
			int weightX) {
		this.nTarget = nTarget;
		this.nF1 = nF1;
		this.nF2 = nF2;
		this.targetX = targetX;
		this.factor1X = factor1X;
		this.factor2X = factor2X;
		this.weightX = weightX;
		// Each array holds every combination of categories, including ones no record reaches.
		counts = new double[nF1 * nF2 * nTarget];
		cellCounts = new double[nF1 * nF2];
		cellSums = new double[nF1 * nF2];
	}

	@Override
	public boolean update(double[] record, boolean validate) {
		double t = record[targetX], a = record[factor1X], b = record[factor2X];
		// A negative weightX means there is no weight field, and every record counts once.
		double w = weightX >= 0 ? record[weightX] : 1.0;
		// !(w > 0) also rejects NaN, so zero, negative and missing weights drop the record.
		if (MissingValue.isMissing(t) || MissingValue.isMissing(a) || MissingValue.isMissing(b) || !(w > 0)) {
			return false;
		}
		// The casts truncate category codes, so 1.7 counts as category 1.
		int c = (int) t, i = (int) a, j = (int) b;
		// Out-of-range categories are dropped rather than thrown on. The false result tells the
		// caller the record was not counted.
		if (c < 0 || c >= nTarget || i < 0 || i >= nF1 || j < 0 || j >= nF2) {
			return false;
		}
		// For example, nF2 = 3, i = 1, j = 2 gives cell 5. With nTarget = 2 and c = 1, the count
		// index is 11.
		int cell = i * nF2 + j;
		counts[cell * nTarget + c] += w;
		cellCounts[cell] += w;
		// The target category index is summed as a number, which getTargetMeans divides by the
		// cell weight.
		cellSums[cell] += w * c;
		return true;
	}

	protected double n(int i, int j, int c) {
		return counts[(i * nF2 + j) * nTarget + c];
	}

	/** The log-likelihood of the model with both main effects and no interaction */
	protected abstract double fitReduced();

	/** The log-likelihood of the model with the interaction */
	protected abstract double fitFull();

	/** The parameters an effect has per degree of freedom of the factors */
	protected abstract int paramsPerDf();

	@Override
	public double computeStatistics() {
		int validI = 0, validJ = 0, empty = 0;
		for (int i = 0; i < nF1; i++) {
			double s = 0;
			for (int j = 0; j < nF2; j++) {
				s += cellCounts[i * nF2 + j];
			}
			// Counts the factor1 categories that have any weight. Unused categories add no degrees
			// of freedom.
			validI += s > 0 ? 1 : 0;
		}
		for (int j = 0; j < nF2; j++) {
			double s = 0;
			for (int i = 0; i < nF1; i++) {
				s += cellCounts[i * nF2 + j];
			}
			validJ += s > 0 ? 1 : 0;
		}
		for (int i = 0; i < nF1; i++) {
			for (int j = 0; j < nF2; j++) {
				boolean rowUsed = false, colUsed = false;
				for (int x = 0; x < nF2; x++) {
					rowUsed |= cellCounts[i * nF2 + x] > 0;
				}
				for (int x = 0; x < nF1; x++) {
					colUsed |= cellCounts[x * nF2 + j] > 0;
				}
				// An empty cell whose row and column both have data is a structural zero and
				// removes one degree of freedom.
				if (rowUsed && colUsed && cellCounts[i * nF2 + j] == 0) {
					empty++;
				}
			}
		}
		// For example, 3 used rows, 2 used columns and 1 empty cell give (2 * 1 - 1) = 1, times
		// paramsPerDf().
		dfEffect = ((validI - 1) * (validJ - 1) - empty) * paramsPerDf();
		// With no degrees of freedom the fits are skipped, and the likelihoods and chi-square keep
		// their earlier values.
		if (dfEffect <= 0) {
			return MissingValue.getMissing();
		}
		lFull = fitFull();
		lReduced = fitReduced();
		// The clamp at 0 keeps an imperfect fit from giving a negative statistic.
		chiSquare = Math.max(0.0, 2 * (lFull - lReduced));
		double cdf = DistributionFunctions.cdfChi(chiSquare, dfEffect);
		pValue = MissingValue.isMissing(cdf) ? MissingValue.getMissing() : 1 - cdf;
		return pValue;
	}

	@Override
	public double getChiSquare() {
		return chiSquare;
	}

	@Override
	public double getPValue() {
		return pValue;
	}

	@Override
	public double getLFull() {
		return lFull;
	}

	@Override
	public double getLReduced() {
		return lReduced;
	}

	@Override
	public double getDFEffect() {
		return dfEffect;
	}

	/** The weighted sum of the target categories of each cell */
	@Override
	public double[] getTotalRecordInCell() {
		// Returns the internal array, so a caller's changes alter the counts.
		return cellSums;
	}

	@Override
	public double[] getRecordCountInCell() {
		return cellCounts;
	}

	/** The mean target category of each cell */
	@Override
	public double[] getTargetMeans() {
		double[] m = new double[cellCounts.length];
		for (int k = 0; k < m.length; k++) {
			// An empty cell gets a mean of 0 rather than a division by zero.
			m[k] = cellCounts[k] > 0 ? cellSums[k] / cellCounts[k] : 0.0;
		}
		return m;
	}

	@Override
	public void writeObject(DataOutput out) throws IOException {
		// The field order must match readObject exactly.
		out.writeInt(nTarget);
		out.writeInt(nF1);
		out.writeInt(nF2);
		out.writeInt(targetX);
		out.writeInt(factor1X);
		out.writeInt(factor2X);
		out.writeInt(weightX);
		ACSerializationUtils.writeDoubleArray(counts, out);
		ACSerializationUtils.writeDoubleArray(cellCounts, out);
		ACSerializationUtils.writeDoubleArray(cellSums, out);
		out.writeDouble(lFull);
		out.writeDouble(lReduced);
		out.writeDouble(chiSquare);
		out.writeDouble(dfEffect);
		out.writeDouble(pValue);
	}

	@Override
	public Object readObject(DataInput in) throws IOException {
		nTarget = in.readInt();
		nF1 = in.readInt();
		nF2 = in.readInt();
		targetX = in.readInt();
		factor1X = in.readInt();
		factor2X = in.readInt();
		weightX = in.readInt();
		counts = ACSerializationUtils.readDoubleArray(in);
		cellCounts = ACSerializationUtils.readDoubleArray(in);
		cellSums = ACSerializationUtils.readDoubleArray(in);
		lFull = in.readDouble();
		lReduced = in.readDouble();
		chiSquare = in.readDouble();
		dfEffect = in.readDouble();
		pValue = in.readDouble();
		return this;
	}
}
