package com.qualara.ae.transform.sql.utils.tz;

/**
 * Shifts millisecond time values to suit the time zone handling of a database type.
 */
public interface TZAdjustar {
	/**
	 * Shifts a time value in milliseconds.
	 */
	public long adjust(long date);
	/**
	 * Shifts a date-only value in milliseconds.
	 */
	public long adjustDate(long date);
}
