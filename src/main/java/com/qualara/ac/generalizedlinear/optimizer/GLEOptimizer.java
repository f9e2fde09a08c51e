package com.qualara.ac.generalizedlinear.optimizer;

import com.qualara.ac.acmath.optimizer.BaseOptAccumStats;
import com.qualara.ac.acmath.optimizer.ConverCrit;
import com.qualara.ac.acmath.optimizer.HessianCompMethod;
import com.qualara.ac.acmath.optimizer.OptimSettings;
import com.qualara.ac.acmath.optimizer.PassiveOptimizer;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.math.matrix.DenseSymMatrix;
import com.qualara.math.statistics.CCBitSet;

/**
 * Newton-Raphson / Fisher scoring maximization of the log-likelihood of a generalized linear
 * model, driven from outside: each data pass brings the log-likelihood, gradient and Hessian at
 * the estimates {@link #getEstParams()} names, and the optimizer answers with the next estimates
 * to evaluate.
 * <ul>
 * <li>Initialized: the pass at the initial estimates gives the first step, the generalized
 * inverse of the information (minus the Hessian) times the gradient; the parameters whose pivot
 * is aliased are redundant: fixed at zero and left out.</li>
 * <li>InnerLoop: the pass at the trial estimates; a log-likelihood at least as large accepts them
 * (AfterInnerLoop), else the step is halved, up to the settings' number of step halvings.</li>
 * <li>AfterInnerLoop: the pass at the accepted estimates gives the convergence tests (largest
 * change of the estimates, change of the log-likelihood, and the Hessian criterion g' H^-1 g,
 * each absolute or relative as set) and, when not converged, the next step.</li>
 * </ul>
 * Fisher scoring (expected Hessian, indicator 1) is used for the first Fisher iterations of the
 * hybrid method, Newton-Raphson (observed Hessian, indicator 2) after them.
 */
public class GLEOptimizer implements PassiveOptimizer {

	private final int nParams;
	private final OptimSettings opt;
	private final boolean maximize;
	private double[] x;
	private double[] cur, prev, step, grad;
	private double llCur = Double.NaN, llPrev = Double.NaN, llFinal = Double.NaN;
	private DenseSymMatrix hessianGI;
	private CCBitSet redunInit, redunCur;
	private OptimState state = OptimState.Uninitialized;
	private ConverCrit stopReason = null;
	private int nIter = 0;
	private int nHalvings = 0;
	private int lastStepHalving = 0;
	private int indicator = 1;

	/**
	 * @param nParams number of estimates
	 * @param optSettings the optimizer settings
	 * @param singleDependentForBinomial whether the target is a single binomial field
	 * @param noEffects whether the model has no effects (one pass only)
	 * @param dist the distribution
	 */
	public GLEOptimizer(int nParams, OptimSettings optSettings, boolean singleDependentForBinomial, boolean noEffects,
			DistributionType dist) {
		this.nParams = nParams;
		this.opt = optSettings;
		// processAccumStats flips the sign of a minimized objective, so the iterations always
		// maximize.
		this.maximize = !optSettings.getMinimizeObjFun();
	}

	@Override
	public boolean initialize(double[] initValues) {
		if (initValues == null || initValues.length != nParams) {
			state = OptimState.Invalid;
			return false;
		}
		// x is the caller's array, kept and updated in place; getEstParams returns it.
		x = initValues;
		cur = initValues.clone();
		prev = initValues.clone();
		step = new double[nParams];
		grad = new double[nParams];
		hessianGI = new DenseSymMatrix(nParams);
		nIter = 0;
		nHalvings = 0;
		lastStepHalving = 0;
		stopReason = null;
		indicator = methodFor(1);
		state = OptimState.Initialized;
		return true;
	}

	/** The indicator of the pass of iteration iter */
	private int methodFor(int iter) {
		HessianCompMethod m = opt.getHessianMethod();
		if (m == HessianCompMethod.NEWTON_RAPHSON) {
			return 2;
		}
		if (m == HessianCompMethod.FISHER_SCORING) {
			return 1;
		}
		// For example, with getNFisherIter() = 2, iterations 1 and 2 use Fisher scoring and later
		// ones Newton-Raphson.
		return iter <= opt.getNFisherIter() ? 1 : 2;
	}

