package com.qualara.ac.tse.settings;

/**
 * Time Series Exploration stages which are run in MapReduce mode; the names are stored under "mrJob".
 */
public enum MRJobType {
	NONE,
	SERIES_COLLECT,
	UNIVARIATE,
	BIVARIATE,
	NORM_FEATURES,
	CLUSTER,
	REPRESENTS_SELECT;

	/**
	 * @return the names of all the constants, in declaration order
	 */
	public static String[] allStringValues() {
		MRJobType[] vals = values();
		String[] result = new String[vals.length];
		for (int i = 0; i < vals.length; i++) {
			result[i] = vals[i].toString();
		}
		return result;
	}
}
