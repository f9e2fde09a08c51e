package com.qualara.ac.output.common.data;

/**
 * The kinds of time values in the statistics output: dates, times of day, time stamps, and
 * cyclic periods (a time field given as periods of a cycle rather than a calendar time).
 */
public enum TimeFormat {
	date,
	time,
	timestamp,
	CYCLIC_PERIOD
}
