package com.qualara.ac.acregres.modeltests;

import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.acregres.ModelEffect;
import com.qualara.ac.acregres.RegSettings;
import com.qualara.ac.acregres.TestType;
import com.qualara.math.matrix.DenseRectMatrix;
import com.qualara.math.matrix.DenseSymMatrix;
import com.qualara.math.statistics.CCBitSet;
import com.qualara.math.statistics.DistributionFunctions;

import org.apache.commons.math3.distribution.FDistribution;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Wald tests of the effects of a regression model in the overparameterized coding (one parameter
 * per category combination, the aliased ones zero). Each effect (the intercept first when the
 * model has one) gets a hypothesis matrix L and the statistic (L b)' (L V L')^- (L b) on
 * rank(L V L') degrees of freedom, b the estimates and V their covariance; with the F test the
 * statistic is divided by its degrees of freedom and referred to F with the residual degrees of
 * freedom of the settings.
 * <ul>
 * <li>Type III: the contrasts of the effect's categories (each category against the last one of
 * every factor), averaged equally over the categories of the other factors of every effect that
 * contains it (same covariates, more factors). The intercept hypothesis is the average of all
 * the cells of the factor effects.</li>
 * <li>Type I (sequential): the rows of the forward Doolittle reduction of the cross-product
 * matrix X'WX for the effect's non-aliased parameters, each divided by its pivot.</li>
 * </ul>
 * For a nominal target the parameters form one block per category but the last and L is repeated
 * for each block; for an ordinal target the thresholds come first.
 */
public class ModelEffectTest {

	/**
	 * Relative tolerance for pivots, for the inverse of L V L', and for zeroing tiny entries of
	 * the estimable function.
	 */
	private static final double TOL = 1e-10;

	private final RegSettings settings;
	private final List<ModelEffect> effects;
	private double[] beta;
	private final List<Integer> firstParams;
	private final List<Integer> nParams;
	private final EffectAnalysisType analysisType;
	private DenseSymMatrix cov;
	private final DenseSymMatrix xwx;
	private final CCBitSet redundancy;
	private final DistributionType dist;
	private final int nTargetCats;
	private final double df;
	private final boolean intercept;
	/**
	 * shift counts the ordinal thresholds ahead of the effect parameters; nBlocks is 1 except for
	 * a nominal target.
	 */
	private int shift = 0;
	private int nBlocks = 1;
	private int blockSize;

	private DenseRectMatrix scaleMatrix, scaleMatrixInv;
	private double[] centeringVals, scalingVals;
	private boolean transformed = false;

	private ModelTestStats typeI = null;
	private ModelTestStats typeIII = null;

	/**
	 * @param paramEstim the estimates
	 * @param firstParams the first parameter of each effect, the intercept first when present
	 * @param nParams the number of parameters of each effect
	 * @param covMatrix the covariance of the estimates
	 * @param xwx the cross-product matrix (for the Type I tests), or null
	 * @param redundancy the non-redundant parameters (set bits), or null
	 */
	public ModelEffectTest(RegSettings settings, List<ModelEffect> effects, List<Double> paramEstim,
			List<Integer> firstParams, List<Integer> nParams, EffectAnalysisType analysisType, DenseSymMatrix covMatrix,
			DenseSymMatrix xwx, CCBitSet redundancy) {
		// A normal target, so the category count is unused; every effect is tested, with the
		// residual degrees of freedom of the settings.
		this(settings, effects, paramEstim, firstParams, nParams, analysisType, covMatrix, xwx, redundancy,
				DistributionType.NORMAL, 2, null, settings.getDF());
	}

