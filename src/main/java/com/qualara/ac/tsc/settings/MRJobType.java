package com.qualara.ac.tsc.settings;

/**
 * Time Series Clustering stages which are run in MapReduce mode.
 *
 */
public enum MRJobType {
	/**
	 * Constant names are the exact strings stored under "mrJob" and read back with Enum.valueOf,
	 * so renaming one breaks saved parameters.
	 */
	NONE/* The unknown MR job type */,
	NORM_FEATURES/* Normalize and extract features */,
	CLUSTER/* Cluster features in MapReduce mode */,
	REPRESENTS_SELECT/* Run TCM while choosing represent objects */,
	ALL_CLUSTER_SERIES/* Run TCM including objects in all clusters besides the represent objects */
	;
	/**
	 * @return string array of all the enum value
	 */
	public static String[] allStringValues() {
		// Keeps declaration order, which gives the list of allowed values for the "mrJob"
		// parameter.
		final MRJobType[] enumValues = MRJobType.values();
		String[] ret = new String[enumValues.length];
		int i = 0;
		for (MRJobType val : enumValues) {
			ret[i] = val.toString();
			i++;
		}
		return ret;
	}
}
