package com.qualara.ac.tse.settings;

/** Distance measure between series features used in clustering. */
public enum DistMeasureMethod {
	EUCLIDEAN,
	LOG_LIKELIHOOD,
	;

	/** The names of all constants, in declaration order (the allowed values of the parameter). */
	public static String[] allStringValues() {
		final DistMeasureMethod[] enumValues = DistMeasureMethod.values();
		String[] ret = new String[enumValues.length];
		for (int i = 0; i < enumValues.length; i++) {
			// Each string is a constant's name, so a renamed constant is no longer accepted under
			// its old name.
			ret[i] = enumValues[i].toString();
		}
		return ret;
	}
}
