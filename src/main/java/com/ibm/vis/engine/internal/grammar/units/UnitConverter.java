package com.ibm.vis.engine.internal.grammar.units;

import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;

/**
 * Converts the lengths written in a specification into pixels. A length is a number of pixels or
 * a string: "12", "12px", "9pt" (points, 96 pixels to 72 points), "50%" (a fraction of the parent
 * length) or "50%%" (a fraction of the overall length).
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp. 2012, 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public final class UnitConverter {

    private UnitConverter() {
    }

    /** Milliseconds per step of each time unit (timestamps, dates and times count milliseconds). */
    private static double millis(Unit u) {
        // A month is 30.4375 days and a year 365.25 days; a quarter is three months and a century
        // a hundred years. Timestamp, date and time count single milliseconds.
        switch (u.name) {
        case "second": return 1e3;
        case "minute": return 6e4;
        case "hour": return 3.6e6;
        case "day": return 8.64e7;
        case "week": return 6.048e8;
        case "month": return 2.6298e9;
        case "quarter": return 7.8894e9;
        case "year": return 3.15576e10;
        case "century": return 3.15576e12;
        default: return 1;
        }
    }

    /** A value in one unit expressed in another: time units convert by their length, others stay. */
    public static double convert(double value, Unit from, Unit to) {
        // Anything other than time to time passes unchanged. Two hours to minutes: 2 * 3.6e6 / 6e4
        // = 120.
        if (from == null || to == null || from == to || !Unit.isTime(from) || !Unit.isTime(to))
            return value;
        return value * millis(from) / millis(to);
    }

    public static com.ibm.vis.engine.internal.data.Range convertRange(com.ibm.vis.engine.internal.data.Range range, Unit from, Unit to) {
        if (range == null || from == to)
            return range;
        return new com.ibm.vis.engine.internal.data.Range(convert(range.getMin(), from, to), convert(range.getMax(), from, to));
    }

    /**
     * The length in pixels, or null when there is no length, it can not be read, or it is
     * relative and the size it is relative to is not given.
     */
    public static Double convertLength(Object length, Double parent, Double overall) {
        if (length == null)
            return null;
        if (BasicFactory.isNumber(length))
            return ((Number) length).doubleValue();
        if (!BasicFactory.isString(length))
            return null;
        // Trimmed and lower-cased, so " 12PX" reads as 12.
        String s = ((String) length).trim().toLowerCase();
        Double relativeTo = null;
        double factor = 1.0;
        // Tested before "%", which would also match.
        if (s.endsWith("%%")) {
            s = s.substring(0, s.length() - 2);
            relativeTo = overall;
            factor = 0.01;
            if (overall == null)
                return null;
        } else if (s.endsWith("%")) {
            s = s.substring(0, s.length() - 1);
            relativeTo = parent;
            factor = 0.01;
            if (parent == null)
                return null;
        } else if (s.endsWith("px")) {
            s = s.substring(0, s.length() - 2);
        } else if (s.endsWith("pt")) {
            s = s.substring(0, s.length() - 2);
            // 9pt gives 12 pixels.
            factor = 96.0 / 72.0;
        }
        double value = BasicFactory.parseDouble(s);
        // An unreadable number gives null.
        if (Double.isNaN(value))
            return null;
        // "50%" with a parent of 300 gives 150.
        return relativeTo == null ? value * factor : value * factor * relativeTo;
    }
}
