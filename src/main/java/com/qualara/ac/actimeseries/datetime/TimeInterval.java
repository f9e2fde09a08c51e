package com.qualara.ac.actimeseries.datetime;

/**
 * The interval of a time series. Standard intervals are calendar/clock units; CYCLIC_PERIOD means the
 * time is given by a set of cyclic fields (for example year, month) instead of one date/time field.
 */
public enum TimeInterval {
	YEAR, QUARTER, MONTH, WEEK, DAY, HOUR, MINUTE, SECOND, CYCLIC_PERIOD;

	/** Reads the interval name case-insensitively (as written in the TSDP JSON); null gives null. */
	public static TimeInterval fromString(String s) {
		// Blank text gives null as well. An unknown name makes valueOf throw
		// IllegalArgumentException.
		return s == null || s.trim().isEmpty() ? null : valueOf(s.trim().toUpperCase(java.util.Locale.ENGLISH));
	}
}
