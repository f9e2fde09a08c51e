package com.qualara.ac.generalizedlinear.modelselection.statistics;

import com.qualara.ac.acbase.Tuple2;
import com.qualara.ac.acmath.optimizer.HessianCompMethod;
import com.qualara.ac.acregres.DesignMatrix;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.generalizedlinear.optimizer.GLEOptAccumStats;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.ac.generalizedlinear.settings.ScaleParaEstType;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.math.matrix.DenseSymMatrix;
import com.qualara.math.statistics.CCBitSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Score (Lagrange multiplier) tests for entering effects into a fitted model. The design holds all
 * the effects (the intercept as effect 0 when there is one); the model's estimates are placed on
 * its effects and the others' estimates are zero. One data pass gives the gradient U and the
 * information I (expected for Fisher scoring, observed for Newton-Raphson) at these estimates, and
 * each candidate effect C gets U_C' (I_CC - I_CM I_MM^- I_MC)^- U_C, M the model's estimates (with
 * the scale or ancillary parameter when estimated), on its rank's degrees of freedom; with a
 * deviance or Pearson scale the statistic is divided by that scale.
 */
public class ScoreStats {

	private final GLESettings settings;
	private final DesignMatrix design;
	private final int[] modelEffects;
	private final int[] computeEffects;
	private final double phiK;
	private final boolean havePhi;
	private final GLEOptAccumStats accum;
	private List<Tuple2<Integer, Double>> sigs, chiSquares, dfs;

	/**
	 * @param beta the model's estimates (its effects' in order, the scale or k last when estimated)
	 * @param modelEffects the model's effects (design effect indices)
	 * @param hessian the information of the fit (not needed: the pass recomputes it on all effects)
	 * @param gradient the gradient of the fit
	 * @param design the design of all the effects
	 * @param computeEffects the effects to consider (those not in the model are tested)
	 * @param method the Hessian of the fit
	 * @param phiK the scale (or k) of the fit
	 */
	public ScoreStats(GLESettings settings, double[] beta, int[] modelEffects, DenseSymMatrix hessian,
			double[] gradient, DesignMatrix design, int[] computeEffects, HessianCompMethod method, double phiK) {
		this.settings = settings;
		this.design = design;
		this.modelEffects = modelEffects;
		this.computeEffects = computeEffects;
		this.phiK = phiK;
		// When true, one extra parameter sits last: the scale or the negative binomial k.
		this.havePhi = settings.isEstPhi() || settings.isEstNegbinK();
		int nCats = design.getDepVarsCategories().length > 0 ? design.getDepVarsCategories()[0] : 0;
		DistributionType d = settings.getDistributionType();
		// Nominal has nCats - 1 blocks of all fixed parameters; ordinal puts nCats - 1 thresholds
		// before them.
		int nReg = d == DistributionType.NOMINAL ? Math.max(nCats - 1, 1) * design.getNFixedParameters()
				: design.getNFixedParameters() + (d == DistributionType.ORDINAL ? Math.max(nCats - 1, 0) : 0);
		double[] full = new double[nReg + (havePhi ? 1 : 0)];
		CCBitSet redun = new CCBitSet(full.length);
		for (int i = 0; i < full.length; i++) {
			redun.set(i, true);
		}
		int k = 0;
		if (d == DistributionType.ORDINAL) {
			// beta starts with the ordinal thresholds, in order.
			for (int t = 0; t < nCats - 1 && k < beta.length; t++) {
				full[t] = beta[k++];
			}
		}
		List<Integer> model = new ArrayList<Integer>();
		for (int e : modelEffects) {
			model.addAll(EffectParams.positions(settings, design, e));
		}
		if (d == DistributionType.NOMINAL) {
			// the model's estimates are in blocks too: sort the positions by block
			Collections.sort(model);
		}
		for (int pos : model) {
			// When havePhi, the last beta entry is kept back for the scale, so regression
			// estimates stop before it.
			if (k < beta.length - (havePhi ? 1 : 0)) {
				full[pos] = beta[k++];
			}
		}
		if (havePhi) {
			// An empty beta falls back to phiK.
			full[full.length - 1] = beta.length > 0 ? beta[beta.length - 1] : phiK;
		}
		List<double[]> ep = new ArrayList<double[]>();
		ep.add(full);
		// 2 for Newton-Raphson and 1 otherwise, matching observed versus expected information in
		// the class comment.
		accum = new GLEOptAccumStats(ep, redun, settings, design, method == HessianCompMethod.NEWTON_RAPHSON ? 2 : 1,
				null);
	}

	public void updateForIterator(Traversable<double[]> it) {
		accum.updateForIterator(it);
	}

	/**
	 * Call only after the data pass; until then the getters return null.
	 */
	public void computeAfterMR() {
		sigs = new ArrayList<Tuple2<Integer, Double>>();
		chiSquares = new ArrayList<Tuple2<Integer, Double>>();
		dfs = new ArrayList<Tuple2<Integer, Double>>();
		// Cloned so the accumulator's Hessian is left as it is. The sign is flipped because the
		// information is minus the Hessian.
		DenseSymMatrix info = accum.getHessian().clone();
		info.changeSign();
		double[] u = accum.getGradient();
		List<Integer> model = new ArrayList<Integer>();
		// The thresholds are always in the conditioning set M.
		if (settings.getDistributionType() == DistributionType.ORDINAL) {
			int nCats = design.getDepVarsCategories()[0];
			for (int t = 0; t < nCats - 1; t++) {
				model.add(t);
			}
		}
		for (int e : modelEffects) {
			model.addAll(EffectParams.positions(settings, design, e));
		}
		if (havePhi) {
			// The scale or k is the last gradient entry and is conditioned on as well.
			model.add(u.length - 1);
		}
		ScaleParaEstType st = settings.getScaleParaEstType();
		// Only a fixed deviance or Pearson scale with positive phiK divides the statistic;
		// otherwise the divisor is 1.
		double scale = !havePhi && (st == ScaleParaEstType.DEVIANCE || st == ScaleParaEstType.PEARSON_CHISQUARE)
				&& phiK > 0 ? phiK : 1.0;
		for (int c : computeEffects) {
			boolean inModel = false;
			for (int m : modelEffects) {
				inModel |= m == c;
			}
			// Effects already in the model, or outside the design, are not tested.
			if (inModel || c < 0 || c >= design.getNFixedEffects()) {
				continue;
			}
			double[] t = EffectParams.test(u, info, EffectParams.positions(settings, design, c), model, true);
			double stat = t[0] / scale;
			// The significance is recomputed because the statistic was rescaled; t[2] belongs to
			// the unscaled one.
			double sig = Double.isNaN(stat) ? Double.NaN
					: 1 - com.qualara.math.statistics.DistributionFunctions.cdfChi(stat, t[1]);
			sigs.add(new Tuple2<Integer, Double>(c, sig));
			chiSquares.add(new Tuple2<Integer, Double>(c, stat));
			dfs.add(new Tuple2<Integer, Double>(c, t[1]));
		}
	}

	/** (effect, significance) of each candidate */
	public List<Tuple2<Integer, Double>> getScoreStats() {
		return sigs;
	}

	/** (effect, score chi-square) */
	public List<Tuple2<Integer, Double>> getChiSquare() {
		return chiSquares;
	}

	/** (effect, degrees of freedom) */
	public List<Tuple2<Integer, Double>> getScoreDf() {
		return dfs;
	}
}
