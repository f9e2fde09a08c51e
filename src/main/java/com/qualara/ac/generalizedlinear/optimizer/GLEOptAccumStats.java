/*
 * Accumulates, record by record, the weighted log-likelihood for the optimizer of a generalized
 * linear model. Depending on the pass, it also sums the gradient and Hessian or the
 * log-likelihoods of the step-halving candidates. The constructor builds one response adapter and
 * log-likelihood function per candidate, and a single link function. updateForRecord expands each
 * record's design row into the shared inds/vals buffers and sends it to the step-halving, nominal,
 * ordinal or univariate path. Partial results from separate passes are combined by merge; only the
 * base-class sums and the record counts are serialized.
 */
package com.qualara.ac.generalizedlinear.optimizer;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acbase.Tuple2;
import com.qualara.ac.acmath.optimizer.BaseOptAccumStats;
import com.qualara.ac.acregres.DesignMatrix;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.acregres.LinkFunctionType;
import com.qualara.ac.acregres.linkfunctions.LinkFunction;
import com.qualara.ac.acregres.linkfunctions.LinkFunctionFactory;
import com.qualara.ac.generalizedlinear.loglikefunctions.LogLikeFactory;
import com.qualara.ac.generalizedlinear.loglikefunctions.LogLikeFunc;
import com.qualara.ac.generalizedlinear.loglikefunctions.LogLikeTweedieHelper;
import com.qualara.ac.generalizedlinear.model.YAdapter;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.ac.generalizedlinear.settings.LLType;
import com.qualara.ac.generalizedlinear.settings.ScaleParaEstType;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.math.matrix.DenseSymMatrix;
import com.qualara.math.statistics.CCBitSet;

import org.apache.commons.math3.special.Gamma;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.List;

/**
 * The sums one estimation pass of a generalized linear model gives the optimizer: the
 * log-likelihood, its gradient and its Hessian at the current estimates (the Hessian expected
 * for Fisher scoring, indicator 1, observed for Newton-Raphson, indicator 2), or, for step
 * halving (indicator 3), the log-likelihood at each candidate set of estimates. The values are
 * those of the log-likelihood itself (which the model maximizes).
 * <p>
 * The estimates are the regression parameters (for an ordinal target the thresholds first, for a
 * nominal target one block of parameters per category but the last), and, when the scale or the
 * negative binomial ancillary parameter is estimated, that parameter last; its derivatives are
 * taken with respect to its logarithm, the scale on which the optimizer moves it.
 */
public class GLEOptAccumStats extends BaseOptAccumStats implements ACSerializable {

	private static final long serialVersionUID = 1L;

	/**
	 * These fields are set only by the full constructor and are not restored by readObject, so a
	 * deserialized instance carries only sums.
	 */
	private transient GLESettings settings;
	private transient DesignMatrix designMatrix;
	private transient List<double[]> candidates;
	private transient YAdapter[] adapters;
	private transient LogLikeFunc[] logLikes;
	private transient LinkFunction linkFunc;
	private transient DistributionType dist;
	private transient CCBitSet redun;
	private transient boolean havePhi, fullLL;
	private transient int nCats, nFixed;
	private transient int[] inds;
	private transient double[] vals;
	private transient double[] ancillary;

	/**
	 * These counts are serialized and summed by merge. A record is bad when its log-likelihood or
	 * derivatives cannot be formed.
	 */
	private long nGoodRecords = 0;
	private long nBadRecords = 0;

	/** For deserialization */
	public GLEOptAccumStats() {
	}

