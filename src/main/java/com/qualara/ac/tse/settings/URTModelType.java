package com.qualara.ac.tse.settings;

/**
 * Unit root test regression models: no intercept, with intercept, with intercept and time trend.
 */
public enum URTModelType {
	NINT,
	WINT,
	WIWT;

	/**
	 * @return the names of all the constants, in declaration order
	 */
	public static String[] allStringValues() {
		URTModelType[] vals = values();
		String[] result = new String[vals.length];
		for (int i = 0; i < vals.length; i++) {
			result[i] = vals[i].toString();
		}
		return result;
	}
}
