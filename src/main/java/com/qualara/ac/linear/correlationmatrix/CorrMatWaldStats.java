package com.qualara.ac.linear.correlationmatrix;

import com.qualara.ac.acregres.LiteDesignMatrix;
import com.qualara.math.MissingValue;
import com.qualara.math.matrix.DenseSymMatrix;

import org.apache.commons.math3.distribution.FDistribution;

/**
 * Wald tests of the effects of a linear model fitted by sweeping the cross products of the design
 * (with the target last). The inverse cross products of the parameters (the swept block, redundant
 * rows zero) give the covariance of the estimates up to the error variance; the error variance is
 * the residual sum of squares (the target's swept diagonal, kept by
 * {@link DenseSymMatrix#extractFirstNRows()}) over its degrees of freedom, the total weight (the
 * intercept's cross product) less the number of non-redundant parameters. Each effect gets the F
 * test of its non-redundant parameters being zero: F = b' (V_ee)^-1 b / (df_e s^2).
 */
public class CorrMatWaldStats {

	private final LiteDesignMatrix design;
	private final double[] betas;
	private final DenseSymMatrix invXX;
	private double[] fValues;
	private double[] dfs;
	private double[] pValues;
	private double errorDf = MissingValue.getMissing();
	private double sigma2 = MissingValue.getMissing();

	public CorrMatWaldStats(LiteDesignMatrix design, double[] betas, DenseSymMatrix invXX) {
		this.design = design;
		this.betas = betas;
		this.invXX = invXX;
	}

	/**
	 * Computes the F statistic and p-value of each effect of the design (the intercept effect
	 * first when present).
	 *
	 * @return false when the error variance or its degrees of freedom cannot be had (no intercept,
	 *         no residual sum of squares or no residual degrees of freedom)
	 */
	public boolean computeWaldStatsWithPValues() {
		if (design == null || betas == null || invXX == null) {
			return false;
		}
		// Limited to the smallest of the three sizes so that no index goes beyond any of them.
		int p = Math.min(design.getNParameters(), Math.min(betas.length, invXX.getNRows()));
		double rss = invXX.getExtractedResidual();
		if (p == 0 || !design.hasIntercept() || MissingValue.isMissing(rss) || Double.isNaN(rss)) {
			return false;
		}
		// non-redundant parameters and the cross products X'WX on them (inverse of their block)
		int[] used = new int[p];
		int rank = 0;
		for (int i = 0; i < p; i++) {
			// A zero diagonal in the swept inverse marks a redundant parameter, which is left out
			// of the rank.
			if (invXX.getElem(i, i) != 0.0) {
				used[rank++] = i;
			}
		}
		// The intercept (parameter 0) must be non-redundant, because its cross product gives the
		// total weight.
		if (rank == 0 || invXX.getElem(0, 0) == 0.0) {
			return false;
		}
		DenseSymMatrix block = sub(used, rank);
		DenseSymMatrix xx = new DenseSymMatrix(rank);
		// Inverting the inverse block gives back X'WX on the used parameters. Its [0][0] is the
		// total weight, so a weight of 100 with rank 4 gives errorDf 96.
		block.cholInverse(block.getDiagonal(), 1e-12, xx);
		double totalWeight = xx.getElem(0, 0);
		errorDf = totalWeight - rank;
		// The negated test also rejects a NaN errorDf.
		if (!(errorDf > 0) || rss < 0) {
			return false;
		}
		sigma2 = rss / errorDf;
		int nEff = design.getNEffects();
		fValues = new double[nEff];
		dfs = new double[nEff];
		pValues = new double[nEff];
		for (int e = 0; e < nEff; e++) {
			int first = design.getFirstParam4Effect(e), n = design.getNParams4Effect(e);
			int[] idx = new int[n];
			int k = 0;
			for (int j = first; j < first + n && j < p; j++) {
				if (invXX.getElem(j, j) != 0.0) {
					idx[k++] = j;
				}
			}
			fValues[e] = MissingValue.getMissing();
			pValues[e] = MissingValue.getMissing();
			// Holds the count of non-redundant parameters until the inversion succeeds, then takes
			// its rank r.
			dfs[e] = k;
			if (k == 0 || !(sigma2 > 0)) {
				continue;
			}
			DenseSymMatrix v = sub(idx, k);
			DenseSymMatrix vi = new DenseSymMatrix(k);
			int r = v.cholInverse(v.getDiagonal(), 1e-12, vi);
			if (r <= 0) {
				continue;
			}
			double[] b = new double[k];
			for (int i = 0; i < k; i++) {
				b[i] = betas[idx[i]];
			}
			double w = vi.computeVSV(b);
			fValues[e] = w / (r * sigma2);
			dfs[e] = r;
			// The p-value is the upper tail of F(r, errorDf) at the effect's F value.
			pValues[e] = 1.0 - new FDistribution(null, r, errorDf).cumulativeProbability(fValues[e]);
		}
		return true;
	}

	/**
	 * Copies the lower triangle of rows and columns idx[0..k) of invXX.
	 */
	private DenseSymMatrix sub(int[] idx, int k) {
		DenseSymMatrix s = new DenseSymMatrix(k);
		for (int i = 0; i < k; i++) {
			for (int j = 0; j <= i; j++) {
				s.setElem(i, j, invXX.getElem(idx[i], idx[j]));
			}
		}
		return s;
	}

	/** @return the p-value of each effect (missing for an effect with no estimable parameter) */
	public double[] getPValues() {
		return pValues;
	}

	public double[] getFValues() {
		return fValues;
	}

	public double[] getDegreesOfFreedom() {
		return dfs;
	}

	public double getErrorDegreesOfFreedom() {
		return errorDf;
	}

	public double getErrorVariance() {
		return sigma2;
	}
}