	/**
	 * @param estParams the candidate sets of estimates (one, or one per step halving)
	 * @param redun the parameters that are not redundant (set bits)
	 * @param rangeJ per candidate, the range of the Tweedie series
	 */
	public GLEOptAccumStats(List<double[]> estParams, CCBitSet redun, GLESettings settings, DesignMatrix designMatrix,
			int accumStatsIndicator, List<Tuple2<Integer, Integer>> rangeJ) {
		// The base class is sized by the first candidate. The gradient and Hessian paths use this
		// first candidate as the current estimates.
		super(estParams.get(0).length, accumStatsIndicator);
		setEstParams(estParams.get(0));
		this.settings = settings;
		this.designMatrix = designMatrix;
		this.candidates = estParams;
		this.redun = redun;
		this.dist = settings.getDistributionType();
		// When an ancillary parameter is estimated, it is the last estimate. The full
		// log-likelihood, non-kernel terms included, is then needed because those terms depend on
		// it; it is also needed when the chosen type is not KERNEL.
		this.havePhi = settings.isEstPhi() || settings.isEstNegbinK();
		this.fullLL = havePhi || settings.getLogLikeFuncType() != LLType.KERNEL;
		int[] depCats = designMatrix.getDepVarsCategories();
		// The category count comes from the first dependent variable and is 0 when there is none.
		this.nCats = depCats != null && depCats.length > 0 ? depCats[0] : 0;
		this.nFixed = designMatrix.getNFixedParameters();
		// The buffers are sized by the fixed effects and reused for every record.
		this.inds = new int[designMatrix.getNFixedEffects()];
		this.vals = new double[designMatrix.getNFixedEffects()];
		LinkFunctionType lt = settings.getLinkFunctionType();
		int n = estParams.size();
		adapters = new YAdapter[n];
		logLikes = new LogLikeFunc[n];
		ancillary = new double[n];
		for (int c = 0; c < n; c++) {
			double[] ep = estParams.get(c);
			adapters[c] = new YAdapter(settings, designMatrix, ep);
			double param = settings.getDistParam();
			double phi = 1.0;
			// An estimated negative binomial k is the last element of the candidate, and so is an
			// estimated phi. A fixed scale uses the configured value; otherwise phi is 1.
			if (dist == DistributionType.NEG_BINOMIAL && settings.isEstNegbinK()) {
				param = ep[ep.length - 1];
			} else if (settings.isEstPhi()) {
				phi = ep[ep.length - 1];
			} else if (settings.getScaleParaEstType() == ScaleParaEstType.FIXED) {
				phi = settings.getScaleParaFixedValue();
			}
			// Holds k for the negative binomial and phi for other distributions; the univariate
			// path reads it for each candidate.
			ancillary[c] = dist == DistributionType.NEG_BINOMIAL ? param : phi;
			// A candidate with no Tweedie range passes -1 for both bounds.
			Tuple2<Integer, Integer> j = rangeJ != null && c < rangeJ.size() ? rangeJ.get(c) : null;
			logLikes[c] = LogLikeFactory.createLogLikeFunc(dist, param, lt, j == null ? -1 : j.first,
					j == null ? -1 : j.second);
			logLikes[c].initialize(phi);
		}
		double linkParam = settings.getDistParam();
		// Power and odds-power links take the link parameter. Otherwise an estimated negative
		// binomial k from the first candidate is used, and failing that the distribution
		// parameter.
		if (lt == LinkFunctionType.POWER || lt == LinkFunctionType.ODDS_POWER) {
			linkParam = settings.getLinkParam();
		} else if (dist == DistributionType.NEG_BINOMIAL && settings.isEstNegbinK()) {
			linkParam = ancillary[0];
		}
		linkFunc = LinkFunctionFactory.createLinkFunction(lt, linkParam);
	}

	/** Adds the records of one data pass. */
	public void updateForIterator(Traversable<double[]> it) {
		while (it.hasNext()) {
			updateForRecord(it.next());
		}
	}

	public void updateForRecord(double[] rec) {
		// Fills inds/vals with the parameter indices and values of this record's row. The buffers
		// are overwritten on every record.
		designMatrix.expandRowX(rec, inds, vals, settings.isTransformEffects());
		YAdapter ya = adapters[0];
		double f = ya.getFrequencyWeight(rec);
		// The negated test rejects zero, negative and NaN frequency weights. Such records count as
		// neither good nor bad.
		if (!(f > 0)) {
			return;
		}
		boolean ok;
		// In a step-halving pass, a record is summed only if every candidate gives a finite
		// log-likelihood, so all candidates sum the same records. objFun receives candidate 0's
		// value.
		if (accumStatsIndicator == 3) {
			ok = true;
			double[] lv = new double[candidates.size()];
			for (int c = 0; c < candidates.size() && ok; c++) {
				lv[c] = logLik(c, rec, f);
				ok = !Double.isNaN(lv[c]) && !Double.isInfinite(lv[c]);
			}
			for (int c = 0; c < candidates.size() && ok; c++) {
				if (c < objFunSHValues.length) {
					objFunSHValues[c] += lv[c];
				}
				if (c == 0) {
					objFun += lv[c];
				}
			}
		} else if (dist == DistributionType.NOMINAL) {
			ok = updateNominal(rec, f);
		} else if (dist == DistributionType.ORDINAL) {
			ok = updateOrdinal(rec, f);
		} else {
			ok = updateUnivariate(rec, f);
		}
		// Good records add their frequency weight to accumWeight; bad records change no sum.
		if (ok) {
			nGoodRecords++;
			accumWeight += f;
		} else {
			nBadRecords++;
		}
	}

