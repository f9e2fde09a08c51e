package com.qualara.ac.acmath;

import com.qualara.math.MissingValue;

/**
 * Accumulates {@link MeansXProdData} record by record with the provisional means algorithm: for
 * a case x of weight w, W' = W + w, d = x - mean, mean' = mean + d*w/W' and (with an intercept)
 * C'_ij = C_ij + w*d_i*(x_j - mean'_j); without an intercept C'_ij = C_ij + w*x_i*x_j.
 */
public class ProvMeans extends MeansXProdData {

	private static final long serialVersionUID = 1L;

	public ProvMeans() {
	}

	public ProvMeans(int nVars, boolean intercept) {
		super(nVars, intercept);
	}

	/**
	 * Add a dense row (nVars values).
	 * 
	 * @return false when the row is too short or a value or the weight is missing
	 */
	public boolean update(double[] row, double weight) {
		// The whole row is checked before anything changes, so a rejected row leaves the data
		// untouched.
		if (row == null || row.length < nVars || bad(weight)) {
			return false;
		}
		for (int i = 0; i < nVars; i++) {
			if (bad(row[i])) {
				return false;
			}
		}
		// A zero weight is accepted but changes nothing.
		if (weight == 0.0) {
			return true;
		}
		double w = nCases + weight;
		double[] d = new double[nVars];
		for (int i = 0; i < nVars; i++) {
			d[i] = row[i] - means[i];
			// The means move before the cross-products, which pair the old deviation d_i with the
			// new mean. For example, mean 2 with W = 1, then adding x = 4 with w = 1, gives mean 3
			// and C = 1*2*(4-3) = 2.
			means[i] += (w == 0.0) ? 0.0 : d[i] * weight / w;
		}
		for (int i = 0; i < nVars; i++) {
			for (int j = 0; j <= i; j++) {
				double inc = intercept ? weight * d[i] * (row[j] - means[j]) : weight * row[i] * row[j];
				xProds.setElem(i, j, xProds.getElem(i, j) + inc);
			}
		}
		nCases = w;
		return true;
	}

	/**
	 * Add a sparse row: values[k] stands in column indices[k], all other columns are zero.
	 * 
	 * @return false when an index is out of range or a value or the weight is missing
	 */
	public boolean update(double[] values, int[] indices, double weight) {
		if (values == null || indices == null || bad(weight)) {
			return false;
		}
		int n = Math.min(values.length, indices.length);
		double[] row = new double[nVars];
		for (int k = 0; k < n; k++) {
			if (indices[k] < 0 || indices[k] >= nVars || bad(values[k])) {
				return false;
			}
			// Repeated indices add their values into one column.
			row[indices[k]] += values[k];
		}
		// With an intercept every column's deviation from its mean is generally non-zero, so the
		// dense update is used.
		if (intercept) {
			return update(row, weight);
		}
		if (weight == 0.0) {
			return true;
		}
		double w = nCases + weight;
		for (int i = 0; i < nVars; i++) {
			// All means move, including those of columns that are zero in this row.
			means[i] += (w == 0.0) ? 0.0 : (row[i] - means[i]) * weight / w;
		}
		// seen keeps a repeated index from adding its products twice. Each pair of non-zero
		// columns is reached once, from its larger index.
		boolean[] seen = new boolean[nVars];
		for (int a = 0; a < n; a++) {
			int i = indices[a];
			if (seen[i]) {
				continue;
			}
			seen[i] = true;
			for (int b = 0; b <= i; b++) {
				if (row[b] != 0.0) {
					xProds.setElem(i, b, xProds.getElem(i, b) + weight * row[i] * row[b]);
				}
			}
		}
		nCases = w;
		return true;
	}

	private static boolean bad(double v) {
		return Double.isNaN(v) || MissingValue.isMissing(v);
	}

	@Override
	public ProvMeans clone() {
		// super.clone already copies the arrays and the matrix.
		return (ProvMeans) super.clone();
	}
}
