package com.qualara.ac.tse.settings;

/** Map-reduce job of the time series exploration. */
public enum MRJobType {
	NONE,
	SERIES_COLLECT,
	UNIVARIATE,
	BIVARIATE,
	NORM_FEATURES,
	CLUSTER,
	REPRESENTS_SELECT,
	ALL_CLUSTER_SERIES,
	;

	/** The names of all constants, in declaration order (the allowed values of the parameter). */
	public static String[] allStringValues() {
		final MRJobType[] enumValues = MRJobType.values();
		String[] ret = new String[enumValues.length];
		for (int i = 0; i < enumValues.length; i++) {
			// Renaming or reordering job constants changes these strings and their order, since
			// each is the constant name.
			ret[i] = enumValues[i].toString();
		}
		return ret;
	}
}
