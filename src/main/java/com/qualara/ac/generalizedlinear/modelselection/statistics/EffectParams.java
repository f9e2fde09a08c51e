package com.qualara.ac.generalizedlinear.modelselection.statistics;

import com.qualara.ac.acregres.DesignMatrix;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.math.matrix.DenseSymMatrix;
import com.qualara.math.statistics.DistributionFunctions;

import java.util.ArrayList;
import java.util.List;

/**
 * The estimate positions of the effects of a design (the thresholds of an ordinal target first,
 * one block of the design's parameters per category but the last for a nominal target), and the
 * chi-square test of a quadratic form, shared by the Wald and score statistics.
 */
final class EffectParams {

	/**
	 * Only static helpers; never instantiated.
	 */
	private EffectParams() {
	}

	/** The estimate positions of design effect e */
	static List<Integer> positions(GLESettings settings, DesignMatrix design, int e) {
		List<Integer> pos = new ArrayList<Integer>();
		int p = design.getNFixedParameters();
		// nCats is 0 when the design has no dependent categories.
		int nCats = design.getDepVarsCategories().length > 0 ? design.getDepVarsCategories()[0] : 0;
		// Ordinal thresholds take the first nCats - 1 positions, so every design parameter moves
		// up by that many.
		int shift = settings.getDistributionType() == DistributionType.ORDINAL ? Math.max(nCats - 1, 0) : 0;
		// Example for nominal: 5 parameters, 3 categories, an effect starting at 2 with 2
		// parameters gives positions 2, 3, 7, 8.
		int blocks = settings.getDistributionType() == DistributionType.NOMINAL ? Math.max(nCats - 1, 1) : 1;
		for (int b = 0; b < blocks; b++) {
			for (int j = 0; j < design.getNParams4Effect(e); j++) {
				pos.add(shift + b * p + design.getFirstParam4Effect(e) + j);
			}
		}
		return pos;
	}

	/**
	 * u' V^- u over the positions, with V = a[pos,pos] - a[pos,rest] a[rest,rest]^- a[rest,pos]
	 * when rest is given (else V = a[pos,pos] inverted as the covariance when invert is false).
	 *
	 * @return {statistic, df, significance}
	 */
	static double[] test(double[] u, DenseSymMatrix a, List<Integer> pos, List<Integer> rest, boolean invert) {
		int k = pos.size();
		DenseSymMatrix v = new DenseSymMatrix(k);
		for (int i = 0; i < k; i++) {
			// Only the lower triangle is set; the matrix is symmetric.
			for (int j = 0; j <= i; j++) {
				v.setElem(i, j, a.getElem(pos.get(i), pos.get(j)));
			}
		}
		if (rest != null && !rest.isEmpty()) {
			int m = rest.size();
			DenseSymMatrix r = new DenseSymMatrix(m);
			for (int i = 0; i < m; i++) {
				for (int j = 0; j <= i; j++) {
					r.setElem(i, j, a.getElem(rest.get(i), rest.get(j)));
				}
			}
			DenseSymMatrix ri = new DenseSymMatrix(m);
			// The rest block is inverted with a tolerance of 1e-10 against its own diagonal.
			r.cholInverse(r.getDiagonal(), 1e-10, ri);
			for (int i = 0; i < k; i++) {
				for (int j = 0; j <= i; j++) {
					double s = 0;
					for (int x = 0; x < m; x++) {
						double ax = a.getElem(pos.get(i), rest.get(x));
						// A zero entry adds nothing, so the inner loop over rest is skipped.
						if (ax == 0) {
							continue;
						}
						for (int y = 0; y < m; y++) {
							s += ax * ri.getElem(x, y) * a.getElem(rest.get(y), pos.get(j));
						}
					}
					v.setElem(i, j, v.getElem(i, j) - s);
				}
			}
		}
		DenseSymMatrix w = new DenseSymMatrix(k);
		if (invert) {
			// Every pivot gets one reference, the largest absolute diagonal of V.
			double max = 0;
			for (double d : v.getDiagonal()) {
				max = Math.max(max, Math.abs(d));
			}
			double[] ref = new double[k];
			java.util.Arrays.fill(ref, max);
			v.cholInverse(ref, 1e-10, w);
		} else {
			w = v;
		}
		double[] x = new double[k];
		int df = 0;
		for (int i = 0; i < k; i++) {
			x[i] = u[pos.get(i)];
			// df counts the positions whose diagonal in w is nonzero.
			if (w.getElem(i, i) != 0) {
				df++;
			}
		}
		// When no position is left, the statistic and significance are NaN with df 0.
		if (df == 0) {
			return new double[] { Double.NaN, 0, Double.NaN };
		}
		double stat = w.computeVSV(x);
		return new double[] { stat, df, 1 - DistributionFunctions.cdfChi(stat, df) };
	}
}
