package com.qualara.ac.tse.settings;

/**
 * Distance measures for clustering the series features.
 */
public enum DistMeasureMethod {
	LOG_LIKELIHOOD,
	EUCLIDEAN;

	/**
	 * @return the names of all the constants, in declaration order
	 */
	public static String[] allStringValues() {
		DistMeasureMethod[] vals = values();
		String[] result = new String[vals.length];
		for (int i = 0; i < vals.length; i++) {
			result[i] = vals[i].toString();
		}
		return result;
	}
}
