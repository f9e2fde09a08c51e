/*
 * Adds the JVM default zone's offset at each instant to both time and date values, so dates shift
 * too, unlike the MySQL adjuster.
 */
package com.qualara.ae.transform.sql.utils.tz;

import java.util.TimeZone;

public class TeradataTZAdjustar implements TZAdjustar {
	
	private TimeZone localTimeZone = TimeZone.getDefault();
	
	@Override
	public long adjust(long date) {
		return date + localTimeZone.getOffset(date);
	}

	@Override
	public long adjustDate(long date) {
		return adjust(date);
	}
}
