package com.qualara.java_client.core.documents.data.format;

import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.uitools.util.IOptionConstants;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.prefs.Preferences;

/**
 * 
 * Abstract factory class for SPSS number and string formats. Based on spss format types returns format instance.
 * Number formats is a sub class of {@link java.text.NumberFormat} and String formats is a sub class of
 * {@link java.text.Format} 
 *
 */
public abstract class ValueFormatter {

    /**
     * Number of seconds between the SPSS date origin (1582) and the Java epoch (1970)
     */
    protected static final long DATE_FACTOR = 12219379200L;

    /**
     * Creates and returns new instance of the  {@link Format}.
     *
     * @param spsFormat SPSS Format type based on which format instance will be returned.
     * @return Object instance of Format class or a sub class.
     */
    public abstract Format buildFormatter(SPSS_Format spsFormat);

    /**
     * Creates and returns new instance of the  {@link Format}. Returns null if no format
     * applies to the given SPSS format.
     *
     * @param spsFormat SPSS Format type based on which format instance will be returned.
     * @param locale current locale.
     * @return Object instance of Format class or a sub class.
     */
    public Format buildFormatter(SPSS_Format spsFormat, Locale locale) {
    	return buildFormatter(spsFormat, locale, true);
    }

    /**
     *  
     * @param spsFormat SPSS Format type based on which format instance will be returned.
     * @param locale current locale.
     * @param bMillis flag indicating if need to include milliseconds based on the setting of the fractional seconds preference.
     * @return Object instance of Format class or a sub class.
     */
    public Format buildFormatter(SPSS_Format spsFormat, Locale locale, boolean bMillis) {

        Format formatter = null;

        // A null format, or a type that is neither numeric, string nor date/time, leaves the
        // formatter null.
        if (spsFormat != null && spsFormat.getFormatType().isNumericFormat()) {
            formatter = buildNumberFormat(locale, spsFormat);
        } else if (spsFormat != null && spsFormat.getFormatType().isStringFormat()) {

            if (spsFormat.getFormatType().equals(FormatType.AHEX)) {
            	formatter = new AHEXFormat(spsFormat);
            }
            else {
                formatter = new AFormat(spsFormat);
            }            
        } 
        else if (spsFormat != null && spsFormat.getFormatType().isDateOrTimeFormat()) {

        	int nStartYear = getEpochBeginYear();
        	// A GMT calendar with all fields cleared so the window start is midnight on January 1
        	// with no local offset.
        	Calendar calStart = Calendar.getInstance(TimeZone.getTimeZone("GMT-00:00"), locale);
        	calStart.clear();
        	calStart.set(nStartYear, 0, 1);

        	// The 2-digit year window starts one year before the configured begin year, so with
        	// begin_year 1930 a parsed "29" lands in 2029 and "30" in 1930 only if the lower bound
        	// is exclusive; this shift keeps the configured year itself inside the window.
        	calStart.add(Calendar.YEAR, -1);
        	
			Date preDefinedStartDate = calStart.getTime();
			
            if (spsFormat.getFormatType().equals(FormatType.QYR)) {

            	QuarterDateFormat quarterFormat = new QuarterDateFormat(getDatePattern(spsFormat, bMillis), locale);
            	quarterFormat.set2DigitYearStart(preDefinedStartDate);
            	quarterFormat.setLenient(false);
                formatter = quarterFormat;
            }            
            else if (spsFormat.getFormatType().equals(FormatType.WKYR)) {

            	WkYrFormat wkYrFormat = new WkYrFormat(getDatePattern(spsFormat, bMillis), locale);
            	wkYrFormat.set2DigitYearStart(preDefinedStartDate);
            	wkYrFormat.setLenient(false);
                formatter = wkYrFormat;
            }
            else if (spsFormat.getFormatType().equals(FormatType.DTIME)) {

            	byte decimals = spsFormat.getDecimals();
                // DTIME and DATETIME always use US symbols, whereas TIME, QYR and WKYR use the
                // caller's locale.
                formatter = new DTimeFormat(getDatePattern(spsFormat, bMillis), decimals, Locale.US);
                ((DTimeFormat)formatter).setLenient(false);
                ((DTimeFormat)formatter).setGroupingUsed(isDigitGrouping());
            }
            else if (spsFormat.getFormatType().equals(FormatType.TIME)) {

            	byte decimals = spsFormat.getDecimals();
            	formatter = new TimeFormat(getDatePattern(spsFormat, bMillis), decimals, locale);
            	((TimeFormat)formatter).setLenient(false);
            }
            else if (spsFormat.getFormatType().equals(FormatType.DATETIME)) {

            	byte decimals = spsFormat.getDecimals();
                formatter = new ExtendedSimpleDateFormat(getDatePattern(spsFormat, bMillis), decimals, Locale.US, spsFormat);
                ((ExtendedSimpleDateFormat)formatter).set2DigitYearStart(preDefinedStartDate);
                ((ExtendedSimpleDateFormat)formatter).setLenient(true);
            }
            else {
				ExtendedSimpleDateFormat sdf = new ExtendedSimpleDateFormat(getDatePattern(spsFormat, bMillis),
						Locale.US, spsFormat);
				sdf.set2DigitYearStart(preDefinedStartDate);
				sdf.setLenient(true);
				formatter = sdf;
            }
        }

        return formatter;
    }

