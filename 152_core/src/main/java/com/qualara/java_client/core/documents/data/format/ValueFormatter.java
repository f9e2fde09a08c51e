package com.qualara.java_client.core.documents.data.format;

import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.uitools.util.IOptionConstants;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;
import java.util.prefs.Preferences;

/**
 * Abstract class that builds java.text formatters for SPSS formats.
 *
 */
public abstract class ValueFormatter {
    /** number of seconds from Java epoch (Jan 1, 1970) to SPSS epoch (Oct 14, 1582) */  
    protected static final long DATE_FACTOR = 12219379200L;  
    
    /**
     * Converts a double value containing seconds and fractional seconds (ms) to a long 
     * containing milliseconds since Jan 1 1970 00:00:00.000 GMT
     * @param val input double value
     * @return the double value converted to a long.
     * 
     * Returns a long value that may be used to create java Date and SimpleDateFormat object instances.
     */
    public static long convertDateDoubleToLong(double val) {
        // Rounding only the fraction keeps values such as 0.9995 from losing a millisecond to
        // binary error.
        long roundedMillis = (long)Math.rint((val - Math.floor(val)) * 1000);
        // The cast truncates toward zero while floor rounds down, so negative non-integral values
        // are one second off from the fraction.
        return ((long)val - DATE_FACTOR) * 1000 + roundedMillis;        
    }
    
    /**
     * Converts a Java date value in milliseconds to a double of seconds since the SPSS epoch.
     * @param val
     * @return
     */
    public static double convertJavaDateLongToDouble(long val) {
        // Adding the epoch offset before the modulo makes the remainder non-negative for dates
        // after the SPSS epoch.
        double frac = (val + DATE_FACTOR * 1000) % 1000;
        double whole = val - frac;
        return (whole / 1000.0) + DATE_FACTOR + (frac * (1.0e-3));                
    }
    
    /**
     * Adjusts years parsed from 2 digits for a 4-digit year pattern according to the 2-digit year start of the formatter.
     * @param formatter
     * @param sourceStr
     * @param sourceDate
     * @return
     */
	public static java.util.Date fix2DigitYears(java.text.DateFormat formatter, String sourceStr, java.util.Date sourceDate) {
   	   	int index, currYear;
   	   	java.util.Date result = sourceDate;
   	   	java.util.Date beginDate = null;
   	   	String fmatStr = null;
   	   	
    	if (formatter instanceof java.text.SimpleDateFormat) {
    	    java.text.SimpleDateFormat df = (java.text.SimpleDateFormat)formatter;
    	    fmatStr = df.toPattern();
    	    beginDate = df.get2DigitYearStart();
    	} else if (formatter instanceof com.qualara.java_client.core.documents.data.format.QuarterDateFormat) {
		    QuarterDateFormat qdf = (QuarterDateFormat)formatter;
		    fmatStr = qdf.toPattern();
		    beginDate = qdf.get2DigitYearStart();
		} else {
		    assert(false);
		    return sourceDate;
		}

    	// determine if we have a 4-digit year. If it exists, we may need to modify it here
    	index = fmatStr.indexOf("yyyy");
    	// The fix is applied only when the input is shorter than the pattern, the case where a
    	// two-digit year was typed for "yyyy".
    	if (index > -1 && fmatStr.length() > sourceStr.length()) {
    		Calendar cal = Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT-00:00"), Locale.US);
    		cal.setTime(sourceDate);
    		currYear = cal.get(Calendar.YEAR);
    		
    		// if 2 digit years returned by parser, we must fix up here
    		if (currYear < 100) {   			
    		    cal = Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT-00:00"), Locale.US);
    		    cal.setTime(beginDate);
    			// With begin date year 1949, parsed year 49 gives 1949 > 1949 false, so 2000 is
    			// added; year 50 gives 1950 and 1900 is added.
    			index = (currYear + 1900 > cal.get(Calendar.YEAR)) ? 1900 : 2000;
    			// The century is added to the parsed date, so its month and day are kept.
    			cal.setTime(sourceDate);
    			cal.add(Calendar.YEAR, index);
    			result = cal.getTime();
    		}
    	}
    	
    	return result;
    }
    
