package com.qualara.ac.acregres.emmeans;

/**
 * The scale of estimated marginal means: the original response or the transformed (linear predictor) scale.
 */
public enum ScaleType {
	ORIGINAL,
	TRANSFORMED;

	/**
	 * Returns null for null or unmatched input, and matches names exactly and case sensitively.
	 */
	public static ScaleType fromString(String value) {
		for (ScaleType t : values()) {
			// String.equals is false for null, so a null value falls through to the null result.
			if (t.name().equals(value)) {
				return t;
			}
		}
		return null;
	}
}
