package com.qualara.ac.linear.model;

import com.qualara.ac.acbase.DDPair;
import com.qualara.ac.acregres.ModelEffect;
import com.qualara.ac.linear.settings.ModelSettings;
import com.qualara.math.matrix.DenseSymMatrix;
import com.qualara.math.statistics.CCBitSet;

import org.apache.commons.math3.distribution.FDistribution;

import java.util.List;

/**
 * Sweep operations and selection criteria of the linear model selection. The R matrix is the
 * correlation matrix of the parameters (the intercept left out) with the target last; sweeping the
 * pivots of the selected effects leaves the standardized coefficients in the target column and the
 * unexplained share 1 - R^2 in R[y][y]. The sweep is Dempster's: b_kk = -1/a_kk, b_ik = a_ik/a_kk,
 * b_ij = a_ij - a_ik a_kj / a_kk; sweeping a pivot back out uses b_ik = -a_ik/a_kk. A pivot is swept
 * in only when its current diagonal is at least the tolerance (else its parameter stays redundant).
 */
public class BuilderUtils implements Cloneable {

	private final double tolerance;
	private final boolean intercept;
	private final int startPos;
	private final int nEffects;
	private final ModelSettings.SelectCriterion criterion;
	private final double nSamples;
	private final int[] firstParams;
	private final int[] nParams;
	private final DenseSymMatrix xProds;
	private final double[] means;
	private final int nFixedParams;
	private DenseSymMatrix testXX = null;
	private double[] testXY = null;
	private double testYY = 0.0;
	/** Pivots swept since the last clearIndexBack, in order */
	private java.util.ArrayList<Integer> sweptBack = new java.util.ArrayList<Integer>();

	/**
	 * @param firstParams the first parameter (index among all the parameters) of each effect
	 * @param xProds the corrected cross-products of the parameters and the target (target last)
	 */
	public BuilderUtils(double tolerance, boolean intercept, int nEffects, ModelSettings.SelectCriterion criterion,
			double nSamples, int[] firstParams, int[] nParams, DenseSymMatrix xProds, double[] means, int nFixedParams) {
		this.tolerance = tolerance;
		this.intercept = intercept;
		// Parameter index minus startPos gives the R row, because R leaves the intercept out. With
		// an intercept, parameter 1 is row 0.
		this.startPos = intercept ? 1 : 0;
		this.nEffects = nEffects;
		this.criterion = criterion;
		this.nSamples = nSamples;
		this.firstParams = firstParams;
		this.nParams = nParams;
		this.xProds = xProds;
		this.means = means;
		this.nFixedParams = nFixedParams;
	}

	/** The cross-products of the testing data (parameters, parameters by target, target), for ASE. */
	public void setSomeValsToComputeASE(DenseSymMatrix xx, double[] xy, double yy) {
		testXX = xx;
		testXY = xy;
		testYY = yy;
	}

	/** Sweep pivot k of the matrix in (or, when out, back out). */
	public static void sweep(DenseSymMatrix r, int k, boolean out) {
		int n = r.getNRows();
		double d = r.getElem(k, k);
		// The pivot column is copied first because the updates below overwrite it.
		double[] col = new double[n];
		for (int i = 0; i < n; i++) {
			col[i] = r.getElem(i, k);
		}
		for (int i = 0; i < n; i++) {
			if (i == k) {
				continue;
			}
			// Only the lower triangle is set, since the matrix is symmetric. Column k is skipped
			// here and set below from the saved copy.
			for (int j = 0; j <= i; j++) {
				if (j != k) {
					r.setElem(i, j, r.getElem(i, j) - col[i] * col[j] / d);
				}
			}
			// Sweeping out negates the sign, so sweeping in and then out restores the row.
			r.setElem(i, k, (out ? -col[i] : col[i]) / d);
		}
		r.setElem(k, k, -1.0 / d);
	}

	/**
	 * Toggle an effect: sweep its parameters into the model when it is not selected (a parameter
	 * whose diagonal is below the tolerance stays redundant), or out of it when it is.
	 * 
	 * @return false when the effect index is out of range
	 */
	public boolean updateMatrixRAndFlags(int effect, CCBitSet selectedEffectFlags, CCBitSet bitSweep,
			CCBitSet redundancy, DenseSymMatrix rMatrix) {
		if (effect < 0 || effect >= nEffects || effect >= firstParams.length) {
			return false;
		}
		boolean enter = !selectedEffectFlags.get(effect);
		for (int k = 0; k < nParams[effect]; k++) {
			int param = firstParams[effect] + k;
			int row = param - startPos;
			// The last row is the target, which is never used as a pivot.
			if (row < 0 || row >= rMatrix.getNRows() - 1) {
				return false;
			}
			if (enter) {
				// An already swept pivot is skipped. A pivot whose diagonal is below the tolerance
				// stays out, and its redundancy flag is left as it was.
				if (!bitSweep.get(row) && rMatrix.getElem(row, row) >= tolerance) {
					sweep(rMatrix, row, false);
					bitSweep.set(row, true);
					redundancy.set(param, false);
					// Both entering and leaving sweeps are recorded, in order, until
					// clearIndexBack.
					sweptBack.add(row);
				}
			} else if (bitSweep.get(row)) {
				sweep(rMatrix, row, true);
				bitSweep.set(row, false);
				redundancy.set(param, true);
				sweptBack.add(row);
			}
		}
		// The flag is toggled even when no parameter could be swept in.
		selectedEffectFlags.set(effect, enter);
		return true;
	}

