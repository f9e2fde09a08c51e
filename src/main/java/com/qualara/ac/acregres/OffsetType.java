package com.qualara.ac.acregres;

/**
 * The offset of a regression model: none, a fixed value, or a field.
 */
public enum OffsetType {
	NONE,
	VALUE,
	VARIABLE;

	/**
	 * Returns null for null or unmatched input, and matches names exactly and case sensitively.
	 */
	public static OffsetType fromString(String value) {
		// A null value never equals a name, so it falls through to null.
		for (OffsetType t : values()) {
			if (t.name().equals(value)) {
				return t;
			}
		}
		return null;
	}
}
