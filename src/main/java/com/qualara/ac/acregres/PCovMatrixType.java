package com.qualara.ac.acregres;

/**
 * The parameter covariance matrix: the model-based estimator or the robust (sandwich) estimator.
 */
public enum PCovMatrixType {
	MODEL,
	ROBUST;

	/**
	 * Returns null for null or unmatched input, and matches names exactly and case sensitively.
	 */
	public static PCovMatrixType fromString(String value) {
		// Matching is by exact constant name, so lower-case input such as "robust" yields null.
		for (PCovMatrixType t : values()) {
			if (t.name().equals(value)) {
				return t;
			}
		}
		return null;
	}
}
