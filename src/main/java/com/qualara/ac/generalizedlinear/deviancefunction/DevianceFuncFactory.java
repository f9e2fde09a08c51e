package com.qualara.ac.generalizedlinear.deviancefunction;

import com.qualara.ac.acregres.DistributionType;

/**
 * Deviance Function Factory for constructing the DevianceFunc of the given distribution type.
 */
public class DevianceFuncFactory {
	public String copyright() {
		return "Copyright IBM Corp. 2011";
	}

	/**
	 * @param type DistributionType
	 * @param param k of the negative binomial or Tweedie's power parameter p
	 * @return the deviance function, or null for a type without one (the multinomial ones)
	 */
	public static DevianceFunc createDevianceFunc(DistributionType type, double param) {
		switch (type) {
		// The param is used only by NEG_BINOMIAL and TWEEDIE.
		case NORMAL: case POISSON: case GAMMA: case INVERSE_GAUSS: case BINOMIAL: case NEG_BINOMIAL: case TWEEDIE:
			return new DevianceFunc(type, param);
		default:
			// Any other type gets null, so callers must check before calling compute.
			return null;
		}
	}
}
