package com.qualara.ac.acregres.emmeans;

import com.qualara.ac.acbase.IIPair;
import com.qualara.ac.acregres.ContrastType;
import com.qualara.ac.acregres.DesignMatrix;
import com.qualara.ac.acregres.FactorCounts;
import com.qualara.ac.acregres.LiteDesignMatrix;
import com.qualara.ac.acregres.RegrParameter;
import com.qualara.ac.acregres.LinkFunctionType;
import com.qualara.ac.acregres.ModelEffect;
import com.qualara.ac.acregres.PAdjustType;
import com.qualara.ac.acregres.RegSettings;
import com.qualara.ac.acregres.linkfunctions.LinkFunction;
import com.qualara.ac.acregres.linkfunctions.LinkFunctionFactory;
import com.qualara.ac.acregres.modeltests.TestStats;
import com.qualara.math.matrix.DenseRectMatrix;
import com.qualara.math.matrix.DenseSymMatrix;
import com.qualara.math.statistics.CCBitSet;
import com.qualara.math.statistics.DistributionFunctions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Estimated marginal means of a regression model and their contrasts. For a request, the mean of
 * a combination of categories of its factors is L b: the intercept, and for every effect its
 * parameters weighted by the combination (the categories of the request's factors; the other
 * factors' categories equally, 1/n each) and by the covariates held at their value (the request's,
 * or their mean). The means are on the scale of the linear predictor, or of the response through
 * the inverse link (standard errors by the delta method, confidence limits by transforming those
 * of the linear predictor).
 * <p>
 * The compared factor (the request's first compare factor, or its first factor) is contrasted
 * within each combination of the other factors (a segment): simple (each category against the
 * reference), deviation (against the mean of all), difference (against the mean of the previous
 * ones), Helmert (against the mean of the following ones), repeated (against the next one),
 * polynomial (orthonormal polynomials) or pairwise (every ordered pair). Each contrast gets a Wald
 * chi-square on 1 degree of freedom, with its significance adjusted within the segment
 * (Bonferroni, Sidak or their sequential forms); the contrasts of a request together get an
 * overall test, and for pairwise comparisons each segment gets the test that all its means are
 * equal.
 */
public class Marginals {

	private final RegSettings settings;
	private final List<EmmeansSpec> specs;
	private final DesignMatrix design;
	/** The design of a linear model (instead of design), with the cell counts of its effects when known */
	private final LiteDesignMatrix lite;
	private final FactorCounts counts;
	private final double[] beta;
	private final double[] covariateMeans;
	private final LinkFunction link;
	/**
	 * Until setEmmeansTesting is called this is null, and every standard error, limit and test
	 * comes out NaN.
	 */
	private DenseSymMatrix cov;
	private CCBitSet redundancy;
	private double df = 0;

	/**
	 * @param covariateMeans the means of the covariates, in the order of the settings' covariates
	 */
	public Marginals(RegSettings settings, List<EmmeansSpec> specs, DesignMatrix design, double[] beta,
			double[] covariateMeans, LinkFunctionType linkType, double linkParam) {
		this.settings = settings;
		this.specs = specs;
		this.design = design;
		this.lite = null;
		this.counts = null;
		this.beta = beta;
		this.covariateMeans = covariateMeans;
		// Without a link type the identity is used, so the means on either scale equal the linear
		// predictor.
		this.link = LinkFunctionFactory.createLinkFunction(linkType == null ? LinkFunctionType.IDENTITY : linkType,
				linkParam);
	}

	/**
	 * Marginal means of a linear model over its lite design matrix.
	 *
	 * @param covariateMeans the means of the covariates, in the order of the design's covariates
	 * @param counts the weighted cell counts of the effects, or null
	 */
	public Marginals(RegSettings settings, List<EmmeansSpec> specs, LiteDesignMatrix design, double[] beta,
			double[] covariateMeans, FactorCounts counts, LinkFunctionType linkType, double linkParam) {
		this.settings = settings;
		// A null list of requests is taken as empty here.
		this.specs = specs == null ? new ArrayList<EmmeansSpec>() : specs;
		this.design = null;
		this.lite = design;
		this.counts = counts;
		this.beta = beta;
		this.covariateMeans = covariateMeans;
		this.link = LinkFunctionFactory.createLinkFunction(linkType == null ? LinkFunctionType.IDENTITY : linkType,
				linkParam);
	}

	private int nParams() {
		if (lite != null) {
			return lite.getNParameters();
		}
		int n = design.hasIntercept() ? 1 : 0;
		// The design counts the intercept as effect 0, so the first model effect is effect 1 when
		// there is an intercept.
		int e = n;
		for (ModelEffect eff : design.getModelEffects()) {
			int cellsK = 1;
			for (int f : eff.getFactors()) {
				cellsK *= size(f);
			}
			// The count is the furthest end of any effect's block. For example, with an intercept
			// and an effect of factors with 3 and 2 categories starting at parameter 1, it is 1 +
			// 6 = 7.
			n = Math.max(n, design.getFirstParam4Effect(e) + cellsK);
			e++;
		}
		return n;
	}

	/**
	 * Whether the means of all the requests can be computed: each L row may only involve cells
	 * that held cases (an incomplete design leaves empty cells whose parameters are not estimable).
	 */
	public boolean isComputeIncompleteCounts() {
		// Estimates shorter than the parameters cannot give every mean.
		if (beta == null || beta.length < nParams()) {
			return false;
		}
		for (EmmeansSpec spec : specs) {
			// A request without factors has no cells and does not block the others.
			if (spec.getFactors().isEmpty()) {
				continue;
			}
			for (int[] cell : cells(spec.getFactors())) {
				double[] l = lRow(spec, cell);
				for (int j = 0; j < l.length; j++) {
					// Only a parameter the row actually weighs matters; a zero weight on an empty
					// cell is harmless.
					if (l[j] != 0 && emptyCell(j)) {
						return false;
					}
				}
			}
		}
		return true;
	}

	private boolean emptyCell(int param) {
		if (lite != null) {
			if (lite.isEmptyCell(param)) {
				return true;
			}
			// With counts, the parameter's position k inside its effect's block indexes the
			// effect's cell counts, and a count of zero or less marks the cell as empty.
			if (counts != null) {
				int eff = lite.getParameters().get(param).getEffectIndex();
				// An effect index outside the counts gives no counts, and the cell is then not
				// taken as empty.
				double[] c = eff >= 0 && eff < counts.getNModelEffects() ? counts.getCounts(eff) : null;
				int k = param - lite.getFirstParam4Effect(eff);
				return c != null && k >= 0 && k < c.length && c[k] <= 0;
			}
		}
		return false;
	}

	/**
	 * The means of the request's cells as one EmmeansStats per cell; lMatrix gets a row per cell.
	 *
	 * @return false when the request has no cells or no covariance of the estimates was set
	 */
	public boolean getEmmeansStats(int index, DenseRectMatrix lMatrix, ArrayList<EmmeansStats> stats) {
		// In this case stats is left untouched.
		if (index < 0 || index >= specs.size() || specs.get(index).getFactors().isEmpty()) {
			return false;
		}
		ArrayList<Integer> factors = new ArrayList<Integer>();
		ArrayList<ArrayList<Integer>> cates = new ArrayList<ArrayList<Integer>>();
		ArrayList<Double> means = new ArrayList<Double>(), se = new ArrayList<Double>(),
				lower = new ArrayList<Double>(), upper = new ArrayList<Double>();
		getEmmeansStats(index, factors, cates, lMatrix, means, se, lower, upper);
		for (int c = 0; c < means.size(); c++) {
			EmmeansStats s = new EmmeansStats();
			s.setFactors(factors);
			ArrayList<Integer> cats = new ArrayList<Integer>();
			for (ArrayList<Integer> fc : cates) {
				cats.add(fc.get(c));
			}
			s.setFactorCategories(cats);
			s.setEstimatedMean(means.get(c));
			s.setStdError(se.get(c));
			s.setLowerCI(lower.get(c));
			s.setUpperCI(upper.get(c));
			stats.add(s);
		}
		// The stats are filled even without a covariance (their standard errors NaN), yet false is
		// returned then.
		return !stats.isEmpty() && cov != null;
	}

	/** The covariance of the estimates, their non-redundant ones (set bits) and the residual df */
	public void setEmmeansTesting(DenseSymMatrix cov, CCBitSet redundancy, double df) {
		this.cov = cov;
		this.redundancy = redundancy;
		this.df = df;
	}

	public EmmeansSpec getEmmeansSpec(int index) {
		return specs.get(index);
	}

	public int getNEmmeansSpecs() {
		return specs.size();
	}

	private int size(int factor) {
		if (lite != null) {
			int p = lite.getFactors().indexOf(factor);
			// The design's own sizes come first, then the settings'. Failing both, the size is the
			// highest category any parameter uses, plus one; for example, categories 0, 1 and 3
			// seen give 4.
			if (p >= 0 && p < lite.getFactorSizes().size() && lite.getFactorSizes().get(p) > 0) {
				return lite.getFactorSizes().get(p);
			}
			int q = settings.getFactors().indexOf(factor);
			if (q >= 0 && q < settings.getFactorSizes().size() && settings.getFactorSizes().get(q) > 0) {
				return settings.getFactorSizes().get(q);
			}
			// the categories the parameters of the design have
			int n = 0;
			for (RegrParameter par : lite.getParameters()) {
				int i = par.getFactors().indexOf(factor);
				if (i >= 0) {
					n = Math.max(n, par.getFactorCategories().get(i) + 1);
				}
			}
			return Math.max(1, n);
		}
		int pos = settings.getFactors().indexOf(factor);
		// A factor not in the settings counts as one category, and sizes never go below 1, so the
		// products and the 1/n weights never divide by zero.
		return pos < 0 ? 1 : Math.max(1, settings.getFactorSizes().get(pos));
	}

	/** The categories of each cell of the factors (first factor slowest) */
	private List<int[]> cells(List<Integer> factors) {
		// Cells are counted in mixed radix with the last factor fastest. For example, sizes 2 and
		// 3 give (0,0), (0,1), (0,2), (1,0), and so on, six cells.
		int n = 1;
		for (int f : factors) {
			n *= size(f);
		}
		List<int[]> cells = new ArrayList<int[]>(n);
		for (int c = 0; c < n; c++) {
			int[] lev = new int[factors.size()];
			int rest = c;
			for (int i = factors.size() - 1; i >= 0; i--) {
				lev[i] = rest % size(factors.get(i));
				rest /= size(factors.get(i));
			}
			cells.add(lev);
		}
		return cells;
	}

	/** L of the mean of a cell of the request's factors */
	private double[] lRow(EmmeansSpec spec, int[] levels) {
		if (lite != null) {
			return liteLRow(spec, levels);
		}
		double[] l = new double[nParams()];
		int e = 0;
		if (design.hasIntercept()) {
			l[0] = 1.0;
			e = 1;
		}
		for (ModelEffect eff : design.getModelEffects()) {
			double covPart = 1.0;
			for (int i = 0; i < eff.getNCovariates(); i++) {
				// A covariate of multiplicity 2 enters as its value squared; a NaN value makes the
				// whole effect's weight NaN.
				covPart *= Math.pow(covariateValue(spec, eff.getCovariates().get(i)), eff.getCovMultiplicities().get(i));
			}
			List<Integer> fs = eff.getFactors();
			int[] n = new int[fs.size()];
			int cellsK = 1;
			for (int i = 0; i < n.length; i++) {
				n[i] = size(fs.get(i));
				cellsK *= n[i];
			}
			for (int c = 0; c < cellsK; c++) {
				double w = covPart;
				int rest = c;
				// The loop stops as soon as a factor rules the cell out.
				for (int i = fs.size() - 1; i >= 0 && w != 0; i--) {
					int lev = rest % n[i];
					rest /= n[i];
					int pos = spec.getFactors().indexOf(fs.get(i));
					// For example, for A*B with A in the request at category 1 and B of 3
					// categories, each cell with A = 1 gets 1/3 and every other cell gets 0.
					w *= pos >= 0 ? (levels[pos] == lev ? 1.0 : 0.0) : 1.0 / n[i];
				}
				// Cell c is parameter c of the effect's block, in the same last-factor-fastest
				// order as cells().
				l[design.getFirstParam4Effect(e) + c] += w;
			}
			e++;
		}
		return l;
	}

	/**
	 * L row over the parameters of a lite design: each parameter weighs the product of its
	 * covariates' values and, per factor, 1 when its category is the cell's (a factor of the
	 * request) or 1/k (averaged over the k categories of another factor).
	 */
	private double[] liteLRow(EmmeansSpec spec, int[] levels) {
		List<RegrParameter> params = lite.getParameters();
		double[] l = new double[params.size()];
		for (int j = 0; j < l.length; j++) {
			RegrParameter par = params.get(j);
			double w = 1.0;
			for (int c : par.getCovariates()) {
				w *= covariateValue(spec, c);
			}
			for (int i = 0; i < par.getNFactors() && w != 0; i++) {
				int f = par.getFactors().get(i);
				int pos = spec.getFactors().indexOf(f);
				w *= pos >= 0 ? (levels[pos] == par.getFactorCategories().get(i) ? 1.0 : 0.0) : 1.0 / size(f);
			}
			l[j] = w;
		}
		return l;
	}

	private double covariateValue(EmmeansSpec spec, int covariate) {
		int pos = spec.getCovariates().indexOf(covariate);
		// A NaN value held in the request means that the covariate's mean is used.
		if (pos >= 0 && !Double.isNaN(spec.getCovariateValues().get(pos))) {
			return spec.getCovariateValues().get(pos);
		}
		int c = lite != null ? lite.getCovariates().indexOf(covariate) : settings.getCovariates().indexOf(covariate);
		// When no mean is known the result is NaN, and it spreads into every mean that uses the
		// covariate.
		return covariateMeans != null && c >= 0 && c < covariateMeans.length ? covariateMeans[c] : Double.NaN;
	}

	private double dot(double[] a, double[] b) {
		double s = 0;
		// Only the shorter length is summed, so entries of one array beyond the other's end are
		// ignored.
		for (int i = 0; i < a.length && i < b.length; i++) {
			s += a[i] * b[i];
		}
		return s;
	}

	private double quad(double[] a) {
		if (cov == null) {
			return Double.NaN;
		}
		double s = 0;
		// Parameters beyond the covariance's rows are left out.
		int p = Math.min(a.length, cov.getNRows());
		for (int i = 0; i < p; i++) {
			if (a[i] == 0) {
				continue;
			}
			for (int j = 0; j < p; j++) {
				s += a[i] * cov.getElem(i, j) * a[j];
			}
		}
		return s;
	}

	private double z() {
		double conf = settings.getConfidenceLevel();
		// A level given as a percentage is scaled, so 95 becomes 0.95 and z is the 0.975 normal
		// quantile, about 1.96.
		if (conf > 1) {
			conf /= 100.0;
		}
		return DistributionFunctions.idfStdNorm(1 - (1 - conf) / 2);
	}

	private boolean original(EmmeansSpec spec) {
		// Every scale but TRANSFORMED reports on the response scale through the inverse link.
		return spec.getScaleType() != ScaleType.TRANSFORMED;
	}

	/**
	 * The means of the request's cells: factors and, per factor, the category of each cell, the L
	 * matrix (a row per cell), the means, standard errors and confidence limits.
	 */
	public void getEmmeansStats(int index, ArrayList<Integer> factors, ArrayList<ArrayList<Integer>> cates,
			DenseRectMatrix lMatrix, ArrayList<Double> means, ArrayList<Double> stdErrs, ArrayList<Double> lower,
			ArrayList<Double> upper) {
		EmmeansSpec spec = specs.get(index);
		factors.addAll(spec.getFactors());
		for (int i = 0; i < factors.size(); i++) {
			cates.add(new ArrayList<Integer>());
		}
		List<int[]> cells = cells(spec.getFactors());
		lMatrix.setNRowsCols(cells.size(), nParams());
		double z = z();
		for (int c = 0; c < cells.size(); c++) {
			for (int i = 0; i < factors.size(); i++) {
				cates.get(i).add(cells.get(c)[i]);
			}
			double[] l = lRow(spec, cells.get(c));
			for (int j = 0; j < l.length; j++) {
				lMatrix.setElem(c, j, l[j]);
			}
			double eta = dot(l, beta), se = Math.sqrt(quad(l));
			if (original(spec)) {
				double mu = link.getInverseValue(eta);
				// The limits are the transformed limits of the linear predictor, so they need not
				// be symmetric about the mean. A decreasing inverse link swaps them, hence the min
				// and max.
				double a = link.getInverseValue(eta - z * se), b = link.getInverseValue(eta + z * se);
				means.add(mu);
				// By the delta method, d mu / d eta = 1 / g'(mu), so the standard error of mu is
				// se / |g'(mu)|.
				stdErrs.add(se / Math.abs(link.get1stDerivativeValue(mu)));
				lower.add(Math.min(a, b));
				upper.add(Math.max(a, b));
			} else {
				means.add(eta);
				stdErrs.add(se);
				lower.add(eta - z * se);
				upper.add(eta + z * se);
			}
		}
	}

	private int compareFactor(EmmeansSpec spec) {
		return spec.getCompareFactors().isEmpty() ? spec.getFactors().get(0) : spec.getCompareFactors().get(0);
	}

	/** The contrast rows (over the compared factor's k categories) and the category each row is for */
	private double[][] contrast(EmmeansSpec spec, int k, List<Integer> rowLevels) {
		List<double[]> rows = new ArrayList<double[]>();
		// A negative or out-of-range reference means the last category.
		int ref = spec.getRefCateg() >= 0 && spec.getRefCateg() < k ? spec.getRefCateg() : k - 1;
		ContrastType t = spec.getContrastType();
		for (int i = 0; i < k; i++) {
			double[] r = new double[k];
			switch (t) {
			case SIMPLE:
			case DEVIATION:
				if (i == ref) {
					continue;
				}
				r[i] = 1;
				if (t == ContrastType.SIMPLE) {
					r[ref] -= 1;
				} else {
					// For example, with k = 3 and the reference at 2, the row for category 0 is
					// (2/3, -1/3, -1/3).
					for (int j = 0; j < k; j++) {
						r[j] -= 1.0 / k;
					}
				}
				break;
			case DIFFERENCE:
				if (i == 0) {
					continue;
				}
				r[i] = 1;
				for (int j = 0; j < i; j++) {
					// For example, the row for i = 2 is (-1/2, -1/2, 1).
					r[j] = -1.0 / i;
				}
				break;
			case HELMERT:
				if (i == k - 1) {
					continue;
				}
				r[i] = 1;
				for (int j = i + 1; j < k; j++) {
					// For example, with k = 3 the row for i = 0 is (1, -1/2, -1/2).
					r[j] = -1.0 / (k - 1 - i);
				}
				break;
			case REPEATED:
				if (i == k - 1) {
					continue;
				}
				r[i] = 1;
				r[i + 1] = -1;
				break;
			// Every other type, PAIRWISE and NONE included, reaches this case and adds no row
			// here; only POLYNOMIAL gets rows, after the loop.
			default: // POLYNOMIAL: degree i
				if (i == 0) {
					continue;
				}
				r = null;
				break;
			}
			if (r != null) {
				rows.add(r);
				rowLevels.add(i);
			}
		}
		if (t == ContrastType.POLYNOMIAL) {
			double[][] basis = new double[k][k];
			for (int d = 0; d < k; d++) {
				for (int j = 0; j < k; j++) {
					// Gram-Schmidt runs on the centred powers. For k = 3, degree 1 is (-1, 0,
					// 1)/sqrt(2) and degree 2 is (1, -2, 1)/sqrt(6).
					basis[d][j] = Math.pow(j - (k - 1) / 2.0, d);
				}
				for (int e = 0; e < d; e++) {
					double p = 0;
					for (int j = 0; j < k; j++) {
						p += basis[d][j] * basis[e][j];
					}
					for (int j = 0; j < k; j++) {
						basis[d][j] -= p * basis[e][j];
					}
				}
				double norm = 0;
				for (int j = 0; j < k; j++) {
					norm += basis[d][j] * basis[d][j];
				}
				norm = Math.sqrt(norm);
				for (int j = 0; j < k; j++) {
					// A basis vector of zero norm is left as zeros rather than divided by zero.
					basis[d][j] = norm > 0 ? basis[d][j] / norm : 0;
				}
			}
			// Degree 0, the constant row, is no contrast and is dropped.
			for (int d = 1; d < k; d++) {
				rows.add(basis[d]);
				rowLevels.add(d);
			}
		}
		return rows.toArray(new double[0][]);
	}

	/** The segments: the cells of the request's factors other than the compared one */
	private List<Integer> others(EmmeansSpec spec) {
		List<Integer> o = new ArrayList<Integer>(spec.getFactors());
		// This removes the Integer object, not a position; remove(int) would drop the factor at
		// that index instead. Only the first occurrence goes.
		o.remove(Integer.valueOf(compareFactor(spec)));
		return o;
	}

	/** The mean (on the request's scale) and its gradient over the estimates, of a full cell */
	private double[] meanAndGradient(EmmeansSpec spec, int[] levels, double[] grad) {
		double[] l = lRow(spec, levels);
		double eta = dot(l, beta);
		double f = 1.0, m = eta;
		if (original(spec)) {
			m = link.getInverseValue(eta);
			// The chain rule gives d mu / d eta = 1 / g'(mu), which scales the row into the mean's
			// gradient.
			f = 1.0 / link.get1stDerivativeValue(m);
		}
		for (int j = 0; j < l.length; j++) {
			grad[j] = f * l[j];
		}
		return new double[] { m };
	}

	private int[] fullLevels(EmmeansSpec spec, List<Integer> other, int[] seg, int compLevel) {
		int[] lev = new int[spec.getFactors().size()];
		for (int i = 0; i < lev.length; i++) {
			int f = spec.getFactors().get(i);
			// The other factors take their categories from the segment, in the order of others().
			lev[i] = f == compareFactor(spec) ? compLevel : seg[other.indexOf(f)];
		}
		return lev;
	}

	/** The number of individual tests of a request */
	public int getNEmmeansTests(int index) {
		EmmeansSpec spec = specs.get(index);
		if (spec.getContrastType() == ContrastType.NONE || spec.getFactors().isEmpty()) {
			return 0;
		}
		int k = size(compareFactor(spec));
		// Pairwise tests count ordered pairs, both directions, so k = 3 gives 6. A request with
		// only the compared factor still has one segment, since the cells of no factors are a
		// single empty cell.
		int perSegment = spec.getContrastType() == ContrastType.PAIRWISE ? k * (k - 1)
				: contrast(spec, k, new ArrayList<Integer>()).length;
		return cells(others(spec)).size() * perSegment;
	}

	/**
	 * The contrast tests of a request: per test the categories of the factors (the compared
	 * factor's category the contrast is for), its L row, estimate, standard error, df, Wald
	 * chi-square, adjusted significance and confidence limits; and the overall test of all of them.
	 */
	public void getContrastTests(int index, ArrayList<Integer> factors, ArrayList<ArrayList<Integer>> cates,
			DenseRectMatrix lMatrix, ArrayList<Double> estimates, ArrayList<Double> stdErrs, ArrayList<Double> dfs,
			ArrayList<Double> chi, ArrayList<Double> adjSig, ArrayList<Double> lower, ArrayList<Double> upper,
			ArrayList<TestStats> overall) {
		EmmeansSpec spec = specs.get(index);
		if (spec.getFactors().isEmpty()) {
			return;
		}
		factors.addAll(spec.getFactors());
		for (int i = 0; i < factors.size(); i++) {
			cates.add(new ArrayList<Integer>());
		}
		int k = size(compareFactor(spec));
		List<Integer> rowLevels = new ArrayList<Integer>();
		double[][] c = contrast(spec, k, rowLevels);
		List<Integer> other = others(spec);
		List<double[]> gs = new ArrayList<double[]>();
		List<Double> ests = new ArrayList<Double>();
		int p = nParams();
		double z = z();
		for (int[] seg : cells(other)) {
			double[] m = new double[k];
			double[][] g = new double[k][p];
			for (int j = 0; j < k; j++) {
				m[j] = meanAndGradient(spec, fullLevels(spec, other, seg, j), g[j])[0];
			}
			List<Double> sigs = new ArrayList<Double>();
			for (int r = 0; r < c.length; r++) {
				double est = 0;
				double[] gr = new double[p];
				for (int j = 0; j < k; j++) {
					est += c[r][j] * m[j];
					for (int q = 0; q < p; q++) {
						// The contrast's gradient is the same combination of the means' gradients.
						// These gradients, not plain L rows, fill lMatrix.
						gr[q] += c[r][j] * g[j][q];
					}
				}
				double se = Math.sqrt(quad(gr));
				// A standard error of 0 gives an infinite or NaN chi-square.
				double w = est * est / (se * se);
				// The compared factor is recorded at the category the contrast row is for.
				int[] lev = fullLevels(spec, other, seg, rowLevels.get(r));
				for (int i = 0; i < lev.length; i++) {
					cates.get(i).add(lev[i]);
				}
				gs.add(gr);
				ests.add(est);
				estimates.add(est);
				stdErrs.add(se);
				dfs.add(1.0);
				chi.add(w);
				sigs.add(1 - DistributionFunctions.cdfChi(w, 1));
				lower.add(est - z * se);
				upper.add(est + z * se);
			}
			// The adjustment counts only the rows of this segment, not those of the whole request.
			adjSig.addAll(adjust(sigs, spec.getPAdjust()));
		}
		lMatrix.setNRowsCols(gs.size(), p);
		for (int r = 0; r < gs.size(); r++) {
			for (int q = 0; q < p; q++) {
				lMatrix.setElem(r, q, gs.get(r)[q]);
			}
		}
		// The overall test is the joint test of the contrasts of all segments together.
		overall.add(joint(gs, ests));
	}

	/** Pairwise differences of the compared factor's means in each segment (all ordered pairs). */
	public void getPairWiseTests(int index, ArrayList<Integer> factors, ArrayList<ArrayList<Integer>> cates,
			ArrayList<Double> estimates, ArrayList<Double> stdErrs, ArrayList<Double> dfs, ArrayList<Double> chi,
			ArrayList<Double> adjSig, ArrayList<Double> lower, ArrayList<Double> upper) {
		EmmeansSpec spec = specs.get(index);
		if (spec.getFactors().isEmpty()) {
			return;
		}
		factors.addAll(spec.getFactors());
		// The compared factor is listed twice: its first column holds the first category of the
		// pair, and the extra last column holds the second.
		factors.add(compareFactor(spec));
		for (int i = 0; i < factors.size(); i++) {
			cates.add(new ArrayList<Integer>());
		}
		int k = size(compareFactor(spec));
		List<Integer> other = others(spec);
		int p = nParams();
		double z = z();
		for (int[] seg : cells(other)) {
			double[] m = new double[k];
			double[][] g = new double[k][p];
			for (int j = 0; j < k; j++) {
				m[j] = meanAndGradient(spec, fullLevels(spec, other, seg, j), g[j])[0];
			}
			List<Double> sigs = new ArrayList<Double>();
			for (int i = 0; i < k; i++) {
				for (int j = 0; j < k; j++) {
					if (i == j) {
						continue;
					}
					double[] gr = new double[p];
					for (int q = 0; q < p; q++) {
						gr[q] = g[i][q] - g[j][q];
					}
					double est = m[i] - m[j], se = Math.sqrt(quad(gr)), w = est * est / (se * se);
					int[] lev = fullLevels(spec, other, seg, i);
					for (int f = 0; f < lev.length; f++) {
						cates.get(f).add(lev[f]);
					}
					cates.get(lev.length).add(j);
					estimates.add(est);
					stdErrs.add(se);
					dfs.add(1.0);
					chi.add(w);
					sigs.add(1 - DistributionFunctions.cdfChi(w, 1));
					lower.add(est - z * se);
					upper.add(est + z * se);
				}
			}
			adjSig.addAll(adjust(sigs, spec.getPAdjust()));
		}
	}

	/** Per segment (its factors and categories) the test that the compared factor's means are equal */
	public void getPairWiseOverallTests(int index, ArrayList<ArrayList<IIPair>> segments, ArrayList<TestStats> tests) {
		EmmeansSpec spec = specs.get(index);
		if (spec.getFactors().isEmpty()) {
			return;
		}
		int k = size(compareFactor(spec));
		List<Integer> other = others(spec);
		int p = nParams();
		for (int[] seg : cells(other)) {
			ArrayList<IIPair> info = new ArrayList<IIPair>();
			for (int i = 0; i < other.size(); i++) {
				info.add(new IIPair(other.get(i), seg[i]));
			}
			double[] m = new double[k];
			double[][] g = new double[k][p];
			for (int j = 0; j < k; j++) {
				m[j] = meanAndGradient(spec, fullLevels(spec, other, seg, j), g[j])[0];
			}
			List<double[]> gs = new ArrayList<double[]>();
			List<Double> ests = new ArrayList<Double>();
			// The k - 1 differences from the last category are equal to zero exactly when all the
			// means are equal.
			for (int j = 0; j < k - 1; j++) {
				double[] gr = new double[p];
				for (int q = 0; q < p; q++) {
					gr[q] = g[j][q] - g[k - 1][q];
				}
				gs.add(gr);
				ests.add(m[j] - m[k - 1]);
			}
			segments.add(info);
			tests.add(joint(gs, ests));
		}
	}

	/** The joint Wald test of several contrasts (gradients gs, estimates ests) */
	private TestStats joint(List<double[]> gs, List<Double> ests) {
		int m = gs.size();
		if (m == 0 || cov == null) {
			// With no contrasts or no covariance the statistic is NaN with 0 df.
			return new TestStats(Double.NaN, 0, Double.NaN);
		}
		DenseSymMatrix v = new DenseSymMatrix(m);
		int p = cov.getNRows();
		// V = G cov G', the covariance of the contrast estimates; only its lower triangle is set.
		for (int a = 0; a < m; a++) {
			for (int b = 0; b <= a; b++) {
				double s = 0;
				for (int i = 0; i < p; i++) {
					if (gs.get(a)[i] == 0) {
						continue;
					}
					for (int j = 0; j < p; j++) {
						s += gs.get(a)[i] * cov.getElem(i, j) * gs.get(b)[j];
					}
				}
				v.setElem(a, b, s);
			}
		}
		double max = 0;
		for (double d : v.getDiagonal()) {
			max = Math.max(max, Math.abs(d));
		}
		double[] ref = new double[m];
		// The largest diagonal magnitude of V is passed as the reference for every row, together
		// with the 1e-10 tolerance.
		Arrays.fill(ref, max);
		DenseSymMatrix inv = new DenseSymMatrix(m);
		v.cholInverse(ref, 1e-10, inv);
		int rank = 0;
		for (int a = 0; a < m; a++) {
			// The df is the number of nonzero diagonals the inverse keeps.
			if (inv.getElem(a, a) != 0) {
				rank++;
			}
		}
		double[] e = new double[m];
		for (int a = 0; a < m; a++) {
			e[a] = ests.get(a);
		}
		double w = rank == 0 ? Double.NaN : inv.computeVSV(e);
		return new TestStats(w, rank, rank == 0 ? Double.NaN : 1 - DistributionFunctions.cdfChi(w, rank));
	}

	/** Significances adjusted for the number of comparisons */
	static List<Double> adjust(List<Double> sigs, PAdjustType type) {
		int m = sigs.size();
		List<Double> out = new ArrayList<Double>(sigs);
		// Unadjusted LSD, a null type and a single comparison all return the significances
		// unchanged.
		if (type == null || type == PAdjustType.LSD || m <= 1) {
			return out;
		}
		if (type == PAdjustType.BONFERRONI || type == PAdjustType.SIDAK) {
			for (int i = 0; i < m; i++) {
				double p = sigs.get(i);
				// For example, with m = 3 and p = 0.02, Bonferroni gives 0.06 (capped at 1) and
				// Sidak gives 1 - 0.98^3 = 0.0588.
				out.set(i, type == PAdjustType.BONFERRONI ? Math.min(1, p * m) : 1 - Math.pow(1 - p, m));
			}
			return out;
		}
		// sequential (Holm): the i-th smallest is adjusted for m - i comparisons, kept monotone
		Integer[] order = new Integer[m];
		for (int i = 0; i < m; i++) {
			order[i] = i;
		}
		// Indices are sorted instead of values, so each adjusted value goes back to its test's
		// position.
		Arrays.sort(order, (a, b) -> Double.compare(sigs.get(a), sigs.get(b)));
		double prev = 0;
		for (int r = 0; r < m; r++) {
			double p = sigs.get(order[r]);
			int left = m - r;
			// Any type other than those handled above and SEQ_BONFERRONI gets the sequential Sidak
			// form.
			double adj = type == PAdjustType.SEQ_BONFERRONI ? Math.min(1, p * left) : 1 - Math.pow(1 - p, left);
			// The running maximum keeps the adjusted values from falling as p grows. For example,
			// 0.01, 0.03 and 0.04 with sequential Bonferroni give 0.03, 0.06 and 0.06.
			prev = Math.max(prev, adj);
			out.set(order[r], prev);
		}
		return out;
	}
}
