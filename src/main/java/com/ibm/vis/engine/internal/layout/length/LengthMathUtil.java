package com.ibm.vis.engine.internal.layout.length;

/** Numeric helpers of the length classes. */
final class LengthMathUtil {

    /** Differences below this are rounding noise, not negative lengths. */
    private static final double EPSILON = 1e-9;

    private LengthMathUtil() {
    }

    static boolean isNegativeValue(double value) {
        // For example, -1e-12 left over from a subtraction is not negative, but -1e-6 is.
        return value < -EPSILON;
    }
}
