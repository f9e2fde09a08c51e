package com.ibm.vis.engine.internal.util;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;

/** Rounding and comparison helpers for layout values. */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp. 2013, 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public final class MathUtil {

    /** Values closer than this are equal for layout purposes. */
    public static final double EPSILON = 1e-6;

    private MathUtil() {
    }

    /** Rounded to a whole pixel. */
    public static double r(double value) {
        // Math.round rounds halves up, toward positive infinity.
        return Math.round(value);
    }

    /** Rounded to three decimals. */
    public static Double r3(double value) {
        // Halves round toward positive infinity, as in r.
        return Math.round(value * 1000.0) / 1000.0;
    }

    /** Rounded to four significant digits, for display. */
    public static Double s4(double value) {
        // Zero, NaN and infinities are returned unchanged, since BigDecimal cannot hold NaN or
        // infinity. Example: 123456 gives 123500.0.
        if (value == 0 || Double.isNaN(value) || Double.isInfinite(value))
            return value;
        return new java.math.BigDecimal(value).round(new java.math.MathContext(4)).doubleValue();
    }

    public static boolean deltaEquals(double a, double b) {
        // Strict <, so a difference of exactly EPSILON is not equal.
        return Math.abs(a - b) < EPSILON;
    }
}
