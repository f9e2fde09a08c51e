package com.qualara.java_client.core.documents.data.format;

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
 * Extended implementation of SimpleDateFormat to satisfy additional format requirements from 
 * the SPSS format library. 
 * @see {@link SimpleDateFormat}
 */
public class ExtendedSimpleDateFormat extends SimpleDateFormat
{

	private static final long serialVersionUID = 262733825L;
	protected SPSS_Format mSpssFormat;
	private int millisPrecision;


	/**
	 * Construct a formatter using the supplied arguments
	 * @param formatPattern the pattern used to present date values
	 * @param dateLocale the locale used to present date time information
	 * @param spssFormat the SPSS_Format variable format used in the conversion 
	 */
	public ExtendedSimpleDateFormat(String formatPattern, Locale dateLocale, SPSS_Format spssFormat) {
		this(formatPattern, 0, dateLocale, spssFormat);
	}
	
	/**
	 * Construct a formatter using the supplied arguments (including a specified number of fractional seconds
	 * to display)
	 * @param formatPattern the pattern used to present date values
	 * @param displayFractionalSeconds - number of fractional second digits to display
	 * @param dateLocale the locale used to present date time information
	 * @param spssFormat the SPSS_Format variable format used in the conversion 
	 */
	public ExtendedSimpleDateFormat(String formatPattern, int displayFractionalSeconds, Locale dateLocale, SPSS_Format spssFormat) {
		super(formatPattern, dateLocale);
		mSpssFormat = spssFormat;
		setTimeZone(TimeZone.getTimeZone("GMT-00:00"));
		millisPrecision = displayFractionalSeconds;
	}
	
	/**
	 * override the {@link SimpleDateFormat} parse method to provide parsing for additional format types
	 */
    @Override
    public Date parse(String source, ParsePosition pos) {

    	// Every call switches leniency off, so a setLenient(true) made earlier on this instance
    	// has no effect on parsing.
    	setLenient(false);  // We must turn off "leniency" to accurately test date validity
    	// Period delimiters are rewritten before the month fixups, because the DATE month fixup
    	// looks for dashes and would miss "01.02.2020" otherwise.
    	source = fixupDateDelimiters(source);
    	if(mSpssFormat.getFormatType() == FormatType.DATE) {
    		// DATE input such as "12-3-2020" becomes "12-Mar-2020" so the text month field of the
    		// pattern can read it.
    		source = fixupDateMonthDigits(source);
    	} else if(mSpssFormat.getFormatType() == FormatType.MOYR) {
    		source = fixupMoyrMonthDigits(source);
    	} else if (mSpssFormat.getFormatType() == FormatType.DATETIME) {
    		// Milliseconds are padded before parsing; without this a short fraction would not
    		// match the pattern's fraction field.
    		source = ValueFormatter.padMilliseconds(source);
		}
		Date result = super.parse(source, pos);
    	if(result != null)  // more than likely, the string matched the pattern
    	{
    		// A partial match is rejected: parsing stops early on trailing text, and accepting it
    		// would silently drop the rest of the input.
    		if(pos.getIndex() < source.length()) {
    			// the source string is longer than the input pattern
    			result = null;
    		} else {
    			// adjust the parsed date for two-digit year input
    			result = ValueFormatter.fix2DigitYears(this, source, result);
    		}
    	} else {
    		// WKDAY and MONTH also accept a bare number, e.g. "3" as Tuesday or March, once
    		// pattern parsing fails.
    		if(mSpssFormat.getFormatType() == FormatType.WKDAY || mSpssFormat.getFormatType() == FormatType.MONTH) {
    			try {
    				Integer dayOfWeek = Integer.parseInt(source);
    				if(mSpssFormat.getFormatType() == FormatType.WKDAY)
    					result = valueToWeekday(dayOfWeek);
    				else
    					result = valueToMonth(dayOfWeek);
    			} catch (NumberFormatException e) {
    				result = null;
    			}
    		} else {
	    		// See if the source data is the traditional SPSS numeric datetime value
	    		try {
					// Fallback for input given as a number of seconds, the traditional SPSS
					// datetime value.
					double numericDatetime = Double.valueOf(source);
					FormatType dateFormat = mSpssFormat.getFormatType();
					// Values under one day (86400 seconds) are taken as a number only for TIME and
					// DTIME; for date types such a small number is left unparsed and result stays
					// null.
					if((numericDatetime >= 86400) || (dateFormat == FormatType.TIME) || (dateFormat == FormatType.DTIME))
					{
						long timeInMillis = ValueFormatter.convertDateDoubleToLong(numericDatetime);
						result = new Date(timeInMillis);
					}
				} catch (NumberFormatException e) {
					result = null;
				}
    		}
    		if(result != null) {
    			// The whole string counts as consumed, so callers that check the parse position
    			// see success.
    			pos.setIndex(source.length());
    			pos.setErrorIndex(-1); // suppress any errors the super method may have set
    		}
    	}
		return result;
	}

