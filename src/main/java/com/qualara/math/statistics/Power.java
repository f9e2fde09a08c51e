package com.qualara.math.statistics;

/** Powers and approximate comparison. */
public final class Power {

    private Power() {
    }

    /** x to an integer power by repeated squaring (negative powers give 1/x^-n). */
    public static double pow(double x, int n) {
        // Widened to long before abs, because the int abs of Integer.MIN_VALUE stays negative.
        long m = Math.abs((long) n);
        double r = 1.0, b = x;
        // Multiplies in x^(2^k) for each set bit of m. For example, n = 5 (binary 101) gives x *
        // x^4.
        while (m > 0) {
            if ((m & 1) != 0) {
                r *= b;
            }
            b *= b;
            m >>= 1;
        }
        // x = 0 with a negative n gives infinity.
        return n < 0 ? 1.0 / r : r;
    }

    public static double pow(Double x, int n) {
        // A null x fails on unboxing.
        return pow(x.doubleValue(), n);
    }

    public static double pow(double x, double y) {
        return Math.pow(x, y);
    }

    /**
     * Whether a and b are equal up to rounding: they differ by at most coeff machine epsilons
     * relative to the larger magnitude, |a - b| &lt;= coeff * eps * max(|a|, |b|). The callers pass
     * the allowed number of epsilons (for instance 32, or the degrees of freedom of a sum of
     * squares, whose rounding error grows with the number of terms); a comparison with 0 is exact.
     */
    public static boolean almostEqual(double a, double b, double coeff) {
        // Catches equal infinities and exact matches. NaN never compares equal.
        if (a == b) {
            return true;
        }
        if (Double.isNaN(a) || Double.isNaN(b) || Double.isInfinite(a) || Double.isInfinite(b)) {
            return false;
        }
        // For example, coeff 32 allows a relative difference of about 7.1e-15.
        return Math.abs(a - b) <= Math.abs(coeff) * EPS * Math.max(Math.abs(a), Math.abs(b));
    }

    /** The machine epsilon of double (2^-52) */
    private static final double EPS = Math.ulp(1.0);

    public static boolean almostEqual(Double a, double b, double tol) {
        // A null a is never almost equal.
        return a != null && almostEqual(a.doubleValue(), b, tol);
    }
}
