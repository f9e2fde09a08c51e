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
 * Handles abstracted format and parsing of simple date format
 * for time values
 */
class TimeFormat extends SimpleDateFormat {
  private int millisPrecision;
  protected String pattern;

  private static final long serialVersionUID = 262537217L;

  protected final long secondsPerHour = 60 * 60;

  /**
   * Constructor for the TimeFormat
   * @param pattern        SimpleDateTime Format pattern
   * @param locale         Locale
   */
  public TimeFormat (String pattern, int millisPrecision, Locale locale) {
    super(pattern, locale);
    setTimeZone(TimeZone.getTimeZone("GMT-00:00"));
    this.millisPrecision = millisPrecision;
    this.pattern = pattern;
  }

  /* (non-Javadoc)
   * @see java.text.SimpleDateFormat#format(java.util.Date, java.lang.StringBuffer, java.text.FieldPosition)
   */
  public StringBuffer format(Date date, StringBuffer retVal, FieldPosition fieldPosition) {
    long hours = 0;
    long minutes = 0;

    // Seconds come from ValueFormatter's conversion of the date, which may be negative for
    // negative durations.
    double seconds = ValueFormatter.convertJavaDateLongToDouble(date.getTime());

    // Whole hours are taken out because the time pattern only shows the remainder; hours are
    // prepended as text so durations over 24 hours stay intact.
    hours = (int)((seconds - (seconds % secondsPerHour))/secondsPerHour);
    long rem = (long)(((seconds/(double)secondsPerHour) - hours) * 60);
    // In minutes-based patterns the whole hours are folded into total minutes, e.g. 2 h 5 min
    // gives 125.
    minutes = (hours != 0) ? (hours * 60) + rem : rem;

    if (seconds >= 0) {
      retVal = super.format(date, retVal, fieldPosition);
    } else {
      //Negative time values cannot be converted directly into a formatted time string
      //Convert negative time value to a corresponding positive value, format as postive, and insert minus sign
      Date newDate= (Date)date.clone();
      // A negative value is shifted by the next whole hour to a positive one before formatting.
      long newTimeValue = ValueFormatter.convertDateDoubleToLong((hours + 1) * secondsPerHour - seconds);
      newDate.setTime(newTimeValue);
      retVal = super.format(newDate, retVal, fieldPosition);
    }

    handleMillisPrecision(retVal);

    if (isMTIMEType()) {
        retVal = retVal.insert(0, minutes + "");
        if (seconds < 0 && minutes == 0)
          retVal.insert(0, ((DecimalFormat)numberFormat).getDecimalFormatSymbols().getMinusSign());
    } else {
        retVal.insert(0, Long.toString(hours));
        // The minus sign is added only when hours is 0, since otherwise the hour text carries it.
        if (seconds < 0 && hours == 0)
          retVal.insert(0, ((DecimalFormat)numberFormat).getDecimalFormatSymbols().getMinusSign());
    }

    ValueFormatter.trimMilliseconds(retVal, millisPrecision);

    return retVal;
  }

  /* (non-Javadoc)
   * @see java.text.Format#parseObject(java.lang.String)
   */
  public Object parseObject(String source) throws ParseException {
    // turn delimiters into colons, keeping only the fractional seconds separator as [.]
    source = fixupTimeDelimiter(source).trim();

    int totalhrs = 0;
    int totalmins = 0;
    int index = -1;

    // Leading hours, or minutes for ":ss" patterns, are parsed by hand so they may exceed the
    // pattern's range.
    index = source.indexOf(':');

    boolean heurNeg = source.startsWith(((DecimalFormat)numberFormat).getDecimalFormatSymbols().getMinusSign() + "") ? true : false;

    if (index > -1) {
      if (!isMTIMEType()) {
        String hstr = source.substring(0,index);
        try {
          totalhrs += (hstr.length() > 0) ? Integer.valueOf(hstr).intValue() : 0;
        } catch (NumberFormatException e) {
          throw new ParseException(source, 0);
        }

        // strip the hours so only the remaining fields are parsed
        source = source.substring(index);
      } else {
        String mstr = source.substring(0,index);
        try {
          totalmins += (mstr.length() > 0) ? Integer.valueOf(mstr).intValue() : 0;
        } catch (NumberFormatException e) {
          throw new ParseException(source, 0);
        }

        // strip the minutes so only the remaining fields are parsed
        source = source.substring(index);
      }
    }
    Object retVal = super.parseObject(ValueFormatter.padMilliseconds(source));

    if (retVal instanceof Date) {
        long millisSinceCutover = ((Date)retVal).getTime();
        // The constant aligns the epoch so the remainder gives only the millisecond part of the
        // parsed time.
        double millis = (millisSinceCutover + 12219379200000L) % 1000;

        double seconds = ((millisSinceCutover - millis) / 1000.0) + (millis * 0.001) +
                (!isMTIMEType() ? ((double) (Math.abs(totalhrs) * secondsPerHour)) : ((double) (Math.abs(totalmins) * 60)) );

        if (heurNeg) seconds *= -1; //negate if the source string indicates so.
        Date dww = new Date (ValueFormatter.convertDateDoubleToLong(seconds));
        Calendar time = Calendar.getInstance(TimeZone.getTimeZone("GMT-00:00"), Locale.US);

        // The GMT offset is zero, so this adjustment does not change the time.
        int offset = time.getTimeZone().getOffset(dww.getTime()); // Milliseconds.
        time.setTime(dww);
        time.add(Calendar.MINUTE, offset/60000);

        retVal = time.getTime();
    }

    return retVal;
  }

  private String fixupTimeDelimiter(String source) {
    source = source.replace(".", ":");

    int found = 0;
    // The third colon, or the second for ":ss" patterns, separates fractional seconds, so it is
    // turned back into a decimal point.
    int target = isMTIMEType() ? 2 : 3;

    for (int i = 0; i < source.length(); i++) {
      if (source.charAt(i) == ':') {
        //found a colon, see if this is the one
        found++;
        if (found == target) {
          //found the last one, change to a decimal point
          source = source.substring(0, i) + "." + source.substring(i+1);
          break;
        }
      }
    }

    return source;
  }

  private boolean isMTIMEType() {
      // Patterns starting with ":ss" are treated as minutes-and-seconds durations.
      return (pattern != null && pattern.startsWith(":ss"));
  }

  private void handleMillisPrecision(StringBuffer valueString) {
    // Three or fewer digits are handled by the pattern itself; only finer precisions need rounding
    // here.
    if (millisPrecision <= 3)
      return;

    String sValue = valueString.toString();
    if (sValue.contains(".")) {
      int pos = sValue.indexOf(".");
      String microsecs = sValue.substring(pos);

      double num = Double.parseDouble(microsecs);
      num *= Math.pow(10, millisPrecision);

      int rounded = (int)Math.round(num);
      double roundedNum = rounded / Math.pow(10, millisPrecision);

      String format = "#.";
      for (int i = 0; i < millisPrecision; i++)
        format += "0";
      DecimalFormat dformat = new DecimalFormat(format);
      String roundedValue = dformat.format(roundedNum);

      valueString.replace(pos, valueString.length() - 1, roundedValue);
    }
  }
}
