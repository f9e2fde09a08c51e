package com.qualara.ac.acregres;

/**
 * Link functions of a regression model; the CUMUL_ ones are for ordinal targets and GEN_LOGIT for nominal targets. Settings store these names.
 */
public enum LinkFunctionType {
	IDENTITY,
	LOG,
	LOGIT,
	PROBIT,
	POWER,
	COMPL_LOG_LOG,
	LOG_COMPL,
	NEG_LOG_LOG,
	NEG_BINOMIAL,
	ODDS_POWER,
	GEN_LOGIT,
	CUMUL_LOGIT,
	CUMUL_COMPL_LOG_LOG,
	CUMUL_NEG_LOG_LOG,
	CUMUL_CAUCHIT,
	CUMUL_PROBIT,
	UNKNOWN;

	/**
	 * Returns null for null or unmatched input, and matches names exactly and case sensitively.
	 */
	public static LinkFunctionType fromString(String value) {
		for (LinkFunctionType t : values()) {
			// name() is never null, so a null value matches nothing and the method falls through
			// to returning null.
			if (t.name().equals(value)) {
				return t;
			}
		}
		return null;
	}
}
