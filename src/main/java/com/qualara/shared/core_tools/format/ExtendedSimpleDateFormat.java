package com.qualara.shared.core_tools.format;

import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;

import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Extends SimpleDateFormat.  Has special changes for parse SPSS dates and time. 
 * 
 */
public class ExtendedSimpleDateFormat extends SimpleDateFormat {

	private static final long serialVersionUID = 262733825L;
	/**
	 * Digits of fraction kept when formatting DATETIME; 0 when built through the three-argument
	 * constructor.
	 */
	private int millisPrecision;
	protected SPSS_Format mSpssFormat;

	/**
	 * Initializes Date formatter.
	 * @param format String pattern corresponding to this format: dd-MMM-yyyy 
	 * @param numFraction Number of fraction digits milliseconds should be displayed.
	 * @param locale Locale for this formatter instance.
	 * @param spssFormat SPSS Format corresponding to format parameter
	 */
	public ExtendedSimpleDateFormat(String format, int numFraction, Locale locale, SPSS_Format spssFormat) {
		super(format, locale);
		this.mSpssFormat = spssFormat;
		// Parsing and formatting run in GMT so wall-clock fields map to millis with no local
		// offset or daylight shift.
		setTimeZone(TimeZone.getTimeZone("GMT-00:00"));
		millisPrecision = numFraction;
	}

	/**
	 * Initializes Date formatter.
	 * @param format String pattern corresponding to this format: dd-MMM-yyyy 
	 * @param locale Locale for this formatter instance.
	 * @param spssFormat SPSS Format corresponding to format parameter
	 */
	public ExtendedSimpleDateFormat(String format, Locale locale, SPSS_Format spssFormat) {
		this(format, 0, locale, spssFormat);
	}

	@Override
	public Date parse(String source, ParsePosition pos) {
		// Strict parsing, so out-of-range fields such as month 13 fail instead of rolling into the
		// next unit and can reach the numeric fallbacks below.
		setLenient(false);
		// Delimiters are normalized first because fixupDateMonthDigits looks only for '-';
		// "1.3.2020" under DATE becomes "1-3-2020" and then "1-Mar-2020".
		String fixedSource = fixupDateDelimiters(source);

		// SPSS formats obey specific rules related to leading zeros in days and months based
		// on how the value was input
		if (mSpssFormat.getFormatType() == FormatType.DATE)
			fixedSource = fixupDateMonthDigits(fixedSource);
		else if (mSpssFormat.getFormatType() == FormatType.MOYR)
			fixedSource = fixupMoyrMonthDigits(fixedSource);
		else if (mSpssFormat.getFormatType() == FormatType.DATETIME) {
			// SimpleDateFormat does not allow flexible specification of fractions of seconds.  
			// Explicitly pad it for yyyy-MMM-dd HH:mm:ss.SSS
			fixedSource = ValueFormatter.padMilliseconds(fixedSource);
		}
		Date result = super.parse(fixedSource, pos);
		if (result != null)
			result = ValueFormatter.fix2DigitYears(this, fixedSource, result);

		else {
			// Only reached when pattern parsing failed; WKDAY and MONTH then accept a bare integer
			// such as "3".
			if (mSpssFormat.getFormatType() == FormatType.WKDAY || mSpssFormat.getFormatType() == FormatType.MONTH) {
				// Handle parsing numeric formats for WKDAY and MONTH
				try {
					Integer canonicalRep = Integer.parseInt(fixedSource);
					if (mSpssFormat.getFormatType() == FormatType.WKDAY) {
						result = valueToWeekday(canonicalRep);
					} else {
						result = valueToMonth(canonicalRep);
					}
				} catch (NumberFormatException e) {
				}
			} else {
				try {
					double numericRep = Double.valueOf(fixedSource);
					FormatType formatType = mSpssFormat.getFormatType();
					
					// Any value of 86400 or more is read as a raw numeric date, while TIME and
					// DTIME accept any number, including small ones.
					if (numericRep >= 86400.0 || formatType == FormatType.TIME
							|| formatType == FormatType.DTIME) {
						long javaDateLong = ValueFormatter.convertDateDoubleToLong(numericRep);
						result = new Date(javaDateLong);
					}
				} catch (NumberFormatException e) {
				}
			}
			if (result != null) {
				// The whole fixed string counts as consumed, so the caller sees a full parse even
				// though the pattern did not match; the fixed string may be longer than the input.
				pos.setIndex(fixedSource.length());
				pos.setErrorIndex(-1);
			}
		}
		return result;
	}

	@Override
	public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
		StringBuffer baseResult = super.format(date, toAppendTo, pos);

