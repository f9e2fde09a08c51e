package com.qualara.ac.generalizedlinear.settings;

/**
 * Rules on which effects may enter together in variable selection: none, effect containment, single factor, single effect.
 */
public enum VarSelectionRule {
	NONE,
	CONTAINMENT,
	SFACTOR,
	SINGLE;

	/**
	 * Returns null for null or unmatched input, and matches names exactly and case sensitively.
	 */
	public static VarSelectionRule fromString(String value) {
		// A null value equals no name, so it falls through to the null return.
		for (VarSelectionRule t : values()) {
			if (t.name().equals(value)) {
				return t;
			}
		}
		return null;
	}
}
