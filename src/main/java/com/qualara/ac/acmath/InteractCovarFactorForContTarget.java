package com.qualara.ac.acmath;

import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.math.MissingValue;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * F test of the interaction of a factor and a covariate on a continuous target: separate slopes in
 * the categories of the factor against one common slope. Each category keeps its weighted count,
 * means and co-moments Sxx, Sxy, Syy. The full model leaves sum (Syy - Sxy^2/Sxx) and the common-slope
 * model sum Syy - (sum Sxy)^2 / sum Sxx; their difference is tested on s-1 degrees of freedom (s the
 * categories with a slope) against the full model's error on N - k - s. The effect size is the
 * partial eta squared, the fit measure the adjusted R squared of the full model.
 */
public class InteractCovarFactorForContTarget extends AccumTestStats4ContTarget {

	private static final long serialVersionUID = 1L;

	private int levels = 0;
	private boolean bReport = true;
	private double[] n = new double[0];
	private double[] mx = new double[0];
	private double[] my = new double[0];
	private double[] sxx = new double[0];
	private double[] sxy = new double[0];
	private double[] syy = new double[0];

	public InteractCovarFactorForContTarget() {
	}

	public InteractCovarFactorForContTarget(int factorLevels, int covarInd, int factorInd, int targetInd, int weightInd,
			boolean bReport, double targetMin, double targetMax) {
		levels = factorLevels;
		// The factor index comes first and the covariate second; getFactorIndex and getCovarIndex
		// read them in that order.
		factorIndices = new int[] { factorInd, covarInd };
		targetIndex = targetInd;
		weightIndex = weightInd;
		this.bReport = bReport;
		this.targetMin = targetMin;
		this.targetMax = targetMax;
		alloc();
	}

	private void alloc() {
		n = new double[levels];
		mx = new double[levels];
		my = new double[levels];
		sxx = new double[levels];
		sxy = new double[levels];
		syy = new double[levels];
	}

	public int getFactorIndex() {
		return factorIndices[0];
	}

	public int getCovarIndex() {
		return factorIndices[1];
	}

	public boolean update(double[] record, boolean checkMissing) {
		int k = category(record[factorIndices[0]], levels);
		double x = record[factorIndices[1]], y = record[targetIndex];
		double w = weightOf(record);
		if (k < 0 || isMissing(x) || isMissing(y) || w <= 0) {
			return false;
		}
		y = scaled(y);
		n[k] += w;
		// dx and dy are deviations from the old means, taken before the means move. Each co-moment
		// then multiplies an old deviation by a new one. For example, the first record (w = 1, x =
		// 2) gives mx = 2 and adds 1*2*(2-2) = 0 to sxx.
		double dx = x - mx[k], dy = y - my[k];
		mx[k] += dx * w / n[k];
		my[k] += dy * w / n[k];
		sxx[k] += w * dx * (x - mx[k]);
		sxy[k] += w * dx * (y - my[k]);
		syy[k] += w * dy * (y - my[k]);
		validNRecs += w;
		return true;
	}

	public boolean merge(AccumStats4InteractTests other) {
		if (!(other instanceof InteractCovarFactorForContTarget)) {
			return false;
		}
		InteractCovarFactorForContTarget o = (InteractCovarFactorForContTarget) other;
		// An object made by the no-argument constructor takes its shape and settings from the
		// first object merged into it.
		if (n.length == 0 && levels == 0) {
			copyBase(o);
			levels = o.levels;
			bReport = o.bReport;
			targetMin = o.targetMin;
			targetMax = o.targetMax;
			alloc();
		}
		if (o.levels != levels) {
			return false;
		}
		for (int k = 0; k < levels; k++) {
			// Empty categories of the other object add nothing. Skipping them also keeps t from
			// being zero when both sides are empty.
			if (o.n[k] <= 0) {
				continue;
			}
			// f = n1*n2/(n1+n2) weights the between-means term of the pooled co-moments. For
			// example, n1 = n2 = 2 with means 1 and 3 gives dx = 2, f = 1, and sxx grows by 4.
			double t = n[k] + o.n[k], dx = o.mx[k] - mx[k], dy = o.my[k] - my[k], f = n[k] * o.n[k] / t;
			sxx[k] += o.sxx[k] + dx * dx * f;
			sxy[k] += o.sxy[k] + dx * dy * f;
			syy[k] += o.syy[k] + dy * dy * f;
			mx[k] += dx * o.n[k] / t;
			my[k] += dy * o.n[k] / t;
			n[k] = t;
		}
		addCounts(o);
		return true;
	}

