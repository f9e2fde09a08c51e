package com.qualara.ac.tse.settings;

/** Information criterion for choosing the number of clusters. */
public enum ClusterCriterion {
	AIC,
	BIC,
	;

	/** The names of all constants, in declaration order (the allowed values of the parameter). */
	public static String[] allStringValues() {
		final ClusterCriterion[] enumValues = ClusterCriterion.values();
		String[] ret = new String[enumValues.length];
		for (int i = 0; i < enumValues.length; i++) {
			// The strings are the constant names, so renaming a constant changes the accepted
			// parameter value.
			ret[i] = enumValues[i].toString();
		}
		return ret;
	}
}