	/** Sets the parameters that are not redundant at the start (set bits) */
	public void setRedunInit(CCBitSet redun) {
		this.redunInit = redun == null ? null : redun.clone();
	}

	@Override
	public int getAccumStatsIndicator() {
		return indicator;
	}

	@Override
	public boolean processAccumStats(BaseOptAccumStats iterStats) {
		double sign = maximize ? 1.0 : -1.0;
		double ll = sign * iterStats.getObjFun();
		double[] g = iterStats.getGradient();
		DenseSymMatrix h = iterStats.getHessian();
		switch (state) {
		case Initialized: {
			// the estimates as evaluated (the scale on the optimizer's log scale)
			System.arraycopy(x, 0, cur, 0, nParams);
			System.arraycopy(x, 0, prev, 0, nParams);
			if (!finite(ll)) {
				return stop(ConverCrit.NO_ITERATIONS);
			}
			accept(ll, g, h, sign, true);
			nIter = 1;
			// A non-positive iteration limit stops after the pass at the initial estimates, which
			// still leaves the covariance.
			if (opt.getMaxIter() <= 0) {
				return stop(ConverCrit.MAX_ITERATIONS);
			}
			return nextStep();
		}
		case InnerLoop: {
			// A log-likelihood equal up to rounding is accepted: at llCur = -1000 it may drop by
			// about 1e-9.
			if (finite(ll) && ll >= llCur - 1e-12 * (1.0 + Math.abs(llCur))) {
				System.arraycopy(cur, 0, prev, 0, nParams);
				System.arraycopy(x, 0, cur, 0, nParams);
				llPrev = llCur;
				llCur = ll;
				lastStepHalving = nHalvings;
				state = OptimState.AfterInnerLoop;
				// Not finished: the next pass evaluates the derivatives at the accepted estimates.
				return false;
			}
			nHalvings++;
			lastStepHalving = nHalvings;
			if (nHalvings > opt.getMaxStephalvings()) {
				// After too many halvings, the estimates fall back to the last accepted ones.
				System.arraycopy(cur, 0, x, 0, nParams);
				lastStepHalving = opt.getMaxStephalvings();
				return stop(ConverCrit.MAX_STEPHALVING);
			}
			// The trial is the accepted estimates plus half the step, then a quarter, an eighth,
			// and so on.
			double f = Math.pow(0.5, nHalvings);
			for (int i = 0; i < nParams; i++) {
				x[i] = cur[i] + f * step[i];
			}
			return false;
		}
		case AfterInnerLoop: {
			accept(ll, g, h, sign, false);
			nIter++;
			double pc = 0;
			for (int i = 0; i < nParams; i++) {
				double d = Math.abs(cur[i] - prev[i]);
				if (!opt.getParamAbsChange()) {
					// A relative change divides by the previous value, or by 1 when that is zero.
					d /= prev[i] != 0 ? Math.abs(prev[i]) : 1.0;
				}
				pc = Math.max(pc, d);
			}
			double lc = Math.abs(llCur - llPrev);
			if (!opt.getObjFunAbsChange()) {
				lc /= llPrev != 0 ? Math.abs(llPrev) : 1.0;
			}
			double hc = hessianGI.computeVSV(grad);
			if (!opt.getHessianAbsChange()) {
				hc /= llCur != 0 ? Math.abs(llCur) : 1.0;
			}
			boolean pOk = opt.getParamConverCrit() > 0 && pc <= opt.getParamConverCrit();
			boolean lOk = opt.getObjFunConverCrit() > 0 && lc <= opt.getObjFunConverCrit();
			// A non-positive Hessian criterion is not tested. This criterion only chooses the stop
			// reason and never stops the iterations alone.
			boolean hOk = !(opt.getHessianConverCrit() > 0) || Math.abs(hc) <= opt.getHessianConverCrit();
			if (pOk || lOk) {
				return stop(hOk ? ConverCrit.ALL_CONVERGED : ConverCrit.ALL_BUTHESSCONV);
			}
			// nIter counts passes at accepted estimates, including the initial one.
			if (nIter > opt.getMaxIter()) {
				return stop(ConverCrit.MAX_ITERATIONS);
			}
			return nextStep();
		}
		default:
			// Once stopped or invalid, every further pass reports finished.
			return true;
		}
	}

