package com.qualara.ac.generalizedlinear.settings;

/**
 * Criteria for entering (SCORE, LR, AICC, ASE) and removing (WALD, LR, AICC, ASE) effects in variable selection.
 */
public enum VarSelectionCrit {
	SCORE,
	WALD,
	LR,
	AICC,
	ASE;

	/**
	 * Returns null for null or unmatched input, and matches names exactly and case sensitively.
	 */
	public static VarSelectionCrit fromString(String value) {
		// A null value equals no name, so it falls through to the null return.
		for (VarSelectionCrit t : values()) {
			if (t.name().equals(value)) {
				return t;
			}
		}
		return null;
	}
}
