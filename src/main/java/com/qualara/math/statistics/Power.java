package com.qualara.math.statistics;

/** Powers and approximate comparison. */
public final class Power {

    private Power() {
    }

    /** x to an integer power by repeated squaring (negative powers give 1/x^-n). */
    public static double pow(double x, int n) {
        long m = Math.abs((long) n);
        double r = 1.0, b = x;
        while (m > 0) {
            if ((m & 1) != 0) {
                r *= b;
            }
            b *= b;
            m >>= 1;
        }
        return n < 0 ? 1.0 / r : r;
    }

    public static double pow(Double x, int n) {
        return pow(x.doubleValue(), n);
    }

    public static double pow(double x, double y) {
        return Math.pow(x, y);
    }

    /** Whether a and b differ by at most relTol relative to the larger magnitude, or by at most absTol. */
    public static boolean almostEqual(double a, double b, double tol) {
        if (a == b) {
            return true;
        }
        double d = Math.abs(a - b);
        return d <= tol || d <= tol * Math.max(Math.abs(a), Math.abs(b));
    }

    public static boolean almostEqual(Double a, double b, double tol) {
        return a != null && almostEqual(a.doubleValue(), b, tol);
    }
}
