package com.qualara.utilities.validation;

/** Argument checks. */
public final class ValidationUtils {

    private ValidationUtils() {
    }

    /** Whether any of the values is null (also true for a null array). */
    public static boolean areAnyNull(Object... values) {
        // A null varargs array counts as containing a null.
        if (values == null) {
            return true;
        }
        for (Object v : values) {
            if (v == null) {
                return true;
            }
        }
        return false;
    }

    /** The value when it is a finite number, else null (for null, NaN and infinities). */
    public static Double checkDoubleValue(Double d) {
        // Only null, NaN and the two infinities become null; every finite value is returned
        // unchanged.
        return d == null || d.isNaN() || d.isInfinite() ? null : d;
    }
}