	/** The log-likelihood of one record at candidate c (times f) */
	private double logLik(int c, double[] rec, double f) {
		YAdapter ya = adapters[c];
		double y = ya.getY(rec);
		double omega = ya.getRegressionWeight(rec);
		double mu;
		if (dist == DistributionType.NOMINAL || dist == DistributionType.ORDINAL) {
			double[] prob = new double[nCats];
			if (dist == DistributionType.NOMINAL) {
				ya.computeProbArrForNominal(inds, vals, rec, candidates.get(c), prob);
			} else {
				double[] gamma = new double[nCats - 1];
				ya.computeGammaArrForOrdinal(inds, vals, rec, candidates.get(c), gamma);
				ya.computeProbArrForOrdinal(gamma, prob);
			}
			// A category outside 0..nCats-1 yields NaN, which makes the step-halving path reject
			// the record.
			if ((int) y < 0 || (int) y >= nCats) {
				return Double.NaN;
			}
			mu = prob[(int) y];
			return f * logLikes[c].kernel(y, mu, omega);
		}
		mu = ya.computeMu(inds, vals, rec);
		if (!validMu(mu)) {
			return Double.NaN;
		}
		// For the binomial, the weight is scaled by the number of trials, and y is the proportion
		// of events.
		double omegaN = omega * (dist == DistributionType.BINOMIAL ? ya.getTrial(rec) : 1.0);
		double v = logLikes[c].kernel(y, mu, omegaN);
		if (fullLL) {
			v += nonKernel(c, ya, rec, y, omega, omegaN);
		}
		return f * v;
	}

	private double nonKernel(int c, YAdapter ya, double[] rec, double y, double omega, double omegaN) {
		if (dist == DistributionType.BINOMIAL) {
			double n = ya.getTrial(rec);
			double r = Math.round(y * n);
			// Adds the log binomial coefficient times the weight. For example, n = 4 and y = 0.5
			// give r = 2 and log(4!/(2!2!)) = log 6.
			return omega * (Gamma.logGamma(n + 1) - Gamma.logGamma(r + 1) - Gamma.logGamma(n - r + 1));
		}
		return logLikes[c].nonKernel(y, omegaN);
	}

	private boolean validMu(double mu) {
		if (Double.isNaN(mu) || Double.isInfinite(mu)) {
			return false;
		}
		// The binomial needs mu strictly in (0, 1), the normal accepts any finite mu, and the
		// other distributions need mu > 0.
		switch (dist) {
		case BINOMIAL:
			return mu > 0 && mu < 1;
		case NORMAL:
			return true;
		default:
			return mu > 0;
		}
	}