    /**
     * @return true if digit grouping pref is Yes false otherwise
     */
    protected boolean isDigitGrouping() {
        Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general");
        // Any stored value other than "Yes", ignoring case, counts as no grouping; the default is
        // "No".
        return prefs.get("digit_grouping", "No").equalsIgnoreCase("Yes");
    }

    /**
     * @return first year of the 2-digit year century range.
     */
    protected int getEpochBeginYear() {
	    Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().
	                            node("options").node("data");
	    // Throws NumberFormatException if the stored preference is not an integer.
	    int startingYear = Integer.valueOf(prefs.get("begin_year",
	            PrefDefaults.DEF_CENTURY_RANGE_BEGIN));

		return startingYear;
    }


    /**
     * The default value for the Custom currency prefix when no format was selected.
     * @param formatType CUSTOM format type.
     * @return {@link String} identify current custom currency element ranging from CUSTOM_A to
     * CUSTOM_E. 
     */
    protected String getCCurrencyPrefix(FormatType formatType) {
        return getCustomCurrencyNode(formatType).get("all_val_prefix", "");
    }

    /**
     * The default value for the Custom currency suffix when no format was selected.
     * @param formatType CUSTOM format type.
     * @return {@link String} identify current custom currency element ranging from CUSTOM_A to
     * CUSTOM_E.
     */
    protected String getCCurrencySuffix(FormatType formatType) {
        return getCustomCurrencyNode(formatType).get("all_val_suffix", "");
    }

    /**
     * The default value for the Custom currency prefix when negative value will occurs.
     * @param formatType CUSTOM format type.
     * @return {@link String} identify current custom currency element ranging from CUSTOM_A to
     * CUSTOM_E.
     */
    protected String getCCurrencyNegPrefix(FormatType formatType) {
        return getCustomCurrencyNode(formatType).get("neg_val_prefix", "-");
    }

    /**
     * The default value for the Custom currency suffix when negative value will occurs.
     * @param formatType CUSTOM format type.
     * @return {@link String} identify current custom currency element ranging from CUSTOM_A to
     * CUSTOM_E.
     */
    protected String getCCurrencyNegSuffix(FormatType formatType) {
        return getCustomCurrencyNode(formatType).get("neg_val_suffix", " ");
    }

    /**
     * The default value for the Custom group separator.
     * @param formatType CUSTOM format type.
     * @return {@link String} identify current custom currency element ranging from CUSTOM_A to
     * CUSTOM_E.
     */
    protected String getCCGroupSeparator(FormatType formatType) {
        // Reads the same "decimal_separator" key as the decimal separator getter, so both return
        // one value and buildCustomCurrencyFormat derives the group separator from it by swapping.
        return getCustomCurrencyNode(formatType).get("decimal_separator", IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[0]);
    }

    /**
     * The default value for the Custom decimal separator.
     * @param formatType CUSTOM format type.
     * @return {@link String} identify current custom currency element ranging from CUSTOM_A to
     * CUSTOM_E.
     */
    protected String getCCDecimalSeparator(FormatType formatType) {
        return getCustomCurrencyNode(formatType).get("decimal_separator", IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[0]);
    }

