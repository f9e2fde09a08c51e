package com.qualara.ac.generalizedlinear.deviancefunction;

import com.qualara.ac.acregres.DistributionType;
import com.qualara.math.MissingValue;

/**
 * The deviance contribution of one case in the form the deviance residual needs:
 * f * omega * d(y, mu) / (y - mu)^2, where d is the unit deviance of the distribution, f the
 * frequency weight and omega the regression weight; the residual is then
 * |y - mu| * sqrt(compute(...)) * ..., with the sign of y - mu. For y equal to mu the limit
 * f * omega / V(mu) is returned. For the binomial, y and mu are proportions and d is multiplied
 * by the number of trials.
 */
public class DevianceFunc {

	public String copyright() {
		return "Copyright IBM Corp. 2011";
	}

	private final DistributionType type;

	/** The negative binomial ancillary parameter k, or the Tweedie power p */
	private final double param;

	DevianceFunc(DistributionType type, double param) {
		this.type = type;
		this.param = param;
	}

	/**
	 * @param mu the predicted mean
	 * @param y the target value
	 * @param f the frequency weight
	 * @param omega the regression weight
	 * @param trials the number of trials (binomial only)
	 * @return f * omega * d(y, mu) / (y - mu)^2, or missing where d is not defined
	 */
	public double compute(double mu, double y, double f, double omega, double trials) {
		// The trial count m is used only for the binomial. A missing or non-positive trial count
		// falls back to 1.
		double m = type == DistributionType.BINOMIAL && !MissingValue.isMissing(trials) && trials > 0 ? trials : 1.0;
		double r = y - mu;
		// Near y = mu the ratio is 0/0, so the limit f omega m / V(mu) is used. For example, a
		// Poisson with mu = 4 and f = omega = 1 gives 0.25.
		if (Math.abs(r) <= 1e-12 * Math.max(1.0, Math.abs(mu))) {
			double v = variance(mu);
			return MissingValue.isMissing(v) || v <= 0 ? MissingValue.getMissing() : f * omega * m / v;
		}
		double d = unitDeviance(y, mu);
		// For example, a gamma or inverse Gaussian target with y = 0 makes d infinite, and the
		// result is missing.
		if (MissingValue.isMissing(d) || Double.isNaN(d) || Double.isInfinite(d)) {
			return MissingValue.getMissing();
		}
		// Clamping at 0 keeps rounding from giving a negative deviance.
		return f * omega * m * Math.max(d, 0.0) / (r * r);
	}

	/**
	 * @return the unit deviance d(y, mu) of the distribution
	 */
	public double unitDeviance(double y, double mu) {
		switch (type) {
		case NORMAL:
			return (y - mu) * (y - mu);
		case POISSON:
			return 2 * (xLogXOverM(y, mu) - (y - mu));
		case GAMMA:
			return 2 * (-Math.log(y / mu) + (y - mu) / mu);
		case INVERSE_GAUSS:
			return (y - mu) * (y - mu) / (y * mu * mu);
		case BINOMIAL:
			return 2 * (xLogXOverM(y, mu) + xLogXOverM(1 - y, 1 - mu));
		case NEG_BINOMIAL:
			return 2 * (xLogXOverM(y, mu) - (y + 1 / param) * Math.log((1 + param * y) / (1 + param * mu)));
		case TWEEDIE: {
			double p = param;
			return 2 * (Math.pow(y, 2 - p) / ((1 - p) * (2 - p)) - y * Math.pow(mu, 1 - p) / (1 - p)
					+ Math.pow(mu, 2 - p) / (2 - p));
		}
		default:
			return MissingValue.getMissing();
		}
	}

	/** The variance function V(mu) */
	private double variance(double mu) {
		switch (type) {
		case NORMAL: return 1;
		case POISSON: return mu;
		case GAMMA: return mu * mu;
		case INVERSE_GAUSS: return mu * mu * mu;
		case BINOMIAL: return mu * (1 - mu);
		case NEG_BINOMIAL: return mu + param * mu * mu;
		case TWEEDIE: return Math.pow(mu, param);
		default: return MissingValue.getMissing();
		}
	}

	/** x log(x / m), which is 0 for x = 0 */
	private static double xLogXOverM(double x, double m) {
		// Taking 0 log 0 as its limit of 0 keeps y = 0 (and y = 1 for the binomial) finite.
		return x == 0 ? 0 : x * Math.log(x / m);
	}
}
