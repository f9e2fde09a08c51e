package com.qualara.ac.acmath;

/**
 * Labels shared by the data interest insights (the automatic exploration of series and fields).
 */
public class DataInterestInsights {

	/**
	 * The outcome of a significance test. The names are stored by the statistics that keep one
	 * (read back with Enum.valueOf), so they must not be renamed.
	 */
	public enum Significance {
		/** The test rejected at the significance level */
		SIGNIFICANT,
		/** The test did not reject */
		INSIGNIFICANT,
		/** The test was not run or could not be computed */
		UNKNOWN
	}

	/**
	 * The constructor is private, so the class cannot be instantiated from outside; it only groups
	 * the shared labels.
	 */
	private DataInterestInsights() {
	}
}
