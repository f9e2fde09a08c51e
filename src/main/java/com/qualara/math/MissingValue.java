package com.qualara.math;

/** The system-missing value of numeric computations (NaN) and its test. */
public final class MissingValue {

    private static final double MISSING = Double.NaN;

    private MissingValue() {
    }

    public static double getMissing() {
        return MISSING;
    }

    public static boolean isMissing(double d) {
        // NaN never equals itself, so test with isMissing and never with == getMissing().
        return Double.isNaN(d);
    }

    /** True for null and for the missing value. */
    public static boolean isMissing(Double d) {
        // The null check comes first, so unboxing never meets null.
        return d == null || Double.isNaN(d);
    }
}