    /**
     * Converts SPSS dates formatted as doubles (seconds since 1582) to Java
     * millisecond timestamps.
     * 
     * @param dSpssDate Date formatted as double
     * @return Long value representing date. Time factor is GMT-0. 
     */
    public static long convertDateDoubleToLong(double dSpssDate) {
        
    	//(spss_ts - DATE_FACTOR) * 1000 because java.util.Date.setTime expects the quantity of milliseconds
        //and the milliseconds count represents date/time from January 1, 1970, 00:00:00 GMT
        return ((long)dSpssDate - DATE_FACTOR) * 1000 + (long)Math.rint((dSpssDate - Math.floor(dSpssDate)) * 1000);
    }

    /**
     * @return true if G format values should be shown in scientific notation
     */
    protected boolean isSmall() {
        return false;
    }
    
    /**
     * @return true if numeric values should be shown in scientific notation
     */
    protected boolean isBigNumber() {
        return false;
    }

    /**
     * Default implementation for number format types.
     *
     * @param locale current locale
     * @param spssFormat SPSS format type for which format instance will be defined.
     * @return NumberFormat Instance of the {@link NumberFormat} object.
     */
    private NumberFormat buildNumberFormat(Locale locale, SPSS_Format spssFormat) {

        FormatType spsFormatType = spssFormat.getFormatType();
        
        NumberFormat formatter = null;
        DecimalFormat df = null;

        if (spsFormatType.equals(FormatType.DOLLAR)) {
            formatter = NumberFormat.getCurrencyInstance(Locale.US);
        }
        else if (spsFormatType.equals(FormatType.PERCENT)) {                
            formatter = new PercentFormat(locale);
        }
        else if (spsFormatType.equals(FormatType.E) ||
                (spsFormatType.equals(FormatType.G) && isSmall())) {
            formatter = new ScientificFormat(locale);
        }
        else if (spsFormatType.isRestrictedNumericFormat()) {
            formatter = new GeneralNumberFormat(locale, true);
        } 
        else if (spsFormatType.equals(FormatType.Z)) {
            formatter = new ZFormat(spssFormat);
        }
        else if (spsFormatType.equals(FormatType.PIBHEX)) {
            formatter = new PIBHEXFormat(spssFormat);
        }
        else if (spsFormatType.equals(FormatType.RBHEX)) {
            formatter = new RBHEXFormat(Locale.US);
        }
        else if (spsFormatType.equals(FormatType.DOT)) {
            formatter = new GeneralNumberFormat(Locale.GERMANY);
        }
        else if (spsFormatType.equals(FormatType.COMMA)) {
            formatter = new GeneralNumberFormat(Locale.US);
        }
        else if (spsFormatType.isNumericFormat()) {
            formatter = new GeneralNumberFormat(locale);
        }
        
        // big numbers are shown in scientific notation
        if (spsFormatType.isNumericFormat() && isBigNumber()) {
            formatter = new ScientificFormat(locale);
        }
    	
        // Prefix, suffix, symbol and pattern changes below apply only when the formatter is a
        // DecimalFormat; other formatters keep only the NumberFormat settings.
        if (formatter instanceof DecimalFormat) {
            df = (DecimalFormat)formatter;
        }
        
        
        // Base settings first; the type-specific branches below may override grouping and digit
        // counts.
        if (formatter != null) {
            formatter.setMinimumIntegerDigits(1);
            formatter.setMinimumFractionDigits(spssFormat.getDecimals());
            formatter.setMaximumFractionDigits(spssFormat.getDecimals());
            formatter.setGroupingUsed(false);
            
            if (spsFormatType.equals(FormatType.DOLLAR)) {
                formatter.setCurrency(Currency.getInstance("USD"));
                formatter.setGroupingUsed(true);
                if (df != null) {
                    // Fixed "$" and "-$" prefixes with an empty negative suffix replace the locale
                    // currency pattern, whatever the locale.
                    df.setPositivePrefix("$");
                    df.setNegativePrefix("-$");
                    df.setNegativeSuffix("");
                }
            }
            else if (spsFormatType.isCurrencyFormat()) {
                formatter.setGroupingUsed(true);
                formatter.setMinimumFractionDigits(spssFormat.getDecimals());
                formatter.setMaximumFractionDigits(spssFormat.getDecimals());
                if (df != null) {
                    buildCustomCurrencyFormat(spsFormatType, df, Locale.US);
                }
            }
            else if (spsFormatType.equals(FormatType.E)) {
                if (df != null) {
                    applyScientificPattern(df, spssFormat.getDecimals());
                }
            }
            else if (spsFormatType.equals(FormatType.N)) {
                formatter.setMinimumFractionDigits(0);
                formatter.setMaximumFractionDigits(0); 
                // N is zero-padded to exactly the field width, so both minimum and maximum integer
                // digits equal the width.
                formatter.setMinimumIntegerDigits(spssFormat.getWidth());
                formatter.setMaximumIntegerDigits(spssFormat.getWidth());
                if (df != null) {
                    // N shows no fraction digits, so the value is scaled by 10 to the number of
                    // decimals to keep the implied decimal places as integer digits; e.g. 2
                    // decimals turns 1.23 into 123.
                    df.setMultiplier((int)Math.pow(10, spssFormat.getDecimals()));
                }
            }
            else if (spsFormatType.equals(FormatType.DOT) || 
                     spsFormatType.equals(FormatType.COMMA)) {
                formatter.setGroupingUsed(true);
            }
            else if (spsFormatType.equals(FormatType.F)) 
                formatter.setGroupingUsed(isDigitGrouping());
        }

        return formatter;
    }

