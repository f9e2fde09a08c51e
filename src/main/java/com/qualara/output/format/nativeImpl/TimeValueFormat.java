/*
 * Writes a millisecond span as hours, minutes and seconds. formatValue reads the separator,
 * padding and decimal places, filling in defaults, and format does the arithmetic. DateValueFormat
 * also calls formatValue for the time part of a timestamp.
 */
package com.qualara.output.format.nativeImpl;

import com.qualara.output.format.FieldValueFormat;
import com.qualara.output.spec.generated.TimeFormat;

/**
 * Time format converter. The value is a time span in milliseconds (see
 * DataFieldFormatter.convertFieldValue) written as hours, minutes and seconds in the order the
 * format type gives ("H-M-S", "H-M", "M-S"...), e.g. 3723500 with "H-M-S" gives 01:02:03.
 */
public class TimeValueFormat implements FieldValueFormat {
    private final TimeFormat format;

    public TimeValueFormat(final TimeFormat format) {
        this.format = format;
    }

    @Override
    public String formatValue(final String value, final String formatLocale) {
        double v = Double.parseDouble(value);
        if (Double.isNaN(v)) {
            return ".";
        }
        String sep = FormatLocaleHelper.getSeparator(format.separator, ":");
        return format(v, format.formatType, sep, format.paddedHMS == null || format.paddedHMS,
                format.decimalPlaces == null ? 0 : format.decimalPlaces.intValue());
    }

    static String format(double millis, String formatType, String sep, boolean padded, int decimals) {
        StringBuilder sb = new StringBuilder();
        if (millis < 0) {
            sb.append('-');
            millis = -millis;
        }
        String type = formatType == null ? "H-M-S" : formatType.toUpperCase();
        boolean hasH = type.indexOf('H') >= 0, hasM = type.indexOf('M') >= 0, hasS = type.indexOf('S') >= 0;
        double seconds = millis / 1000.0;
        // Rounding happens before the split, so a carry moves up into the larger units. For
        // example, 59600 ms with 0 decimals rounds to 60 s and prints 00:01:00.
        if (hasS) {
            seconds = java.math.BigDecimal.valueOf(seconds).setScale(decimals, java.math.RoundingMode.HALF_UP).doubleValue();
        }
        // A unit missing from the type leaves its amount in the next unit. With "M-S", 3723500 ms
        // gives 62:04, and with no S the leftover seconds are dropped.
        long h = hasH ? (long) (seconds / 3600) : 0;
        seconds -= h * 3600;
        long m = hasM ? (long) (seconds / 60) : 0;
        seconds -= m * 60;
        boolean first = true;
        if (hasH) {
            sb.append(padded ? String.format("%02d", h) : String.valueOf(h));
            first = false;
        }
        if (hasM) {
            // Minutes are always padded when they follow hours.
            sb.append(first ? "" : sep).append(padded || !first ? String.format("%02d", m) : String.valueOf(m));
            first = false;
        }
        if (hasS) {
            // Seconds always get two integer digits, and Locale.ROOT keeps a period as the decimal
            // point. For example, 3723500 with "H-M-S" and 1 decimal gives 01:02:03.5.
            String s = String.format(java.util.Locale.ROOT, "%0" + (decimals > 0 ? decimals + 3 : 2) + "." + decimals + "f", seconds);
            sb.append(first ? "" : sep).append(s);
        }
        return sb.toString();
    }
}
