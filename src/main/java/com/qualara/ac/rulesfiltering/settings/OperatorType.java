package com.qualara.ac.rulesfiltering.settings;

/**
 * Comparisons of a rule measure (confidence, support, antecedent support, lift) with its bounds:
 * ABOVE uses the minimum, BELOW the maximum, BETWEEN and OUTSIDE both. The names are the values of
 * the operator parameters.
 */
public enum OperatorType {
	/**
	 * Renaming a constant changes the parameter value it accepts, because fromString matches
	 * names.
	 */
	ABOVE, BELOW, BETWEEN, OUTSIDE;

	/**
	 * Returns null for null or unmatched input, and matches names exactly and case sensitively.
	 */
	public static OperatorType fromString(String value) {
		for (OperatorType t : values()) {
			if (t.name().equals(value)) {
				return t;
			}
		}
		return null;
	}

	/**
	 * Whether a value passes the comparison; the bounds count as inside.
	 * 
	 * @param value the measure of the rule
	 * @param op the comparison
	 * @param min the minimum (ABOVE, BETWEEN, OUTSIDE)
	 * @param max the maximum (BELOW, BETWEEN, OUTSIDE)
	 * @return true if the value passes; false for a null operator
	 */
	public static boolean isTrue(double value, OperatorType op, double min, double max) {
		if (op == null) {
			return false;
		}
		switch (op) {
		case ABOVE:
			return value >= min;
		case BELOW:
			return value <= max;
		case BETWEEN:
			return value >= min && value <= max;
		// OUTSIDE lands here and excludes both bounds. With min 2 and max 5, the values 2 and 5
		// fail, while 1.9 and 5.1 pass.
		default:
			return value < min || value > max;
		}
	}
}
