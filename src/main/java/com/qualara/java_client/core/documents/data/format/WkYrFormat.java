package com.qualara.java_client.core.documents.data.format;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

/**
 * Handles formatting and parsing for WkYr (SPSS Week-Year) format types.
 */
class WkYrFormat extends java.text.SimpleDateFormat {
    private static final long serialVersionUID = 262602753L;
    
    protected final long secondsPerDay = 86400; 
    
    /**
     * Implementation of contructor w/params.
     * @param pattern the pattern to initialize the format with.
     * @param loc the locale to use when creating the format.
     */
    public WkYrFormat(String pattern, java.util.Locale loc) {
        super(pattern, loc);
        this.setTimeZone(java.util.TimeZone.getTimeZone("GMT-00:00")); // set tz to match Unix epoch
    }
   
    /** Prefixes the week number, which is the day of year / 7 rounded up. */
    @Override
    public StringBuffer format(java.util.Date date, StringBuffer toAppendTo, java.text.FieldPosition fieldPosition) {
        // The base pattern starts with " 'WK'", so inserting at 0 yields text such as "3 WK 24".
        StringBuffer result = super.format(date, toAppendTo, fieldPosition);
        int dw;

        java.util.Calendar cal = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT-00:00"), java.util.Locale.US);        
        cal.setTime(date);
        int dayOfYear = cal.get(java.util.Calendar.DAY_OF_YEAR);        
        // Week numbers run from 1: days 1 to 7 give week 1 and day 8 gives week 2.
        dw = dayOfYear % 7;
        result.insert(0, Integer.toString((dayOfYear / 7) + ((dw > 0) ? 1 : 0)));
        
        return result;
    }
    
    /** Override the default base class parse method. */
    @Override
    public Date parse(String textStr, ParsePosition pos) {
        Date result = null;
        
        result = super.parse(textStr, pos);
        if (result != null)
        	result = ValueFormatter.fix2DigitYears(this, textStr, result);
        
        return result;
    }
    
    /**
     * Implements parse method for the default formatter. The leading week number is
     * parsed separately and set on the parsed date.
     */
    @Override
    public Object parseObject(String source) throws ParseException {
        Object result = 0;
        
        String modSource = preProcess(source);
        
        // The first space separates the week number, which preProcess ensures when "WK" follows a
        // digit.
        int i = modSource.indexOf(' ');
        int weeks = 0;
        if (i > -1) {
            try {
                String s = modSource.substring(0, i);
                weeks = (s.length() > 0) ? Integer.valueOf(s) : 0;
                // Weeks must lie in 1 to 53; text without a space leaves weeks 0, which is then
                // set on the calendar as is.
                if (weeks < 1 || weeks > 53)
                    throw new ParseException("Bad weeks value", 0);
                
                modSource = modSource.substring(i);
            } catch (NumberFormatException nfe) {
                throw new ParseException(nfe.getLocalizedMessage(), 0);
            }
        }
        
        result = super.parseObject(modSource);
        if (result instanceof Date) {
            Date resultDate = (Date)result;
            
            // use the year from the parsed date and set the week explicitly here.
            java.util.Calendar cal = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT-00:00"), java.util.Locale.US);       
            cal.setTime(resultDate);
            // The week set here replaces the one parsed, which the year pattern leaves at the
            // start of the year.
            cal.set(java.util.Calendar.WEEK_OF_YEAR, weeks);

            result = cal.getTime();
        }
        
        return result;
    }
    
    /**
     * Upper cases the source and makes sure "WK" is surrounded by spaces.
     * @param source The raw input string.
     * @return The pre-processed string.
     */
    private String preProcess(String source) {
        String result = source.toUpperCase(java.util.Locale.US);
        
        int i = result.indexOf("WK");
        if (i > -1) {
            if (i > 0 && result.charAt(i - 1) != ' ') {
                // The post-increment makes i point at "WK" again after the inserted space.
                result = result.substring(0, i) + " " + result.substring(i++);
            }
            
            // The check guards the end of the text, so "WK" at the very end gets no trailing
            // space.
            if (result.length() > i+2 && result.charAt(i+2) != ' ') {
                result = result.substring(0, i+2) + " " + result.substring(i+2);
            }
        }
        
        return result;
    }
}
