package com.qualara.java_client.core.documents.data.format;

import com.qualara.java_client.core.common.ComponentState;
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
 * CellValueFormatter is a ValueFormatter used for formatting and parsing the
 * values in a spreadsheet cell. The Java Format of the last used SPSS format and
 * locale is cached.
 */
public class CellValueFormatter extends ValueFormatter {
    // Cache SPSSFormat and Locale for last format build
    protected static SPSS_Format    sLastSpssFormat = null;
    /**
     * These caches are static and unsynchronized, so every instance and thread shares them.
     */
    protected static Locale         sLastLocale     = null;
    protected static Format         sCurrentFormat  = null;
    protected static HashMap<FormatType, Format> sDateFormats  = new HashMap<FormatType, Format>();


    /**
     * Convert string value to OBS.
     *
     * @param stringValue String value to convert.
     * @param spssFormat SPSSFormat
     * @param outObs OBS output value
     * @return boolean true if successful, false otherwise. If string value is null or empty then successful.
     */
    public static boolean stringToObs(String stringValue, SPSS_Format spssFormat, OBS outObs) {
        // The output is marked empty first, so null or empty input counts as success with an empty
        // value.
        outObs.setEmpty(true);//Default value empty.
        if(stringValue == null || stringValue.length() == 0){
            return true;// return if null.
        }// end of if
        // Use a capable formatter to change the output.
        Locale currentLocale = getLocaleForFormat(spssFormat);
        checkFormatCache(spssFormat, currentLocale);
        boolean success = true;
        try {
            // Relies on the cache set by checkFormatCache just above; a null format leaves an
            // earlier cached format in use.
            Object result = sCurrentFormat.parseObject(stringValue.trim());
            if (result instanceof Date) {
                outObs.setNum(ValueFormatter.convertJavaDateLongToDouble(((Date)result).getTime()));
            } else if (result instanceof Number) {
                outObs.setNum(((Number)result).doubleValue());
            } else if (result instanceof String) {
                outObs.setString((String)result);
            }// end of override instanceof String else if
            else {
                success = false;
            }// end of inner else
        }// end of try block
        // Catch OK to try to convert to number.
        catch (ParseException mXcpt) {
            success = false;
            // When the format parse fails, numeric formats fall back to plain Double parsing of
            // the untrimmed input, and string formats keep the raw text.
            if (null != spssFormat && spssFormat.getFormatType().isNumericFormat()) {
                try {
                    outObs.setNum(Double.valueOf(stringValue));
                    success = true;
                    // If it fails still, then return false.
                } catch (NumberFormatException numberXcpt) {
                    success = false;
                }// end of catch
                // String formats take the string as it is.
            } else if (null != spssFormat && spssFormat.getFormatType().isStringFormat()) {
                outObs.setString(stringValue);
                success = true;
            }// end of else if isString
        }// end of catch
        if(!success){
            ComponentState.trace1(String.format("Parse failed for string %s", stringValue), 16384);
        }// end of if not OK
        return success;
    }// end of stringToObs method

