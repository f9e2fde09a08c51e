/*
 * Converts between numeric positions on a time axis and ICU Calendar objects, rounds and steps
 * those calendars by date units, and renders them as text. Dates travel through the public API as
 * plain Objects that are Calendars built by makeDate*, asDate or toDate, mostly in GMT, and every
 * other method casts them back to Calendar. toDate and fromDateObject are inverses measured from
 * EPOCH, in seconds or, for DATE, in days. Formatting goes through per-granularity caches of ICU
 * DateFormat objects keyed by locale and pattern. All callers share these caches through the
 * INSTANCE singleton, and synchronized blocks guard them.
 */
package com.ibm.vis.engine.internal.nativeImpl;

import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.TimeZone;
import com.ibm.vis.engine.internal.grammar.units.Unit;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

@Copyright("\r\n" +
	 "\r\n" +
	 "Licensed Materials - Property of IBM\r\n" +
	 "\r\n" +
	 "IBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n" +
	 "\r\n" +
	 "(C) Copyright IBM Corp. 2011, 2014\r\n" +
	 "\r\n" +
	 "US Government Users Restricted Rights - Use, duplication or\r\n" +
	 "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n" +
	 "\r\n")
public class DateUtil {
	// Date value correspond to the start of the epoch (1 jan 1970 GMT)
	private final long EPOCH;

	/**
	 * Upper limits that toDate accepts for a value in each unit, all scaled from OVERFLOW_DATE:
	 * hours are 1E08 * 24 = 2.4E09, weeks are 1E08 / 7, and the coarser units divide by 30, 90,
	 * 360 and 36000 days.
	 */
	private static final double OVERFLOW_CENTURY = 2777.777777;
	private static final double OVERFLOW_YEAR = 277777.777777;
	private static final double OVERFLOW_QUARTER = 1.111111111111E06;
	private static final double OVERFLOW_MONTH = 3.333333333333E06;
	private static final double OVERFLOW_WEEK = 1.4285714285714E07;
	private static final double OVERFLOW_DATE = 1E08;
	private static final double OVERFLOW_HOUR = 2.4E09;
	private static final double OVERFLOW_MINUTE = 1.44E11;
	private static final double OVERFLOW_SECOND = 8.64E12;
	
	// Default time patterns for second and minute displayed values
	private static final String DATE_PATTERN_SECOND = "h:mm:ss a";
	private static final String DATE_PATTERN_MINIUTE = "h:mm a";
	// Default date pattern for month displayed date
	private static final String DATE_PATTERN_MONTH = "MMM yy";
	// Default date pattern for year displayed date
	private static final String DATE_PATTERN_YEAR = "yyyy";

	/**
	 * Granularity codes passed to getFormattedValue. Each picks one formatter cache and, through
	 * getDefaultFormattingPattern, a default pattern; HOUR and DAY have no default pattern.
	 */
	private static final int FORMAT_TYPE_SECOND = 0;
	private static final int FORMAT_TYPE_MINUTE = 1;
	private static final int FORMAT_TYPE_HOUR = 2;
	private static final int FORMAT_TYPE_DAY = 3;
	private static final int FORMAT_TYPE_MONTH = 4;
	private static final int FORMAT_TYPE_YEAR = 5;

	/**
	 * The constructor is private, so every caller, including the static fromDateString, goes
	 * through this object and its formatter caches.
	 */
	public static DateUtil INSTANCE = new DateUtil();

	// Date formatters per locale and pattern
	// value for hours or minutes
	private final Map<String, DateFormat> formatSecondMap;
	private final Map<String, DateFormat> formatMinuteMap;
	private final Map<String, DateFormat> formatHourMap;
	// value for dates
	private final Map<String, DateFormat> formatDayMap;
	// value for months
	private final Map<String, DateFormat> formatMonthMap;
	// value for years
	private final Map<String, DateFormat> formatYearMap;