    private void applyScientificPattern(DecimalFormat df, int decimal) {
        // For example 3 decimals gives "0.000E000", one integer digit and a three-digit exponent.
        StringBuffer sb = new StringBuffer("0.");
        for (int i = 0; i < decimal; i++) {
            sb.append("0");
        }
        sb.append("E000");
        df.applyPattern(sb.toString());
    }
    
    protected void buildCustomCurrencyFormat(FormatType spsFormatType, DecimalFormat df, Locale locale)
    {
        String cCurrencyPrefix = getCCurrencyPrefix(spsFormatType);
        String cCurrencySuffix = getCCurrencySuffix(spsFormatType);
        String cCurrencyNegPrefix = getCCurrencyNegPrefix(spsFormatType);
        String cCurrencyNegSuffix = getCCurrencyNegSuffix(spsFormatType);

        df.setPositivePrefix(cCurrencyPrefix);
        // Negative values carry the negative prefix before the currency prefix and the negative
        // suffix after the currency suffix.
        df.setNegativePrefix(cCurrencyNegPrefix + cCurrencyPrefix);
        df.setPositiveSuffix(cCurrencySuffix);
        df.setNegativeSuffix(cCurrencySuffix + cCurrencyNegSuffix);

        String s = getCCGroupSeparator(spsFormatType);
        // The chosen separator value swaps the roles of '.' and ','; when it equals the first
        // option the decimal mark is '.' and grouping is ',', otherwise the reverse.
        int c1 = (s.equals(IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[0])) ? '.' : ',';
        int c2 = (s.equals(IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[0])) ? ',' : '.';
        DecimalFormatSymbols dfs = new DecimalFormatSymbols(locale);
        dfs.setDecimalSeparator((char)c1);
        dfs.setGroupingSeparator((char)c2);
        df.setDecimalFormatSymbols(dfs);
    }

