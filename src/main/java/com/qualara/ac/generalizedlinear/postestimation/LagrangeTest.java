package com.qualara.ac.generalizedlinear.postestimation;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acregres.DesignMatrix;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.acregres.LinkFunctionType;
import com.qualara.ac.acregres.linkfunctions.LinkFunction;
import com.qualara.ac.acregres.linkfunctions.LinkFunctionFactory;
import com.qualara.ac.generalizedlinear.loglikefunctions.LogLikeTweedieHelper;
import com.qualara.ac.generalizedlinear.model.YAdapter;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.math.MissingValue;
import com.qualara.math.matrix.DenseSymMatrix;
import com.qualara.math.statistics.CCBitSet;
import com.qualara.math.statistics.DistributionFunctions;

import org.apache.commons.math3.special.Gamma;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Lagrange multiplier (score) test of a scale parameter that was not estimated by maximum
 * likelihood: the fixed (or deviance / Pearson) scale of the normal, inverse Gaussian, gamma and
 * Tweedie distributions, or the fixed ancillary parameter k of the negative binomial. The score U
 * of the log-likelihood with respect to log(phi) (or log(k)) at the fitted model is squared and
 * divided by its variance, the information of log(phi) less the part explained by the regression
 * parameters (I_tt - I_tb I_bb^-1 I_bt, I_bb the information of the fit); the result is a
 * chi-square on 1 degree of freedom.
 * <p>
 * For the test of k = 0 (a Poisson model against the negative binomial) the score with respect
 * to k at k = 0 is U = 1/2 sum f ((y-mu)^2 - y)/omega with information 1/2 sum f mu^2/omega^2, and
 * Z = U / sqrt(I) gives one-sided p-values for k &lt; 0 (under-dispersion), k &gt; 0
 * (over-dispersion) and a two-sided one.
 */
