package com.qualara.ac.acregres.modeltests;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acregres.RegConstants;
import com.qualara.math.matrix.DenseRectMatrix;
import com.qualara.math.matrix.DenseSymMatrix;

import org.apache.commons.math3.distribution.ChiSquaredDistribution;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Test of homoscedasticity of a linear model and the heteroscedasticity-consistent covariance of its
 * estimates, from the residuals of a data pass. G is the generalized inverse of the weighted
 * cross-products of the design (redundant parameters zeroed).
 * <p>
 * Modified Breusch-Pagan (Koenker) test: with u = r e^2 (r the regression weight, e the residual),
 * LM = W * R^2 of the regression of u on the design, R^2 = (a'Ga - (sum f u)^2/W) / (sum f u^2 - (sum f
 * u)^2/W), a = sum f u x, W = sum f; chi-square on (non-redundant parameters - 1) degrees of freedom.
 * <p>
 * Robust covariance G M G with M = sum f (r e)^2 x x' / (1-h)^k, h = r x'Gx the leverage; k = 0 for
 * HC0 and HC1 (which is scaled by W/(W-p)), 1 for HC2, 2 for HC3.
 */
public class Scedasticity implements ACSerializable {

	private static final long serialVersionUID = 1L;

	private DenseSymMatrix gMatrix = null;
	private RegConstants.RobustType robType = RegConstants.RobustType.RobustHC0;
	private double sumW = 0, sumU = 0, sumUU = 0;
	private double[] a = new double[0];
	private DenseSymMatrix meat = null;

	public Scedasticity() {
	}

	public Scedasticity(DenseSymMatrix pmG, RegConstants.RobustType robType) {
		gMatrix = pmG;
		this.robType = robType;
		// a and the meat have the size of G; update rejects indices outside it.
		a = new double[pmG.getNRows()];
		meat = new DenseSymMatrix(pmG.getNRows());
	}

	/**
	 * Add a case: its sparse design row (values at indices, from position offset on), residual and
	 * weights.
	 * 
	 * @return false when the row does not fit the G matrix
	 */
	public boolean update(double[] values, int[] indices, int offset, double residual, double freqWeight, double regrWeight) {
		if (gMatrix == null || values == null || indices == null) {
			return false;
		}
		// Only entries from offset on count; a negative count leaves an empty row.
		int n = Math.min(values.length, indices.length) - offset;
		int[] idx = new int[Math.max(0, n)];
		double[] val = new double[idx.length];
		for (int k = 0; k < idx.length; k++) {
			idx[k] = indices[offset + k];
			val[k] = values[offset + k];
			// Indices are checked before any sum changes, so a rejected row adds nothing.
			if (idx[k] < 0 || idx[k] >= a.length) {
				return false;
			}
		}
		// Cases with a non-positive or NaN frequency weight or a NaN residual are skipped but
		// still reported as fitting.
		if (!(freqWeight > 0) || Double.isNaN(residual)) {
			return true;
		}
		// A NaN regression weight counts as 1.
		double r = Double.isNaN(regrWeight) ? 1.0 : regrWeight;
		double u = r * residual * residual;
		sumW += freqWeight;
		sumU += freqWeight * u;
		sumUU += freqWeight * u * u;
		for (int k = 0; k < idx.length; k++) {
			a[idx[k]] += freqWeight * u * val[k];
		}
		double h = r * gMatrix.computeVSV(idx, val);
		double adj = 1.0;
		// Applied only for h < 1; a leverage of 1 or more leaves the weight at 1. Example: HC3
		// with h = 0.5 weighs the case by 4.
		if (robType == RegConstants.RobustType.RobustHC2 && h < 1) {
			adj = 1.0 / (1.0 - h);
		} else if (robType == RegConstants.RobustType.RobustHC3 && h < 1) {
			adj = 1.0 / ((1.0 - h) * (1.0 - h));
		}
		meat.updateXXSparse(idx.length, idx, val, freqWeight * r * r * residual * residual * adj);
		return true;
	}