	/** Takes the derivatives at cur and computes the generalized inverse of the information. */
	private void accept(double ll, double[] g, DenseSymMatrix h, double sign, boolean first) {
		llCur = ll;
		llFinal = ll;
		for (int i = 0; i < nParams; i++) {
			grad[i] = sign * g[i];
		}
		DenseSymMatrix info = h.clone();
		// info is minus the Hessian of the maximized function. A minimized objective's h already
		// has that sign.
		if (sign > 0) {
			info.changeSign();
		}
		if (first) {
			// The aliased parameters are found anew from the information at the initial estimates
			// (in parameter order, as the sweep of the initial values finds them); the scale or
			// ancillary parameter, which the initial redundancy does not cover, is never aliased.
			redunCur = new CCBitSet(nParams);
			for (int i = 0; i < nParams; i++) {
				redunCur.set(i, true);
			}
		}
		info.zeroOutRedundant(redunCur);
		double[] diag = h.getDiagonal();
		for (int i = 0; i < diag.length; i++) {
			diag[i] = Math.abs(diag[i]);
		}
		DenseSymMatrix gi = new DenseSymMatrix(nParams);
		info.cholInverse(diag, Math.max(opt.getCompTol(), 1e-12), gi);
		for (int i = 0; i < nParams; i++) {
			// A parameter whose pivot inverts to zero is aliased; its gradient is zeroed so it
			// takes no step.
			boolean ok = redunCur.isIn(i) && gi.getElem(i, i) != 0;
			if (first) {
				redunCur.set(i, ok);
			}
			if (!redunCur.isIn(i)) {
				grad[i] = 0;
			}
		}
		hessianGI = gi;
	}

	private boolean nextStep() {
		hessianGI.computeSV(grad, step);
		for (int i = 0; i < nParams; i++) {
			if (!redunCur.isIn(i)) {
				// Redundant parameters are held at zero in every trial.
				step[i] = 0;
				cur[i] = 0;
			}
			x[i] = cur[i] + step[i];
		}
		nHalvings = 0;
		// The method of the next iteration decides which Hessian the next pass accumulates.
		indicator = methodFor(nIter + 1);
		state = OptimState.InnerLoop;
		return false;
	}

	private boolean stop(ConverCrit reason) {
		stopReason = reason;
		// x always ends on the last accepted estimates.
		System.arraycopy(cur, 0, x, 0, nParams);
		state = OptimState.Stopped;
		return true;
	}

	private static boolean finite(double d) {
		return !Double.isNaN(d) && !Double.isInfinite(d);
	}

	@Override
	public boolean finished() {
		return state == OptimState.Stopped;
	}

	@Override
	public int getNIterations() {
		return nIter;
	}

	@Override
	public ConverCrit getStopReason() {
		return stopReason;
	}

	/** The generalized inverse of the information at the accepted estimates (their covariance). */
	@Override
	public DenseSymMatrix getHessianGI() {
		return hessianGI;
	}

	/** The estimates of the next pass (the accepted ones once stopped); the live array. */
	@Override
	public double[] getEstParams() {
		return x;
	}

	/** The gradient at the accepted estimates */
	public double[] getGradient() {
		return grad;
	}

	/** The log-likelihood at the accepted estimates */
	public double getObjFunFinal() {
		return llFinal;
	}

	/** The number of step halvings of the last iteration */
	public int getLastStepHalving() {
		return lastStepHalving;
	}

	/** The parameters that are not redundant (set bits) */
	public CCBitSet getRedunCur() {
		return redunCur == null ? redunInit : redunCur;
	}

	public OptimState getState() {
		return state;
	}

	/** The full step of the current iteration; the trial estimates are the accepted ones plus a
	 * halving of it. */
	public double[] getEstParamsChgForStepHalving() {
		return step;
	}
}
