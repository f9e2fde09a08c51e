package com.qualara.ac.generalizedlinear.modelselection.statistics;

import com.qualara.ac.acbase.Tuple2;
import com.qualara.ac.acregres.DesignMatrix;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.math.matrix.DenseSymMatrix;

import java.util.ArrayList;
import java.util.List;

/**
 * Wald tests of the effects of a fitted model, for removing effects: for each effect the test that
 * its estimates are zero, b_E' (V_EE)^- b_E with V the inverse of the information (the Hessian the
 * fit reports), on rank(V_EE) degrees of freedom. The effects are named by the model's effect
 * indices (the intercept 0 when there is one); the k-th effect of the design is the k-th of the
 * model when the design holds only the model's effects, else effect index k of the design.
 */
public class WaldStats {

	private final GLESettings settings;
	private final DesignMatrix design;
	private final double[] beta;
	private final DenseSymMatrix hessian;
	private final int[] modelEffects;
	private final int[] computeEffects;
	private List<Tuple2<Integer, Double>> sigs, chiSquares, dfs;

	/**
	 * @param computeEffects the effects to test, or null for all the model's effects but the intercept
	 */
	public WaldStats(GLESettings settings, DesignMatrix design, double[] beta, DenseSymMatrix hessian,
			int[] modelEffects, int[] computeEffects) {
		this.settings = settings;
		this.design = design;
		this.beta = beta;
		this.hessian = hessian;
		this.modelEffects = modelEffects;
		this.computeEffects = computeEffects;
	}

	public void compute() {
		sigs = new ArrayList<Tuple2<Integer, Double>>();
		chiSquares = new ArrayList<Tuple2<Integer, Double>>();
		dfs = new ArrayList<Tuple2<Integer, Double>>();
		int n = hessian.getNRows();
		DenseSymMatrix cov = new DenseSymMatrix(n);
		// Absolute values give a positive pivot reference whichever sign the Hessian's diagonal
		// has.
		double[] diag = hessian.getDiagonal();
		for (int i = 0; i < n; i++) {
			diag[i] = Math.abs(diag[i]);
		}
		// cov is the inverse of the Hessian; the test inverts a block of it again.
		hessian.cholInverse(diag, 1e-10, cov);
		// Compact means the design holds only the model's effects, so design effect i is the
		// model's i-th.
		boolean compact = design.getNFixedEffects() == modelEffects.length;
		for (int i = 0; i < modelEffects.length; i++) {
			int id = modelEffects[i];
			// With an intercept it is model effect 0 and is never tested.
			if ((design.hasIntercept() && i == 0) || !wanted(id)) {
				continue;
			}
			int e = compact ? i : id;
			// Effects beyond the design have no positions and are skipped.
			if (e >= design.getNFixedEffects()) {
				continue;
			}
			// With rest null, V_EE comes straight from cov.
			double[] t = EffectParams.test(beta, cov, EffectParams.positions(settings, design, e), null, true);
			sigs.add(new Tuple2<Integer, Double>(id, t[2]));
			chiSquares.add(new Tuple2<Integer, Double>(id, t[0]));
			dfs.add(new Tuple2<Integer, Double>(id, t[1]));
		}
	}

	private boolean wanted(int id) {
		if (computeEffects == null) {
			return true;
		}
		for (int c : computeEffects) {
			if (c == id) {
				return true;
			}
		}
		return false;
	}

	/** (effect, significance) of each tested effect */
	public List<Tuple2<Integer, Double>> getWaldStats() {
		// sigs being null marks "not yet computed"; the first getter runs compute.
		if (sigs == null) {
			compute();
		}
		return sigs;
	}

	/** (effect, Wald chi-square) */
	public List<Tuple2<Integer, Double>> getWaldChiSquare() {
		if (sigs == null) {
			compute();
		}
		return chiSquares;
	}

	/** (effect, degrees of freedom) */
	public List<Tuple2<Integer, Double>> getWaldDf() {
		if (sigs == null) {
			compute();
		}
		return dfs;
	}
}