	/** Normal to Tweedie targets: derivatives through the linear predictor. */
	private boolean updateUnivariate(double[] rec, double f) {
		YAdapter ya = adapters[0];
		double y = ya.getY(rec);
		double omega = ya.getRegressionWeight(rec);
		double mu = ya.computeMu(inds, vals, rec);
		if (!validMu(mu)) {
			return false;
		}
		double omegaN = omega * (dist == DistributionType.BINOMIAL ? ya.getTrial(rec) : 1.0);
		double ll = logLikes[0].kernel(y, mu, omegaN);
		if (fullLL) {
			ll += nonKernel(0, ya, rec, y, omega, omegaN);
		}
		double anc = ancillary[0];
		// For the negative binomial the ancillary is k, so the dispersion phi is taken as 1.
		double phi = dist == DistributionType.NEG_BINOMIAL ? 1.0 : anc;
		double d1, d2, info;
		// d1 and d2 are the first and second derivatives of the record's log-likelihood with
		// respect to mu. info is the expected information, the negated expectation of d2.
		switch (dist) {
		case NORMAL:
			d1 = omegaN * (y - mu) / phi;
			d2 = -omegaN / phi;
			info = omegaN / phi;
			break;
		case INVERSE_GAUSS:
			d1 = omegaN * (y - mu) / (phi * mu * mu * mu);
			d2 = -omegaN / phi * (3 * y - 2 * mu) / (mu * mu * mu * mu);
			info = omegaN / (phi * mu * mu * mu);
			break;
		case GAMMA: {
			double a = omegaN / phi;
			d1 = a * (y - mu) / (mu * mu);
			d2 = a * (mu - 2 * y) / (mu * mu * mu);
			info = a / (mu * mu);
			break;
		}
		case BINOMIAL:
			d1 = omegaN * (y - mu) / (mu * (1 - mu));
			d2 = -omegaN * (y / (mu * mu) + (1 - y) / ((1 - mu) * (1 - mu)));
			info = omegaN / (mu * (1 - mu));
			break;
		case NEG_BINOMIAL:
			// With k > 0, r = omega/k. A k of zero falls through to the Poisson formulas.
			if (anc > 0) {
				double r = omegaN / anc;
				d1 = r * (y - mu) / (mu * (r + mu));
				d2 = -y / (mu * mu) + (y + r) / ((r + mu) * (r + mu));
				info = r / (mu * (r + mu));
				break;
			}
			// k = 0: Poisson
		case POISSON:
			d1 = omegaN * (y - mu) / mu;
			d2 = -omegaN * y / (mu * mu);
			info = omegaN / mu;
			break;
		default: { // TWEEDIE
			double p = settings.getDistParam();
			double a = omegaN / phi;
			d1 = a * (y - mu) * Math.pow(mu, -p);
			d2 = a * Math.pow(mu, -p - 1) * (-p * y - (1 - p) * mu);
			info = a * Math.pow(mu, -p);
			break;
		}
		}
		// Chain rule through eta = g(mu), where dmu/deta = 1/g'. For the Poisson with log link, g'
		// = 1/mu, so s = omega(y - mu) and the Fisher weight is omega*mu.
		double g1 = linkFunc.get1stDerivativeValue(mu);
		double g2 = linkFunc.get2ndDerivativeValue(mu);
		double s = d1 / g1;
		// Newton-Raphson (indicator 2) uses the observed weight -(d2/g'^2 - d1 g''/g'^3). Fisher
		// scoring uses info/g'^2, which drops the d1 term.
		double w = accumStatsIndicator == 2 ? -(d2 / (g1 * g1) - d1 * g2 / (g1 * g1 * g1)) : info / (g1 * g1);
		// A NaN or infinite log-likelihood, or a NaN score or weight, rejects the record before
		// any sum is changed.
		if (Double.isNaN(ll) || Double.isInfinite(ll) || Double.isNaN(s) || Double.isNaN(w)) {
			return false;
		}
		objFun += f * ll;
		int k = inds.length;
		for (int i = 0; i < k; i++) {
			// Each parameter of the row gets f*s times its design value.
			gradient[inds[i]] += f * s * vals[i];
		}
		// The Hessian of the log-likelihood is -f w x x', so the weight is negated.
		addOuter(inds, vals, k, -f * w);
		if (havePhi) {
			// The ancillary is the last parameter. Its derivatives are taken with respect to its
			// logarithm, and the Hessian stores its row t against the regression columns.
			int t = nEstParams - 1;
			double dt, dtt, cross;
			switch (dist) {
			case NORMAL:
			case INVERSE_GAUSS: {
				// dev is the squared residual for the normal and (y - mu)^2/(y mu^2) for the
				// inverse Gaussian. The derivative of -log(phi)/2 - dev/(2 phi) with respect to
				// log phi is (dev/phi - 1)/2.
				double dev = omegaN * (y - mu) * (y - mu) / (dist == DistributionType.NORMAL ? 1.0 : y * mu * mu);
				dt = 0.5 * (dev / phi - 1);
				// The expected value of dev/phi is 1, which turns the observed -dev/(2 phi) into
				// -1/2 for Fisher scoring.
				dtt = accumStatsIndicator == 2 ? -0.5 * dev / phi : -0.5;
				cross = -s;
				break;
			}
			case GAMMA: {
				// a = omega/phi is the gamma shape.
				double a = omegaN / phi;
				double h = Math.log(a * y / mu) + 1 - y / mu - Gamma.digamma(a);
				dt = -a * h;
				dtt = (accumStatsIndicator == 2 ? a * h : 0) + a - a * a * Gamma.trigamma(a);
				cross = -s;
				break;
			}
			case NEG_BINOMIAL: {
				double r = omegaN / anc;
				double dr = (mu - y) / (r + mu) - Math.log1p(mu / r) + Gamma.digamma(y + r) - Gamma.digamma(r);
				double drr = (y - mu) / ((r + mu) * (r + mu)) + mu / (r * (r + mu)) + Gamma.trigamma(y + r)
						- Gamma.trigamma(r);
				// Since r = omega/k, dr/dlog k = -r. This gives dt = -r*dr and dtt = r*dr +
				// r^2*drr.
				dt = -r * dr;
				dtt = r * dr + r * r * drr;
				cross = -r * (y - mu) / ((r + mu) * (r + mu)) / g1;
				break;
			}
			default: { // TWEEDIE
				double p = settings.getDistParam();
				double kern = omegaN / phi * (y * Math.pow(mu, 1 - p) / (1 - p) - Math.pow(mu, 2 - p) / (2 - p));
				double oneMinusAlpha = 1 - (2 - p) / (1 - p);
				dt = -kern;
				dtt = kern;
				// A zero response contributes no series term.
				if (y > 0) {
					double[] ser = seriesMoments(y, phi / omegaN, p);
					dt -= oneMinusAlpha * ser[1];
					dtt += oneMinusAlpha * oneMinusAlpha * ser[2];
				}
				cross = -s;
				break;
			}
			}
			if (Double.isNaN(dt) || Double.isNaN(dtt)) {
				return false;
			}
			gradient[t] += f * dt;
			hessian.setElem(t, t, hessian.getElem(t, t) + f * dtt);
			// Cross terms between the ancillary and the regression parameters are added only for
			// Newton-Raphson; Fisher scoring leaves them zero.
			if (accumStatsIndicator == 2) {
				for (int i = 0; i < k; i++) {
					hessian.setElem(t, inds[i], hessian.getElem(t, inds[i]) + f * cross * vals[i]);
				}
			}
		}
		return true;
	}

