package com.qualara.ac.tse.settings;

/**
 * Criteria for choosing the number of clusters automatically.
 */
public enum ClusterCriterion {
	BIC,
	AIC;

	/**
	 * @return the names of all the constants, in declaration order
	 */
	public static String[] allStringValues() {
		ClusterCriterion[] vals = values();
		String[] result = new String[vals.length];
		for (int i = 0; i < vals.length; i++) {
			result[i] = vals[i].toString();
		}
		return result;
	}
}
