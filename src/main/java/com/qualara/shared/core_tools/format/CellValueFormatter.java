package com.qualara.shared.core_tools.format;

import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;

import java.text.Format;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Specialized Formatter class meant for data view cell formatting with SPSS_Format
 */
public class CellValueFormatter extends ValueFormatter 
{
	/**
	 * These three fields form one shared cache entry: sCurrentFormat is valid only for
	 * sLastSpssFormat under sLastLocale. Access is not synchronized, and any call with another
	 * format or locale replaces the entry.
	 */
	protected static SPSS_Format sLastSpssFormat = null;
	protected static Locale sLastLocale = null;
	protected static Format sCurrentFormat = null; // <-- cache format used in recent calls to obsToString and stringToObs
	/**
	 * This cache is keyed by type only and is never cleared, not even by clearFormatCache, so each
	 * entry keeps the locale in force when it was built.
	 */
	protected static HashMap<FormatType, Format> sDateFormats = new HashMap<FormatType, Format>();

	/**
	 * Whether numbers between -1 and 1 are shown with the zero before the decimal point; the
	 * user's preference, shared by every formatter and read by the renderers through getLeadZero.
	 */
	protected static boolean sLeadZero = true;

	public CellValueFormatter()
	{
	}

	/**
	 * A formatter that also sets the shared lead zero setting (the caller passes the preference).
	 */
	public CellValueFormatter(boolean leadZero)
	{
		sLeadZero = leadZero;
	}

	public static boolean getLeadZero()
	{
		return sLeadZero;
	}

	/** Changes the shared lead zero setting; cached formats are dropped so they are rebuilt. */
	public static void setLeadZero(boolean leadZero)
	{
		if (sLeadZero != leadZero)
		{
			sLeadZero = leadZero;
			clearFormatCache();
		}
	}

	/**
	 * Static method to convert a string to an obs with a provided format
	 * @param strInputValue	string to be converted		
	 * @param srsFmt 		provided format
	 * @param obsReturn 	obs that will be returned
	 * @return parse status true/false 
	 */
	public static boolean stringToObs(String strInputValue, SPSS_Format srsFmt, OBS obsReturn)
	{
		// The OBS is reset first, so null or empty input returns true with an empty OBS, and a
		// failed parse leaves obsReturn empty.
		obsReturn.setEmpty(true);
		if (null == strInputValue || strInputValue.length() == 0)
			return true;
		
		// With a null srsFmt the cache is left as is, and the last cached format parses the input.
		checkFormatCache(srsFmt, getLocaleForFormat(srsFmt));

		boolean bSuccess = true;
		try
		{
			String strTrimmedInput = strInputValue.trim();
			Object oFormattedObject = sCurrentFormat.parseObject(strTrimmedInput);
			
			// Date is checked before Number, so a parsed date goes through
			// convertJavaDateLongToDouble.
			if(oFormattedObject instanceof Date)
			{
				Date dDate = (Date)oFormattedObject;
				obsReturn.setNum(convertJavaDateLongToDouble(dDate.getTime()));
			}
			else if(oFormattedObject instanceof Number)
			{
				Number nValue = (Number)oFormattedObject;
				obsReturn.setNum(nValue.doubleValue());
			} 
			else if (oFormattedObject instanceof String)
			{
				obsReturn.setString((String)oFormattedObject);
			}
			else
			{
				// Any other parsed type counts as a failure, and obsReturn stays empty.
				bSuccess = false;
			}
		}
		catch (ParseException pe)
		{
			bSuccess = false;
			// within the application, there are many places where an OBS is created as a string
			// however, if this is content read from a dataset, then the parse failed above, but the
			// string may still be desired - examples include STRING, DATE, and restricted numerics
			if (null != srsFmt && srsFmt.getFormatType().isNumericFormat())
			{
				// however, if the format specified a numeric value - and the string is a simple number, pass it along
				try
				{
					// attempt to convert, just to determine if this will naturally convert
					// note, whitespace handling is different than the parse attempt above
					// so we'll set the string or numeric as appropriate
					obsReturn.setNum(Double.valueOf(strInputValue));
					bSuccess = true;
				}
				catch(NumberFormatException nfe) {
					bSuccess = false;
				}
			}
			else if (null != srsFmt && srsFmt.getFormatType().isStringFormat())
			{
				// if this is a string format, take the string value "as is"
				obsReturn.setString(strInputValue);
				bSuccess = true;
			}
		}

		if(!bSuccess)
		{
			System.out.println(String.format("Parse failed for string %s", strInputValue));
		}

		return bSuccess;	
	}
	