	/**
	 * @param dist the distribution of the target
	 * @param nTargetCats the number of categories of a nominal or ordinal target
	 * @param testedEffects the tests to compute (indices as in firstParams), or null for all
	 * @param df the residual degrees of freedom of the F test
	 */
	public ModelEffectTest(RegSettings settings, List<ModelEffect> effects, List<Double> paramEstim,
			List<Integer> firstParams, List<Integer> nParams, EffectAnalysisType analysisType, DenseSymMatrix covMatrix,
			DenseSymMatrix xwx, CCBitSet redundancy, DistributionType dist, int nTargetCats, int[] testedEffects,
			double df) {
		this.settings = settings;
		this.effects = effects;
		this.beta = new double[paramEstim.size()];
		for (int i = 0; i < beta.length; i++) {
			beta[i] = paramEstim.get(i);
		}
		this.firstParams = firstParams;
		this.nParams = nParams;
		this.analysisType = analysisType;
		this.cov = covMatrix;
		this.xwx = xwx;
		this.redundancy = redundancy;
		this.dist = dist;
		this.nTargetCats = nTargetCats;
		this.df = df;
		// One more first-parameter entry than effects means entry 0 is the intercept; effectOf
		// relies on this.
		this.intercept = firstParams.size() > effects.size();
		this.tested = testedEffects;
		int p = beta.length;
		// Example: ordinal with 4 categories and 8 estimates gives shift 3, blockSize 5; nominal
		// with 3 categories and 10 estimates gives 2 blocks of 5.
		if (dist == DistributionType.ORDINAL) {
			shift = nTargetCats - 1;
		} else if (dist == DistributionType.NOMINAL && nTargetCats > 1) {
			nBlocks = nTargetCats - 1;
		}
		// Integer division: the estimates after the thresholds must split evenly into the blocks.
		blockSize = (p - shift) / nBlocks;
	}

	private final int[] tested;

	/**
	 * The scale matrix R (estimates on the original scale = R times the estimates on the
	 * transformed scale) and its inverse, with the parameters of each effect on that layout.
	 */
	public void setModelEffectInfo(DenseRectMatrix scale, DenseRectMatrix scaleInv, int[] beginEffectParams,
			int[] nEffectParams) {
		this.scaleMatrix = scale;
		this.scaleMatrixInv = scaleInv;
	}

	/** The centering and scaling values of the transformed parameters */
	public void setScaleValues(double[] centering, double[] scaling) {
		this.centeringVals = centering;
		this.scalingVals = scaling;
	}

	/** Moves the estimates and their covariance to the original scale (b = R b', V = R V' R'). */
	private void toOriginalScale() {
		// transformed is set even when no scaling applies, so both test types together move the
		// estimates at most once.
		if (transformed || scaleMatrix == null || scaleMatrix.getNRows() != beta.length
				|| scaleMatrix.getNCols() != beta.length) {
			transformed = true;
			return;
		}
		transformed = true;
		int p = beta.length;
		double[] b = new double[p];
		for (int i = 0; i < p; i++) {
			for (int j = 0; j < p; j++) {
				b[i] += scaleMatrix.getElem(i, j) * beta[j];
			}
		}
		beta = b;
		// The covariance is moved only when its size matches the estimates.
		if (cov != null && cov.getNRows() == p) {
			cov = cov.computeRSRTrans(scaleMatrix);
		}
	}

	/** Runs the tests the analysis type asks for. */
	public boolean testModelEffect() {
		boolean ok = true;
		if (analysisType == EffectAnalysisType.TYPEI || analysisType == EffectAnalysisType.BOTH) {
			ok = testModelEffectTypeI();
		}
		if (analysisType == EffectAnalysisType.TYPEIII || analysisType == EffectAnalysisType.BOTH) {
			// Type III is called first so it runs even after a failed Type I; the result is false
			// if either failed.
			ok = testModelEffectTypeIII() && ok;
		}
		return ok;
	}

	public boolean testModelEffectTypeIII() {
		toOriginalScale();
		// Without a covariance no tests are made and the Type III result stays null.
		if (cov == null) {
			return false;
		}
		typeIII = new ModelTestStats();
		int nTests = firstParams.size();
		for (int t = 0; t < nTests; t++) {
			if (!isTested(t)) {
				continue;
			}
			List<Integer> rows = new ArrayList<Integer>();
			double[][] l = typeIIIRows(t, rows);
			addTest(typeIII, t, l, rows);
		}
		return true;
	}