	/**
	 * Separate cache used only by getFormattedDate, keyed like the per-granularity maps but locked
	 * on this instance.
	 */
	private final Map<String, DateFormat> formats;

	public final static String DEFAULT_TIMEZONE = "GMT";

	/**
	 * All caches start empty and are filled on demand by the formatting methods.
	 */
	private DateUtil() {

		// With a Gregorian calendar, clearing every field leaves 1970-01-01 00:00 GMT, so EPOCH is
		// the millisecond value that all numeric dates are measured from.
		Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		cal.clear();
		EPOCH = cal.getTimeInMillis();

		formatSecondMap = new HashMap<String, DateFormat>();
		formatMinuteMap = new HashMap<String, DateFormat>();
		formatHourMap = new HashMap<String, DateFormat>();
		formatDayMap = new HashMap<String, DateFormat>();
		formatMonthMap = new HashMap<String, DateFormat>();
		formatYearMap = new HashMap<String, DateFormat>();
		formats = new HashMap<String, DateFormat>();
	}

	/**
	 * A Calendar argument is returned itself, not a copy, so changes made through the result
	 * affect the caller's object. A Date is wrapped in a new GMT calendar, and any other type,
	 * including null, gives null.
	 */
	public Object asDate(Object obj) {
		if (obj instanceof Calendar) {
			return obj;
		}
		else if (obj instanceof Date) {
			Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
			cal.setTime((Date) obj);
			return cal;
		}

		return null;
	}

	/**
	 * Calendar at EPOCH, the point that toDate and fromDateObject treat as zero.
	 */
	public Object makeDate0() {
		Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		cal.clear();
		return cal;
	}

	/**
	 * Takes a 1-based month and converts it to the 0-based Calendar month; because the calendar is
	 * cleared first, the time fields are zero. makeDate(2014, 3, 5) gives 5 March 2014 00:00:00
	 * GMT.
	 */
	public Object makeDate(int year, int month, int day) {
		Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		cal.clear();
		cal.set(year, month - 1, day);
		return cal;
	}

	public Object makeDateTime(int year, int month, int day,
			int hour, int minute, int second) {
		Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		cal.clear();
		cal.set(year, month - 1, day, hour, minute, second);
		return cal;
	}

	/**
	 * Clones the calendar so that later increment or floor calls on the copy leave the original
	 * untouched; the argument must be a Calendar or the cast throws ClassCastException.
	 */
	public Object copy(Object obj) {
		return ((Calendar) obj).clone();
	}

	/**
	 * Mutates the given Calendar in place. Clearing first drops the old milliseconds, and the
	 * month is 1-based as in makeDate.
	 */
	public void setDate(Object obj, int year, int month, int day) {
		Calendar cal = (Calendar) obj;
		cal.clear();
		cal.set(year, month - 1, day, 0, 0, 0);
	}

	public void setDateTime(
			Object obj,
			int year,
			int month,
			int day,
			int hour,
			int minute,
			int second) {
		Calendar cal = (Calendar) obj;
		cal.clear();
		cal.set(year, month - 1, day, hour, minute, second);
	}

