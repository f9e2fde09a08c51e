package com.qualara.ac.acregres.linkfunctions;

import com.qualara.ac.acregres.LinkFunctionType;
import com.qualara.math.statistics.DistributionFunctions;

/**
 * The link function g of a generalized linear model, eta = g(mu), with its inverse and its first
 * two derivatives in mu. The cumulative links of ordinal models are the corresponding links of
 * the cumulative probabilities; the generalized logit of nominal models is the logit. POWER and
 * ODDS_POWER take the power as parameter (0 gives log and logit), NEG_BINOMIAL the ancillary
 * parameter k: g(mu) = log(k mu / (1 + k mu)). Instances are made by {@link LinkFunctionFactory}.
 */
public class LinkFunction {

	/**
	 * Equality, hash and the name use type and param only; kind just picks the formula, so POWER
	 * with power 0 is not equal to LOG.
	 */
	private final LinkFunctionType type;
	private final double param;
	/** The function actually computed, after mapping the cumulative and degenerate cases. */
	private final LinkFunctionType kind;

	LinkFunction(LinkFunctionType type, double param) {
		this.type = type;
		this.param = param;
		// A power of 0 is mapped because pow(mu, 0) is constant and the odds-power formula divides
		// by the power; log and logit are their limits.
		switch (type) {
		case CUMUL_LOGIT: case GEN_LOGIT: kind = LinkFunctionType.LOGIT; break;
		case CUMUL_PROBIT: kind = LinkFunctionType.PROBIT; break;
		case CUMUL_COMPL_LOG_LOG: kind = LinkFunctionType.COMPL_LOG_LOG; break;
		case CUMUL_NEG_LOG_LOG: kind = LinkFunctionType.NEG_LOG_LOG; break;
		case POWER: kind = param == 0 ? LinkFunctionType.LOG : type; break;
		case ODDS_POWER: kind = param == 0 ? LinkFunctionType.LOGIT : type; break;
		// UNKNOWN has no formula, so construction fails instead of the first computation.
		case UNKNOWN: throw new IllegalArgumentException(type.name());
		default: kind = type;
		}
	}

	public LinkFunctionType getType() {
		return type;
	}

	public double getParam() {
		return param;
	}

	/**
	 * @return eta = g(mu)
	 */
	public double compute(double mu) {
		// Probability links need mu strictly between 0 and 1; at the bounds Math.log gives
		// infinities, not exceptions. Example: logit of 0.5 is 0.
		switch (kind) {
		case IDENTITY: return mu;
		case LOG: return Math.log(mu);
		case LOGIT: return Math.log(mu / (1 - mu));
		case PROBIT: return DistributionFunctions.idfStdNorm(mu);
		case COMPL_LOG_LOG: return Math.log(-Math.log(1 - mu));
		case NEG_LOG_LOG: return -Math.log(-Math.log(mu));
		case LOG_COMPL: return Math.log(1 - mu);
		case POWER: return Math.pow(mu, param);
		// Example with k = 1 and mu = 1: log(1/2), about -0.693.
		case NEG_BINOMIAL: return Math.log(param * mu / (1 + param * mu));
		case ODDS_POWER: return (Math.pow(mu / (1 - mu), param) - 1) / param;
		// Any kind not listed above lands here and is computed as the cauchit.
		default: return Math.tan(Math.PI * (mu - 0.5)); // CUMUL_CAUCHIT
		}
	}

