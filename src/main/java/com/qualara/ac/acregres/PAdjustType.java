package com.qualara.ac.acregres;

/**
 * Adjustments of the significance level for multiple comparisons: least significant difference (none), Bonferroni, sequential Bonferroni, Sidak, sequential Sidak.
 */
public enum PAdjustType {
	LSD,
	BONFERRONI,
	SEQ_BONFERRONI,
	SIDAK,
	SEQ_SIDAK;

	/**
	 * Returns null for null or unmatched input, and matches names exactly and case sensitively.
	 */
	public static PAdjustType fromString(String value) {
		// Renaming a constant changes the string matched here, so values stored under the old name
		// then map to null.
		for (PAdjustType t : values()) {
			if (t.name().equals(value)) {
				return t;
			}
		}
		return null;
	}
}
