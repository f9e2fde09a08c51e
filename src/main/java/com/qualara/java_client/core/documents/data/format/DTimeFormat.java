package com.qualara.java_client.core.documents.data.format;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.FieldPosition;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats a duration as a day count plus a time of day; all computation is in GMT so no zone
 * offset shifts the value.
 */
public class DTimeFormat extends SimpleDateFormat {

	private static final long serialVersionUID = 263192577L;
	protected final long secondsPerDay = 86400;
    private int millisPrecision;
    private boolean groupingUsed;

    /**
     * Groups the digits of the day count (1,234 rather than 1234), as the digit grouping option asks.
     */
    public void setGroupingUsed(boolean groupingUsed) {
        this.groupingUsed = groupingUsed;
    }

    /** Whether the digits of the day count are grouped. */
    public boolean isGroupingUsed() {
        return groupingUsed;
    }
    /**
     * Constructor
     * @param pattern The pattern that defines the characteristics of the format
     * @param millisPrecision The precision required for the format (see ValueFormatter.millisFromPattern)
     * @param locale The locale of the format.
     */
    public DTimeFormat(String pattern, int millisPrecision, Locale locale) {
        super(pattern, locale);
        // Java has timezones.
        setTimeZone(TimeZone.getTimeZone("GMT-00:00"));
        this.millisPrecision = millisPrecision;
    }// end of DTime constructor

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
        double dtime= ValueFormatter.convertJavaDateLongToDouble(date.getTime());
        // Splits the value into whole days and a remainder; for example 90061 seconds gives 1 day
        // and 01:01:01.
        double dtimeTemp   = dtime - (dtime % ((double) secondsPerDay));
        int    days        = (int)(dtimeTemp / ((double) secondsPerDay));
        // Java does not like producing dates for less than 0 milliseconds, so
        // we have to adjust date and remember minus.
        if(dtime >= 0.0){
            super.format(date, toAppendTo, pos);
        }// end of if
        else{
            // move date forward days.
            long dateValueToFormat = ValueFormatter.convertDateDoubleToLong(((double)((days + 1) * secondsPerDay)) - dtime);
            Date dateToFormat = ((Date)date.clone());
            dateToFormat.setTime(dateValueToFormat);
            super.format(dateToFormat, toAppendTo, pos);
        }
        // The day count goes before the time text; for negative values with a nonzero day count,
        // the count already carries the minus sign.
        toAppendTo.insert(0, groupingUsed ? NumberFormat.getIntegerInstance(Locale.US).format(days) : Integer.toString(days));
        // At zero days the count "0" has no sign, so the minus is added explicitly.
        if(dtime < 0.0 && days == 0){
            toAppendTo.insert(0, ((DecimalFormat)numberFormat).getDecimalFormatSymbols().getMinusSign());
        }// end of if negative time
        ValueFormatter.trimMilliseconds(toAppendTo, this.millisPrecision);
        return toAppendTo;
    }// end of format method

    @Override
    public Date parse(String text, ParsePosition pos) {
        Date parsedDate = super.parse(text, pos);
        if(parsedDate != null){
            parsedDate = ValueFormatter.fix2DigitYears(this, text, parsedDate);//fix2dYears
        }// end of if successful parse of date.
        return parsedDate;
    }

    @Override
    public Object parseObject(String source) throws ParseException {
        int days    = 0;
        String dayCntAsString;
        // DTIME text may use dots as delimiters; they become colons except the third, which stays
        // as the fraction separator.
        String date    = fixupTimeDelimiter(source).trim();// stripped of leading and trailing whitespace.
        int    spaceAt = date.indexOf(' ');
        // a leading minus sign makes the whole time negative.
        boolean minus  = date.startsWith(""+((DecimalFormat)numberFormat).getDecimalFormatSymbols().getMinusSign());
        if(spaceAt > -1){
            dayCntAsString = date.substring(0, spaceAt);
            // A negative day count is made positive by Math.abs below; the sign is taken from the
            // leading minus instead.
            days = dayCntAsString.length() > 0 ? (groupingUsed ? NumberFormat.getIntegerInstance(Locale.US).parse(dayCntAsString).intValue() : Integer.valueOf(dayCntAsString).intValue()) : 0;
            date = date.substring(spaceAt);
        }// end of if
        Object parseObject  = super.parseObject(ValueFormatter.padMilliseconds(date));
        if(parseObject instanceof Date){
            long dateInTicks    = ((Date)parseObject).getTime();
            // Splits off the millisecond part so it is added as a fraction of a second; the whole
            // days are then added in seconds.
            double first        = (dateInTicks + 12219379200000L) % 1000;
            double second       = (dateInTicks -  (first));
            double dateInMicros = (second / (double) 1000) +
                    (first * .001) +
                    (Math.abs(days)*secondsPerDay);
            if(minus){
               dateInMicros = -dateInMicros;
            }// end of if
            parseObject = new Date(ValueFormatter.convertDateDoubleToLong(dateInMicros));
        }// end of if Date
        return parseObject;
    }// end of parseObject method

    /**
     * Replaces all dots with colons, then turns the third colon into a dot
     * @param source The string
     * @return the string with the corrected 3rd delimiter
     */
    private String fixupTimeDelimiter(String source) {
        // replace dot with colon.
        String modifiedSource = source.replace(".", ":");
        // Find the third instance of Colon and replace with period.
        int colonCnt = 0;
        for (int i = 0; i < modifiedSource.length(); i++) {
            if (modifiedSource.charAt(i) == ':') {
                colonCnt++;
                if (colonCnt == 3) {
                    modifiedSource = modifiedSource.substring(0, i) + "." + modifiedSource.substring(i + 1);
                    break;
                }// end of if 3rd colon
            }// end of if Colon
        }// end for loop through Source string.
        return modifiedSource;
    }// end of fixupTimeDelimiter method
}
