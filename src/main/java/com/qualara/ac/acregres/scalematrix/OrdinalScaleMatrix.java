package com.qualara.ac.acregres.scalematrix;

/**
 * The scale matrix of an ordinal target, whose thresholds come first: the probabilities depend
 * on theta_j - x b, so a threshold on the original scale is theta'_j + sum b'_k c_k / s_k. The
 * threshold rows have 1 on the diagonal and the row vector (c_k / s_k) on the columns of the
 * parameters, whose rows have the diagonal 1 / s_k; the inverse has the row vector -c_k and the
 * diagonal s_k.
 */
public class OrdinalScaleMatrix extends GeneralScaleMatrix {

	private static final long serialVersionUID = 1L;

	private final int nThresholds;

	private OrdinalScaleMatrix(int nThresholds, int p) {
		super(nThresholds + p);
		this.nThresholds = nThresholds;
	}

	/**
	 * @param nThresholds the number of leading threshold rows
	 * @param centering the centering values of the parameters
	 * @param scaling their scaling values
	 */
	public static OrdinalScaleMatrix create(int nThresholds, double[] centering, double[] scaling, boolean inverse) {
		int p = centering.length;
		OrdinalScaleMatrix r = new OrdinalScaleMatrix(nThresholds, p);
		// Every threshold row gets the same row vector. For centering 2 and scaling 4, the entry
		// is 0.5, or -2 when inverse.
		for (int t = 0; t < nThresholds; t++) {
			r.m[t][t] = 1.0;
			for (int k = 0; k < p; k++) {
				r.m[t][nThresholds + k] = inverse ? -centering[k] : centering[k] / scaling[k];
			}
		}
		for (int k = 0; k < p; k++) {
			// For scaling 4, the entry is 0.25, or 4 when inverse.
			r.m[nThresholds + k][nThresholds + k] = inverse ? scaling[k] : 1.0 / scaling[k];
		}
		return r;
	}

	/** The row vector of the threshold rows (on the parameter columns) */
	public double[] getRowVector() {
		double[] r = new double[m.length - nThresholds];
		// With no thresholds there is no row to read, and the vector of length p stays all zeros.
		if (nThresholds > 0) {
			for (int k = 0; k < r.length; k++) {
				r[k] = m[0][nThresholds + k];
			}
		}
		return r;
	}

	/** The diagonal of the parameter rows */
	@Override
	public double[] getDiagonal() {
		// The result has one element per parameter, threshold rows excluded.
		double[] d = new double[m.length - nThresholds];
		for (int k = 0; k < d.length; k++) {
			d[k] = m[nThresholds + k][nThresholds + k];
		}
		return d;
	}
}
