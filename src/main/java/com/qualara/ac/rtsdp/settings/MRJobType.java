package com.qualara.ac.rtsdp.settings;

/**
 * Real-time series data preparation stages which are run in MapReduce mode.
 */
public enum MRJobType {
	UNKNOWN,
	TRANSPOSE;

	/**
	 * @return the names of all the constants, in declaration order
	 */
	public static String[] allStringValues() {
		// Each call builds a new array, so a caller that changes it affects no other caller.
		MRJobType[] vals = values();
		String[] result = new String[vals.length];
		for (int i = 0; i < vals.length; i++) {
			result[i] = vals[i].toString();
		}
		return result;
	}
}