	/**
	 * The whole part of the value is added in calendar units, so years and months follow real
	 * calendar lengths. The fractional part is converted to seconds using average lengths of
	 * 365.25 days a year and 30.4375 a month. For example, toDate(1.5, YEAR) adds one year, then
	 * round(0.5 * 365.25 * 86400) = 15778800 seconds. Any unit not matched below, including DAY,
	 * is read as seconds since EPOCH.
	 */
	public Object toDate(double i, Unit unit, String timezone) {

		Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		cal.clear();

		if (unit == Unit.DATE) {
			if (i > OVERFLOW_DATE) {
				throw new EngineException("Date overflow error: " + i, ErrorCode.DATA_OVERFLOW);
			}

			// The (int) cast truncates toward zero, so for negative values both the whole and the
			// fractional parts move backwards: -1.5 gives -1 day and -43200 seconds.
			cal.add(Calendar.DATE, (int) i);
			cal.add(Calendar.SECOND, (int) Math
					.round((i - (int) i) * 24 * 3600));
		} else if (unit == Unit.CENTURY) {
			if (i > OVERFLOW_CENTURY) {
				throw new EngineException("Date overflow error: " + i, ErrorCode.DATA_OVERFLOW);
			}

			// The cast binds before the multiply, so only whole centuries are counted here, each
			// as 100 years.
			cal.add(Calendar.YEAR, (int) i * 100);
			cal.add(Calendar.SECOND, (int) Math
					.round((i - (int) i) * 100 * 365.25 * 24 * 3600));
		} else if (unit == Unit.YEAR) {
			if (i > OVERFLOW_YEAR) {
				throw new EngineException("Date overflow error: " + i, ErrorCode.DATA_OVERFLOW);
			}

			cal.add(Calendar.YEAR, (int) i);
			cal.add(Calendar.SECOND, (int) Math
					.round((i - (int) i) * 365.25 * 24 * 3600));
		} else if (unit == Unit.QUARTER) {
			if (i > OVERFLOW_QUARTER) {
				throw new EngineException("Date overflow error: " + i, ErrorCode.DATA_OVERFLOW);
			}

			cal.add(Calendar.MONTH, (int) i * 3);
			cal.add(Calendar.SECOND, (int) Math
					.round((i - (int) i) * 365.25 / 4 * 24 * 3600));
		} else if (unit == Unit.MONTH) {
			if (i > OVERFLOW_MONTH) {
				throw new EngineException("Date overflow error: " + i, ErrorCode.DATA_OVERFLOW);
			}

			cal.add(Calendar.MONTH, (int) i);
			cal.add(Calendar.SECOND, (int) Math
					.round((i - (int) i) * 30.4375 * 24 * 3600));
		} else if (unit == Unit.WEEK) {
			if (i > OVERFLOW_WEEK) {
				throw new EngineException("Date overflow error: " + i, ErrorCode.DATA_OVERFLOW);
			}

			cal.add(Calendar.DATE, (int) i * 7);
			cal.add(Calendar.SECOND, (int) Math
					.round((i - (int) i) * 7 * 24 * 3600));
		} else if (unit == Unit.HOUR) {
			if (i > OVERFLOW_HOUR) {
				throw new EngineException("Date overflow error: " + i, ErrorCode.DATA_OVERFLOW);
			}

			cal.add(Calendar.HOUR, (int) i);
			cal.add(Calendar.SECOND, (int) Math.round((i - (int) i) * 3600));
		} else if (unit == Unit.MINUTE) {
			if (i > OVERFLOW_MINUTE) {
				throw new EngineException("Date overflow error: " + i, ErrorCode.DATA_OVERFLOW);
			}

			cal.add(Calendar.MINUTE, (int) i);
			cal.add(Calendar.SECOND, (int) Math.round((i - (int) i) * 60));
		} else {
			//SECOND
			if (i > OVERFLOW_SECOND) {
				throw new EngineException("Date overflow error: " + i, ErrorCode.DATA_OVERFLOW);
			}

			// Only the seconds case uses timezone, which defaults to GMT. Clearing a calendar in a
			// zone two hours east of GMT yields -7200000 ms. Adding i seconds and then the raw
			// ZONE_OFFSET of +7200000 ms cancels that, so the instant is i seconds after EPOCH in
			// any zone, while the returned calendar reports its fields in that zone. ZONE_OFFSET
			// excludes daylight saving.
			cal = Calendar.getInstance(TimeZone.getTimeZone(timezone == null ? "GMT" : timezone));
			cal.clear();
			cal.setTimeInMillis(cal.getTimeInMillis() + Math.round(i) * 1000);

			// Add timezone offset since the number the user enters is not timezone dependent
			// make time independent from EPOCH
			cal.add(Calendar.MILLISECOND, cal.get(Calendar.ZONE_OFFSET));
		}

		return cal;
	}