    /**
     * override the {@link #format} internal method to provide formatting for additional format types
     */
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {

		// From this point on, it is generally handled through the normal Java representation
    	StringBuffer result = super.format(date, toAppendTo, pos);
    	
    	// SPSS optionally shows milliseconds to a specified level of precision
    	if(mSpssFormat.getFormatType() == FormatType.DATETIME) {
    		// The pattern may print more fraction digits than wanted; the output is cut back to
    		// millisPrecision digits, 0 when the short constructor is used.
    		ValueFormatter.trimMilliseconds(result,millisPrecision);
    	}
		
		return result;
	}
    
    /**
     * Create a date object representing a weekday (1=Sunday to 7=Saturday)
     *  
     * @param dayOfWeek an int representing a weekday value (1=Sunday to 7=Saturday)
     * @return the {@link Date} object representing a week day
     */
    private Date valueToWeekday(Integer dayOfWeek) {
    	
    	Date dateResult = null;
    	if((dayOfWeek >= Calendar.SUNDAY) && (dayOfWeek <= Calendar.SATURDAY)) {
			// Starts from the current instant in GMT, so only the day of week in the result is
			// meaningful; the date and time of day come from the clock.
			Calendar formatFactor = Calendar.getInstance(TimeZone.getTimeZone("GMT-00:00"), Locale.US);
			int baseValue = formatFactor.get(Calendar.DAY_OF_WEEK);
			if(baseValue != dayOfWeek) {
				// reset the calendar to the required day of week
				int daysDiff = dayOfWeek - baseValue;
				// Moves within the current week, e.g. today Thursday (5) and wanted Monday (2)
				// gives daysDiff -3.
				formatFactor.add(Calendar.DAY_OF_WEEK, daysDiff);
			}
			dateResult = new Date(formatFactor.getTimeInMillis());
		} 
    	
    	return dateResult;
	}
    
    /**
     * Create a date object representing a month in the current calendar year
     * 
     * @param month an int representing a month value (1=January to 12=December)
     * @return the {@link Date} object representing a month in the current calendar year 
     */
    private Date valueToMonth(Integer month) {
    	
    	Date dateResult = null;
    	// Calendar.JANUARY is 0, so this accepts 1 to 12; the -1 below maps the input to
    	// Calendar's zero-based months.
    	if((month >= Calendar.JANUARY + 1) && (month <= Calendar.DECEMBER + 1)) {
			Calendar formatFactor = Calendar.getInstance(TimeZone.getTimeZone("GMT-00:00"), Locale.US);
			int baseValue = formatFactor.get(Calendar.MONTH);
			if(baseValue != (month-1)) {
				// reset the calendar to the required month
				int monthDiff = month-1 - baseValue;
				// Adding the difference keeps the current year, e.g. now June (5), input 2 gives
				// monthDiff -4 and lands on February.
				formatFactor.add(Calendar.MONTH, monthDiff);
			}
			dateResult = new Date(formatFactor.getTimeInMillis());
		} 
    	
    	return dateResult;
	}
    
    
    /*
     * The Java SimpleDateFormat parser will not deal with periods as date delimiters, so
     * periods in the source text are replaced with the delimiter used by the DATE ("-") or
     * ADATE ("/") pattern.
     */
    private String fixupDateDelimiters(String source) {
    	
    	// ADATE uses "/" and DATE uses "-"; other format types keep their periods.
    	if(source.contains(".")) {
    		if(mSpssFormat.getFormatType() == FormatType.DATE) {
	    		source = source.replace(".", "-");
	    	} else if(mSpssFormat.getFormatType() == FormatType.ADATE) {
	    		source = source.replace(".", "/");
	    	}
    	}
    	return source;
    }
    
