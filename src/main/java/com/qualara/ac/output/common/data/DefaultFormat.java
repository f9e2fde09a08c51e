/*
 * Holds the default date, time, timestamp and time-zone pattern strings as constants in a nested
 * class.
 */
package com.qualara.ac.output.common.data;

public class DefaultFormat {
	// Default date time setting
	public class DefaultDateTimeFormat {
		public static final String Default_Time_Format = "HH:mm:ss";
		public static final String Default_Date_Format = "yyyy-MM-dd";
		public static final String Default_Timestamp_Format = "yyyy-MM-dd'T'HH:mm:ss";
		public static final String Default_TimeZone_Format = "UTC";
	}
}
