package com.qualara.ac.acmath;

import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.math.MissingValue;
import com.qualara.math.matrix.DenseRectMatrix;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * F test of the interaction of two factors on a continuous target. The cells of the two factors
 * keep their weighted count, mean and sum of squared deviations. The full model (cell means) leaves
 * SSW on N - c degrees of freedom (c non-empty cells); the additive model y = mu + a_i + b_j is fitted
 * to the cell means by backfitting (weighted by the counts) and leaves SSW + sum n_ij (m_ij - fit_ij)^2.
 * The interaction SS is the difference, on c - (r1 + r2 - 1) degrees of freedom (r1, r2 the non-empty
 * categories). The effect size is the partial eta squared SSint/(SSint + SSW), the fit measure the
 * adjusted R squared of the full model.
 */
public class InteractTwoFactorsForContTarget extends AccumTestStats4ContTarget {

	private static final long serialVersionUID = 1L;

	private int levels1 = 0;
	private int levels2 = 0;
	private boolean bReport = true;
	private double[] n = new double[0];
	private double[] mean = new double[0];
	private double[] m2 = new double[0];

	public InteractTwoFactorsForContTarget() {
	}

	public InteractTwoFactorsForContTarget(int factor1Levels, int factor2Levels, int factor1Ind, int factor2Ind,
			int targetInd, double targetMin, double targetMax, int weightInd, boolean bReport) {
		levels1 = factor1Levels;
		levels2 = factor2Levels;
		// factor1 comes first and factor2 second; getFactor1XIndex and getFactor2XIndex depend on
		// this order.
		factorIndices = new int[] { factor1Ind, factor2Ind };
		targetIndex = targetInd;
		this.targetMin = targetMin;
		this.targetMax = targetMax;
		weightIndex = weightInd;
		this.bReport = bReport;
		alloc();
	}

	private void alloc() {
		// Cells are stored row by row: cell (i, j) sits at i*levels2 + j, with levels1*levels2
		// cells in all.
		n = new double[levels1 * levels2];
		mean = new double[n.length];
		m2 = new double[n.length];
	}

	public int getFactor1XIndex() {
		return factorIndices[0];
	}

	public int getFactor2XIndex() {
		return factorIndices[1];
	}

	public boolean update(double[] record, boolean checkMissing) {
		int i = category(record[factorIndices[0]], levels1);
		int j = category(record[factorIndices[1]], levels2);
		double y = record[targetIndex];
		double w = weightOf(record);
		if (i < 0 || j < 0 || isMissing(y) || w <= 0) {
			return false;
		}
		addTo(n, mean, m2, i * levels2 + j, scaled(y), w);
		validNRecs += w;
		return true;
	}

	public boolean merge(AccumStats4InteractTests other) {
		if (!(other instanceof InteractTwoFactorsForContTarget)) {
			return false;
		}
		InteractTwoFactorsForContTarget o = (InteractTwoFactorsForContTarget) other;
		// An object made by the no-argument constructor adopts the other object's shape before
		// pooling.
		if (n.length == 0 && levels1 == 0) {
			copyBase(o);
			levels1 = o.levels1;
			levels2 = o.levels2;
			targetMin = o.targetMin;
			targetMax = o.targetMax;
			bReport = o.bReport;
			alloc();
		}
		if (o.levels1 != levels1 || o.levels2 != levels2) {
			return false;
		}
		// Each cell of the other object is pooled into the cell with the same index.
		for (int k = 0; k < n.length; k++) {
			poolInto(n, mean, m2, k, o.n[k], o.mean[k], o.m2[k]);
		}
		addCounts(o);
		return true;
	}

	/** Compute the test with at most 100 backfitting iterations to 1e-8. */
	public double computeStatistics() {
		return computeStatistics(100, 1e-8);
	}

