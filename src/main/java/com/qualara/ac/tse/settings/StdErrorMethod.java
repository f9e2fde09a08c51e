package com.qualara.ac.tse.settings;

/**
 * Ways of computing the standard error of the autocorrelations.
 */
public enum StdErrorMethod {
	INDEPENDENCE_MODEL,
	BARTLETT_APPROXIMATION;

	/**
	 * @return the names of all the constants, in declaration order
	 */
	public static String[] allStringValues() {
		StdErrorMethod[] vals = values();
		String[] result = new String[vals.length];
		for (int i = 0; i < vals.length; i++) {
			result[i] = vals[i].toString();
		}
		return result;
	}
}
