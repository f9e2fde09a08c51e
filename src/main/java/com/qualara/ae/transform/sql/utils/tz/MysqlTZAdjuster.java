/*
 * Shifts time values by the JVM default zone's offset, read once when the adjuster is built; date
 * values pass unchanged.
 */
package com.qualara.ae.transform.sql.utils.tz;

import java.util.TimeZone;

public class MysqlTZAdjuster implements TZAdjustar {
	
	private TimeZone localTimeZone = TimeZone.getDefault();
	
	@Override
	public long adjust(long date) {
		// The offset is taken at that instant, so daylight saving counts: in a zone at UTC+2 it
		// adds 7200000 ms.
		int offset = localTimeZone.getOffset(date);
		return date + offset;
	}

	@Override
	public long adjustDate(long date) {
		return date;
	}
}