    /**
     * This method will convert an OBS value into a formatted String value.
     * If the OBS was missing, then the String will be an empty string.
     * @param obsValue OBS value to convert.
     * @param format SPSSFormat to convert.
     * @return String a String value or null if could not convert.
     */
    public static String obsToString(OBS obsValue, SPSS_Format format){
        String returnValue = null;
        if(obsValue ==null || obsValue.isEmpty()){
            returnValue = "";
        }else{
            Locale currentLocale = getLocaleForFormat(format);// end parameter of getLocaleForFormat
            checkFormatCache(format, currentLocale);
            try{
                if(sCurrentFormat!=null){
                    Object valueToFormat = null;
                    // Uses sLastSpssFormat rather than the argument, because the cache fixes which
                    // format is applied.
                    FormatType type = sLastSpssFormat.getFormatType();
                    if(type.isDateOrTimeFormat() && !obsValue.isString()){
                        // The test for date or time ensures a numeric value.
                        double value = obsValue.getNum();
                        if(type==FormatType.WKDAY){
                            // Weekday1, Weekday2, ... Weekday7 or < 8
                            if(value < 8){
                                valueToFormat = valueToWeekday((int) value);
                            }// end of if weekday value
                            // Weekday seconds > 1 day.
                            else if(value > 86400){
                                valueToFormat = new Date(ValueFormatter.convertDateDoubleToLong(obsValue.getNum()));
                            }// end of else if
                            else{
                                // Neither a weekday nor a date: plain number
                                return defaultNumberFormat(value);
                            }
                        }else if(type==FormatType.MONTH){
                            // Month1, Month2, ... Month12
                            if(value < 13){
                                valueToFormat = valueToMonth((int) value);
                            }// end of if Month value
                            else if(value > 86400){
                                valueToFormat = new Date(ValueFormatter.convertDateDoubleToLong(obsValue.getNum()));
                            }// end of else if
                            else{
                                // Neither a month nor a date: plain number
                                return defaultNumberFormat(value);
                            }
                        }else{
                            valueToFormat = new Date(ValueFormatter.convertDateDoubleToLong(obsValue.getNum()));
                        }
                    }else if(type.isStringFormat() && obsValue.isString()){
                        valueToFormat = obsValue.getString();
                    }else if(!obsValue.isString()){
                        // A string value with a non-string format falls through every branch and
                        // gives null.
                        valueToFormat = obsValue.getNum();
                    }
                    if(valueToFormat != null){
                        returnValue = sCurrentFormat.format(valueToFormat);
                    }// end of if value to format
                }// end of if.
                else if(obsValue.isString()){
                    returnValue = obsValue.getString();
                }// end of else if
            }// end of try block
            catch(Exception mXcpt){
                mXcpt.printStackTrace();
            }
        }// end of else if obsValue is not empty
        return returnValue;
    }// end of method obsToString

    /**
     * Formats a number with the F12.5 format, used for WKDAY and MONTH values
     * that are neither a weekday/month number nor a date.
     * @param numberToFormat The number to format
     * @return The formatted string.
     */
    private static String defaultNumberFormat(double numberToFormat) {
        // Builds the formatter directly so the shared cache is not replaced by F12.5.
        CellValueFormatter formatter = new CellValueFormatter();
        SPSS_Format format = new SPSS_Format(FormatType.F, (short) 12, (byte) 5);
        Locale currentLocale = getLocaleForFormat(format);
        return formatter.buildFormatterInternal(format, currentLocale)
                .format(Double.valueOf(numberToFormat));    // end parameters of format method
    }// end of defaultNumberFormat method

    /** {@inheritDoc} */
    @Override
    public Format buildFormatter(SPSS_Format format) {
        // Create new Java Format based on the Date Format.
        Locale currentLocale = getLocaleForFormat(format);
        return buildFormatter(format, currentLocale);// begin of return build Format
    }// end of buildFormat method

    @Override
    public Format buildFormatter(SPSS_Format format, Locale locale) {
        checkFormatCache(format, locale);
        if(sCurrentFormat!=null){
            return sCurrentFormat;
        }else{
            // Create new Java Format based on the Date Format.
            return buildFormatterInternal(format, locale);// end of return build Format
        }
    }// end of buildFormat method

    /**
     * parse String
     *
     * @param valueToParse String to parse.
     * @return Object Object type will be double, Date or null if fails.
     */
    public static Object parseDate(String valueToParse) {
        Format tmpFormat = null;
        CellValueFormatter formatter = null;
        Object obj = null;
        // Formats are tried in this order and the first successful parse wins, so order decides
        // which reading of an ambiguous string is used.
        FormatType[] types = {FormatType.DATE, FormatType.DATETIME, FormatType.ADATE,
                FormatType.WKYR, FormatType.JDATE,
                FormatType.EDATE, FormatType.SDATE, FormatType.MOYR, FormatType.DTIME,
                FormatType.TIME};
        for (FormatType type : types) {
            tmpFormat = sDateFormats.get(type);
            if(tmpFormat == null){
                if(formatter == null){
                    formatter = new CellValueFormatter();
                }// end of if null
                // Width 24 with no decimals is used for every cached date format; sDateFormats is
                // shared by both parseDate methods.
                tmpFormat = formatter.buildFormatter(new SPSS_Format(type, (short) 24, (byte) 0));
                sDateFormats.put(type, tmpFormat);

            }// end of if null
            try {
                obj = tmpFormat.parseObject(valueToParse);
            }// end of try block
            catch (Exception mXcpt) {
                obj = null;
            }// end of catch
            // Return Date if success.
            if (obj != null) {
                break;
            }// end of if parsed.
        }// end of forloop until all formats tried
        return obj;
    }// end of parse method

