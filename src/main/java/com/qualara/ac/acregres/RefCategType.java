package com.qualara.ac.acregres;

/**
 * The reference category of a categorical target: the first, the last, or a given value.
 */
public enum RefCategType {
	FIRST_CATEG,
	LAST_CATEG,
	VALUE_CATEG;

	/**
	 * Returns null for null or unmatched input, and matches names exactly and case sensitively.
	 */
	public static RefCategType fromString(String value) {
		for (RefCategType t : values()) {
			// name() is never null, so a null value matches no constant and falls through to null.
			if (t.name().equals(value)) {
				return t;
			}
		}
		return null;
	}
}