	/**
	 * @return mu = g^-1(eta)
	 */
	public double getInverseValue(double eta) {
		switch (kind) {
		case IDENTITY: return eta;
		case LOG: return Math.exp(eta);
		case LOGIT: return 1 / (1 + Math.exp(-eta));
		case PROBIT: return DistributionFunctions.cdfNorm(eta, 0, 1);
		case COMPL_LOG_LOG: return 1 - Math.exp(-Math.exp(eta));
		case NEG_LOG_LOG: return Math.exp(-Math.exp(-eta));
		case LOG_COMPL: return 1 - Math.exp(eta);
		case POWER: return Math.pow(eta, 1 / param);
		// Solving e = k mu / (1 + k mu) gives mu = e / (k (1 - e)); with k = 1 and eta = log(1/2),
		// mu = 1.
		case NEG_BINOMIAL: { double e = Math.exp(eta); return e / (param * (1 - e)); }
		// Solves (o^p - 1)/p = eta for the odds o, then turns the odds into a probability.
		case ODDS_POWER: { double o = Math.pow(1 + param * eta, 1 / param); return o / (1 + o); }
		default: return 0.5 + Math.atan(eta) / Math.PI;
		}
	}

	/**
	 * @return g'(mu)
	 */
	public double get1stDerivativeValue(double mu) {
		switch (kind) {
		case IDENTITY: return 1;
		case LOG: return 1 / mu;
		case LOGIT: return 1 / (mu * (1 - mu));
		// g' is the reciprocal of the standard normal density at the quantile g(mu).
		case PROBIT: return 1 / phi(DistributionFunctions.idfStdNorm(mu));
		case COMPL_LOG_LOG: return 1 / ((1 - mu) * -Math.log(1 - mu));
		case NEG_LOG_LOG: return 1 / (mu * -Math.log(mu));
		case LOG_COMPL: return -1 / (1 - mu);
		case POWER: return param * Math.pow(mu, param - 1);
		case NEG_BINOMIAL: return 1 / (mu * (1 + param * mu));
		case ODDS_POWER: return Math.pow(mu / (1 - mu), param - 1) / ((1 - mu) * (1 - mu));
		// With g = tan(pi (mu - 1/2)), g' = pi sec^2 = pi (1 + g^2).
		default: { double g = compute(mu); return Math.PI * (1 + g * g); }
		}
	}

	/**
	 * @return g''(mu)
	 */
	public double get2ndDerivativeValue(double mu) {
		switch (kind) {
		case IDENTITY: return 0;
		case LOG: return -1 / (mu * mu);
		case LOGIT: { double v = mu * (1 - mu); return (2 * mu - 1) / (v * v); }
		// Differentiating 1/phi(g) with phi'(z) = -z phi(z) gives g / phi(g)^2.
		case PROBIT: { double g = DistributionFunctions.idfStdNorm(mu), f = phi(g); return g / (f * f); }
		// With l = -log(1 - mu) and d = (1 - mu) l, d' = 1 - l, so g'' = (l - 1) / d^2.
		case COMPL_LOG_LOG: { double l = -Math.log(1 - mu), d = (1 - mu) * l; return (l - 1) / (d * d); }
		case NEG_LOG_LOG: { double l = -Math.log(mu), d = mu * l; return -(l - 1) / (d * d); }
		case LOG_COMPL: return -1 / ((1 - mu) * (1 - mu));
		case POWER: return param * (param - 1) * Math.pow(mu, param - 2);
		case NEG_BINOMIAL: { double d = mu * (1 + param * mu); return -(1 + 2 * param * mu) / (d * d); }
		case ODDS_POWER: {
			double q = 1 - mu, o = mu / q;
			// Derivative of g' = o^(p-1) q^-2, using do/dmu = q^-2.
			return (param - 1) * Math.pow(o, param - 2) / Math.pow(q, 4) + 2 * Math.pow(o, param - 1) / Math.pow(q, 3);
		}
		default: { double g = compute(mu); return 2 * Math.PI * Math.PI * g * (1 + g * g); }
		}
	}

	/**
	 * Standard normal density.
	 */
	private static double phi(double z) {
		return Math.exp(-0.5 * z * z) / Math.sqrt(2 * Math.PI);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof LinkFunction && ((LinkFunction) obj).type == type
				&& Double.compare(((LinkFunction) obj).param, param) == 0;
	}

	@Override
	public int hashCode() {
		return type.hashCode() * 31 + Double.hashCode(param);
	}

	@Override
	public String toString() {
		return type.name();
	}
}