	/**
	 * Static method to convert a obs to a string with provided format	
	 * @param obsObsObject 	the provided obs to convert		
	 * @param srsFormat		the provided format
	 * @return String
	 */
	public static String obsToString(OBS obsObsObject, SPSS_Format srsFormat)
	{
		if (null == obsObsObject || obsObsObject.isEmpty())
			return "";

		checkFormatCache(srsFormat, getLocaleForFormat(srsFormat));

		String strOutputValue = null;
		try
		{
			if(null != sCurrentFormat)
			{
				Object oUncastObject = null;
				// Type decisions use the cached format, which is srsFormat unless srsFormat is
				// null.
				FormatType fmtType = sLastSpssFormat.getFormatType();
				if (fmtType.isDateOrTimeFormat() && !obsObsObject.isString())
				{
					// start by checking the value, if a simple definition, output as integer
					double nObsDbl = obsObsObject.getNum();
					if(fmtType == FormatType.WKDAY)
					{
						// The int cast truncates, so 3.9 becomes 3. Below 1, valueToWeekday
						// returns null, and so does this method. Values from 8 to 86400 print as
						// F12.5.
						if(nObsDbl < 8)
						{
							oUncastObject = valueToWeekday((int)nObsDbl);
						} 
						else if(nObsDbl > 86400)  // <-- ignore numbers up to a day
						{
							oUncastObject = new Date(convertDateDoubleToLong(obsObsObject.getNum()));
						}
						else {
							// for other values, for now, just use a typical numeric format
							return defaultNumberFormat(nObsDbl);
						}
					}
					else if(fmtType == FormatType.MONTH)
					{
						// Same split as WKDAY, using 1 to 12; 0 or a negative value gives null.
						if(nObsDbl < 13)
						{
							oUncastObject = valueToMonth((int)nObsDbl);
						}
						else if(nObsDbl > 86400) // <-- ignore numbers up to a day
						{
							oUncastObject = new Date(convertDateDoubleToLong(obsObsObject.getNum()));
						}
						else {
							// for other values, for now, just use a typical numeric format
							return defaultNumberFormat(nObsDbl);
						}
					}
                    else
					{
						oUncastObject = new Date(convertDateDoubleToLong(obsObsObject.getNum()));
					}
				}
				else if (fmtType.isStringFormat() && obsObsObject.isString())
				{
					oUncastObject = obsObsObject.getString();
				}
				else if (!obsObsObject.isString())
				{
					// A string OBS under a non-string format leaves oUncastObject null, so null is
					// returned, not "".
					oUncastObject = obsObsObject.getNum();
				}
				if(null != oUncastObject)
				{
					strOutputValue = sCurrentFormat.format(oUncastObject);
				}
			}
			else if(obsObsObject.isString())
			{
				strOutputValue = obsObsObject.getString();
			}

		}
		catch(Exception ex)
		{
			// Any exception is printed, and null is returned.
			ex.printStackTrace();
		}

		return strOutputValue;
	}

	
	/**
	 * A new formatter is built here so the shared cache entry is not replaced.
	 */
	private static String defaultNumberFormat(double nObsDbl) {
		// needed when numeric format is needed, but none provided (or applicable)
		CellValueFormatter cvf = new CellValueFormatter();
		SPSS_Format def = new SPSS_Format(FormatType.F, (short)12, (byte)5);
		Format f = cvf.buildFormatterInternal(def, CellValueFormatter.getLocaleForFormat(def));
		return f.format(nObsDbl);
	}


	/**
	 * Builds a formatter for the format, using the locale for the format
	 * @param format provided format info
	 */
	@Override
	public Format buildFormatter( SPSS_Format format )
	{
		return buildFormatter(format, getLocaleForFormat(format));
	}
	
	@Override
	public Format buildFormatter( SPSS_Format format, Locale locale )
	{
		// specialized method updates the cache when necessary
		checkFormatCache(format, locale);
		// This returns the shared cached instance; java.text.Format objects are not thread-safe.
		if (null != sCurrentFormat)
			return sCurrentFormat;
		
		// Reached only while nothing is cached, for example when format is null before any call
		// cached one.
		return buildFormatterInternal(format, locale);
	}