	/**
	 * Inverse of toDate for seconds and DATE. The offset from EPOCH is rounded to whole seconds,
	 * and only DATE converts to days, so every other unit gets seconds. A calendar at 1970-01-02
	 * 12:00 GMT gives 129600 seconds, or 1.5 for DATE, which toDate(1.5, DATE) maps back.
	 */
	public double fromDateObject(Object obj, Unit unit) {
		Calendar cal = (Calendar) obj;

		double t = Math.round((cal.getTimeInMillis() - EPOCH) / 1000.0);

		// Assuming epoch is in GMT/UTC
		if (unit == Unit.DATE) {
			t /= 24.0 * 3600.0;
		}

		return t;
	}

	/**
	 * Steps the calendar in place by inc units, which may be negative. Calendar.add carries into
	 * larger fields and pins the day of month, so 31 January plus one MONTH lands on the last day
	 * of February. DATE and any other unit not listed leave the calendar unchanged.
	 */
	public void increment(Object obj, Unit numUnit, int inc) {
		Calendar cal = (Calendar) obj;
		
		if (numUnit == Unit.CENTURY) {
			cal.add(Calendar.YEAR, 100 * inc);
		} else if (numUnit == Unit.YEAR) {
			cal.add(Calendar.YEAR, inc);
		} else if (numUnit == Unit.QUARTER) {
			cal.add(Calendar.MONTH, 3 * inc);
		} else if (numUnit == Unit.MONTH) {
			cal.add(Calendar.MONTH, inc);
		} else if (numUnit == Unit.WEEK) {
			cal.add(Calendar.DATE, 7 * inc);
		} else if (numUnit == Unit.DAY) {
			cal.add(Calendar.DATE, inc);
		} else if (numUnit == Unit.HOUR) {
			cal.add(Calendar.HOUR, inc);
		} else if (numUnit == Unit.MINUTE) {
			cal.add(Calendar.MINUTE, inc);
		} else if (numUnit == Unit.SECOND) {
			cal.add(Calendar.SECOND, inc);
		}

	}
	
	
	/**
	 * Picks a formatter granularity from the unit, coarsest first, and delegates to
	 * getFormattedValue; TIMESTAMP shares the hour formatter. A unit with no branch throws
	 * ENGINE_ILLEGAL_ARGUMENT.
	 */
	public String formatDate(
			Object date,
			Unit unit,
			String locale,
			String pattern,
			String timezone) {

		String value = null;

		if (unit == Unit.CENTURY || unit == Unit.YEAR) {
			value = getFormattedValue(FORMAT_TYPE_YEAR, pattern, date, locale, timezone);
		} else if (unit == Unit.QUARTER || unit == Unit.MONTH) {
			value = getFormattedValue(FORMAT_TYPE_MONTH, pattern, date, locale, timezone);
		} else if (unit == Unit.WEEK || unit == Unit.DAY || unit == Unit.DATE) {
			value = getFormattedValue(FORMAT_TYPE_DAY, pattern, date, locale, timezone);
		} else if (unit == Unit.HOUR || unit == Unit.TIMESTAMP) {
			value = getFormattedValue(FORMAT_TYPE_HOUR, pattern, date, locale, timezone);
		} else if (unit == Unit.MINUTE) {
			value = getFormattedValue(FORMAT_TYPE_MINUTE, pattern, date, locale, timezone);
		} else if (unit == Unit.SECOND) {
			value = getFormattedValue(FORMAT_TYPE_SECOND, pattern, date, locale, timezone);
		} else {
			String message = unit.toString() + " : is an invalid Date Format";
			throw new EngineException(message, ErrorCode.ENGINE_ILLEGAL_ARGUMENT);
		}
		return value;
	}