	/** The series moments over the terms around the record's peak */
	private double[] seriesMoments(double y, double phiOverOmega, double p) {
		return LogLikeTweedieHelper.series(y, phiOverOmega, p, -1, -1);
	}

	/** Multinomial logit: the last category is the reference. */
	private boolean updateNominal(double[] rec, double f) {
		YAdapter ya = adapters[0];
		int y = (int) ya.getY(rec);
		double omega = ya.getRegressionWeight(rec);
		double[] prob = new double[nCats];
		ya.computeProbArrForNominal(inds, vals, rec, estParams, prob);
		if (y < 0 || y >= nCats || !(prob[y] > 0)) {
			return false;
		}
		// fw combines the frequency and regression weights. Category c's parameter block starts at
		// nFixed*c, and the last category has no block.
		double fw = f * omega;
		objFun += fw * Math.log(prob[y]);
		int k = inds.length;
		for (int c = 0; c < nCats - 1; c++) {
			double r = (y == c ? 1.0 : 0.0) - prob[c];
			for (int i = 0; i < k; i++) {
				gradient[inds[i] + nFixed * c] += fw * r * vals[i];
			}
			for (int d = 0; d < nCats - 1; d++) {
				// The multinomial Hessian block is -fw pi_c (delta_cd - pi_d) x x'.
				double h = -fw * prob[c] * ((c == d ? 1.0 : 0.0) - prob[d]);
				for (int i = 0; i < k; i++) {
					for (int j = 0; j < k; j++) {
						int a = inds[i] + nFixed * c, b = inds[j] + nFixed * d;
						// Only the lower triangle is filled. A mirrored pair is skipped, and a
						// diagonal entry is added only from its own term, so each entry is added
						// once.
						if (a > b || (a == b && i == j)) {
							hessian.setElem(a, b, hessian.getElem(a, b) + h * vals[i] * vals[j]);
						}
					}
				}
			}
		}
		return true;
	}

