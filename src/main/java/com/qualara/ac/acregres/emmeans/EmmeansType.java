package com.qualara.ac.acregres.emmeans;

/**
 * The scale of the estimated marginal means: the linear predictor or the original response.
 */
public enum EmmeansType {
	LINEAR_PREDICTOR,
	RESPONSE;

	/**
	 * Returns null for null or unmatched input, and matches names exactly and case sensitively.
	 */
	public static EmmeansType fromString(String value) {
		// A null value matches no name, since name() is never null, so it yields null.
		for (EmmeansType t : values()) {
			if (t.name().equals(value)) {
				return t;
			}
		}
		return null;
	}
}
