package com.qualara.ac.tse.settings;

/**
 * Model of the unit root test regression: no intercept (NINT), with intercept (WINT, WIN), with
 * intercept and time trend (WIWT). UnitRootTest switches on NINT, WINT and WIWT.
 */
public enum URTModelType {
	NINT,
	WINT,
	/**
	 * WIN has no table row of its own. StatisticHelper.tableRow maps it, like WINT, to the
	 * intercept row.
	 */
	WIN,
	WIWT,
	;

	/** The names of all constants, in declaration order (the allowed values of the parameter). */
	public static String[] allStringValues() {
		final URTModelType[] enumValues = URTModelType.values();
		String[] ret = new String[enumValues.length];
		for (int i = 0; i < enumValues.length; i++) {
			ret[i] = enumValues[i].toString();
		}
		return ret;
	}
}