	public boolean testModelEffectTypeI() {
		toOriginalScale();
		if (cov == null || xwx == null) {
			return false;
		}
		double[][] u = doolittle();
		typeI = new ModelTestStats();
		for (int t = 0; t < firstParams.size(); t++) {
			if (!isTested(t)) {
				continue;
			}
			List<double[]> rs = new ArrayList<double[]>();
			List<Integer> rows = new ArrayList<Integer>();
			for (int j = 0; j < nParams.get(t); j++) {
				int i = firstParams.get(t) + j;
				// Aliased parameters have no Doolittle row and add no hypothesis; an effect with
				// all of them aliased gets an empty test.
				if (i < u.length && u[i] != null) {
					rs.add(u[i]);
					// Reported indices are 1-based and include the thresholds.
					rows.add(i + 1 + shift);
				}
			}
			addTest(typeI, t, expand(rs.toArray(new double[0][])), rows);
		}
		return true;
	}

	private boolean isTested(int t) {
		if (tested == null) {
			return true;
		}
		for (int x : tested) {
			if (x == t) {
				return true;
			}
		}
		return false;
	}

	public ModelTestStats getTypeITestStats() {
		return typeI;
	}

	public ModelTestStats getTypeIIITestStats() {
		return typeIII;
	}

	/**
	 * The general estimable function: the rows (b of the non-aliased parameters) of
	 * (X'WX)^- X'WX, with their parameter indices (1-based).
	 */
	public void getGeneralEstimableFunction(DenseRectMatrix gef, List<Integer> rowIndices) {
		rowIndices.clear();
		if (xwx == null) {
			gef.setNRowsCols(0, 0);
			return;
		}
		int p = xwx.getNRows();
		double[][] u = doolittle();
		List<Integer> s = new ArrayList<Integer>();
		for (int i = 0; i < p; i++) {
			// Only parameters that kept a pivot enter, so their block of X'WX can be inverted.
			if (u[i] != null) {
				s.add(i);
			}
		}
		int k = s.size();
		DenseSymMatrix a = new DenseSymMatrix(k);
		for (int i = 0; i < k; i++) {
			for (int j = 0; j <= i; j++) {
				a.setElem(i, j, xwx.getElem(s.get(i), s.get(j)));
			}
		}
		DenseSymMatrix inv = new DenseSymMatrix(k);
		a.cholInverse(a.getDiagonal(), TOL, inv);
		gef.setNRowsCols(k, p);
		for (int i = 0; i < k; i++) {
			for (int c = 0; c < p; c++) {
				double v = 0;
				for (int j = 0; j < k; j++) {
					v += inv.getElem(i, j) * xwx.getElem(s.get(j), c);
				}
				// Entries below TOL in magnitude are stored as exactly 0.
				gef.setElem(i, c, Math.abs(v) < TOL ? 0.0 : v);
			}
			// 1-based on X'WX, without the threshold shift the tests add.
			rowIndices.add(s.get(i) + 1);
		}
	}

	/** Forward Doolittle rows of X'WX divided by their pivots (null for an aliased parameter). */
	private double[][] doolittle() {
		int p = xwx.getNRows();
		double[][] u = new double[p][];
		for (int i = 0; i < p; i++) {
			double[] r = new double[p];
			for (int c = 0; c < p; c++) {
				r[c] = xwx.getElem(i, c);
			}
			// Subtracts the earlier normalized rows to clear columns before i; aliased rows are
			// skipped.
			for (int k = 0; k < i; k++) {
				if (u[k] != null && r[k] != 0) {
					double f = r[k];
					for (int c = 0; c < p; c++) {
						r[c] -= f * u[k][c];
					}
				}
			}
			double piv = r[i];
			// The pivot must exceed TOL times the original diagonal; the 1e-300 floor keeps the
			// bound positive for a zero diagonal. Negative pivots also leave the row null.
			if (piv > TOL * Math.max(Math.abs(xwx.getElem(i, i)), 1e-300) && !Double.isNaN(piv)) {
				for (int c = 0; c < p; c++) {
					r[c] /= piv;
				}
				u[i] = r;
			}
		}
		return u;
	}