	/** Forget the pivots swept so far (after the R matrix has been restored). */
	public void clearIndexBack() {
		sweptBack.clear();
	}

	/**
	 * @return the estimates of all the parameters (the intercept first when used; 0 for parameters
	 *         not swept in), unstandardized with the cross-products
	 */
	public double[] getBeta(int indexOfY, CCBitSet selectedEffectFlags, CCBitSet bitSweep, DenseSymMatrix rMatrix) {
		double[] beta = new double[nFixedParams];
		// xProds and means include the intercept row, so R indices are shifted by startPos.
		int yAll = indexOfY + startPos;
		double syy = xProds.getElem(yAll, yAll);
		double b0 = intercept ? means[yAll] : 0.0;
		for (int row = 0; row < indexOfY; row++) {
			if (bitSweep.get(row)) {
				int p = row + startPos;
				double sxx = xProds.getElem(p, p);
				// Unstandardizes: b = r_iy * sqrt(Syy / Sxx). A standardized 0.5 with Syy 400 and
				// Sxx 100 gives 1.0. A parameter with zero Sxx gets 0.
				double b = sxx > 0 ? rMatrix.getElem(row, indexOfY) * Math.sqrt(syy / sxx) : 0.0;
				beta[p] = b;
				// The intercept is mean(y) minus the sum of b * mean(x).
				b0 -= b * means[p];
			}
		}
		if (intercept) {
			beta[0] = b0;
		}
		return beta;
	}

	/** @return the weighted number of cases */
	public double getNSamples() {
		return nSamples;
	}

	/**
	 * Average squared error on the testing data: (y'y - 2 b'X'y + b'X'X b) divided by the weighted
	 * testing count (X'X[0][0] with an intercept; the plain sum without one).
	 */
	public double computeASE(double[] beta) {
		if (testXX == null || testXY == null) {
			return Double.NaN;
		}
		// beta carries the intercept first, matching row 0 of testXX, whose [0][0] is the testing
		// weight.
		int p = Math.min(beta.length, testXY.length);
		double sse = testYY;
		for (int i = 0; i < p; i++) {
			sse -= 2 * beta[i] * testXY[i];
			for (int j = 0; j < p; j++) {
				sse += beta[i] * beta[j] * testXX.getElem(i, j);
			}
		}
		// Without an intercept the divisor is 1, so the result is the plain SSE.
		double w = intercept && testXX.getNRows() > 0 ? testXX.getElem(0, 0) : 1.0;
		return w > 0 ? sse / w : Double.NaN;
	}

	/**
	 * Corrected Akaike criterion n ln(SSE/n) + 2 p n / (n - p - 1), p the swept parameters (plus the
	 * intercept), SSE = R[y][y] * Syy.
	 */
	public double computeAICC(int pAsterisk, double ryys, ValueStatus[] status) {
		int yAll = xProds.getNRows() - 1;
		double sse = ryys * xProds.getElem(yAll, yAll);
		double p = pAsterisk + (intercept ? 1 : 0);
		double n = nSamples;
		// E.g. n = 10 with p = 9 leaves no denominator, so the value is +infinity.
		if (n - p - 1 <= 0) {
			status[0] = ValueStatus.PositiveInfinite;
			return Double.POSITIVE_INFINITY;
		}
		// A perfect fit would take log(0), so it is reported as -infinity.
		if (sse <= 0) {
			status[0] = ValueStatus.NegativeInfinite;
			return Double.NEGATIVE_INFINITY;
		}
		status[0] = ValueStatus.Normal;
		// E.g. n = 100, SSE = 50, p = 3: 100 ln 0.5 + 600/96 = -63.06.
		return n * Math.log(sse / n) + 2.0 * p * n / (n - p - 1);
	}

