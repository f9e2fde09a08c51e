package com.qualara.ac.generalizedlinear.settings;

/**
 * The value at which a covariate is held for estimated marginal means: its mean, or a given value.
 */
public enum ConstantType {
	MEAN,
	VALUE;

	/**
	 * Returns null for null or unmatched input, and matches names exactly and case sensitively.
	 */
	public static ConstantType fromString(String value) {
		// A null value equals no name, so it falls through to the null return.
		for (ConstantType t : values()) {
			if (t.name().equals(value)) {
				return t;
			}
		}
		return null;
	}
}