    private String getDatePattern(SPSS_Format sps_Format, boolean bMillis) {

        String datePattern = "";

        if (sps_Format.getFormatType().equals(FormatType.DATE)) {
            // Widths below the 4-digit year threshold of each type use a 2-digit year pattern,
            // which relies on the 2-digit year start set in buildFormatter.
            datePattern = (sps_Format.getWidth() < 11) ? "dd-MMM-yy" : "dd-MMM-yyyy";
        }
        else if (sps_Format.getFormatType().equals(FormatType.ADATE)) {
            datePattern = (sps_Format.getWidth() < 10) ? "MM/dd/yy" : "MM/dd/yyyy";
        }
        else if (sps_Format.getFormatType().equals(FormatType.EDATE)) {
            datePattern = (sps_Format.getWidth() < 10) ? "dd.MM.yy" : "dd.MM.yyyy";
        }
        else if (sps_Format.getFormatType().equals(FormatType.JDATE)) {
            datePattern = (sps_Format.getWidth() < 7) ? "yyDDD" : "yyyyDDD";
        }
        else if (sps_Format.getFormatType().equals(FormatType.SDATE)) {
            datePattern = (sps_Format.getWidth() < 10) ? "yy/MM/dd" : "yyyy/MM/dd";
        }
        else if (sps_Format.getFormatType().equals(FormatType.QYR)) {
            datePattern = (sps_Format.getWidth() < 8) ? "q 'Q' yy" : "q 'Q' yyyy";
        }
        else if (sps_Format.getFormatType().equals(FormatType.MOYR)) {
        	datePattern = (sps_Format.getWidth() < 8) ? "MMM yy" : "MMM yyyy";
        }
        else if (sps_Format.getFormatType().equals(FormatType.WKYR)) {
        	// The leading space and quoted 'WK' are literals; the week number itself is handled by
        	// WkYrFormat.
        	datePattern = (sps_Format.getWidth() < 10) ? " 'WK' yy" : " 'WK' yyyy";
        }
        else if (sps_Format.getFormatType().equals(FormatType.WKDAY)) { 
			// one 'E' pattern letter per column of width
			char[] cArr = new char[sps_Format.getWidth()];
			java.util.Arrays.fill(cArr, 'E');
			datePattern = new String(cArr);
		}
		else if (sps_Format.getFormatType().equals(FormatType.MONTH)) {
			// one 'M' pattern letter per column of width
			char[] cArr = new char[sps_Format.getWidth()];
			java.util.Arrays.fill(cArr, 'M');
			datePattern = new String(cArr);
		}
		else if (sps_Format.getFormatType().equals(FormatType.TIME)) {

			if (sps_Format.getWidth() < 8) {
				datePattern = ":mm";
			}
			else if (sps_Format.getWidth() < 10) {
				datePattern = ":mm:ss";
			}
			else if (bMillis) {
				datePattern = ":mm:ss.SSS";
			}
			else {
				// 'SSS' writes the milliseconds, which the format then cuts to the decimals
				datePattern = (sps_Format.getDecimals() > 0) ? ":mm:ss.SSS" : ":mm:ss";
			}
		}
		else if (sps_Format.getFormatType().equals(FormatType.DTIME)) {

			if (sps_Format.getWidth() < 11) {
				//need to account for the leading space in 'DD HH:MM'
				datePattern = " HH:mm";
			}
			else if (sps_Format.getWidth() < 13) {
				datePattern = " HH:mm:ss";
			}
			else if (bMillis) {
				datePattern = " HH:mm:ss.SSS";
			}
			else {
				// 'SSS' writes the milliseconds, which the format then cuts to the decimals
				datePattern = (sps_Format.getDecimals() > 0) ? " HH:mm:ss.SSS" : " HH:mm:ss";
			}
		}
		else if (sps_Format.getFormatType().equals(FormatType.DATETIME)) {

			if (sps_Format.getWidth() < 20) { //Determine the difference between no seconds and seconds
				datePattern = "d-MMM-yyyy HH:mm";
			}
			else if (sps_Format.getWidth() < 22) {
				datePattern = "d-MMM-yyyy HH:mm:ss";
			}
			else if (bMillis) {
				datePattern = "d-MMM-yyyy HH:mm:ss.SSS";
			}
			else {
				// 'SSS' writes the milliseconds, which the format then cuts to the decimals
				datePattern = (sps_Format.getDecimals() > 0) ? "d-MMM-yyyy HH:mm:ss.SSS" : "d-MMM-yyyy HH:mm:ss";
			}
		}

		return datePattern;
    }

    private Preferences getCustomCurrencyNode(FormatType spsFormatType) {

        String node = null;
        switch (spsFormatType) {
            case CCA : {
                node = "cca";
                break;
            }
            case CCB : {
                node = "ccb";
                break;
            }
            case CCC : {
                node = "ccc";
                break;
            }
            case CCD : {
                node = "ccd";
                break;
            }
            case CCE : {
                node = "cce";
                break;
            }
            default : {
                // Reached only for non-custom types; with assertions disabled null is returned and
                // the preference getters that call this would fail on it.
                assert false : "It is not one of the custom currency formats!";
                return null;
            }
        }
        
        return PrefsMgr.getPrefsMgr().getUIUserPrefs().
        		node("options").node("currency").node(node);
    }
    
    /**
     * Pads the milliseconds part of a datetime string with trailing zeros up to three digits.
     * A time with seconds but no milliseconds gets ".000" appended.
	 *
	 */
    public static String padMilliseconds(String dateTimeStr)
    {
        // Null input is returned as null.
        if (dateTimeStr == null) {
            return dateTimeStr;
        }
        
        int iDot = dateTimeStr.lastIndexOf(".");
        
        // Only the last dot is used, so a dot elsewhere in the date part is treated as the
        // fraction start only when no later dot exists.
        if (iDot > -1) {
            // Number of zeros needed to reach three fraction digits, clamped to 0..3; "12:30:45.5"
            // has one digit after the dot, so "00" is appended.
            int iMilliDigits = 3 - (dateTimeStr.length() - iDot - 1);
            iMilliDigits = Math.max(0, Math.min(3, iMilliDigits));
            return dateTimeStr + "000".substring(0, iMilliDigits);
        }
        
        // Without a dot, exactly three colon-separated parts ending in a digit means a time with
        // seconds, which gets ".000" appended; other strings are returned unchanged.
        String[] sTokens = dateTimeStr.split(":");
        if ((sTokens.length == 3) && Character.isDigit(dateTimeStr.charAt(dateTimeStr.length()-1))) {
            return dateTimeStr + ".000";
        }
        else {
            return dateTimeStr;
        }

    }