	/** Add the sums of another part of the data (with the same G matrix). */
	public void merge(Scedasticity other) {
		// Sums of a different size, or null, are ignored.
		if (other == null || other.a.length != a.length) {
			return;
		}
		sumW += other.sumW;
		sumU += other.sumU;
		sumUU += other.sumUU;
		for (int i = 0; i < a.length; i++) {
			a[i] += other.a[i];
		}
		meat.computeAXpY(1.0, other.meat);
	}

	/**
	 * The modified Breusch-Pagan test.
	 * 
	 * @param smbp receives the statistic
	 * @param pValue receives its significance
	 * @param rejected receives whether homoscedasticity is rejected at alpha
	 * @return false when the test cannot be computed
	 */
	public boolean computeMBP(double[] smbp, double[] pValue, boolean[] rejected, int nNonRedun, double alpha) {
		double df = nNonRedun - 1.0;
		// Centered sum of squares of u; with W = 0 it is NaN, which the check below also rejects.
		double sst = sumUU - sumU * sumU / sumW;
		if (!(sumW > 0) || !(df > 0) || !(sst > 0)) {
			smbp[0] = 0.0;
			pValue[0] = 1.0;
			rejected[0] = false;
			return false;
		}
		double ssr = gMatrix.computeVSV(a) - sumU * sumU / sumW;
		// Kept at 0 or above against negative ssr from rounding. Example: W = 100 and R^2 = 0.05
		// give LM = 5.
		double lm = Math.max(0.0, sumW * ssr / sst);
		smbp[0] = lm;
		// Clamped so rounding cannot give a negative significance.
		pValue[0] = Math.max(0.0, 1.0 - new ChiSquaredDistribution(null, df).cumulativeProbability(lm));
		rejected[0] = pValue[0] < alpha;
		return true;
	}

	/**
	 * The heteroscedasticity-consistent covariance G M G, written into covar.
	 * 
	 * @return false when covar does not have the size of G
	 */
	public boolean computeCovarRobust(DenseSymMatrix covar, int nNonRedun) {
		int p = gMatrix.getNRows();
		if (covar == null || covar.getNRows() != p) {
			return false;
		}
		// G is copied into a rectangular matrix, the form computeRSRTrans takes as R.
		DenseRectMatrix g = new DenseRectMatrix(p, p);
		for (int i = 0; i < p; i++) {
			for (int j = 0; j < p; j++) {
				g.setElem(i, j, gMatrix.getElem(i, j));
			}
		}
		DenseSymMatrix res = meat.computeRSRTrans(g);
		double scale = 1.0;
		// Scaled only when W exceeds the parameter count; example: W = 50 and 10 parameters give
		// 1.25.
		if (robType == RegConstants.RobustType.RobustHC1 && sumW > nNonRedun) {
			scale = sumW / (sumW - nNonRedun);
		}
		for (int i = 0; i < p; i++) {
			// Only the lower triangle is written.
			for (int j = 0; j <= i; j++) {
				covar.setElem(i, j, res.getElem(i, j) * scale);
			}
		}
		return true;
	}

	public void writeObject(DataOutput out) throws IOException {
		ACSerializationUtils.writeDenseSymMatrix(gMatrix, out);
		out.writeInt(robType.ordinal());
		out.writeDouble(sumW);
		out.writeDouble(sumU);
		out.writeDouble(sumUU);
		ACSerializationUtils.writeDoubleArray(a, out);
		ACSerializationUtils.writeDenseSymMatrix(meat, out);
	}

	public Object readObject(DataInput in) throws IOException {
		gMatrix = ACSerializationUtils.readDenseSymMatrix(in);
		// The type is stored by ordinal, so the order of the RobustType constants must not change.
		robType = RegConstants.RobustType.values()[in.readInt()];
		sumW = in.readDouble();
		sumU = in.readDouble();
		sumUU = in.readDouble();
		a = ACSerializationUtils.readDoubleArray(in);
		meat = ACSerializationUtils.readDenseSymMatrix(in);
		return this;
	}
}
