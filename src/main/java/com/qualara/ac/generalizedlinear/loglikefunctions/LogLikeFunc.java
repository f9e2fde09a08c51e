package com.qualara.ac.generalizedlinear.loglikefunctions;

import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.acregres.LinkFunctionType;

import org.apache.commons.math3.special.Gamma;

/**
 * The log-likelihood of a generalized linear model, summed record by record in two parts: the
 * kernel, which depends on the mean (and the scale), and the rest (the non-kernel part), so that
 * the full log-likelihood is their sum. Each record counts with its frequency weight f; omega is
 * the scale (regression) weight, times the trials for a binomial target. For the multinomial
 * (ordinal, nominal) targets the "mean" passed is the probability of the observed category.
 * <ul>
 * <li>normal: kernel -f/2 (omega (y-mu)^2/phi + log phi), rest -f/2 log(2 pi/omega)</li>
 * <li>inverse Gaussian: kernel -f/2 (omega (y-mu)^2/(y mu^2 phi) + log phi), rest -f/2 log(2 pi y^3/omega)</li>
 * <li>gamma: kernel f omega/phi (-y/mu - log mu), rest f (omega/phi log(omega y/phi) - log y - log Gamma(omega/phi))</li>
 * <li>Poisson: kernel f omega (y log mu - mu), rest -f omega log y!</li>
 * <li>binomial (y the proportion of n trials): kernel f omega n (y log mu + (1-y) log(1-mu)), rest f omega log C(n, r)</li>
 * <li>negative binomial (ancillary k): kernel f (y log(k mu/omega) - (y+omega/k) log(1+k mu/omega)),
 * rest f (log Gamma(y+omega/k) - log y! - log Gamma(omega/k))</li>
 * <li>Tweedie: kernel f omega/phi (y mu^(1-p)/(1-p) - mu^(2-p)/(2-p)), rest for y &gt; 0 f (log sum W_j - log y)</li>
 * </ul>
 */
public class LogLikeFunc {

	private final DistributionType dist;
	/** k of the negative binomial, p of the Tweedie */
	private final double param;
	private final LinkFunctionType link;
	private final int jLower, jUpper;
	private double phi = 1.0;
	private double kernel = 0.0;
	private double nonKernel = 0.0;

	public LogLikeFunc(DistributionType dist, double param, LinkFunctionType link, int jLower, int jUpper) {
		this.dist = dist;
		this.param = param;
		this.link = link;
		this.jLower = jLower;
		this.jUpper = jUpper;
	}

	/** Starts the sums at zero with the scale phi. */
	public void initialize(double phi) {
		// A non-positive or NaN scale is replaced by 1.
		this.phi = phi > 0 ? phi : 1.0;
		kernel = 0.0;
		nonKernel = 0.0;
	}

	public void incrKernel(double y, double mu, double f, double omega) {
		kernel += f * kernel(y, mu, omega);
	}

	public void incrNonKernelPart(double y, double f, double omega) {
		nonKernel += f * nonKernel(y, omega);
	}

	/**
	 * The non-kernel part of a binomial record: omega times log C(trials, events).
	 */
	public void incrNonKernelPart(double y, double f, double omega, double trials, double events) {
		if (dist == DistributionType.BINOMIAL) {
			// Counts that are not 0 <= events <= trials add nothing.
			if (trials >= events && events >= 0) {
				// log C(n, r) via log-gamma. For example, n = 5 and r = 2 give log 10.
				nonKernel += f * omega * (Gamma.logGamma(trials + 1) - Gamma.logGamma(events + 1)
						- Gamma.logGamma(trials - events + 1));
			}
		} else {
			incrNonKernelPart(y, f, omega);
		}
	}

	public double getKernelValue() {
		return kernel;
	}

	public double getNonKernelPart() {
		return nonKernel;
	}

	/** The kernel of one record (unit frequency weight). */
	public double kernel(double y, double mu, double omega) {
		switch (dist) {
		case NORMAL:
			return -0.5 * (omega * (y - mu) * (y - mu) / phi + Math.log(phi));
		case INVERSE_GAUSS:
			return -0.5 * (omega * (y - mu) * (y - mu) / (y * mu * mu * phi) + Math.log(phi));
		case GAMMA:
			return omega / phi * (-y / mu - Math.log(mu));
		case POISSON:
			// Uses xlogy, so y = 0 gives -omega mu instead of NaN.
			return omega * (xlogy(y, mu) - mu);
		case BINOMIAL:
			return omega * (xlogy(y, mu) + xlogy(1 - y, 1 - mu));
		case NEG_BINOMIAL: {
			// A k that is not positive falls back to the Poisson kernel.
			if (!(param > 0)) {
				return omega * (xlogy(y, mu) - mu);
			}
			// r = omega / k. This kernel carries omega only through r.
			double r = omega / param;
			return xlogy(y, mu / r) - (y + r) * Math.log1p(mu / r);
		}
		case TWEEDIE:
			return omega / phi * (y * Math.pow(mu, 1 - param) / (1 - param) - Math.pow(mu, 2 - param) / (2 - param));
		default: // ORDINAL, NOMINAL: mu is the probability of the observed category
			// The log of the probability of the observed category, times omega.
			return omega * Math.log(mu);
		}
	}

	/** The non-kernel part of one record (unit frequency weight). */
	public double nonKernel(double y, double omega) {
		switch (dist) {
		case NORMAL:
			return -0.5 * Math.log(2 * Math.PI / omega);
		case INVERSE_GAUSS:
			return -0.5 * Math.log(2 * Math.PI * y * y * y / omega);
		case GAMMA: {
			double a = omega / phi;
			return a * Math.log(omega * y / phi) - Math.log(y) - Gamma.logGamma(a);
		}
		case POISSON:
			return -omega * Gamma.logGamma(y + 1);
		case NEG_BINOMIAL: {
			if (!(param > 0)) {
				return -omega * Gamma.logGamma(y + 1);
			}
			double r = omega / param;
			return Gamma.logGamma(y + r) - Gamma.logGamma(y + 1) - Gamma.logGamma(r);
		}
		case TWEEDIE:
			// A zero target has no series term, so the rest is 0.
			if (!(y > 0)) {
				return 0.0;
			}
			// Each record's dispersion is phi / omega. Element 0 of the series is log sum W_j.
			return LogLikeTweedieHelper.series(y, phi / omega, param, jLower, jUpper)[0] - Math.log(y);
		default:
			return 0.0;
		}
	}

	/** x log y, taken as 0 when x is 0 */
	static double xlogy(double x, double y) {
		// Taking 0 log 0 as 0 keeps zero counts and y = 1 for the binomial finite.
		return x == 0 ? 0.0 : x * Math.log(y);
	}
}