	/**
	 * Formats with a cached DateFormat. A null locale becomes en_US from LocaleUtil, a null
	 * pattern comes from getDefaultFormattingPattern, and a null time zone becomes GMT.
	 */
	private String getFormattedValue(int formatterType, String pattern, Object dateobj, String locale, String timezone) {

		Date date = ((Calendar) dateobj).getTime();
		// This is only an initial value; every known formatterType reassigns it below.
		Map map = formatSecondMap;
		if (locale == null) {
			locale = LocaleUtil.getDefaultLocale();
		}
		
		if (pattern == null) {
			// For DAY and HOUR the pattern stays null, which the creation branch below treats as a
			// request for the locale's short styles.
			pattern = getDefaultFormattingPattern(formatterType);
		}

		if (formatterType == FORMAT_TYPE_SECOND) {
			map = formatSecondMap;
		} else if (formatterType == FORMAT_TYPE_MINUTE) {
			map = formatMinuteMap;
		} else if (formatterType == FORMAT_TYPE_HOUR) {
			map = formatHourMap;
		} else if (formatterType == FORMAT_TYPE_DAY) {
			map = formatDayMap;
		} else if (formatterType == FORMAT_TYPE_MONTH) {
			map = formatMonthMap;
		} else if (formatterType == FORMAT_TYPE_YEAR) {
			map = formatYearMap;
		}

		// The key is built after the defaults are applied, so a null pattern appears as the text
		// null, as in en_US_null for the short day format.
		String key = locale + "_" + pattern;
		DateFormat formatter;
		// Lookup and insert lock the map separately, so two threads missing the same key may each
		// build a formatter. The later put replaces the earlier one, and both give the same
		// output.
		synchronized (map) {
			formatter = (DateFormat) map.get(key);
		}
		Locale loc =  LocaleUtil.getLocaleFromString(locale);
		if (formatter == null) {
			// Without a pattern the locale's short style is used. Otherwise a short date instance
			// is cast to SimpleDateFormat and its pattern is replaced with the given one.
			if (formatterType == FORMAT_TYPE_DAY && pattern == null) {
				// If pattern is not specified for date, then use Short date format
				formatter = DateFormat.getDateInstance(DateFormat.SHORT, loc);
			} else if (formatterType == FORMAT_TYPE_HOUR && pattern == null) {
				// If pattern is not specified for time, then use Short time format
				formatter = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, loc);
			} else {
				// create a new simple date format
				formatter = DateFormat.getDateInstance(DateFormat.SHORT, loc);
				((SimpleDateFormat) formatter).applyPattern(pattern);
			}
			synchronized (map) {
				map.put(key, formatter);
			}
		}

		String string = null;
		timezone = (timezone == null ? "GMT" : timezone);
		// Cached formatters are shared and mutable, so setting the zone and formatting happen
		// under one lock. Without it, another thread could switch the zone between the two calls.
		synchronized (formatter) {
			formatter.setTimeZone(TimeZone.getTimeZone(timezone));
			string = formatter.format(date);
		}

