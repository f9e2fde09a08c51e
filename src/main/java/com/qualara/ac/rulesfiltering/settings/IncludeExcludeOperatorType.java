package com.qualara.ac.rulesfiltering.settings;

/**
 * How the given items select rules by their antecedent or consequent: rules whose part holds all
 * of the items, any of them, or none of them. The names are the values of the operator parameters.
 */
public enum IncludeExcludeOperatorType {
	/**
	 * Keep these names as they are, because fromString matches parameter values against them
	 * exactly.
	 */
	INCLUDE_ALL, INCLUDE_ANY, EXCLUDE;

	/**
	 * Returns null for null or unmatched input, and matches names exactly and case sensitively.
	 */
	public static IncludeExcludeOperatorType fromString(String value) {
		for (IncludeExcludeOperatorType t : values()) {
			if (t.name().equals(value)) {
				return t;
			}
		}
		return null;
	}
}
