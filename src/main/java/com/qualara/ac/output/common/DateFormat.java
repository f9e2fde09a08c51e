package com.qualara.ac.output.common;

/**
 * The unit the time points of a time series output are written in: days (dates) or seconds
 * (times and time stamps).
 */
public enum DateFormat {
	/**
	 * Names are mixed case, so a valueOf lookup must use Days or Seconds exactly.
	 */
	Days,
	Seconds
}