		return string;
	}

	/**
	 * Returns null for HOUR and DAY, and for any unknown type.
	 */
	private static String getDefaultFormattingPattern(int formatterType) {
		String pattern = null;
		if (formatterType == FORMAT_TYPE_SECOND) {
			pattern = DATE_PATTERN_SECOND;
		} else if (formatterType == FORMAT_TYPE_MINUTE) {
			pattern = DATE_PATTERN_MINIUTE;
		} else if (formatterType == FORMAT_TYPE_MONTH) {
			pattern = DATE_PATTERN_MONTH;
		} else if (formatterType == FORMAT_TYPE_YEAR) {
			pattern = DATE_PATTERN_YEAR;
		}

		return pattern;
	}

	/**
	 * Rounds the calendar in place down to a multiple of unit in numUnit. Milliseconds are first
	 * rounded to the nearest second; 500 ms or more adds a second, which may carry into minutes
	 * and beyond. Each branch zeroes every finer field before adjusting its own. unit must be
	 * non-zero in the branches that divide by it, since integer division by zero throws
	 * ArithmeticException; WEEK ignores unit.
	 */
	public void floorToUnitMultiple(Object obj, Unit numUnit, int unit) {
		Calendar cal = (Calendar) obj;
		
		// First remove milliseconds
		int msec = cal.get(Calendar.MILLISECOND);
		cal.set(Calendar.MILLISECOND, 0);
		// Add 1 second if milliseconds >= 500
		if(msec >= 500){
			cal.add(Calendar.SECOND, 1);
		}
		
		// Cascade down
		if (numUnit == Unit.CENTURY) {
			cal.set(Calendar.SECOND, 0);
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.HOUR_OF_DAY, 0);
			cal.set(Calendar.DATE, 1);
			cal.set(Calendar.MONTH, 0);
			
			// Year 2150 with unit 2: 2150 / 100 = 21, / 2 = 10, then * 100 * 2 = 2000.
			int year = cal.get(Calendar.YEAR);
			year /= 100;
			year /= unit;
			year *= 100;
			year *= unit;
			cal.set(Calendar.YEAR, year);
		} else if (numUnit == Unit.YEAR) {
			cal.set(Calendar.SECOND, 0);
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.HOUR_OF_DAY, 0);
			cal.set(Calendar.DATE, 1);
			cal.set(Calendar.MONTH, 0);
			
			// Year 2014 with unit 5 becomes 2010.
			int year = cal.get(Calendar.YEAR);
			year /= unit;
			year *= unit;
			cal.set(Calendar.YEAR, year);
		} else if (numUnit == Unit.QUARTER) {
			// Month is 0 based
			cal.set(Calendar.SECOND, 0);
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.HOUR_OF_DAY, 0);
			cal.set(Calendar.DATE, 1);
			
			// The 0-based month is first turned into a quarter index. August is 7, and 7 / 3 = 2;
			// with unit 1 the result is 2 * 3 = 6, July, the quarter's first month.
			int month = cal.get(Calendar.MONTH);
			month /= 3;
			month /= unit;
			month *= unit;
			month *= 3;
			cal.set(Calendar.MONTH, month);
		} else if (numUnit == Unit.MONTH) {
			// Date is 1 based
			cal.set(Calendar.SECOND, 0);
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.HOUR_OF_DAY, 0);
			cal.set(Calendar.DATE, 1);
			
			// The month is shifted to 1-based for the division and back afterwards. August is 7
			// and becomes 8; with unit 2 it stays 8 and returns to 7.
			int month = cal.get(Calendar.MONTH);
			month += 1;
			month /= unit;
			month *= unit;
			month -= 1;
			cal.set(Calendar.MONTH, month);
		} else if (numUnit == Unit.WEEK) {
			cal.set(Calendar.SECOND, 0);
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.HOUR_OF_DAY, 0);
			
			// Moves back to the Sunday of the current week. DAY_OF_WEEK counts from SUNDAY = 1, so
			// a Wednesday (4) gets -3 days.
			cal.add(Calendar.DATE, Calendar.SUNDAY - cal.get(Calendar.DAY_OF_WEEK));
		} else if (numUnit == Unit.DAY) {
			cal.set(Calendar.SECOND, 0);
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.HOUR_OF_DAY, 0);

			// The day of month is 1-based and divided directly, so the 7th with unit 5 becomes the
			// 5th.
			int date = cal.get(Calendar.DATE);
			date /= unit;
			date *= unit;
			cal.set(Calendar.DATE, date);
		} else if (numUnit == Unit.HOUR) {
			cal.set(Calendar.SECOND, 0);
			cal.set(Calendar.MINUTE, 0);
			
			// HOUR_OF_DAY runs from 0 to 23, so 17:xx with unit 6 becomes 12:00.
			int hour = cal.get(Calendar.HOUR_OF_DAY);
			hour /= unit;
			hour *= unit;
			cal.set(Calendar.HOUR_OF_DAY, hour);
		} else if (numUnit == Unit.MINUTE) {
			cal.set(Calendar.SECOND, 0);

			int minute = cal.get(Calendar.MINUTE);
			minute /= unit;
			minute *= unit;
			cal.set(Calendar.MINUTE, minute);
		} else if(numUnit == Unit.SECOND) {
			int second = cal.get(Calendar.SECOND);
			second /= unit;
			second *= unit;
			cal.set(Calendar.SECOND, second);
		} else {
			// Any unit without a branch above, such as DATE or TIMESTAMP, is rejected.
			String message = "Unit parameter passed is not a valid date unit :" + numUnit.toString();
			throw new EngineException(message, ErrorCode.ENGINE_ILLEGAL_ARGUMENT);
		}
	}

	/**
	 * Parses dateValue with dateFormat in the given locale and returns whole days since EPOCH,
	 * dropping the time of day. A fresh formatter is built on each call, so nothing is shared with
	 * the caches. For example, 05/03/2014 with dd/MM/yyyy gives 5 March 2014 and 16134.0.
	 */
	public static double fromDateString(String dateFormat, String dateValue, String locale) {

		Date date = null;
		try {
			DateFormat df = DateFormat.getDateInstance(
					DateFormat.SHORT,
					LocaleUtil.getLocaleFromString(locale));
			((SimpleDateFormat) df).applyPattern(dateFormat);
			date = df.parse(dateValue);
		}
		catch (ParseException e) {
			throw new EngineException("invalid date format or date string", ErrorCode.ENGINE_FACET_INVALID_DATA);
		}

		// The parsed date is read in the default zone and rebuilt as GMT midnight, so the day
		// number does not shift with the default zone's offset.
		Calendar calDate = Calendar.getInstance();
		calDate.setTime(date);
		Object modelDate = DateUtil.INSTANCE.makeDate(
				calDate.get(Calendar.YEAR),
				calDate.get(Calendar.MONTH) + 1,
				calDate.get(Calendar.DATE));
		return DateUtil.INSTANCE.fromDateObject(modelDate, Unit.DATE);
	}

	public int getYear(Object date) {

		return ((Calendar) date).get(Calendar.YEAR);
	}

	/**
	 * Returns 1 to 12, matching the month argument of makeDate.
	 */
	public int getMonth(Object date) {

		return ((Calendar) date).get(Calendar.MONTH) + 1;
	}

	public int getDayOfMonth(Object date) {

		return ((Calendar) date).get(Calendar.DATE);
	}

	/**
	 * Shifted so that Sunday is 0 and Saturday is 6.
	 */
	public int getDayOfWeek(Object date) {
		return ((Calendar) date).get(Calendar.DAY_OF_WEEK) - 1;
	}

	/**
	 * Formats with an explicit pattern using a separate cache. Lookup, creation and formatting all
	 * happen under one lock on this instance. No time zone is set here, so the formatter keeps the
	 * zone it was created with rather than GMT.
	 */
	public String getFormattedDate(Object date, String dateFormat, String locale) {
		String string = null;
		DateFormat formatter = null;
		String key = locale + "_" + dateFormat;
		synchronized (this) {
			formatter = formats.get(key);
			if (formatter == null) {
				formatter = DateFormat.getDateInstance(
						DateFormat.SHORT,
						LocaleUtil.getLocaleFromString(locale));
				((SimpleDateFormat) formatter).applyPattern(dateFormat);
				formats.put(key, formatter);
			}
			Date formattedDate = ((Calendar) date).getTime();
			string = formatter.format(formattedDate);
		}
		return string;
	}
}
