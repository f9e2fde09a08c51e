/*
 * Turns a numeric string into date, time, timestamp or duration text. format passes the value to
 * getDate, which reads it as a whole or decimal number and scales days or seconds to milliseconds
 * since the epoch. Duration mode then prints hours, minutes and seconds. The other modes build a
 * SimpleDateFormat in UTC with the inherited locale. Text that is not a number is returned
 * unchanged.
 */
package com.qualara.ac.output.format.formatter;

import com.qualara.ac.output.copyright.Copyright;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * formatting numeric inputs as date and time
 */
@Copyright
public class DateTimeFormatter extends Formatter {
    public enum FormatterMode {date, time, datetime, duration}
    public enum TimeValueUnit {day, second, millisecond}

    private final FormatterMode mode;
    private final TimeValueUnit valueUnit;

    private TimeZone timeZone = TimeZone.getTimeZone("UTC");

    private static final String PATTERN_DATE = "yyyy-MM-dd";
    private static final String PATTERN_TIME = "HH:mm:ss";
    private static final String PATTERN_TIMESTAMP  =  PATTERN_DATE + " " + PATTERN_TIME;

    public DateTimeFormatter(FormatterMode mode, TimeValueUnit valueUnit) {
        this.mode = mode;
        this.valueUnit = valueUnit;
    }

    @Override
    public String format(String value) {
        Date date = null;
        try {
            date = getDate(value);
        } catch (NumberFormatException e) {
            // Input that parses as neither a long nor a double is passed through as it is.
            return value;
        }

        if (this.mode == FormatterMode.duration)
        {
            return formatDuration(date.getTime());
        }

        return getDateFormat(this.mode).format(date);
    }

    private DateFormat getDateFormat(FormatterMode mode) {
        DateFormat dFormat;
        String pattern = null;

        switch (mode)
        {
            case  date:
                pattern = PATTERN_DATE;
                break;
            case  time:
                pattern = PATTERN_TIME;
                break;
            case  datetime:
                pattern = PATTERN_TIMESTAMP;
                break;
        }
        // A new SimpleDateFormat is built on each call, so no instance is shared between threads;
        // duration mode never reaches this method.
        dFormat = new SimpleDateFormat(pattern, locale);
        dFormat.setTimeZone(this.timeZone);
        return dFormat;
    }

    private String formatDuration(Long duration) {
        long hr = TimeUnit.MILLISECONDS.toHours(duration);
        // Example: 3,725,000 ms gives 1 hour, then 2 minutes, then 5 seconds, printed as
        // "01:02:05"; hours are not capped, so 90,000,000 ms prints "25:00:00".
        long min = TimeUnit.MILLISECONDS.toMinutes(duration - TimeUnit.HOURS.toMillis(hr));
        long sec = TimeUnit.MILLISECONDS.toSeconds(duration -
                TimeUnit.HOURS.toMillis(hr) -
                TimeUnit.MINUTES.toMillis(min));
        return String.format("%02d:%02d:%02d", hr, min, sec);
    }

    private Date getDate(String value) throws NumberFormatException {
        long time;
        try {
            time = Long.parseLong(value);
        } catch (NumberFormatException e) {
            // A decimal such as "1.5" is truncated toward zero, so with the day unit it becomes a
            // single day.
            time = new Double(Double.parseDouble(value)).longValue();
        }
        if (this.valueUnit == TimeValueUnit.day) {
            // One day becomes 86,400,000 milliseconds; millisecond values are used unchanged.
            time = time * 24 * 60 * 60 * 1000;
        } else if (this.valueUnit == TimeValueUnit.second) {
            time = time * 1000;
        }
        return new Date(time);
    }

}
