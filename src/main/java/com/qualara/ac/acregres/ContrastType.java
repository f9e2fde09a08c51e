package com.qualara.ac.acregres;

/**
 * Contrasts for the estimated marginal means of a factor.
 */
public enum ContrastType {
	NONE,
	PAIRWISE,
	SIMPLE,
	DEVIATION,
	DIFFERENCE,
	HELMERT,
	REPEATED,
	POLYNOMIAL;

	/**
	 * Returns null for null or unmatched input, and matches names exactly and case sensitively.
	 */
	public static ContrastType fromString(String value) {
		for (ContrastType t : values()) {
			// Compares with name(), so renaming a constant changes which stored strings are
			// accepted.
			if (t.name().equals(value)) {
				return t;
			}
		}
		return null;
	}
}