	public double computeStatistics() {
		pValue = fitMeasure = effectSize = MissingValue.getMissing();
		double total = 0, sum = 0, sseFull = 0, syyW = 0, sxyW = 0, sxxW = 0;
		int k1 = 0, slopes = 0;
		for (int k = 0; k < levels; k++) {
			if (n[k] <= 0) {
				continue;
			}
			k1++;
			total += n[k];
			sum += n[k] * my[k];
			syyW += syy[k];
			sxyW += sxy[k];
			sxxW += sxx[k];
			// A category gets its own slope only when Sxx is clearly positive relative to Syy.
			// Otherwise it keeps its whole Syy as error and adds no slope degree of freedom.
			if (sxx[k] > 1e-12 * Math.max(1.0, syy[k])) {
				slopes++;
				sseFull += Math.max(0.0, syy[k] - sxy[k] * sxy[k] / sxx[k]);
			} else {
				sseFull += syy[k];
			}
		}
		if (total <= 0) {
			return pValue;
		}
		double gm = sum / total, ssBetween = 0;
		for (int k = 0; k < levels; k++) {
			if (n[k] > 0) {
				ssBetween += n[k] * (my[k] - gm) * (my[k] - gm);
			}
		}
		// This is the common-slope model, one pooled within-category regression. Without any x
		// spread it falls back to the total within SS.
		double sseRed = sxxW > 0 ? Math.max(0.0, syyW - sxyW * sxyW / sxxW) : syyW;
		// The difference is clamped at zero because rounding can make the full model's error
		// exceed the reduced one.
		double ssInt = Math.max(0.0, sseRed - sseFull);
		// df2 subtracts one intercept per non-empty category and one per fitted slope. For
		// example, 3 categories with slopes and N = 30 give df1 = 2 and df2 = 24.
		double df1 = slopes - 1.0, df2 = total - k1 - slopes;
		// The total SS is the within SS plus the between-category SS of the target means.
		fitMeasure = adjR2(sseFull, df2, syyW + ssBetween, total);
		if (ssInt + sseFull > 0) {
			effectSize = ssInt / (ssInt + sseFull);
		}
		if (df1 > 0 && df2 > 0) {
			setTest(sseFull > 0 ? (ssInt / df1) / (sseFull / df2) : MissingValue.getMissing(), df1, df2);
			// With zero error, a positive interaction SS gives p = 0. No variation at all leaves p
			// missing.
			pValue = sseFull > 0 ? fSig(testStatistic, df1, df2) : (ssInt > 0 ? 0.0 : MissingValue.getMissing());
		}
		return pValue;
	}

	/** @return the weighted number of records of each category of the factor */
	public double[] getNRecs() {
		// This returns the internal array, not a copy.
		return n;
	}

	public double[] getCellCounts() {
		return n;
	}

	public double[] getCellSumsOfSquares() {
		return unscaledSS(syy);
	}

	/** @return the mean of the target in each category of the factor (missing for an empty one) */
	public double[] getTargetMeans() {
		double[] res = new double[levels];
		for (int k = 0; k < levels; k++) {
			res[k] = n[k] > 0 ? unscaled(my[k]) : MissingValue.getMissing();
		}
		return res;
	}

	public boolean isForReport() {
		return bReport;
	}

	public void writeObject(DataOutput out) throws IOException {
		writeCont(out);
		out.writeInt(levels);
		out.writeBoolean(bReport);
		// The order n, mx, my, sxx, sxy, syy must match readObject.
		for (double[] a : new double[][] { n, mx, my, sxx, sxy, syy }) {
			ACSerializationUtils.writeDoubleArray(a, out);
		}
	}

	public Object readObject(DataInput in) throws IOException {
		readCont(in);
		levels = in.readInt();
		bReport = in.readBoolean();
		n = ACSerializationUtils.readDoubleArray(in);
		mx = ACSerializationUtils.readDoubleArray(in);
		my = ACSerializationUtils.readDoubleArray(in);
		sxx = ACSerializationUtils.readDoubleArray(in);
		sxy = ACSerializationUtils.readDoubleArray(in);
		syy = ACSerializationUtils.readDoubleArray(in);
		return this;
	}
}