	/**
	 * Appends zeroes after milliseconds in source string if necessary to orient data for parser.
	 * @param sourceStr
	 * @return
	 */
	public static String padMilliseconds(String sourceStr) {
	    String result = sourceStr;
	    
	    int seed = result.lastIndexOf(".");
	    if (seed > -1) {
	        // With ".5" the padding is 2, giving ".500"; text longer than three fraction digits
	        // gets none.
	        int padding = 3 - (result.length() - (seed + 1));
	        padding = Math.max(0, Math.min(3, padding));
	        String zeroes = "000";
	        result += zeroes.substring(0, padding);
	    } else
	        result += ".000";
	    
	    return result;
	}
	
    /**
     * Truncates the fraction after the last '.' to the given number of digits and
     * removes the '.' if no digits remain.
     * @param sb
     * @param decimalCount
     */
    public static void trimMilliseconds(StringBuffer sb, int decimalCount) {
        int seed = sb.lastIndexOf(".");
        if (seed > -1) {
        	// With decimalCount 2, "12:30.456" becomes "12:30.45"; with 0 the bare '.' is then
        	// also removed.
        	int offset = seed + decimalCount + 1;
        	int len = sb.length();
        	if (offset < len)
        	    sb.replace(offset, len, ""); // truncate
        	if (seed + 1 == sb.length())
        	    sb.replace(seed, seed+1, "");   	 
        }
    }
	
	/**
     * Creates and returns a Format (java.text) object that is capable of parsing and/or formatting data values according to the SPSS format type requested.
     * @param writer the SPSS_Format object to configure.
     * @return the formatter initialized with pattern determined from SPSS_Format object passed in.
     */
    abstract public java.text.Format buildFormatter(SPSS_Format writer); 
    
    /**
     * Creates and returns a Format (java.text) object that is capable of parsing and/or formatting data values 
     * according to the format type and locale requested.
     * @param spssFormat The SPSS_Format object to configure.
     * @param locale The locale to use when configuring the format instance.
     * @return The java.text formatter initialized with pattern determined from SPSS_Format object and locale passed in.
     */
    public Format buildFormatter(SPSS_Format spssFormat, java.util.Locale locale) {
		java.text.Format result = null;
		
		// create and configure appropriate formatter
		if (spssFormat != null && spssFormat.getFormatType().isNumericFormat())
			result = buildNumberFormat(locale, spssFormat);
		else if (spssFormat != null && spssFormat.getFormatType().isStringFormat()) {
		    if (spssFormat.getFormatType().equals(FormatType.AHEX))
		        result = new AHEXFormat(spssFormat);
		    else
		        result = new AFormat(spssFormat);
		} else if (spssFormat != null && spssFormat.getFormatType().isDateOrTimeFormat()) {
		    // Support parsing of 2-digit years based on User->Options->Data::begin_year setting
		    String yearStartTmp = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("data").get("begin_year", PrefDefaults.DEF_CENTURY_RANGE_BEGIN);
		    
		    Calendar cal = Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT-00:00"), locale);
			cal.clear();
			cal.set(Integer.valueOf(yearStartTmp), 0, 1);
			// The start is set one year before the begin year, so two-digit parsing covers a
			// window that starts at the begin year.
			cal.add(Calendar.YEAR, -1);
			Date yearStartDate = cal.getTime();
		    
			if (spssFormat.getFormatType().equals(FormatType.QYR)) {
                QuarterDateFormat qdf = new QuarterDateFormat(getDatePattern(spssFormat), locale);
                qdf.set2DigitYearStart(yearStartDate);
                qdf.setLenient(false);
				result = qdf;
			} else if (spssFormat.getFormatType().equals(FormatType.WKYR)) { // Week of the year
			    WkYrFormat wyf = new WkYrFormat(getDatePattern(spssFormat), locale);
			    wyf.set2DigitYearStart(yearStartDate);
                wyf.setLenient(false);
				result = wyf;
			} else if (spssFormat.getFormatType().equals(FormatType.DTIME)) {
			    byte dec = spssFormat.getDecimals();
			    // DTIME and the custom date formats below use Locale.US regardless of the
			    // requested locale; TIME keeps it.
			    DTimeFormat dtf = new DTimeFormat(getDatePattern(spssFormat), dec, Locale.US);
                dtf.setLenient(false);
			    result = dtf;
			} else if (spssFormat.getFormatType().equals(FormatType.TIME)) {
			    byte dec = spssFormat.getDecimals();
                TimeFormat tf = new TimeFormat(getDatePattern(spssFormat), dec, locale);
                tf.setLenient(false);
			    result = tf;
			} else if (spssFormat.getFormatType().equals(FormatType.DATETIME)) {
			    byte dec = spssFormat.getDecimals();
			    ExtendedSimpleDateFormat esdf = new ExtendedSimpleDateFormat(getDatePattern(spssFormat), dec, Locale.US, spssFormat);
                esdf.set2DigitYearStart(yearStartDate);
                // Lenient parsing lets out-of-range fields roll over, unlike the strict QYR, WKYR,
                // DTIME and TIME formats.
                esdf.setLenient(true);
			    result = esdf;
			} else { // All 'normal' date formats
			    ExtendedSimpleDateFormat esdf = new ExtendedSimpleDateFormat(getDatePattern(spssFormat), Locale.US, spssFormat);
                esdf.set2DigitYearStart(yearStartDate);
                esdf.setLenient(true);
			    result = esdf;
			}
		}
		
		return result;
    }
    