    public static void trimMilliseconds(StringBuffer datetimeSB, int digits) {
        
        int indexDot = -1;
        indexDot = datetimeSB.lastIndexOf(".");
        if (indexDot > -1) {
            
            // Keeps at most the given number of digits after the last dot; with digits 0 the dot
            // itself is left last and is then removed below.
            int toIndex = indexDot + digits + 1;
            int len = datetimeSB.length();
            if (toIndex < len) {
                datetimeSB.replace(toIndex, len, "");
            }
            //check if last character is dot
            if (indexDot + 1 ==  datetimeSB.length()) {
                datetimeSB.replace(indexDot, indexDot + 1, "");
            }
        }
    }
    
    /**
     * Convert Java date to SPSS date
     * 
     * @param javaDate Java date object
     * @return Equivalent SPSS date as double. GM-0 time stamp
     */
    public static double convertJavaDateLongToDouble(long javaDate) {
    	/**
    	 * Adjust milliseconds part for precision loss.
    	 */
   		double msPart = (javaDate + DATE_FACTOR*1000) % 1000;
   		// Splits the timestamp into whole seconds and a millisecond remainder so the fraction is
   		// added separately; e.g. javaDate 1500 gives msPart 500, then (1500-500)/1000 +
   		// DATE_FACTOR + 0.5.
   		double totalSeconds = (javaDate - msPart)/1000 + DATE_FACTOR + msPart*.001;
    	return totalSeconds;
    }
    
    /**
     * Fixes years below 100 that result from parsing a 2-digit year with a 4-digit year
     * pattern, moving them into the century window starting at the format's 2-digit year start.
     * 
     * @param format {@link DateFormat} date format.
     * @param dateStr {@link String} date string.
     * @param originalDate input date as parsed by format.parse.
     * @return Date fixed java date.
     */
    public static java.util.Date fix2DigitYears(DateFormat format,
			String dateStr, java.util.Date originalDate) {

		String formatStr = null;
		java.util.Date start2DigitYear = null;
		// Only these two format kinds expose a pattern and a 2-digit year start; for any other
		// format the parsed date is returned unchanged.
		if (format instanceof SimpleDateFormat) {

			SimpleDateFormat sdf = (SimpleDateFormat) format;
			formatStr = sdf.toPattern();
			start2DigitYear = sdf.get2DigitYearStart();
		}
		else if (format instanceof QuarterDateFormat) { 

			QuarterDateFormat qdf = (QuarterDateFormat)format;
			formatStr = qdf.toPattern();
			start2DigitYear = qdf.get2DigitYearStart();
		}
		else {
			assert false : "unknown format parameter";
			return originalDate;
		}
		
		
		// Only a 4-digit year pattern given a shorter input string can have parsed a 2-digit year
		// literally as a year below 100.
		if (formatStr.indexOf("yyyy") > -1 && formatStr.length() > dateStr.length()) {
			Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT-00:00"), Locale.US);
			cal.setTime(originalDate);
			int origYear = cal.get(Calendar.YEAR);
			if (origYear < 100) {
				Calendar calStart = Calendar.getInstance(TimeZone.getTimeZone("GMT-00:00"), Locale.US);

				calStart.setTime(start2DigitYear);
				int amountToAdd = 1900;
				int startYearPlusIncToAdd = calStart.get(Calendar.YEAR);
				// Picks the century: origYear 25 with a window starting in 1930 gives 1925, which
				// is not after 1930, so 2000 is added instead to give 2025.
				if ((origYear + amountToAdd) <= startYearPlusIncToAdd) {
					amountToAdd = 2000;
				}

				cal.add(Calendar.YEAR, amountToAdd);
				return cal.getTime();
			}
		}
		return originalDate;
    }

}
