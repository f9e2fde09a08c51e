package com.qualara.ac.acregres;

/**
 * The order in which the categories of a categorical field are sorted.
 */
public enum SortOrderType {
	ASCENDING,
	DESCENDING;

	/**
	 * Returns null for null or unmatched input, and matches names exactly and case sensitively.
	 */
	public static SortOrderType fromString(String value) {
		// A null value matches no name, since name() is never null, so it falls through to the
		// null return.
		for (SortOrderType t : values()) {
			if (t.name().equals(value)) {
				return t;
			}
		}
		return null;
	}
}