	/** The Type III rows of test t on the parameters of one block (rows gets their indices). */
	private double[][] typeIIIRows(int t, List<Integer> rows) {
		ModelEffect e = effectOf(t);
		List<Integer> fe = e == null ? new ArrayList<Integer>() : e.getFactors();
		int[] ne = sizes(fe);
		// One contrast per combination of non-last levels: factors of 3 and 2 levels give 2 rows.
		// No factors give 1 row; a factor of one level gives none.
		int nRows = 1;
		for (int n : ne) {
			nRows *= Math.max(n - 1, 0);
		}
		List<double[]> out = new ArrayList<double[]>();
		int[] a = new int[fe.size()];
		for (int r = 0; r < nRows; r++) {
			// a: the levels (all below the last) of the contrast r, first factor most significant
			int rem = r;
			// Example with sizes 3 and 2: r = 1 gives a = (1, 0).
			for (int i = fe.size() - 1; i >= 0; i--) {
				a[i] = rem % (ne[i] - 1);
				rem /= ne[i] - 1;
			}
			// cellIndex uses the parameter layout: a = (1, 0) with sizes 3 and 2 is cell 2.
			int own = firstParams.get(t) + cellIndex(a, ne);
			// A contrast whose own parameter is aliased is dropped; the redundancy bits count the
			// thresholds, hence the shift.
			if (redundancy != null && own + shift < redundancy.size() && !redundancy.isIn(own + shift)) {
				continue;
			}
			double[] row = new double[blockSize];
			for (int k = 0; k < firstParams.size(); k++) {
				ModelEffect ek = effectOf(k);
				// Only effects with the same covariate part and all the tested factors contribute.
				if (!sameCovariates(e, ek)) {
					continue;
				}
				List<Integer> fk = ek == null ? new ArrayList<Integer>() : ek.getFactors();
				if (!fk.containsAll(fe)) {
					continue;
				}
				int[] nk = sizes(fk);
				int cells = 1;
				double avg = 1.0;
				for (int i = 0; i < fk.size(); i++) {
					cells *= nk[i];
					if (!fe.contains(fk.get(i))) {
						// avg divides by the levels of the extra factors: testing A inside A*B
						// with B of 2 levels gives each cell 1/2.
						avg /= nk[i];
					}
				}
				int[] b = new int[fk.size()];
				for (int c = 0; c < cells; c++) {
					int rc = c;
					for (int i = fk.size() - 1; i >= 0; i--) {
						b[i] = rc % nk[i];
						rc /= nk[i];
					}
					double coef = avg;
					for (int i = 0; i < fe.size() && coef != 0; i++) {
						int lev = b[fk.indexOf(fe.get(i))];
						// +1 at the contrast level, -1 at the last level, 0 elsewhere, multiplied
						// over the tested factors.
						coef *= (lev == a[i] ? 1.0 : 0.0) - (lev == ne[i] - 1 ? 1.0 : 0.0);
					}
					int col = firstParams.get(k) + c;
					// Columns are block-relative; anything past one block is left out.
					if (coef != 0 && col < blockSize) {
						row[col] += coef;
					}
				}
			}
			out.add(row);
			rows.add(own + 1 + shift);
		}
		return expand(out.toArray(new double[0][]));
	}

	/** Places rows on one block onto all the parameters (thresholds first, one copy per block). */
	private double[][] expand(double[][] rows) {
		// Block b holds the same rows shifted by shift + b * blockSize, after all rows of block b
		// - 1.
		double[][] l = new double[rows.length * nBlocks][beta.length];
		for (int b = 0; b < nBlocks; b++) {
			for (int r = 0; r < rows.length; r++) {
				for (int c = 0; c < rows[r].length && c < blockSize; c++) {
					l[b * rows.length + r][shift + b * blockSize + c] = rows[r][c];
				}
			}
		}
		return l;
	}

	private void addTest(ModelTestStats stats, int t, double[][] l, List<Integer> rows) {
		int p = beta.length;
		DenseRectMatrix lm = new DenseRectMatrix(l.length, p);
		for (int r = 0; r < l.length; r++) {
			for (int c = 0; c < p; c++) {
				lm.setElem(r, c, l[r][c]);
			}
		}
		List<Integer> allRows = new ArrayList<Integer>();
		for (int b = 0; b < nBlocks; b++) {
			for (int r : rows) {
				// Reported indices repeat for each block, offset by the block size.
				allRows.add(r + b * blockSize);
			}
		}
		stats.addTest(t, wald(l), lm, allRows);
	}

