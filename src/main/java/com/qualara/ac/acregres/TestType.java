package com.qualara.ac.acregres;

/**
 * The distribution used by the tests of model effects: chi-square (Wald or likelihood ratio) or F.
 */
public enum TestType {
	CHISQUARE, F;

	/**
	 * Returns null for null or unmatched input, and matches names exactly and case sensitively.
	 */
	public static TestType fromString(String value) {
		// A null value matches no name, since name() is never null, so it falls through to the
		// null return.
		for (TestType t : values()) {
			if (t.name().equals(value)) {
				return t;
			}
		}
		return null;
	}
}