    /**
     * Creates a formatter, configures it, and returns it. Handles numeric format types.
     * @param spssFormat The SPSS_Format object to configure.
     * @param locale The locale to use when configuring the format instance.
     * @return The java.text formatter initialized with pattern determined from SPSS_Format object and locale passed in.
     */
    private NumberFormat buildNumberFormat(java.util.Locale locale, SPSS_Format spssFormat) {
    	FormatType formatType = spssFormat.getFormatType();
    	NumberFormat result = null;
    	DecimalFormat tempDecimalFormat = null; 
    	
    	if (formatType.equals(FormatType.DOLLAR))
    		result = java.text.NumberFormat.getCurrencyInstance(java.util.Locale.US);
    	else if (formatType.equals(FormatType.PERCENT))
    		result = new PercentFormat();
    	else if (formatType.equals(FormatType.E))
    		result = new ScientificFormat(locale);
    	else if (formatType.equals(FormatType.Z))
    	    result = new ZFormat(spssFormat);
    	else if (formatType.equals(FormatType.PIBHEX))
    	    result = new PIBHEXFormat(spssFormat);
    	else if (formatType.equals(FormatType.RBHEX))
    	    result = new RBHEXFormat(java.util.Locale.US);
    	else if (formatType.equals(FormatType.DOT))
    		result = new GeneralNumberFormat(java.util.Locale.GERMANY);
    	else if (formatType.equals(FormatType.COMMA))
    		result = new GeneralNumberFormat(java.util.Locale.US);
        else if (formatType.isNumericFormat())
            result = new GeneralNumberFormat(locale);
    	
        // set up leading zero and number of dec places- this is common to all formats. 
    	if (result instanceof DecimalFormat)
    	    tempDecimalFormat = (DecimalFormat)result;
    	else
    	    tempDecimalFormat = null;
    	
    	if (result != null) {
			// These defaults apply to every numeric type; the branches below override them per
			// type.
			result.setMinimumIntegerDigits(1);
			result.setMinimumFractionDigits(spssFormat.getDecimals());
			result.setMaximumFractionDigits(spssFormat.getDecimals());
			result.setGroupingUsed(false);
		
			if (formatType.equals(FormatType.DOLLAR)) {
				result.setCurrency(Currency.getInstance("USD"));
				result.setGroupingUsed(true);
	    		if (tempDecimalFormat != null) {
	    		    // The explicit negative prefix gives "-$1.00" instead of the locale's other
	    		    // negative form.
	    		    tempDecimalFormat.setNegativePrefix("-$");
	    		    tempDecimalFormat.setNegativeSuffix("");
	    		}
			} else if (formatType.isCurrencyFormat()) {
		        result.setGroupingUsed(true);
                result.setMinimumFractionDigits(spssFormat.getDecimals());
                result.setMaximumFractionDigits(spssFormat.getDecimals());
	    		
                // build custom number instances and establish properties
	    		if (tempDecimalFormat != null) {
	    		    buildCustomCurrencyFormat(formatType, tempDecimalFormat, java.util.Locale.US);                    
	    		}
			} else if (formatType.equals(FormatType.E)) {
		        if (tempDecimalFormat != null)
		            applyScientificPattern(tempDecimalFormat, spssFormat.getDecimals());
			} else if (formatType.equals(FormatType.N)) {
				result.setMinimumFractionDigits(0);
				result.setMaximumFractionDigits(0);
				// N pads to the full width with leading zeros, and the multiplier then scales by
				// the decimals count, e.g. decimals 2 turns 1.5 into 150.
				result.setMinimumIntegerDigits(spssFormat.getWidth());
				result.setMaximumIntegerDigits(spssFormat.getWidth());
                if (tempDecimalFormat != null)
                    tempDecimalFormat.setMultiplier((int)Math.pow(10, spssFormat.getDecimals()));
			} else if (formatType.equals(FormatType.DOT) || formatType.equals(FormatType.COMMA))
				result.setGroupingUsed(true);
    	}
    	
    	return result;
    }