    /**
     * parse String
     *
     * @param refFormat SPSS format the parsing formats have to be compatible with.
     * @param valueToParse String to parse.
     * @return Object Object type will be Double, String, or Date, depending on the format or null object if fails.
     */
    public static Object parseDate(SPSS_Format refFormat, String valueToParse) {
        Format tmpFormat = null;
        CellValueFormatter formatter = null;
        Object obj = null;

        // Built formats are cached even when they are incompatible, but only compatible ones are
        // tried; for any type other than DATE, DATETIME or EDATE nothing is tried and the result
        // is null.
        FormatType[] types = {FormatType.DATE, FormatType.DATETIME, FormatType.ADATE,
                FormatType.JDATE,
                FormatType.EDATE, FormatType.SDATE, FormatType.WKDAY, FormatType.MONTH, FormatType.MOYR,
                FormatType.DTIME, FormatType.TIME};

        for (FormatType type : types) {
            tmpFormat = sDateFormats.get(type);
            if(tmpFormat == null){
                if(formatter == null){
                    formatter = new CellValueFormatter();
                }// end of if null
                tmpFormat = formatter.buildFormatter(new SPSS_Format(type, (short) 24, (byte) 0));
                sDateFormats.put(type, tmpFormat);
            }// end of if null
            // Only formats compatible with the reference format are tried.
            if(isFormatCompatible(refFormat.getFormatType(), type)){
                try {
                    obj = tmpFormat.parseObject(valueToParse);
                }// end of try block
                catch (Exception mXcpt) {
                    obj = null;
                }// end of catch
                // Return Date if success.
                if (obj != null) {
                    break;
                }// end of if parsed.
            }// end of if compatible.
        }// end of forloop until all formats tried
        return obj;
    }// end of parse method

    /**
     * Converts Weekday format 1-7 into the date of that weekday in the current week.
     * @return the corresponding date, or null if the value is out of range
     */
    public static Date valueToWeekday(Integer weekdayValue){
        if(weekdayValue < 1 || weekdayValue > 7){
            return null;
        }// end of if
        // Based on the current week in GMT, for example weekday 2 (Monday) on a Thursday moves
        // back 3 days. The result keeps the current time of day.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT-00:00"));
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if(dayOfWeek != weekdayValue){
            // Calendar.DAY_OF_WEEK numbers Sunday as 1, which matches values 1 through 7.
            calendar.add(Calendar.DAY_OF_WEEK, weekdayValue - dayOfWeek);
        }// end of if
        return new Date(calendar.getTimeInMillis());
    }// end of valueToWeekDay method

    /**
     * Converts Month format 1-12 into a date in that month of the current year.
     * @return the corresponding date, or null if the value is out of range
     */
    public static Date valueToMonth(Integer monthValue){
        if(monthValue < 1 || monthValue > 12){
            return null;
        }// end of if
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT-00:00"));
        int month = calendar.get(Calendar.MONTH);
        if(month != monthValue.intValue()-1){
            // Calendar months start at 0, hence the minus 1; for example value 3 in May adds -2
            // months.
            calendar.add(Calendar.MONTH, (monthValue.intValue()-month-1));
        }// end of if
        return new Date(calendar.getTimeInMillis());
    }// end of valueToMonth method