	/** Cumulative link: gamma_j = F(theta_j + offset - x beta), the thresholds first. */
	private boolean updateOrdinal(double[] rec, double f) {
		YAdapter ya = adapters[0];
		int y = (int) ya.getY(rec);
		double omega = ya.getRegressionWeight(rec);
		int nThr = nCats - 1;
		double[] gamma = new double[nThr];
		double[] prob = new double[nCats];
		ya.computeGammaArrForOrdinal(inds, vals, rec, estParams, gamma);
		ya.computeProbArrForOrdinal(gamma, prob);
		if (y < 0 || y >= nCats || !(prob[y] > 0)) {
			return false;
		}
		double fw = f * omega;
		objFun += fw * Math.log(prob[y]);
		int k = inds.length;
		// F'(eta_j) = 1/g'(gamma_j), F''(eta_j) = -g''(gamma_j)/g'(gamma_j)^3
		double[] dF = new double[nThr], d2F = new double[nThr];
		for (int j = 0; j < nThr; j++) {
			double g1 = linkFunc.get1stDerivativeValue(gamma[j]);
			dF[j] = 1.0 / g1;
			d2F[j] = -linkFunc.get2ndDerivativeValue(gamma[j]) / (g1 * g1 * g1);
		}
		// d pi_c = dF_c d eta_c - dF_(c-1) d eta_(c-1), d eta_j = e_j (threshold), -x (beta)
		int m = k + 2;
		int[] idx = new int[m];
		double[] dpi = new double[m];
		// Newton-Raphson uses the Hessian of log pi_y, which is (second derivative of pi_y)/pi_y
		// minus the outer product of its gradient over pi_y^2.
		if (accumStatsIndicator == 2) {
			piGrad(y, dF, idx, dpi);
			for (int a = 0; a < m; a++) {
				if (idx[a] >= 0) {
					gradient[idx[a]] += fw * dpi[a] / prob[y];
				}
			}
			addOuter(idx, dpi, m, -fw / (prob[y] * prob[y]));
			// second derivative of pi_y: d2F_y d eta_y d eta_y' - d2F_(y-1) d eta_(y-1) d eta_(y-1)'
			for (int side = 0; side < 2; side++) {
				int j = side == 0 ? y : y - 1;
				if (j < 0 || j >= nThr) {
					continue;
				}
				double[] e = new double[m];
				// etaGrad matches j against the slots piGrad(y) just wrote, so piGrad(y) must run
				// before this loop.
				etaGrad(j, idx, e);
				addOuter(idx, e, m, fw * (side == 0 ? d2F[j] : -d2F[j]) / prob[y]);
			}
		} else {
			// Fisher scoring sums -grad(pi_c) grad(pi_c)'/pi_c over all categories, while only the
			// observed category adds to the gradient.
			for (int c = 0; c < nCats; c++) {
				piGrad(c, dF, idx, dpi);
				if (c == y) {
					for (int a = 0; a < m; a++) {
						if (idx[a] >= 0) {
							gradient[idx[a]] += fw * dpi[a] / prob[y];
						}
					}
				}
				if (prob[c] > 0) {
					addOuter(idx, dpi, m, -fw / prob[c]);
				}
			}
		}
		return true;
	}

	/** Index layout for the ordinal derivatives: thresholds y-1, y at 0 and 1, then the betas. */
	private void etaGrad(int j, int[] idx, double[] e) {
		java.util.Arrays.fill(e, 0.0);
		for (int a = 0; a < 2; a++) {
			if (idx[a] == j) {
				e[a] = 1.0;
			}
		}
		for (int i = 0; i < inds.length; i++) {
			e[i + 2] = -vals[i];
		}
	}

	private void piGrad(int c, double[] dF, int[] idx, double[] dpi) {
		int nThr = dF.length;
		// For example, with 3 categories, c = 0 gives slots {-1, 0} and c = 2 gives {1, -1}.
		idx[0] = c - 1 >= 0 ? c - 1 : -1;
		idx[1] = c < nThr ? c : -1;
		dpi[0] = idx[0] >= 0 ? -dF[c - 1] : 0.0;
		dpi[1] = idx[1] >= 0 ? dF[c] : 0.0;
		// The beta derivative is -(F'_c - F'_(c-1)) x, using F' = 0 beyond either end.
		double db = (c < nThr ? dF[c] : 0.0) - (c > 0 ? dF[c - 1] : 0.0);
		for (int i = 0; i < inds.length; i++) {
			idx[i + 2] = nThr + inds[i];
			dpi[i + 2] = -db * vals[i];
		}
	}

