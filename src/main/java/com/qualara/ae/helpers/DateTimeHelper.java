package com.qualara.ae.helpers;

import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.GregorianCalendar;
import com.ibm.icu.util.TimeZone;

import java.text.ParseException;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Conversions between the engine's date and time values and calendar values. The engine (CF)
 * holds a date as a number of days, a timestamp as a number of seconds, both counted from
 * 1970-01-01 00:00:00 UTC, and a time as seconds since midnight. Calendars are proleptic
 * Gregorian in UTC; years before 1 are written with a minus sign ("-0044" is 44 BCE).
 */
public final class DateTimeHelper {
	private static final double MILLIS_PER_SECOND = 1000.0;
	private static final double MILLIS_PER_DAY = 86400000.0;
	private static final TimeZone UTC = TimeZone.getTimeZone("UTC");
	/** Days of -9999-01-01 and 9999-12-31, the bounds of the dates the engine holds. */
	private static final double MIN_CF_DAYS = -4371222;
	private static final double MAX_CF_DAYS = 2932896;
	private static final Pattern DATE = Pattern.compile("(-?)(\\d{1,4})-(\\d{1,2})-(\\d{1,2})");
	private static final Pattern ESRI_DATE = Pattern.compile("(\\d{4})(\\d{2})(\\d{2})");
	private static final Pattern TIME = Pattern.compile("(\\d{1,2}):(\\d{1,2})(?::(\\d{1,2}(?:\\.\\d*)?))?");

	private static final DateTimeHelper INSTANCE = new DateTimeHelper();

	private DateTimeHelper() {
	}

	public static DateTimeHelper getInstance() {
		return INSTANCE;
	}

	/** A new proleptic Gregorian calendar in UTC. */
	public static Calendar getGregorianCalendar() {
		GregorianCalendar c = new GregorianCalendar(UTC, Locale.ENGLISH);
		// Moving the Julian-to-Gregorian switch to the earliest possible instant makes the
		// calendar purely Gregorian. Without it, dates before the switch would follow Julian rules
		// and the day counts would shift.
		c.setGregorianChange(new Date(Long.MIN_VALUE));
		return c;
	}

	/** A strict date format of the pattern and locale on a proleptic Gregorian calendar in UTC. */
	public static SimpleDateFormat createSimpleDateFormat(String pattern, Locale locale) {
		SimpleDateFormat format = new SimpleDateFormat(pattern, locale == null ? Locale.ENGLISH : locale);
		Calendar c = getGregorianCalendar();
		c.setTimeZone(UTC);
		format.setCalendar(c);
		// Strict parsing rejects impossible dates such as month 13 or day 30 of February instead
		// of rolling them into the next month.
		format.setLenient(false);
		return format;
	}

	public static boolean isInCFDaysRange(double days) {
		// The upper bound is the start of the day after the last one, so any fraction of the last
		// day passes. For example, 2932896.5 is in range and 2932897 is not.
		return !Double.isNaN(days) && days >= MIN_CF_DAYS && days < MAX_CF_DAYS + 1;
	}

	public static boolean isInCFSecondsRange(double seconds) {
		// These are the same bounds as the day range, in seconds at 86400 a day.
		return !Double.isNaN(seconds) && seconds >= MIN_CF_DAYS * 86400.0 && seconds < (MAX_CF_DAYS + 1) * 86400.0;
	}

	public double convertToMinutes(double millis) {
		return millis / 60000.0;
	}

	public double convertToHours(double millis) {
		return millis / 3600000.0;
	}

	/** Seconds of a timestamp or time given in milliseconds. */
	public double convertToCFTimeTimestamp(double millis) {
		return millis / MILLIS_PER_SECOND;
	}

	/** Days since 1970 of the (UTC) day of a moment given in milliseconds. */
	public double convertToCFDate(double millis) {
		// Floor, not truncation, so a moment before 1970 lands on its own day: -1 ms gives day -1,
		// not 0.
		return Math.floor(millis / MILLIS_PER_DAY);
	}

	/** Milliseconds of a timestamp or time given in seconds. */
	public double convertFromCFTimeTimestamp(double seconds) {
		return seconds * MILLIS_PER_SECOND;
	}

	/** Milliseconds since 1970 of the start of a date given in days. */
	public double convertFromCFDate(double days) {
		return days * MILLIS_PER_DAY;
	}

	/** Days since 1970 of the (UTC) day the moment falls on. */
	public double toCFDate(Date date) {
		return Math.floor(date.getTime() / MILLIS_PER_DAY);
	}

	/** Days of a date written [-]yyyy-MM-dd. */
	public double parseDate(String text) throws ParseException {
		// A null text is matched as empty, so it fails and throws ParseException; surrounding
		// blanks are ignored.
		Matcher m = DATE.matcher(text == null ? "" : text.trim());
		if (!m.matches()) {
			throw new ParseException(text, 0);
		}
		int year = Integer.parseInt(m.group(2));
		// Group 1 holds the minus sign, so "-0044-03-15" gives year -44.
		return days(m.group(1).isEmpty() ? year : -year, Integer.parseInt(m.group(3)), Integer.parseInt(m.group(4)), text);
	}