    /**
     * Get the appropriate locale for a given SPSS format
     * @param spssFormat the format to use
     * @return the locale
     */
    public static Locale getLocaleForFormat(SPSS_Format spssFormat) {
        Locale currentLocale = null;
        if(spssFormat != null) {
            FormatType formatType = spssFormat.getFormatType();
            // These types use fixed symbols: COMMA, DOLLAR and RBHEX use US separators, and DOT
            // uses German ones, where the comma and dot roles are swapped.
            if (formatType == FormatType.COMMA ||
                    formatType == FormatType.DOLLAR ||
                    formatType == FormatType.RBHEX) {
                currentLocale = Locale.US;
            }else if (formatType == FormatType.DOT) {
                currentLocale = Locale.GERMANY;
            }else {
                currentLocale = ComponentState.getSPSSLocale();
            }
        }else{
            currentLocale = ComponentState.getSPSSLocale();
        }
        return currentLocale;
    }// end of getLocaleForFormat method

    public Format buildFormatterInternal(SPSS_Format format, Locale locale){
        return super.buildFormatter(format, locale);
    }

    /**
     * Cache Java Format to avoid repeated instantiation. As a
     * side-effect, set the static cache fields used by the static format and parse methods.
     * @param spssFormat SPSSFormat of cached Format.
     * @param currentLocale Locale of cached Format.
     */
    private static void checkFormatCache(SPSS_Format spssFormat, Locale currentLocale) {
        // Cache lookup
        if(spssFormat == null){
            return;
        }// end of if
        // The cache is rebuilt whenever the format or the locale differs from the last call; only
        // one format is kept.
        if (sLastSpssFormat == null ||
                sLastLocale == null ||
                !spssFormat.equals(sLastSpssFormat) ||
                !sLastLocale.equals(currentLocale)) {

            // New format and/or different locale, rebuild format object, and save.
            sCurrentFormat = new CellValueFormatter().buildFormatterInternal(spssFormat, currentLocale);
            sLastSpssFormat = spssFormat;
            sLastLocale = currentLocale;
        }
    }// end of checkFormatCache method

    /**
     * Clears the format cache.
     */
    public static void clearFormatCache() {
        sCurrentFormat = null;
        sLastSpssFormat = null;
        sLastLocale = null;
    }// end of clearFormatCache method

    /**
     * Tests if a value of the original format type may be parsed with
     * the new format type. DATE, DATETIME and EDATE are compatible with
     * each other; all other combinations are not.
     * @param type1 The original format
     * @param type2 The new format.
     * @return whether the two formats are compatible.
     */
    private static boolean isFormatCompatible(FormatType type1, FormatType type2){
        // The original type is date.
        if(type1 == FormatType.DATE){
            return type2 == FormatType.EDATE || type2 == FormatType.DATETIME;
        }// end of if Date to EDate or DateTime
        // The original type is DateTime.
        else if(type1 == FormatType.DATETIME){
            return type2 == FormatType.DATE || type2 == FormatType.EDATE;
        }// end of if date to DateTime
        // EDate
        else if(type1 == FormatType.EDATE){
            return type2 == FormatType.DATE || type2 == FormatType.DATETIME;
        }// end of if
        // Not specifically handled = not compatible.
        return false;
    }// end of isFormatCompatible method

    /**
     * Returns null when the formatted text is empty as well as when the input is missing.
     */
    public static OBS obsToStringObs(OBS obs, SPSS_Format spssFormat)   {
        OBS stringObs = null;
        if (obs == null || obs.isEmpty()) {
            stringObs = null;
        } else {
            String formattedStr = obsToString(obs, spssFormat);
            if (formattedStr != null && formattedStr.length() > 0) {
                stringObs = new OBS(formattedStr);
            }
        }
        return stringObs;
    }// end obsToStringObs method

    public static OBS stringObsToObs(OBS obs,SPSS_Format spssFormat)    {
        OBS valObs = null;
        if (obs == null || obs.isEmpty()) {
            valObs = null;
        } else {
            valObs = new OBS();
            // A failed parse gives null, while an empty string gives an empty OBS.
            if (!CellValueFormatter.stringToObs(obs.getString(), spssFormat, valObs)) {
                valObs = null;
            }
        }
        return valObs;
    }// end of stringObsToObs method
}// end of CellValueFormatter class