	public static Object parseDate(String strStringToFormat)
	{
		// parses a date when the format is not known/provided
		FormatType[] formatTypesToCheck = { FormatType.DATE, FormatType.DATETIME, FormatType.ADATE,
				FormatType.WKYR, FormatType.JDATE, FormatType.EDATE, FormatType.SDATE, FormatType.MOYR, 
				FormatType.DTIME, FormatType.TIME };
		Object parsedObject = null;
		CellValueFormatter cvf = null;
		
		// check the types in order until a parsable type is found
		for (FormatType formatType : formatTypesToCheck)
		{
			Format format = sDateFormats.get(formatType); // <-- use a cache of date formats for performance
			if(null == format) {
				if(cvf == null) {
					cvf = new CellValueFormatter();
				}
				SPSS_Format def = new SPSS_Format(formatType, (short)24, (byte)0);			
				// buildFormatter goes through checkFormatCache, so this replaces the shared cell
				// format cache as a side effect. The object stored here is the same instance as
				// sCurrentFormat.
				format = cvf.buildFormatter(def);
				sDateFormats.put(formatType, format);
			}
			try 
			{
				// The first type that parses wins, and Format.parseObject may succeed on a leading
				// part of the text, so the order of the array decides the result.
				parsedObject = format.parseObject(strStringToFormat);
			}
			catch(Exception ex)
			{
				parsedObject = null;
			}
			if(null != parsedObject)
				break;
		}
		return parsedObject;
	}
	
	
	public static Object parseDate(SPSS_Format srsFmt, String strStringToFormat)
	{
		Object parsedObject = null;
		CellValueFormatter cvf = null;
		// only the types compatible with the given format are tried
		FormatType[] formatTypesToCheck = { FormatType.DATE, FormatType.DATETIME, FormatType.ADATE,
				FormatType.JDATE, FormatType.EDATE, FormatType.SDATE, FormatType.WKDAY, FormatType.MONTH, 
				FormatType.MOYR, FormatType.DTIME, FormatType.TIME };
		for (FormatType formatType : formatTypesToCheck)
		{
			Format format = sDateFormats.get(formatType); // <-- use a cache of date formats for performance
			if(null == format) {
				if(cvf == null) {
					cvf = new CellValueFormatter();
				}
				SPSS_Format def = new SPSS_Format(formatType, (short)24, (byte)0);			
				format = cvf.buildFormatter(def);
				sDateFormats.put(formatType, format);
			}
			// A type is never compatible with itself, so for DATE only DATETIME and EDATE are
			// tried. Any srsFmt other than DATE, DATETIME or EDATE tries nothing and yields null,
			// though formats are still built and cached for every type.
			if(isFormatCompatible(srsFmt.getFormatType(), formatType)) {
				try 
				{
					parsedObject = format.parseObject(strStringToFormat);
				}
				catch(Exception ex)
				{
					parsedObject = null;
				}
				if(null != parsedObject)
					break;
			}
		}
		return parsedObject;
	}
	
		
	/**
	 * returns Weekday date value corresponding to spss value
	 * @param value	the value to convert to a date
	 * @return	the corresponding date || null
	 */
	public static Date valueToWeekday( Integer value )
	{
		Date rval = null;

		if(value >= 1 && value <= 7)
		{
		    
			// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), matching value. The result is that
			// day in the current GMT week, keeping the current time of day.
			Calendar rightNow = Calendar.getInstance(TimeZone.getTimeZone("GMT-00:00"));	         			     
			int nDiff = rightNow.get(Calendar.DAY_OF_WEEK);
			if (nDiff != value) {
				rightNow.add(Calendar.DAY_OF_WEEK, value-nDiff);
			}   	
			rval = new Date(rightNow.getTimeInMillis());
		}
		return rval;
	}
	
	
	/**
	 * returns Month Date value corresponding to spss value
	 * @param value		the value to convert to a date
	 * @return	the corresponding date || null
	 */
	public static Date valueToMonth( Integer value )
	{
		Date rval = null;

		if(value >= 1 && value <= 12)
		{
			Calendar rightNow = Calendar.getInstance(TimeZone.getTimeZone("GMT-00:00"));
			
			int nActualMonthIndex = rightNow.get(Calendar.MONTH);
			// java counts months from 0 to 11, spss values from 1 to 12

			if (nActualMonthIndex != value - 1)
			{
				// This adds value-1 minus the current index. In March (index 2), value 5 adds 2
				// and gives May. Calendar.add clamps the day, for example 31 down to 30.
				int nMonthDiff = value - nActualMonthIndex;
				rightNow.add(Calendar.MONTH, nMonthDiff - 1);
			}

			rval = new Date(rightNow.getTimeInMillis());
		}

		return rval;
	}

	
	/**
	 * Get locale for given format info
	 * 
	 * @param srsFmt is the format info
	 * @return	Locale for format
	 */
	public static Locale getLocaleForFormat (SPSS_Format srsFmt)
	{
        //don't uses Statistics locale for Decimal separator in number formatting
		if (srsFmt != null)
		{
			FormatType fmt = srsFmt.getFormatType();
			// These types get US separators, and DOT gets German ones, whatever the application
			// locale.
			if(fmt == FormatType.COMMA || fmt ==FormatType.DOLLAR || fmt== FormatType.RBHEX) {
				return Locale.US;
			}
			else if (fmt==FormatType.DOT){
				return Locale.GERMANY;
			}
		}
		// The application locale is also used for a null format.
		return CommonState.getSPSSLocale();
	}
	
	
	/**
	 * Builds formatter for given SPSS_Format info
	 * 
	 * @param fmt is the format info
	 * @param locale is the locale to format with
	 * @return a Format formatter for the format
	 */
	public Format buildFormatterInternal (SPSS_Format fmt, Locale locale)
	{
		return super.buildFormatter(fmt, locale); // <-- call the base class implementation
	}

