package com.qualara.ac.acregres.linkfunctions;

import com.qualara.ac.acregres.LinkFunctionType;

/**
 * Creates the link function of a type.
 */
public final class LinkFunctionFactory {

	private LinkFunctionFactory() {
	}

	/**
	 * A link without parameter; POWER and ODDS_POWER get the power 1, NEG_BINOMIAL the ancillary
	 * parameter 1.
	 */
	public static LinkFunction createLinkFunction(LinkFunctionType type) {
		// With 1.0, POWER computes mu itself and ODDS_POWER the odds minus one.
		return new LinkFunction(type, 1.0);
	}

	/**
	 * @param param the power of POWER and ODDS_POWER, the ancillary parameter of NEG_BINOMIAL;
	 *            ignored by the other links
	 */
	public static LinkFunction createLinkFunction(LinkFunctionType type, double param) {
		// A power of 0 is accepted: the link then computes log or logit.
		return new LinkFunction(type, param);
	}
}
