package com.qualara.ac.acregres.scalematrix;

import com.qualara.math.matrix.BaseMatrix;
import com.qualara.math.matrix.DenseRectMatrix;
import com.qualara.math.matrix.DenseSymMatrix;

/**
 * The matrix R that takes the estimates of a model fitted on centered and scaled parameter
 * columns (z = (v - c) / s) back to the original columns: b = R b'. With an intercept first, R has
 * the first row (1, -c_1/s_1, ..., -c_p/s_p) and the diagonal 1/s_j below it; its inverse has the
 * first row (1, c_1, ..., c_p) and the diagonal s_j. Estimates transform as R v, gradients as
 * v' R^-1, Hessians as R^-T H R^-1 and covariances as R V R'.
 */
public class GeneralScaleMatrix extends BaseMatrix {

	private static final long serialVersionUID = 1L;

	protected final double[][] m;

	public GeneralScaleMatrix(int n) {
		m = new double[n][n];
	}

	/** R (or, with inverse, R^-1) for an intercept and p scaled columns */
	public static GeneralScaleMatrix create(double[] centering, double[] scaling, boolean inverse) {
		// Element 0 of centering and scaling stands for the intercept and is never read; scaling
		// needs at least as many entries, and a zero scaling value makes an entry of R infinite.
		int n = centering.length;
		GeneralScaleMatrix r = new GeneralScaleMatrix(n);
		// With centering (_, 2) and scaling (_, 4): R = [[1, -0.5], [0, 0.25]] and R^-1 = [[1, 2],
		// [0, 4]], whose product is the identity.
		r.m[0][0] = 1.0;
		for (int j = 1; j < n; j++) {
			r.m[0][j] = inverse ? centering[j] : -centering[j] / scaling[j];
			r.m[j][j] = inverse ? scaling[j] : 1.0 / scaling[j];
		}
		return r;
	}

	@Override
	public int getNRows() {
		return m.length;
	}

	@Override
	public int getNCols() {
		return m.length;
	}

	@Override
	public double getElem(int row, int col) {
		return m[row][col];
	}

	/** The first row */
	public double[] getFirstRow() {
		// A copy, so changing it leaves the matrix as it is.
		return m.length == 0 ? new double[0] : m[0].clone();
	}

	/** The diagonal below the first row: element i-1 is the diagonal of row i */
	public double[] getDiagonal() {
		double[] d = new double[Math.max(m.length - 1, 0)];
		for (int i = 1; i < m.length; i++) {
			d[i - 1] = m[i][i];
		}
		return d;
	}

	/** R v; entries of v beyond the matrix (a scale parameter) are kept */
	public double[] computeRV(double[] v) {
		// Starting from a copy keeps the entries beyond the matrix as they are; v needs at least
		// as many entries as the matrix has rows.
		double[] out = v.clone();
		for (int i = 0; i < m.length; i++) {
			double s = 0;
			for (int j = 0; j < m.length; j++) {
				s += m[i][j] * v[j];
			}
			out[i] = s;
		}
		return out;
	}

	/** v' R; entries of v beyond the matrix are kept */
	public double[] computeVR(double[] v) {
		// Same rule as computeRV: the entries beyond the matrix are copied unchanged.
		double[] out = v.clone();
		for (int j = 0; j < m.length; j++) {
			double s = 0;
			for (int i = 0; i < m.length; i++) {
				s += v[i] * m[i][j];
			}
			out[j] = s;
		}
		return out;
	}

	/** R' S R */
	public DenseSymMatrix computeRTransSR(DenseSymMatrix s) {
		return s.computeRTransSR(toRect());
	}

	/** R S R' */
	public DenseSymMatrix computeRSRTrans(DenseSymMatrix s) {
		return s.computeRSRTrans(toRect());
	}

	private DenseRectMatrix toRect() {
		DenseRectMatrix r = new DenseRectMatrix(m.length, m.length);
		for (int i = 0; i < m.length; i++) {
			for (int j = 0; j < m.length; j++) {
				r.setElem(i, j, m[i][j]);
			}
		}
		return r;
	}
}
