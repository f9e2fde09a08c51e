package com.qualara.tree.util;

import com.qualara.tree.copyright.Copyright;

/**
 *
 * This class allows us to get a data representation of a double representing seconds.
 *
 */
@Copyright
public class DurationData {
	/**
	 * number of days.
	 */
	public int mDays = 0;
	/**
	 * number of hours.
	 */
	public int mHours = 0;
	/**
	 * number of minutes.
	 */
	public int mMinutes = 0;
	/**
	 * number of seconds.
	 */
	public int mSeconds = 0;
	/**
	 * number of milli seconds.
	 */
	public int mMilliSeconds = 0;
	
	/**
	 * Constructor.
	 * 
	 * @param days
	 *            number of days
	 * @param hours
	 *            number of hours
	 * @param minutes
	 *            numbers of minutes
	 * @param seconds
	 *            number of seconds
	 * @param millseconds
	 *            number of milli seconds
	 */
	DurationData( int days, int hours, int minutes, int seconds, int millseconds )
	{
		// Fields are stored as given with no range check, so callers decide whether hours exceed
		// 23 or milliseconds reach 1000.
		mDays = days;
		mHours = hours;
		mMinutes = minutes;
		mSeconds = seconds;
		mMilliSeconds = millseconds;
	}
	
}