	/**
	 * Adjusted R squared 1 - (1 - R^2)(n - i)/(n - p* - i), i = 1 with an intercept (else 0).
	 */
	public double computeAdjR2(int pAsterisk, double ryys, ValueStatus[] status) {
		double i = intercept ? 1 : 0;
		double df = nSamples - pAsterisk - i;
		if (df <= 0) {
			status[0] = ValueStatus.SysMissing;
			return Double.NaN;
		}
		status[0] = ValueStatus.Normal;
		// E.g. n = 50, intercept, p* = 4, R^2 = 0.8: 1 - 0.2 * 49/45 = 0.782.
		return 1.0 - ryys * (nSamples - i) / df;
	}

	/**
	 * The criterion of the model reached by entering (or removing) one effect of l non-redundant
	 * parameters into (from) the current model of p* parameters. ryy is R[y][y] of the current
	 * model, ryys that of the new one. first: the criterion of the new model (for FStats the
	 * significance of the F test of the effect); second: the F statistic of the effect.
	 */
	public DDPair computeOneEffCriterion(int pAsterisk, int l, double ryy, double ryys, boolean enter, double[] beta,
			ValueStatus[] status) {
		double i = intercept ? 1 : 0;
		int pNew = enter ? pAsterisk + l : pAsterisk - l;
		// the F test of the effect, against the error of the larger model
		double rFull = enter ? ryys : ryy, rRed = enter ? ryy : ryys;
		double dfErr = nSamples - (enter ? pNew : pAsterisk) - i;
		double f = Double.NaN, sig = Double.NaN;
		if (l > 0 && dfErr > 0 && rFull > 0) {
			f = ((rRed - rFull) / l) / (rFull / dfErr);
			// Both F and the significance are clamped at 0 because rounding can make rRed slightly
			// below rFull.
			sig = Math.max(0.0, 1.0 - new FDistribution(null, l, dfErr).cumulativeProbability(Math.max(0.0, f)));
		}
		status[0] = ValueStatus.Normal;
		double first;
		switch (criterion) {
		case AICC:
			first = computeAICC(pNew, ryys, status);
			break;
		case ARS:
			first = computeAdjR2(pNew, ryys, status);
			break;
		case ASE:
			first = computeASE(beta);
			break;
		default:
			// FStats (the default) uses the significance as the criterion.
			first = sig;
			if (Double.isNaN(sig) && l > 0) {
				status[0] = ValueStatus.SysMissing;
			}
		}
		// Overrides whatever status the criterion set.
		if (nSamples - i <= 0) {
			status[0] = ValueStatus.SysMissing;
		}
		return new DDPair(first, f);
	}

	/**
	 * Whether an effect may enter (leave) the model under the rule: Single allows any; with
	 * Containment (or SFactor, for the factors of the effects) an effect may enter only when every
	 * selected-able effect it contains is selected, and leave only when no selected effect contains it.
	 */
	public static boolean checkEffectCandidate(List<ModelEffect> effects, CCBitSet selected, int index, boolean enter,
			ModelSettings.RulesEnterOrRemove rule) {
		// No rule, Single, RulesERNone or an index out of range places no restriction.
		if (rule == null || rule == ModelSettings.RulesEnterOrRemove.Single || rule == ModelSettings.RulesEnterOrRemove.RulesERNone
				|| effects == null || index < 0 || index >= effects.size()) {
			return true;
		}
		boolean factorsOnly = rule == ModelSettings.RulesEnterOrRemove.SFactor;
		ModelEffect eff = effects.get(index);
		for (int j = 0; j < effects.size() && j < selected.size(); j++) {
			if (j == index) {
				continue;
			}
			ModelEffect other = effects.get(j);
			if (enter && !selected.get(j) && contains(eff, other, factorsOnly)) {
				return false;
			}
			if (!enter && selected.get(j) && contains(other, eff, factorsOnly)) {
				return false;
			}
		}
		return true;
	}

	/** @return whether effect a contains effect b (b's variables are a proper subset of a's) */
	private static boolean contains(ModelEffect a, ModelEffect b, boolean factorsOnly) {
		// Under SFactor an effect without factors is never contained.
		if (factorsOnly && b.getNFactors() == 0) {
			return false;
		}
		int nb = b.getNFactors() + (factorsOnly ? 0 : b.getNCovariates());
		int na = a.getNFactors() + (factorsOnly ? 0 : a.getNCovariates());
		// A proper subset needs fewer variables; the containsAll checks then test membership.
		if (nb == 0 || nb >= na) {
			return false;
		}
		if (!a.getFactors().containsAll(b.getFactors())) {
			return false;
		}
		return factorsOnly || a.getCovariates().containsAll(b.getCovariates());
	}

	public ModelSettings.SelectCriterion getCriterion() {
		return criterion;
	}

	@Override
	public BuilderUtils clone() {
		try {
			BuilderUtils b = (BuilderUtils) super.clone();
			// Only sweptBack is copied. The final matrices and arrays are shared with the clone.
			b.sweptBack = new java.util.ArrayList<Integer>(sweptBack);
			return b;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e);
		}
	}
}
