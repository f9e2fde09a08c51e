/*
 * Passes both time and date millisecond values through unchanged, applying no zone shift.
 */
package com.qualara.ae.transform.sql.utils.tz;

public class DefaultTZAdjustar implements TZAdjustar {

	@Override
	public long adjust(long date) {
		return date;
	}

	@Override
	public long adjustDate(long date) {
		return date;
	}
}
