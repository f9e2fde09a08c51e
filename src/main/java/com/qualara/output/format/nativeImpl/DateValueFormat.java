/*
 * Formats a date or timestamp held as milliseconds since 1970 in UTC. It builds a SimpleDateFormat
 * pattern from the letters of the format type and formats the date. When the format has a time
 * part, it passes the time within that day to TimeValueFormat.formatValue.
 */
package com.qualara.output.format.nativeImpl;

import com.qualara.output.format.FieldValueFormat;
import com.qualara.output.spec.generated.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date format converter. The value is milliseconds since 1970-01-01 (UTC), see
 * DataFieldFormatter.convertFieldValue. The format type gives the order of year, month and day
 * ("Y_M_D", "M_D_Y", "D_M_Y"...); a date with a time format (timestamps) also shows the time.
 */
public class DateValueFormat implements FieldValueFormat {
    private static final long DAY = 24L * 3600 * 1000;
    private final DateFormat format;

    public DateValueFormat(final DateFormat format) {
        this.format = format;
    }

    @Override
    public String formatValue(final String value, final String formatLocale) {
        // Text that is not a number throws NumberFormatException, and NaN gives ".".
        double v = Double.parseDouble(value);
        if (Double.isNaN(v)) {
            return ".";
        }
        Locale locale = FormatLocaleHelper.getLocaleInstance(formatLocale);
        String sep = FormatLocaleHelper.getSeparator(format.separator, "/");
        boolean twoDigit = format.twoDigitYear != null && format.twoDigitYear;
        String type = format.formatType == null ? "Y_M_D" : format.formatType.toUpperCase();
        StringBuilder pattern = new StringBuilder();
        // Only Y, M and D add a unit, and the separator is quoted so that letters in it stay
        // literal. For example, "D_M_Y" with separator period gives dd'.'MM'.'yyyy, so 86400000
        // formats as 02.01.1970.
        for (int i = 0; i < type.length(); i++) {
            char c = type.charAt(i);
            String part = c == 'Y' ? (twoDigit ? "yy" : "yyyy") : c == 'M' ? "MM" : c == 'D' ? "dd" : null;
            if (part != null) {
                pattern.append(pattern.length() == 0 ? "" : "'" + sep.replace("'", "''") + "'").append(part);
            }
        }
        SimpleDateFormat df = new SimpleDateFormat(pattern.toString(),
                format.namesLocal == null || format.namesLocal ? locale : Locale.ENGLISH);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        long millis = (long) Math.floor(v);
        String text = df.format(new Date(millis));
        if (format.timeFormat != null) {
            // floorMod keeps the time of day in 0..DAY-1 for dates before 1970. So -1000 gives
            // 86399000, which is 23:59:59 on the date shown. The fraction dropped by floor is
            // added back.
            long inDay = Math.floorMod(millis, DAY);
            TimeValueFormat time = new TimeValueFormat(format.timeFormat);
            text += " " + time.formatValue(String.valueOf(inDay + (v - millis)), formatLocale);
        }
        return text;
    }
}
