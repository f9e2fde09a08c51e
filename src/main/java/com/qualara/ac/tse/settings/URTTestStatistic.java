package com.qualara.ac.tse.settings;

/** Statistic of the unit root test: the Dickey-Fuller t statistic (DFT) or the normalized bias. */
public enum URTTestStatistic {
	/**
	 * computePValue uses DFT_TABLE for DFT and NORMALIZED_TABLE for every other value of this
	 * enum.
	 */
	DFT,
	NORMALIZED,
	;

	/** The names of all constants, in declaration order (the allowed values of the parameter). */
	public static String[] allStringValues() {
		final URTTestStatistic[] enumValues = URTTestStatistic.values();
		String[] ret = new String[enumValues.length];
		for (int i = 0; i < enumValues.length; i++) {
			ret[i] = enumValues[i].toString();
		}
		return ret;
	}
}