	/**
	 * Sets the scientific pattern on a DecimalFormat object to display decimal places and exactly 3 digits for exponent.
	 * @param df
	 */
	private void applyScientificPattern(DecimalFormat df, int numDecimals) {
	    StringBuffer sbuf = new StringBuffer("0.");
	    
	    for (int i=0; i<numDecimals; i++) 
	        sbuf.append("0");
	    // A pattern of "0.00E000" gives two fraction digits and an exponent of at least three
	    // digits.
	    sbuf.append("E000");
	    df.applyPattern(sbuf.toString());	    
	}
	
	/**
	 * Modifies the supplied DecimalFormat to match the user specified custom currency rules.
	 * @param spssFormatType
	 * @param df
	 * @param locale
	 */
	private void buildCustomCurrencyFormat(FormatType spssFormatType, java.text.DecimalFormat df, java.util.Locale locale) {
		String val = "";
		String nodeName = "";	
		
		// determine which preference node to use
		switch (spssFormatType) {
		    case CCA : nodeName = "cca"; break;
		    case CCB : nodeName = "ccb"; break;
		    case CCC : nodeName = "ccc"; break;
		    case CCD : nodeName = "ccd"; break;
		    case CCE : nodeName = "cce"; break;
		    default : assert(false); return;
		}
	
		Preferences node = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("currency").node(nodeName);
		String allPrefixValue = node.get("all_val_prefix", "");
		String allSuffixValue = node.get("all_val_suffix", "");
		// These defaults apply only when the preference node has no value for the key.
		String negPrefixValue = node.get("neg_val_prefix", "-");
		String negSuffixValue = node.get("neg_val_suffix", " ");
		
		// set prefixes/suffixes
		df.setPositivePrefix(allPrefixValue);
		// The negative sign text wraps outside the shared prefix and suffix, e.g. "-" + "$" gives
		// "-$5.00 ".
		df.setNegativePrefix(negPrefixValue + allPrefixValue);
		df.setPositiveSuffix(allSuffixValue);
		df.setNegativeSuffix(allSuffixValue + negSuffixValue);
		
		// choose decimal and grouping chars from the separator setting
		val = node.get("decimal_separator", IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[0]); 
		// Any separator setting other than the first listed value gives ',' as the decimal and '.'
		// as the grouping character.
		int decIndex = val.equals(IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[0]) ? '.' : ',';
		int grpIndex = val.equals(IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[0]) ? ',' : '.';
		
		DecimalFormatSymbols dfs = new DecimalFormatSymbols(locale);

		dfs.setDecimalSeparator((char)decIndex);
		dfs.setGroupingSeparator((char)grpIndex);
		
		df.setDecimalFormatSymbols(dfs);
	}