    /*
     * Apply the MOYR dateformat pattern to a input text value that may have digits input in the 
     * input string. 
     * 
     * The leading month digits (after any whitespace) are replaced with the corresponding
     * abbreviated month name so the SimpleDateFormat parser can read them.
     */
    private String fixupMoyrMonthDigits(String source) {
    	
    	int srcLen = source.length();
    	int index = 0;
    	// Leading whitespace is skipped so " 3/2020" still finds the month digits.
    	while ((index < srcLen) && (Character.isWhitespace(source.charAt(index))))
    		index++;
    	// find the location of the month digits
    	int monthStart = index, monthEnd;
    	while ((index < srcLen) && (Character.isDigit(source.charAt(index))))
    		index++;
    	monthEnd = index;
    	// No digits at the start means the month is already text and the source is left as it is.
    	if(monthEnd > monthStart) {
    		String monthText = source.substring(monthStart, monthEnd);
    		int month = 0;
    		try {
    			month = Integer.valueOf(monthText);
    		} catch (NumberFormatException e) {
    			// just let it go, its probably not an input format we care about!
    			return source;
    		}			
    		// substitute the corresponding month name for the pattern
    		String monthName = valueToMonthString(month, null);
    		// A number outside 1 to 12 gives null here, and the digits stay so that the parser
    		// rejects them.
    		if(monthName != null)
    		{
    			source = source.substring(0, monthStart) + monthName + source.substring(monthEnd);
    		}
    	}
    	return source;
    }

    /*
     * Apply the DATE dateformat pattern to a input text value that may have a date value
     * delimited by dashes. The month digits between the first and last dash are replaced with
     * the corresponding abbreviated month name so the SimpleDateFormat parser can read them.
     */
    private String fixupDateMonthDigits(String source) {
    	
    	int firstDelim = source.indexOf("-");
    	int secondDelim = source.lastIndexOf("-");
    	// Needs two different dashes; "5-2020" or a single dash is left for the parser as it is.
    	if((firstDelim > -1) && (secondDelim > -1) && (firstDelim != secondDelim)) {
    		// Everything between the first and last dash is taken as the month, so "1-2-3-2020"
    		// tries "2-3" and hits the NumberFormatException path.
    		String monthText = source.substring(firstDelim + 1,  secondDelim);
    		int month = 0;
    		try {
    			month = Integer.valueOf(monthText);
    		} catch (NumberFormatException e) {
    			// just let it go, its probably not an input format we care about!
    			return source;
    		}			
    		// substitute the corresponding month name for the pattern
    		String monthName = valueToMonthString(month, null);
    		if(monthName != null)
    		{
    			source = source.substring(0, firstDelim + 1) + monthName + source.substring(secondDelim);
    		}
    	}
		return source;
	}

    /*
     * Provide the abbreviated English month name for a given month number.  Given a number not 
     * in the 1 to 12 range, 'defaultIfNotValid' is returned.
     */
	private String valueToMonthString(int month, String defaultIfNotValid) {
		// Month names are fixed English abbreviations and do not follow the formatter locale, so
		// this fixup only helps when the pattern locale reads English month names.
		String monthName = defaultIfNotValid;
		if((month > 0) && (month < 13))
		{
			monthName = null; // turn off the default
			switch(month)
			{
				case 1:
					// January
					monthName = "Jan";
					break;
				case 2:
					// February
					monthName = "Feb";
					break;
				case 3:
					// March
					monthName = "Mar";
					break;
				case 4:
					// April
					monthName = "Apr";
					break;
				case 5:
					// May
					monthName = "May";
					break;
				case 6:
					// June
					monthName = "Jun";
					break;
				case 7:
					// July
					monthName = "Jul";
					break;
				case 8:
					// August
					monthName = "Aug";
					break;
				case 9:
					// September
					monthName = "Sep";
					break;
				case 10:
					// October
					monthName = "Oct";
					break;
				case 11:
					// November
					monthName = "Nov";
					break;
				case 12:
					// December
					monthName = "Dec";
					break;
			}
		}		
		return monthName;
	}
	
}
