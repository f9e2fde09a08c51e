package com.qualara.ac.tse.settings;

/**
 * Unit root test statistics: the normalized bias n(rho - 1) and the Dickey-Fuller t statistic.
 */
public enum URTTestStatistic {
	NORMALIZED,
	DFT;

	/**
	 * @return the names of all the constants, in declaration order
	 */
	public static String[] allStringValues() {
		URTTestStatistic[] vals = values();
		String[] result = new String[vals.length];
		for (int i = 0; i < vals.length; i++) {
			result[i] = vals[i].toString();
		}
		return result;
	}
}
