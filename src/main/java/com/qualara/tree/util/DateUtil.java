package com.qualara.tree.util;

import com.qualara.tree.copyright.Copyright;
import com.qualara.tree.treemodel.exceptions.TreeModelException;

import java.util.GregorianCalendar;

/**
 *
 * This class basically takes a number of seconds, actually a double representing a fraction of a second, and provides
 * date representation for that number.
 *
 */
@Copyright
public class DateUtil {
	/**
	 * Seconds per day.
	 */
	public static final double SecPerDay = 86400;
	/**
	 * Seconds per minute.
	 */
	public static final double SecPerMin = 60;
	
	/**
	 * Converts a number of seconds into a gregorianCalendar Date object.
	 * 
	 * @param seconds
	 *            the input number of seconds
	 * @return GregorianCalendar
	 */
	public static GregorianCalendar convertToDate( double seconds )
	{
		// This function converts days to date using a series of integer divisions and multiplications.
		if( seconds < 0 )
		{
			// Negative input is rejected rather than mapped to a date before the offset epoch.
			throw new TreeModelException( "Invalid input to DateUtil::convertToDate.", null );
		}
		// The day count is shifted by a fixed offset before the civil-calendar arithmetic below;
		// the fraction of a day is dropped here and handled by convertToTime.
		long days = ((long)(seconds / SecPerDay)) + 578041;
		// Each step splits days into 400-year cycles of 146097 days, then 4-year cycles of 1461
		// days, then months in blocks of 153 days, with March as month 0.
		long v = 4 * days - 1;
		long u = v / 146097;
		long s = (v % 146097) / 4;
		long w = 4 * s + 3;
		long c = w / 1461;
		long y = (w % 1461 + 4) / 4;
		long b = 5 * y - 3;
		long Z = b / 153;
		long x = (b % 153 + 5) / 5;
		long j = 100 * u + c;
		long year;
		long month;
		long day = x;
		// Z counts months from March, so 10 and 11 are January and February of the following year.
		if( Z < 10 )
		{
			year = j;
			month = Z + 3;
		}
		else
		{
			year = j + 1;
			month = Z - 9;
		}

		DurationData dd = convertToTime( seconds );
		// Include the time of day (HH:MM:SS) as well as the date.
		GregorianCalendar gc = new GregorianCalendar( (int) year, (int) month - 1, (int) day, dd.mHours, dd.mMinutes, dd.mSeconds );
		// Milliseconds are added after construction because the constructor takes no millisecond
		// field.
		gc.setTimeInMillis( gc.getTimeInMillis() + dd.mMilliSeconds );
		
		return gc;
	}
	
	/**
	 * Converts a number of seconds into a DurationData object representing hours and minutes, etc.
	 * 
	 * @param seconds
	 *            the input number of seconds
	 * @return DurationData
	 */
	public static DurationData convertToTime( double seconds )
	{
		if( seconds < 0 )
		{
			throw new TreeModelException( "Invalid input to DateUtil::convertToTime.", null );
		}

		// Days are truncated toward zero; input is known to be non-negative here.
		int days = (int) ( seconds / SecPerDay );
		int s = (int) ( seconds % SecPerMin );
		// minutes elapsed within the current day
		double minutes = seconds % SecPerDay / SecPerMin;

		int m = (int) ( minutes % 60 );
		int h = (int) ( minutes / 60 );
		// Rounding can yield 1000 when the fraction is at least 0.9995, without carrying into
		// seconds.
		int milliSed = (int) Math.round( ( seconds - Math.floor( seconds ) ) * 1000 );
		return new DurationData( days, h, m, s, milliSed );
	}
}
