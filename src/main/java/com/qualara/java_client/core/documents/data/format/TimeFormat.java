package com.qualara.java_client.core.documents.data.format;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formatter for SPSS TIME values. The leading hour count is not limited to 24, so it is
 * computed separately and prefixed to the minutes/seconds produced by the base class pattern.
 */
class TimeFormat extends SimpleDateFormat {
    private static final long serialVersionUID = 262537217L;

    /**
     * Despite the field name, this count of seconds is also used as the unit of the leading field.
     */
    protected final long secondsPerHour = 3600;
    private int millisPrecision;
    
    /** Constructor. Initializes the java formatting object with the supplied pattern. */
    public TimeFormat(String pattern, int precision, Locale locale) {
        super(pattern, locale);
        // A zero offset keeps the hour and minute fields equal to the UTC value of the converted
        // epoch milliseconds.
        this.setTimeZone(java.util.TimeZone.getTimeZone("GMT-00:00")); // set tz to match Unix epoch
        millisPrecision = precision;
    }

    /** Implementation of the format method. Calls the base class formatter
     *  then prefixes the leading hour field. Negative values are formatted from
     *  a copy of the date holding the positive remainder.
     */
    @Override public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition) {
        double dval;
        StringBuffer buf = null;
        int days = 0;
        
        dval = ValueFormatter.convertJavaDateLongToDouble(date.getTime());
        // The leading field truncates toward zero, so -5400 seconds gives days -1 with remainder
        // -1800.
        days = (int)((dval - (dval % secondsPerHour)) / secondsPerHour);
        
        if (dval >= 0) {            
            buf = super.format(date, toAppendTo, fieldPosition);
        } else {
            // For dval -5400 and days -1 this gives 0*3600 + 5400, so the pattern formats the
            // positive magnitude, the minutes of 1:30.
            double posVal = (1 + days) * secondsPerHour - dval;
            Date posDate = (Date)date.clone();
            posDate.setTime(ValueFormatter.convertDateDoubleToLong(posVal));
            buf = super.format(posDate, toAppendTo, fieldPosition);
        }
        
        // do the added part specific to TIME format
        buf.insert(0, Integer.toString(days));
        
        // A negative value with a leading field of 0 does not carry a minus sign, so add it here.
        if (dval < 0.0d && days == 0)
        	buf.insert(0, ((DecimalFormat)numberFormat).getDecimalFormatSymbols().getMinusSign());

        // Fraction digits beyond the format's decimals are cut off, not rounded.
        ValueFormatter.trimMilliseconds(buf, millisPrecision);
        
        return buf;
    }
    
    /** Overrides our base class parseObject method. Deals with the leading hour component as needed. */
    @Override public Object parseObject(String source) throws ParseException {
        Object result;
        Date resultDate;
        Calendar cal;
        int days = 0;
        
        // Dots become colons first, so the leading field is found at the first colon even when
        // dots separate the fields.
        String modSource = fixupTimeDelimiter(source).trim();
        
        int i = modSource.indexOf(':');
        DecimalFormatSymbols symbols = ((DecimalFormat)numberFormat).getDecimalFormatSymbols();
        // The sign is taken from the text; days may be negative too, so its absolute value is used
        // below and the sign applied once.
        boolean negative = modSource.startsWith("" + symbols.getMinusSign());
        if (i > -1) {
            String s = modSource.substring(0, i);
            // An empty leading field, as in ":30", counts as zero; a non-numeric one throws
            // ParseException.
            try {
                days = (s.length() > 0) ? Integer.valueOf(s) : 0;
            } catch (NumberFormatException e) {
                throw new ParseException(source, 0);
            }
            // The remainder keeps its leading colon to match patterns that begin with ':'.
            modSource = modSource.substring(i);
        }
        
        // The leading field is added back as seconds after the remainder has been parsed.
        modSource = ValueFormatter.padMilliseconds(modSource);
        
        result = super.parseObject(modSource);
        if (result instanceof Date) {
            resultDate = (Date)result;
            
            long msecs = resultDate.getTime();
            
            // The offset shifts the value to the SPSS epoch before taking the millisecond
            // remainder, matching convertJavaDateLongToDouble.
            double frac = (msecs + 12219379200000L) % 1000;
            long whole = resultDate.getTime();
            whole = whole - (long)frac;
            // The result is seconds since the SPSS epoch for the remainder plus the leading field,
            // e.g. "2:30" gives 2*3600 + 1800 + the epoch factor.
            double d = (whole / 1000.0d) + (frac * 1.0e-3) + (Math.abs(days) * secondsPerHour);
            if (negative)
                d = -d;
            resultDate = new Date(ValueFormatter.convertDateDoubleToLong(d));

            // add the time zone offset of the calendar
            cal = Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT-00:00"), Locale.US);
            // The calendar is in GMT, so this offset is always zero and the minute shift below
            // changes nothing.
            int offset = cal.getTimeZone().getOffset(resultDate.getTime());
            cal.setTime(resultDate);
            cal.add(Calendar.MINUTE, (offset / 60000));
            result = cal.getTime();
        }
        
        return result;
    }
    
    /**
     * Replaces every '.' by ':' and turns a third ':' back into '.', e.g. 999:15.12 becomes 999:15:12.
     * @param sourceVal
     * @return
     */
    private String fixupTimeDelimiter(String sourceVal) {
        String result = sourceVal.replace(".", ":");
        // The field after a third colon is the fractional part.
        int numColons = 0;
        char currentChar;
        for (int i=0; i<result.length(); i++) {
            currentChar = result.charAt(i);
            if (currentChar == ':') {
                if (++numColons == 3) { // correct position to change colon to .
                    result = result.substring(0, i) + "." + result.substring(i+1);
                    break;
                }
            }
        }
        
        return result;
    }
}