		if (mSpssFormat.getFormatType() == FormatType.DATETIME) {
			// Shortens the millisecond field to the configured fraction digits after the full
			// pattern has been written.
			ValueFormatter.trimMilliseconds(baseResult, this.millisPrecision);
		} 
		return baseResult;
	}
	
	/**
	 * Converts an integer value to a date that has the <code>DayOfWeek</code> date component 
	 * set to the value <code>theDate</code>.
	 * @param theDate Integer value between 1 and 7 (sun - sat)
	 * @return Date with <code>DayOfWeek</code> date component set to <code>theDate</code>
	 */
	private Date valueToWeekday(Integer theDate) {
		Date result = null;
		// 1 <= theDate <= 7
		if (theDate >= 1 && theDate <= 7) {
			// Built from the current moment, so only the day of week is meaningful; the other
			// fields follow the clock.
			Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT-00:00"), Locale.US);
			int currentDoW = cal.get(Calendar.DAY_OF_WEEK); // Calendar.SUNDAY is 1;

			if (currentDoW != theDate) {
				// Moves within the current week: from Wednesday (4) to Monday (2) adds -2 days.
				cal.add(Calendar.DAY_OF_WEEK, theDate - currentDoW);
			}
			result = new Date(cal.getTimeInMillis());
		}
		return result;
	}

	/**
	 * Converts an integer value to a date that has the <code>Month</code> date component 
	 * set to the value <code>theDate</code>.
	 * @param theDate Integer value between 1 and 12 (Jan - Dec)
	 * @return Date with <code>Month</code> date component set to <code>theDate</code>
	 */

	private Date valueToMonth(Integer theDate) {
		Date result = null;
		// 1 <= theDate <= 12
		if (theDate >= 1 && theDate <= 12) {
			// Also based on the current moment; the year and day stay those of now.
			Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT-00:00"), Locale.US);
			// expecting theDate to be 1-based
			int currentMonth = cal.get(Calendar.MONTH); // Month is 0-based
			if (currentMonth != (theDate - 1)) {
				// Month is 0-based and the input is 1-based: asking for 3 (Mar) in June (5) adds 3
				// - 5 - 1 = -3 months.
				cal.add(Calendar.MONTH, theDate - currentMonth - 1);
			}
			result = new Date(cal.getTimeInMillis());
		}
		return result;
	}

	/**
	 * Only '.' is rewritten, and only for DATE and ADATE; strings without a dot are returned
	 * unchanged.
	 */
	private String fixupDateDelimiters(String toFix) {
		// The SPSS specification allows '.', '/', and '-' as date character delimiters. SimpleDateFormat does not 
		// play nicely with these when the format authorizes a delimiter different than what is in the source text.  
		
		// If nothing to fix, return as is.
		if (toFix.contains(".") == false) {
			return toFix;
		}
		
		String result = toFix;
		
		// Handle DATE and ADATE.  Other date types needn't be handled (and can't because the 
		// delimiter is part of the format).
		if (this.mSpssFormat.getFormatType() == FormatType.DATE) 
			result = toFix.replace(".", "-");
		else if (this.mSpssFormat.getFormatType() == FormatType.ADATE) 
			result = toFix.replace(".", "/");
		return result;
	}

	/**
	 * Replaces a leading numeric month with its abbreviation, so "  3/2020" becomes "  Mar/2020";
	 * out-of-range months leave the text as is.
	 */
	private String fixupMoyrMonthDigits(String toFix) {
		// First examine the value. The month value may be preceded by whitespace.  
		// If the month value is numeric, try to convert to a SimpleDateFormat month string.
		// If that fails then leave the value as is.
		int whiteSpaceStartPos = 0;
		int len = toFix.length();
		// Locate the start of non-whitespace
		while (whiteSpaceStartPos < len && Character.isWhitespace(toFix.charAt(whiteSpaceStartPos)))
			whiteSpaceStartPos++;
		// Locate the end of the digits
		int whiteSpaceEndPos = whiteSpaceStartPos;
		while (whiteSpaceEndPos < len && Character.isDigit(toFix.charAt(whiteSpaceEndPos)))
			whiteSpaceEndPos++;

		// Now determine if there is a month digit range
		if (whiteSpaceEndPos > whiteSpaceStartPos) {
			String monthDigits = toFix.substring(whiteSpaceStartPos, whiteSpaceEndPos);
			int monthValue = 0;
			try {
				monthValue = Integer.valueOf(monthDigits);
			} catch (NumberFormatException e) {
				return toFix;
			}
			String monthConverted = valueToMonthString(monthValue, null);

			if (monthConverted != null) {
				toFix = toFix.substring(0, whiteSpaceStartPos) + monthConverted
						+ toFix.substring(whiteSpaceEndPos);
			}
		}
		return toFix;
	}

	/**
	 * Uses the first and last dash, so the month is whatever lies between them; "1-12-2020"
	 * becomes "1-Dec-2020".
	 */
	private String fixupDateMonthDigits(String toFix) {
		// First examine the value. Look for at least 2 '-' characters within the
		// value.
		int firstDash = toFix.indexOf("-");
		int secondDash = toFix.lastIndexOf("-");
		// If at least 2 '-' then see if the value between the 2 dashes is numeric
		// If not then
		// leave the value as is.
		if (firstDash > -1 && secondDash > -1 && firstDash != secondDash) {
			String monthDigits = toFix.substring(firstDash + 1, secondDash);
			int monthValue = 0;
			try {
				monthValue = Integer.valueOf(monthDigits);
			} catch (NumberFormatException e) {
				return toFix;
			}
			String monthConverted = valueToMonthString(monthValue, null);
			if (monthConverted != null) {
				toFix = toFix.substring(0, firstDash + 1) + monthConverted
						+ toFix.substring(secondDash);
			}
		}
		return toFix;
	}

	/**
	 * Returns dflt for values outside 1..12; the English abbreviations do not depend on the
	 * locale.
	 */
	private String valueToMonthString(int value, String dflt) {
		String result = dflt;
		if (value > 0 && value < 13) {
			switch (value) {
			case 1:
				result = "Jan";
				break;
			case 2:
				result = "Feb";
				break;
			case 3:
				result = "Mar";
				break;
			case 4:
				result = "Apr";
				break;
			case 5:
				result = "May";
				break;
			case 6:
				result = "Jun";
				break;
			case 7:
				result = "Jul";
				break;
			case 8:
				result = "Aug";
				break;
			case 9:
				result = "Sep";
				break;
			case 10:
				result = "Oct";
				break;
			case 11:
				result = "Nov";
				break;
			case 12:
				result = "Dec";
				break;
			}
		}
		return result;
	}

}