	/**
	 * @param maxIter the most backfitting iterations of the additive model
	 * @param tol the largest change of an effect at convergence
	 * @return the significance of the interaction
	 */
	public double computeStatistics(int maxIter, double tol) {
		pValue = fitMeasure = effectSize = MissingValue.getMissing();
		// n1 and n2 are the weighted marginal counts of the two factors. They are the divisors of
		// the backfitting updates.
		double[] n1 = new double[levels1], n2 = new double[levels2];
		double total = 0, sum = 0, ssw = 0;
		int cells = 0;
		for (int i = 0; i < levels1; i++) {
			for (int j = 0; j < levels2; j++) {
				int k = i * levels2 + j;
				if (n[k] > 0) {
					cells++;
					n1[i] += n[k];
					n2[j] += n[k];
					total += n[k];
					sum += n[k] * mean[k];
					ssw += m2[k];
				}
			}
		}
		if (total <= 0) {
			return pValue;
		}
		// mu is the weighted grand mean. The effects a and b start at zero.
		double mu = sum / total;
		double[] a = new double[levels1], b = new double[levels2];
		// At least one sweep runs even when maxIter is zero or negative.
		for (int it = 0; it < Math.max(1, maxIter); it++) {
			double change = 0;
			for (int i = 0; i < levels1; i++) {
				// A category with no cases keeps effect zero, which avoids dividing by zero.
				if (n1[i] > 0) {
					double s = 0;
					for (int j = 0; j < levels2; j++) {
						int k = i * levels2 + j;
						s += n[k] * (mean[k] - mu - b[j]);
					}
					// change is the largest absolute step of any effect in this sweep. The b
					// update below already uses the new a values.
					change = Math.max(change, Math.abs(s / n1[i] - a[i]));
					a[i] = s / n1[i];
				}
			}
			for (int j = 0; j < levels2; j++) {
				if (n2[j] > 0) {
					double s = 0;
					for (int i = 0; i < levels1; i++) {
						int k = i * levels2 + j;
						s += n[k] * (mean[k] - mu - a[i]);
					}
					change = Math.max(change, Math.abs(s / n2[j] - b[j]));
					b[j] = s / n2[j];
				}
			}
			// If tol is never reached, the fit after maxIter sweeps is used as it stands.
			if (change < tol) {
				break;
			}
		}
		double ssInt = 0, ssCells = 0;
		int r1 = 0, r2 = 0;
		for (double v : n1) {
			r1 += v > 0 ? 1 : 0;
		}
		for (double v : n2) {
			r2 += v > 0 ? 1 : 0;
		}
		for (int i = 0; i < levels1; i++) {
			for (int j = 0; j < levels2; j++) {
				int k = i * levels2 + j;
				if (n[k] > 0) {
					// d is the cell mean's departure from the additive fit. Empty cells are
					// skipped, so they add no interaction SS.
					double d = mean[k] - mu - a[i] - b[j];
					ssInt += n[k] * d * d;
					ssCells += n[k] * (mean[k] - mu) * (mean[k] - mu);
				}
			}
		}
		// For example, a 2x3 layout with all cells filled gives df1 = 6 - (2+3-1) = 2. With
		// weights, df2 = N - cells need not be an integer.
		double df1 = cells - (r1 + r2 - 1.0), df2 = total - cells;
		// The total SS is the within-cell SS plus the SS of the cell means around mu.
		fitMeasure = adjR2(ssw, df2, ssw + ssCells, total);
		if (ssInt + ssw > 0) {
			effectSize = ssInt / (ssInt + ssw);
		}
		if (df1 > 0 && df2 > 0) {
			setTest(ssw > 0 ? (ssInt / df1) / (ssw / df2) : MissingValue.getMissing(), df1, df2);
			// With zero within SS, a positive interaction SS gives p = 0. Otherwise p is missing.
			pValue = ssw > 0 ? fSig(testStatistic, df1, df2) : (ssInt > 0 ? 0.0 : MissingValue.getMissing());
		}
		return pValue;
	}

	/** @return the weighted counts of the cells, factor1 categories by factor2 categories */
	public DenseRectMatrix getNRecsMat() {
		// The matrix has levels1 rows and levels2 columns, unpacked from the row-by-row layout.
		DenseRectMatrix m = new DenseRectMatrix(levels1, levels2);
		for (int i = 0; i < levels1; i++) {
			for (int j = 0; j < levels2; j++) {
				m.setElem(i, j, n[i * levels2 + j]);
			}
		}
		return m;
	}

	/** @return the target mean of each cell (row by row, missing for an empty cell) */
	public double[] getTargetMeans() {
		double[] res = new double[n.length];
		for (int k = 0; k < n.length; k++) {
			res[k] = n[k] > 0 ? unscaled(mean[k]) : MissingValue.getMissing();
		}
		return res;
	}

	public double[] getCellCounts() {
		// This returns the internal row-by-row array, not a copy.
		return n;
	}

	public double[] getCellSumsOfSquares() {
		return unscaledSS(m2);
	}

	public boolean isForReport() {
		return bReport;
	}

	/**
	 * The field order must match readObject.
	 */
	public void writeObject(DataOutput out) throws IOException {
		writeCont(out);
		out.writeInt(levels1);
		out.writeInt(levels2);
		out.writeBoolean(bReport);
		ACSerializationUtils.writeDoubleArray(n, out);
		ACSerializationUtils.writeDoubleArray(mean, out);
		ACSerializationUtils.writeDoubleArray(m2, out);
	}

	public Object readObject(DataInput in) throws IOException {
		readCont(in);
		levels1 = in.readInt();
		levels2 = in.readInt();
		bReport = in.readBoolean();
		n = ACSerializationUtils.readDoubleArray(in);
		mean = ACSerializationUtils.readDoubleArray(in);
		m2 = ACSerializationUtils.readDoubleArray(in);
		return this;
	}
}
