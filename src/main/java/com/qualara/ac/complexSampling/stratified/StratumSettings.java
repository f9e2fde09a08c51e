package com.qualara.ac.complexSampling.stratified;

/**
 * How many records of one stratum are sampled. A stratum is sampled either by a ratio
 * (StratumRatioSettings: each record kept independently, in the map stage) or to a fixed count
 * (StratumCountSettings: all records passed on, the count drawn once the stratum size is known).
 */
public abstract class StratumSettings {

	/** The text shown for these settings in the displayable form of the settings. */
	public abstract String getDisplayable();

	@Override
	public String toString() {
		// Log and debug output show the displayable form, e.g. "ratio=0.1" or "count=5".
		return getDisplayable();
	}
}