	/**
	 * test if two formats can accept the same date. 
	 * @param fmt1 is first format
	 * @param fmt2 is second format
	 * @return true if the formats are compatible
	 */
	private static boolean isFormatCompatible(FormatType fmt1, FormatType fmt2) {
		if (fmt1 == FormatType.DATE) {
			if (fmt2 == FormatType.EDATE || fmt2 == FormatType.DATETIME) {
				return true;
			}
		} else if (fmt1 == FormatType.DATETIME) {
			if (fmt2 == FormatType.DATE || fmt2 == FormatType.EDATE) {
				return true;
			}
		} else if (fmt1 == FormatType.EDATE) {
			if (fmt2 == FormatType.DATE || fmt2 == FormatType.DATETIME) {
				return true;
			}
		}
		return false;
	}

	static private void checkFormatCache(SPSS_Format srsFmt, Locale locale)
	{
		// A null format keeps the previous entry. Formats compare by type, width and decimals, so
		// distinct but equal objects reuse the entry. A null locale forces a rebuild on every
		// call.
		if(null == srsFmt)
			return;
		// check the static format cache
		if(null == sLastSpssFormat || null == sLastLocale || !srsFmt.equals(sLastSpssFormat) || !sLastLocale.equals(locale))
		{
			// create and store format objects
			sCurrentFormat = new CellValueFormatter().buildFormatterInternal(srsFmt, locale);
			// The caller's object is stored, not a copy, so changing it later changes the cache
			// key too.
			sLastSpssFormat = srsFmt;
			sLastLocale = locale;
		}
	}
	
	// signals that any caching as to the format should be released
	static public void clearFormatCache()
	{
		// sDateFormats is kept.
		sCurrentFormat = null;
		sLastSpssFormat = null;
		sLastLocale = null;
	}

	
	/** 
	 * Converts OBS value to a string OBS formatted with the given format
	 * @param obsVal		OBS value to convert
	 * @param formatstr		format to convert with
	 * @return				converted OBS value
	 */
	public static OBS obsToStringObs(OBS obsVal, SPSS_Format formatstr)
	{
		OBS obsRval = null;
		
		if(null != obsVal && !obsVal.isEmpty()) {
			String strFormatVal = obsToString(obsVal, formatstr);
			// The result is null also when formatting produced null or "".
			if(null != strFormatVal && strFormatVal.length() > 0) {
				obsRval = new OBS(strFormatVal);
			}
		}
		
		return obsRval;
	}

	/** 
	 * Converts string value into OBS with the given format
	 * @param obsStrVal 	OBS string to convert
	 * @param formatstr		format to parse with
	 * @return				converted OBS value
	 */
	public static OBS stringObsToObs(OBS obsStrVal, SPSS_Format formatstr)
	{
		OBS obsRval = null;
		
		if(null != obsStrVal && !obsStrVal.isEmpty()) {
			obsRval = new OBS();
			if(!stringToObs(obsStrVal.getString(), formatstr, obsRval)) {
				// A numeric OBS passes a null string, so it yields an empty OBS rather than null.
				// Only a failed parse yields null.
				obsRval = null;
			}
		}
		
		return obsRval;
	}

}
