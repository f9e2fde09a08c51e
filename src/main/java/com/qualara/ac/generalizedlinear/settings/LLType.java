package com.qualara.ac.generalizedlinear.settings;

/**
 * The log-likelihood reported: the full function, or its kernel without the terms that do not depend on the parameters.
 */
public enum LLType {
	FULL,
	KERNEL;

	/**
	 * Returns null for null or unmatched input, and matches names exactly and case sensitively.
	 */
	public static LLType fromString(String value) {
		// A null value equals no name, so it falls through to the null return.
		for (LLType t : values()) {
			if (t.name().equals(value)) {
				return t;
			}
		}
		return null;
	}
}
