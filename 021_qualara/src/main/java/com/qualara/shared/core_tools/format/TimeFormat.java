package com.qualara.shared.core_tools.format;

import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats elapsed milliseconds (a time-duration in milliseconds) according to a given 
 * formatting pattern. The formatter cannot be used to interpret non-time durations 
 * such as a days, or date fragments. Two common cases arise:
 * <ol>
 *   <li>Elapsed hours, minutes, and seconds.  The number of milliseconds 
 *   modulo milliseconds/hour represents minutes and seconds.</li>
 *   <li>Elapsed times, provided 0 # of hours; translate the milliseconds to a clock format.  
 *   Use subclass method for date formatting/parsing.</li>
 * </ol>
 * 
 * See {@link TimeUtils } and {@link SimpleDateFormat}
 */

class TimeFormat extends SimpleDateFormat {

	private static final long serialVersionUID = 262537217L;
	/**
	 * The value is in seconds even though the member name and class comment talk about
	 * milliseconds.
	 */
	protected final long secondsPerHour = 3600;
	private int millisPrecision;

	
	/**
	 * Initializes Time formatter.
	 * 
	 * @param pattern String pattern corresponding to this format:
	 * @param numFraction Number of fraction digits when formatting milliseconds.
	 * @param isoLocale Locale for this formatter instance.
	 */
	public TimeFormat(String pattern, int numFraction, Locale isoLocale) {
		super(pattern, isoLocale);
		setTimeZone(TimeZone.getTimeZone("GMT-00:00"));

		millisPrecision = numFraction;

	}

	@Override
	public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
		// Convert the date Millis to elapsed millis
		double millis = ValueFormatter.convertJavaDateLongToDouble(date.getTime());
		// Whole hours, truncated toward zero: -5400 seconds gives -1.
		int numHours = (int)((millis - (millis % secondsPerHour))/secondsPerHour);
		StringBuffer result;
		if (millis >= 0) {
			result = super.format(date, toAppendTo, pos);

		} else {
			// Negative times are folded to a positive remainder within the hour so the parent
			// class can print minutes and seconds.
			long hoursAdjMillis = ValueFormatter.convertDateDoubleToLong((numHours + 1) * secondsPerHour - millis);
			Date hoursAdjDate = (Date) date.clone();
			hoursAdjDate.setTime(hoursAdjMillis);
			// obey formatting precedence as per SimpleDateFormat
			result = super.format(hoursAdjDate, toAppendTo, pos);
		}
		// The hour count is prefixed without wrapping at 24, so durations longer than a day still
		// print.
		result.insert(0, Integer.toString(numHours));
		// if negative elapsed time less than an hour, include negative symbol on hh.
		if(millis < 0 && numHours == 0) {
			// Under one hour the hour count is 0 and carries no sign, so the minus is added here.
			result.insert(0, ((DecimalFormat)numberFormat).getDecimalFormatSymbols().getMinusSign());
		}
		ValueFormatter.trimMilliseconds(result, millisPrecision);
		return result;
	}

	/**
	 * Parses time in various SPSS formats to Date.
	 * @param source Source string value to parse. 
	 * @return Date holding the parsed elapsed time.
	 */
	@Override
	public Object parseObject(String source) throws ParseException {
		source = fixupTimeDelimiter(source);
		// Delimiters are fixed before trimming, so "." becomes ':' before the hours are split off.
		source = source.trim();

		String hoursStr = null;
		// extract the hours from the source minus sign from the locale specific hours object
		int posHours = source.indexOf(':');
		int hours = 0;
		// NullPointer suppressed as numberFormat is guaranteed not null in super class and class 
		// is derived from super
		@SuppressWarnings("null")
		boolean isNegative = source.startsWith("" + ((DecimalFormat) numberFormat).getDecimalFormatSymbols().getMinusSign());
		if (posHours > -1) {
			hoursStr = source.substring(0, posHours);
			// Hours are taken off before the pattern parse, so counts above 23 are allowed;
			// non-numeric hours throw ParseException.
			try {
				hours = (hoursStr.length() > 0 ? Integer.valueOf(hoursStr) : 0);
			} catch (NumberFormatException e) {
				throw new ParseException(source, 0);
			}
			source = source.substring(posHours);
		}

		// Pad milliseconds with 0's if it's provided
		// Need a fractional portion.
		source = ValueFormatter.padMilliseconds(source);

		Object dateResult = super.parseObject(source);
		if (dateResult instanceof Date) {
			long localeDateMillis = ((Date) dateResult).getTime();
			// Must eliminate the base-date portion of the date to get elapsed millis.
			double milliPortion = (localeDateMillis + 12219379200000L) % 1000L;
			double adjLocaleDateMillis = localeDateMillis - milliPortion;
			// Elapsed seconds equal the parsed clock time plus |hours| times 3600; the sign comes
			// only from a leading minus.
			double dateResultMillis = (adjLocaleDateMillis / 1000.0) + (milliPortion * .001) + Math.abs(hours) * secondsPerHour;
			// Negative requires a negation
			if (isNegative) 
				dateResultMillis = -dateResultMillis;

			long newDateMillis = ValueFormatter.convertDateDoubleToLong(dateResultMillis);

			Date newDate = new Date(newDateMillis);

			// Calculate time zone offset and correct for it
			Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT-00:00"), Locale.US);
			int offsetMillis = cal.getTimeZone().getOffset(newDate.getTime());
			cal.setTime(newDate);
			// getOffset() returns negative values for zones west of GMT
			cal.add(Calendar.MINUTE, offsetMillis / 60000);
			dateResult = cal.getTime();
		}
		return dateResult;
	}

	// The SPSS specification allows '.', '/', and '-' as date character delimiters.  SimpleDateFormat 
	// does not play nicely with these when the format authorizes a delimiter different than what is in the 
	// source text.  It is possible that the presentation of a still-to-be-parsed time value could have 
	// a period delimiter in the milliseconds portion.  If that is the case (3 or more ':' characters) 
	// then the 3rd ':' must be translated.
	private String fixupTimeDelimiter(String value) {
		String result = value.replace(".", ":");
		int index = 0;
		int count = 0;
		while (index < result.length()) {
			if (result.charAt(index) == ':') {
				if (++count == 3) {
					result = result.substring(0, index) + "." + result.substring(index+1);
					break;
				}
			}
			index++;
		}
		return result;
	}

}