public class LagrangeTest implements ACSerializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Only the full constructor sets these fields and they are not written out, so updateForRecord
	 * works only on an instance built that way. A read-back instance carries just the sums and
	 * results.
	 */
	private transient GLESettings settings;
	private transient DesignMatrix designMatrix;
	private transient YAdapter yAdapter;
	private transient LinkFunction linkFunc;
	private transient DenseSymMatrix infoBeta;
	private transient CCBitSet redun;
	private transient int[] inds;
	private transient double[] vals;
	private transient DistributionType dist;
	private transient double phi, k, p;

	private boolean negBin0 = false;
	private double score = 0, infoTT = 0;
	private double[] cross = new double[0];

	private double chiSquare = Double.NaN, pValue = Double.NaN, z = Double.NaN;
	private double pLess = Double.NaN, pGreater = Double.NaN, pNotEqual = Double.NaN;

	public LagrangeTest() {
	}

	/**
	 * @param fullModelEst the estimates of the fit
	 * @param redun its non-redundant parameters (set bits)
	 * @param phi the scale used by the fit
	 * @param k the ancillary parameter of the negative binomial
	 * @param hessian the information of the fit (minus the Hessian of the log-likelihood)
	 */
	public LagrangeTest(GLESettings settings, DesignMatrix designMatrix, double[] fullModelEst, CCBitSet redun,
			double phi, double k, int jLower, int jUpper, DenseSymMatrix hessian) {
		this.settings = settings;
		this.designMatrix = designMatrix;
		this.redun = redun;
		this.dist = settings.getDistributionType();
		// The !(phi > 0) test also catches NaN, so a missing, zero, negative or NaN scale falls
		// back to 1.
		this.phi = MissingValue.isMissing(phi) || !(phi > 0) ? 1.0 : phi;
		this.k = MissingValue.isMissing(k) ? settings.getDistParam() : k;
		this.p = settings.getDistParam();
		this.negBin0 = settings.isNegBin0();
		this.yAdapter = new YAdapter(settings, designMatrix, fullModelEst);
		LinkFunctionType lt = settings.getLinkFunctionType();
		// The power and odds-power links take their own parameter. Every other link is given the
		// distribution parameter.
		double linkParam = lt == LinkFunctionType.POWER || lt == LinkFunctionType.ODDS_POWER ? settings.getLinkParam()
				: settings.getDistParam();
		this.linkFunc = LinkFunctionFactory.createLinkFunction(lt, linkParam);
		this.infoBeta = hessian;
		this.cross = new double[designMatrix.getNFixedParameters()];
		this.inds = new int[designMatrix.getNFixedEffects()];
		this.vals = new double[designMatrix.getNFixedEffects()];
	}

	public void updateForRecord(double[] rec) {
		double f = yAdapter.getFrequencyWeight(rec);
		// Written as !(f > 0) so that zero, negative and NaN frequency weights all drop the
		// record.
		if (!(f > 0)) {
			return;
		}
		designMatrix.expandRowX(rec, inds, vals, settings.isTransformEffects());
		double y = yAdapter.getY(rec);
		double omega = yAdapter.getRegressionWeight(rec);
		double mu = yAdapter.computeMu(inds, vals, rec);
		// A record whose fitted mean is not finite adds nothing to any sum.
		if (Double.isNaN(mu) || Double.isInfinite(mu)) {
			return;
		}
		if (negBin0) {
			// Score and information with respect to k at k = 0, as in the class comment. Neither
			// cross terms nor a g1 are needed.
			score += f * 0.5 * ((y - mu) * (y - mu) - y) / omega;
			infoTT += f * 0.5 * mu * mu / (omega * omega);
			return;
		}
		double g1 = linkFunc.get1stDerivativeValue(mu);
		double dt, dtt, c;
		switch (dist) {
		case NORMAL:
		case INVERSE_GAUSS: {
			// dev is this record's unit deviance times omega. For the inverse Gaussian it is also
			// divided by y mu^2.
			double dev = omega * (y - mu) * (y - mu) / (dist == DistributionType.NORMAL ? 1.0 : y * mu * mu);
			double s = omega * (y - mu) / (phi * g1 * (dist == DistributionType.NORMAL ? 1.0 : mu * mu * mu));
			// First and second derivatives of the log-likelihood with respect to log(phi).
			dt = 0.5 * (dev / phi - 1);
			dtt = -0.5 * dev / phi;
			// c is the mixed derivative with respect to log(phi) and the linear predictor: minus
			// the record's score for beta.
			c = -s;
			break;
		}
		case GAMMA: {
			// a is the gamma shape omega / phi.
			double a = omega / phi;
			double h = Math.log(a * y / mu) + 1 - y / mu - Gamma.digamma(a);
			dt = -a * h;
			dtt = a * h + a - a * a * Gamma.trigamma(a);
			c = -a * (y - mu) / (mu * mu * g1);
			break;
		}
		case NEG_BINOMIAL: {
			// The derivatives are taken in r = omega / k and mapped to log(k) through dr/dlog(k) =
			// -r. That gives dt = -r dr and dtt = r dr + r^2 drr.
			double r = omega / k;
			double dr = (mu - y) / (r + mu) - Math.log1p(mu / r) + Gamma.digamma(y + r) - Gamma.digamma(r);
			double drr = (y - mu) / ((r + mu) * (r + mu)) + mu / (r * (r + mu)) + Gamma.trigamma(y + r)
					- Gamma.trigamma(r);
			dt = -r * dr;
			dtt = r * dr + r * r * drr;
			c = -r * (y - mu) / ((r + mu) * (r + mu)) / g1;
			break;
		}
		case TWEEDIE: {
			double a = omega / phi;
			double kern = a * (y * Math.pow(mu, 1 - p) / (1 - p) - Math.pow(mu, 2 - p) / (2 - p));
			double oneMinusAlpha = 1 - (2 - p) / (1 - p);
			dt = -kern;
			dtt = kern;
			// The series term of the Tweedie density exists only for y > 0. At y = 0 the kernel
			// alone carries phi.
			if (y > 0) {
				double[] ser = LogLikeTweedieHelper.series(y, phi / omega, p, -1, -1);
				dt -= oneMinusAlpha * ser[1];
				dtt += oneMinusAlpha * oneMinusAlpha * ser[2];
			}
			c = -a * (y - mu) * Math.pow(mu, -p) / g1;
			break;
		}
		default:
			return;
		}
		// A record with any NaN derivative is left out of all three sums together, so the sums
		// stay in step.
		if (Double.isNaN(dt) || Double.isNaN(dtt) || Double.isNaN(c)) {
			return;
		}
		score += f * dt;
		// Information is minus the second derivative. Hence the subtraction here and in cross.
		infoTT -= f * dtt;
		for (int i = 0; i < inds.length; i++) {
			// inds holds the parameter indexes of the row's nonzero columns, and vals holds their
			// values.
			cross[inds[i]] -= f * c * vals[i];
		}
	}

	/**
	 * cross is grown so that an instance still holding the empty default array can absorb a sized
	 * one.
	 */
	public void merge(LagrangeTest other) {
		score += other.score;
		infoTT += other.infoTT;
		if (cross.length < other.cross.length) {
			cross = java.util.Arrays.copyOf(cross, other.cross.length);
		}
		for (int i = 0; i < other.cross.length; i++) {
			cross[i] += other.cross[i];
		}
	}

	/**
	 * Call once every partial result has been merged in. Results the code cannot compute stay NaN.
	 */
	public void computeAfterMR() {
		if (negBin0) {
			// When infoTT <= 0, z and all three p-values stay NaN.
			if (infoTT > 0) {
				z = score / Math.sqrt(infoTT);
				pLess = DistributionFunctions.cdfNorm(z, 0, 1);
				pGreater = 1 - pLess;
				pNotEqual = 2 * (1 - DistributionFunctions.cdfNorm(Math.abs(z), 0, 1));
			}
			return;
		}
		double v = infoTT;
		if (infoBeta != null && cross.length > 0) {
			// Only the parameters present in both the cross terms and the fit's information enter
			// the correction.
			int n = Math.min(cross.length, infoBeta.getNRows());
			// Copied so that zeroing the redundant rows does not alter the hessian passed in.
			DenseSymMatrix info = new DenseSymMatrix(n);
			for (int i = 0; i < n; i++) {
				for (int j = 0; j <= i; j++) {
					info.setElem(i, j, infoBeta.getElem(i, j));
				}
			}
			if (redun != null) {
				info.zeroOutRedundant(redun);
			}
			double[] diag = info.getDiagonal();
			DenseSymMatrix inv = new DenseSymMatrix(n);
			info.cholInverse(diag, 1e-12, inv);
			double[] c = java.util.Arrays.copyOf(cross, n);
			// v = I_tt - c' I_bb^-1 c, the variance of the score once beta has been estimated.
			v -= inv.computeVSV(c);
		}
		// v <= 0 leaves the chi-square and its p-value NaN.
		if (v > 0) {
			chiSquare = score * score / v;
			pValue = 1 - DistributionFunctions.cdfChi(chiSquare, 1);
		}
	}

	public double getChiSQuareValue() {
		return chiSquare;
	}

	public double getPValue() {
		return pValue;
	}

	public double getZ() {
		return z;
	}

	public double getPValueForHypKLessZero() {
		return pLess;
	}

	public double getPValueForHypKGreaterZero() {
		return pGreater;
	}

	public double getPValueForHypKNotEqualZeor() {
		return pNotEqual;
	}

	/**
	 * The field order must match writeObject exactly. The transient fields are not restored.
	 */
	@Override
	public Object readObject(DataInput in) throws IOException {
		negBin0 = in.readBoolean();
		score = in.readDouble();
		infoTT = in.readDouble();
		cross = ACSerializationUtils.readDoubleArray(in);
		chiSquare = in.readDouble();
		pValue = in.readDouble();
		z = in.readDouble();
		pLess = in.readDouble();
		pGreater = in.readDouble();
		pNotEqual = in.readDouble();
		return this;
	}

	@Override
	public void writeObject(DataOutput out) throws IOException {
		out.writeBoolean(negBin0);
		out.writeDouble(score);
		out.writeDouble(infoTT);
		ACSerializationUtils.writeDoubleArray(cross, out);
		out.writeDouble(chiSquare);
		out.writeDouble(pValue);
		out.writeDouble(z);
		out.writeDouble(pLess);
		out.writeDouble(pGreater);
		out.writeDouble(pNotEqual);
	}
}
