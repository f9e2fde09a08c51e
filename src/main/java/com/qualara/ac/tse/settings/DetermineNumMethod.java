package com.qualara.ac.tse.settings;

/**
 * Ways of choosing the number of clusters: automatically, or the fixed number of the settings.
 */
public enum DetermineNumMethod {
	DETERMINE_AUTO,
	DETERMINE_FIXED;

	/**
	 * @return the names of all the constants, in declaration order
	 */
	public static String[] allStringValues() {
		DetermineNumMethod[] vals = values();
		String[] result = new String[vals.length];
		for (int i = 0; i < vals.length; i++) {
			result[i] = vals[i].toString();
		}
		return result;
	}
}
