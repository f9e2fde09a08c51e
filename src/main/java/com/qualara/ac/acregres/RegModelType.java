package com.qualara.ac.acregres;

/**
 * Kinds of regression model, as written to the model output.
 */
public enum RegModelType {
	GENERALIZED_LINEAR,
	MULTINOMIAL_LOGISTIC,
	ORDINAL_MULTINOMIAL;

	/**
	 * Returns null for null or unmatched input, and matches names exactly and case sensitively.
	 */
	public static RegModelType fromString(String value) {
		for (RegModelType t : values()) {
			if (t.name().equals(value)) {
				return t;
			}
		}
		return null;
	}
}