	/**
	 * Returns the date pattern for the given SPSS format.
	 * @param spssFormat the SPSS format type object.  
	 * @return String date pattern.
	 */
    private String getDatePattern(SPSS_Format spssFormat) {
        String datePattern = "";
                
        if (spssFormat.getFormatType().equals(FormatType.DATE))
            datePattern = (spssFormat.getWidth() < 11) ? "dd-MMM-yy" : "dd-MMM-yyyy";
                
        else if (spssFormat.getFormatType().equals(FormatType.ADATE))
            datePattern = (spssFormat.getWidth() < 10) ? "MM/dd/yy" : "MM/dd/yyyy";
        
        else if (spssFormat.getFormatType().equals(FormatType.EDATE))
            datePattern = (spssFormat.getWidth() < 10) ? "dd.MM.yy" : "dd.MM.yyyy";

        else if (spssFormat.getFormatType().equals(FormatType.JDATE))
            datePattern = (spssFormat.getWidth() < 7) ? "yyDDD" : "yyyyDDD";
        
        else if (spssFormat.getFormatType().equals(FormatType.SDATE))
            datePattern = (spssFormat.getWidth() < 10) ? "yy/MM/dd" : "yyyy/MM/dd";
                
        else if (spssFormat.getFormatType().equals(FormatType.QYR))
            datePattern = (spssFormat.getWidth() < 8) ? "q 'Q' yy" : "q 'Q' yyyy";
        
        else if (spssFormat.getFormatType().equals(FormatType.MOYR))
            datePattern = (spssFormat.getWidth() < 8) ? "MMM yy" : "MMM yyyy";
                
        else if (spssFormat.getFormatType().equals(FormatType.WKYR))
            datePattern = (spssFormat.getWidth() < 10) ? " 'WK' yy" : " 'WK' yyyy";
                
        else if (spssFormat.getFormatType().equals(FormatType.WKDAY)) {
            // The width gives the number of pattern letters, so 3 gives "EEE" and wider values
            // give the full day name.
            char[] c = new char[spssFormat.getWidth()];
            java.util.Arrays.fill(c, 'E');
            datePattern = new String(c);
        } else if (spssFormat.getFormatType().equals(FormatType.MONTH)) {
            char[] c = new char[spssFormat.getWidth()];
            java.util.Arrays.fill(c, 'M');
            datePattern = new String(c);
        } else if (spssFormat.getFormatType().equals(FormatType.TIME)) {
            // TIME patterns start at the minutes, because TimeFormat writes the unbounded leading
            // field itself.
            if (spssFormat.getWidth() < 8)
            	datePattern = ":mm";
            else if (spssFormat.getWidth() < 10)
            	datePattern = ":mm:ss";
            else
            	datePattern = ":mm:ss.SSS";
        } else if (spssFormat.getFormatType().equals(FormatType.DTIME)) {
            if (spssFormat.getWidth() < 11)
            	datePattern = " HH:mm";
            else if (spssFormat.getWidth() < 13)
            	datePattern = " HH:mm:ss";
            else
            	datePattern = " HH:mm:ss.SSS";
        } else if (spssFormat.getFormatType().equals(FormatType.DATETIME)) {
            if (spssFormat.getWidth() < 20)
                datePattern = "d-MMM-yyyy HH:mm";
            else if (spssFormat.getWidth() < 22)
               	datePattern = "d-MMM-yyyy HH:mm:ss";
            else
                datePattern = "d-MMM-yyyy HH:mm:ss.SSS";    
        }
        
        return datePattern;
    }
}