	/** The Wald test of L b = 0 */
	private TestStats wald(double[][] l) {
		int m = l.length, p = beta.length;
		// An empty hypothesis gives NaN statistic and significance on 0 degrees of freedom.
		if (m == 0) {
			return new TestStats(Double.NaN, 0, Double.NaN);
		}
		double[] lb = new double[m];
		double[][] lv = new double[m][p];
		for (int r = 0; r < m; r++) {
			for (int c = 0; c < p; c++) {
				if (l[r][c] == 0) {
					continue;
				}
				lb[r] += l[r][c] * beta[c];
				// Covariance entries beyond its size count as zero.
				for (int j = 0; j < p && j < cov.getNRows() && c < cov.getNRows(); j++) {
					lv[r][j] += l[r][c] * cov.getElem(c, j);
				}
			}
		}
		DenseSymMatrix lvl = new DenseSymMatrix(m);
		for (int r = 0; r < m; r++) {
			for (int s = 0; s <= r; s++) {
				double v = 0;
				for (int j = 0; j < p; j++) {
					v += lv[r][j] * l[s][j];
				}
				lvl.setElem(r, s, v);
			}
		}
		double[] diag = lvl.getDiagonal();
		double maxDiag = 0;
		for (double d : diag) {
			maxDiag = Math.max(maxDiag, Math.abs(d));
		}
		double[] ref = new double[m];
		// One reference for all rows, the largest diagonal, so the tolerance follows the scale of
		// the whole L V L'.
		Arrays.fill(ref, maxDiag);
		DenseSymMatrix inv = new DenseSymMatrix(m);
		lvl.cholInverse(ref, TOL, inv);
		int rank = 0;
		// Rows left with a zero diagonal in the inverse do not count toward the degrees of
		// freedom.
		for (int r = 0; r < m; r++) {
			if (inv.getElem(r, r) != 0) {
				rank++;
			}
		}
		if (rank == 0) {
			return new TestStats(Double.NaN, 0, Double.NaN);
		}
		double w = inv.computeVSV(lb);
		// F only with positive residual df; example: w = 6 on rank 3 gives F = 2. Otherwise
		// chi-square on rank.
		if (settings.getTestType() == TestType.F && df > 0) {
			double f = w / rank;
			double sig = 1 - new FDistribution(rank, df).cumulativeProbability(f);
			return new TestStats(f, rank, sig);
		}
		return new TestStats(w, rank, 1 - DistributionFunctions.cdfChi(w, rank));
	}

	private ModelEffect effectOf(int t) {
		if (intercept) {
			// Index 0 is the intercept, which has no effect object.
			return t == 0 ? null : effects.get(t - 1);
		}
		return effects.get(t);
	}

	private int[] sizes(List<Integer> factors) {
		int[] n = new int[factors.size()];
		for (int i = 0; i < n.length; i++) {
			int pos = settings.getFactors().indexOf(factors.get(i));
			// Factors missing from the settings, and sizes below 1, count as one level and so
			// yield no contrasts.
			n[i] = pos < 0 ? 1 : Math.max(1, settings.getFactorSizes().get(pos));
		}
		return n;
	}

	private static int cellIndex(int[] levels, int[] n) {
		int idx = 0;
		for (int i = 0; i < levels.length; i++) {
			// Row-major: the last factor varies fastest.
			idx = idx * n[i] + levels[i];
		}
		return idx;
	}

	/** Whether two effects (null: the intercept) have the same covariates with the same powers */
	private static boolean sameCovariates(ModelEffect a, ModelEffect b) {
		List<String> ca = covariateKey(a), cb = covariateKey(b);
		return ca.equals(cb);
	}

	private static List<String> covariateKey(ModelEffect e) {
		List<String> k = new ArrayList<String>();
		if (e != null) {
			for (int i = 0; i < e.getCovariates().size(); i++) {
				k.add(e.getCovariates().get(i) + "^" + e.getCovMultiplicities().get(i));
			}
		}
		// Sorted so covariate order does not matter; the intercept's empty key matches effects
		// without covariates.
		java.util.Collections.sort(k);
		return k;
	}
}