	/** Days of a date of an Esri (dBase) table, written yyyyMMdd, or [-]yyyy-MM-dd. */
	public double parseEsriDate(String text) throws ParseException {
		Matcher m = ESRI_DATE.matcher(text == null ? "" : text.trim());
		if (m.matches()) {
			// Only exactly eight digits take this form; anything else is tried as [-]yyyy-MM-dd.
			return days(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)), text);
		}
		return parseDate(text);
	}

	/** Seconds since midnight of a time written HH:mm[:ss[.fraction]]. */
	public double parseTime(String text) throws ParseException {
		Matcher m = TIME.matcher(text == null ? "" : text.trim());
		if (!m.matches()) {
			throw new ParseException(text, 0);
		}
		int h = Integer.parseInt(m.group(1));
		int min = Integer.parseInt(m.group(2));
		double s = m.group(3) == null ? 0 : Double.parseDouble(m.group(3));
		// The pattern allows any two digits, so ranges are checked here: "24:00" and "12:60" fail,
		// while a fraction under 60 seconds passes.
		if (h > 23 || min > 59 || s >= 60) {
			throw new ParseException(text, 0);
		}
		// For example, "01:02:03" gives 3723 and "23:59:59.5" gives 86399.5.
		return h * 3600 + min * 60 + s;
	}

	/** The date of the days, written [-]yyyy-MM-dd. */
	public String cfToDate(double days) {
		// The fraction of a day is dropped first, so a value carrying a time still prints its own
		// day; the year is padded to four digits after the sign.
		Calendar c = calendar(convertFromCFDate(Math.floor(days)));
		return String.format(Locale.ROOT, "%s%04d-%02d-%02d", year(c) < 0 ? "-" : "", Math.abs(year(c)),
				c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
	}

	/** The time of day of the seconds, written HH:mm:ss. */
	public String cfToTime(double seconds) {
		// Only time-of-day fields are read, so whole days are dropped: 90000 prints 01:00:00, and
		// -1 prints 23:59:59.
		Calendar c = calendar(convertFromCFTimeTimestamp(seconds));
		return String.format(Locale.ROOT, "%02d:%02d:%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE),
				c.get(Calendar.SECOND));
	}

	/** The timestamp of the seconds, written yyyy-MM-dd HH:mm:ss, with .SSS when there are milliseconds. */
	public String cfToTimestamp(double seconds) {
		Calendar c = calendar(convertFromCFTimeTimestamp(seconds));
		int ms = c.get(Calendar.MILLISECOND);
		// The date part floors the seconds to days, so for negative seconds it agrees with the day
		// the calendar shows for the time part.
		return cfToDate(Math.floor(seconds / 86400.0)) + " " + cfToTime(seconds)
				+ (ms != 0 ? String.format(Locale.ROOT, ".%03d", ms) : "");
	}

	public java.sql.Date convertToDate(String date) {
		return java.sql.Date.valueOf(date);
	}

	public java.sql.Timestamp convertToTimeStamp(String timestamp) {
		return java.sql.Timestamp.valueOf(timestamp);
	}

	public java.sql.Time convertToTime(String time) {
		return java.sql.Time.valueOf(time);
	}

	/**
	 * A calendar counts the year before 1 as year 0 (1 BCE); a date whose year was negated
	 * (-44 for 44 BCE) is moved one year later so that year -n is n BCE.
	 */
	public Date adjustNegativeDate(Date date) {
		Calendar c = getGregorianCalendar();
		c.setTime(date);
		if (c.get(Calendar.ERA) == GregorianCalendar.BC) {
			c.add(Calendar.YEAR, 1);
		}
		return c.getTime();
	}

	private static Calendar calendar(double millis) {
		Calendar c = getGregorianCalendar();
		// Floor before the cast so negative fractional milliseconds round down, not toward zero.
		c.setTimeInMillis((long) Math.floor(millis));
		return c;
	}

	/** The year, negative for BCE (-44 is 44 BCE). */
	private static int year(Calendar c) {
		return c.get(Calendar.ERA) == GregorianCalendar.BC ? -c.get(Calendar.YEAR) : c.get(Calendar.YEAR);
	}

	private double days(int year, int month, int day, String text) throws ParseException {
		Calendar c = getGregorianCalendar();
		// Non-lenient, so an impossible day makes getTime throw IllegalArgumentException, which is
		// turned into ParseException below.
		c.setLenient(false);
		// Clearing sets all time fields to midnight, so the result is a whole day count.
		c.clear();
		c.set(Calendar.ERA, year <= 0 ? GregorianCalendar.BC : GregorianCalendar.AD);
		// Year 0 and year -1 both end up as 1 BCE.
		c.set(Calendar.YEAR, year <= 0 ? Math.max(1, -year) : year);
		c.set(Calendar.MONTH, month - 1);
		c.set(Calendar.DAY_OF_MONTH, day);
		try {
			return toCFDate(c.getTime());
		} catch (IllegalArgumentException e) {
			throw new ParseException(text, 0);
		}
	}
}