	/** hessian += w v v' over the entries idx (negative indices are skipped; indices distinct) */
	private void addOuter(int[] idx, double[] v, int cnt, double w) {
		for (int a = 0; a < cnt; a++) {
			// Negative slots and zero values are skipped. Only entries with row >= column are
			// added, and a diagonal entry only from a == b.
			if (idx[a] < 0 || v[a] == 0) {
				continue;
			}
			for (int b = 0; b < cnt; b++) {
				if (idx[b] < 0 || idx[b] > idx[a] || (idx[b] == idx[a] && b != a)) {
					continue;
				}
				hessian.setElem(idx[a], idx[b], hessian.getElem(idx[a], idx[b]) + w * v[a] * v[b]);
			}
		}
	}

	@Override
	public boolean update(double[] oarValues, double caseWeight) {
		// Rejects a null or empty array and a weight that is not positive, including NaN.
		if (!(caseWeight > 0) || oarValues == null || oarValues.length < 1) {
			return false;
		}
		objFun += caseWeight * oarValues[0];
		int p = nEstParams;
		// The array is the log-likelihood, then p gradient values, then a row-major p×p Hessian.
		// Shorter arrays supply only their leading parts. With p = 2, entries (0,0), (1,0) and
		// (1,1) come from positions 3, 5 and 6.
		if (oarValues.length >= 1 + p) {
			for (int i = 0; i < p; i++) {
				gradient[i] += caseWeight * oarValues[1 + i];
			}
		}
		if (oarValues.length >= 1 + p + p * p) {
			for (int i = 0; i < p; i++) {
				for (int j = 0; j <= i; j++) {
					hessian.setElem(i, j, hessian.getElem(i, j) + caseWeight * oarValues[1 + p + i * p + j]);
				}
			}
		}
		accumWeight += caseWeight;
		return true;
	}

	@Override
	public boolean update(double[] oarValues) {
		return update(oarValues, 1.0);
	}

	@Override
	public boolean merge(BaseOptAccumStats accumStats) {
		boolean ok = super.merge(accumStats);
		// Record counts are added only when the base merge succeeds and the other instance is of
		// this class.
		if (ok && accumStats instanceof GLEOptAccumStats) {
			nGoodRecords += ((GLEOptAccumStats) accumStats).nGoodRecords;
			nBadRecords += ((GLEOptAccumStats) accumStats).nBadRecords;
		}
		return ok;
	}

	public long getNGoodRecords() {
		return nGoodRecords;
	}

	public long getNBadRecords() {
		return nBadRecords;
	}

	@Override
	public Object readObject(DataInput in) throws IOException {
		// Reads the fields in the order writeObject writes them; none of the transient setup is
		// restored.
		nEstParams = in.readInt();
		accumStatsIndicator = in.readInt();
		estParams = ACSerializationUtils.readDoubleArray(in);
		objFun = in.readDouble();
		gradient = ACSerializationUtils.readDoubleArray(in);
		hessian = new DenseSymMatrix();
		hessian.readObject(in);
		accumWeight = in.readDouble();
		nStepHalvings = in.readInt();
		objFunSHValues = in.readBoolean() ? ACSerializationUtils.readDoubleArray(in) : null;
		nGoodRecords = in.readLong();
		nBadRecords = in.readLong();
		return this;
	}

	@Override
	public void writeObject(DataOutput out) throws IOException {
		out.writeInt(nEstParams);
		out.writeInt(accumStatsIndicator);
		ACSerializationUtils.writeDoubleArray(estParams, out);
		out.writeDouble(objFun);
		ACSerializationUtils.writeDoubleArray(gradient, out);
		hessian.writeObject(out);
		out.writeDouble(accumWeight);
		out.writeInt(nStepHalvings);
		// A presence flag precedes the step-halving values because passes without step halving may
		// have none.
		out.writeBoolean(objFunSHValues != null);
		if (objFunSHValues != null) {
			ACSerializationUtils.writeDoubleArray(objFunSHValues, out);
		}
		out.writeLong(nGoodRecords);
		out.writeLong(nBadRecords);
	}
}
