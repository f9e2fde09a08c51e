package com.qualara.math.statistics;

/** Vector helpers in the style of BLAS. */
public final class MathFun {

    private MathFun() {
    }

    /** Copies from into to (as many elements as both hold); true when all of from fitted in to. */
    public static boolean dCopy(double[] from, double[] to) {
        if (from == null || to == null) {
            return false;
        }
        // Copies as much as fits even when to is shorter; in that case the result is false.
        System.arraycopy(from, 0, to, 0, Math.min(from.length, to.length));
        return from.length <= to.length;
    }

    /** Sets n elements of v from index start to zero. */
    public static void lRZero(double[] v, int start, int n) {
        // Stops at the end of v. A negative start fails on the array access.
        for (int i = start; i < start + n && i < v.length; i++) {
            v[i] = 0.0;
        }
    }

    /** The largest absolute value of n elements of v from index start. */
    public static double dMaxAbs(int n, double[] v, int start) {
        // Starts from 0, so n <= 0 gives 0. The indexes are not checked against v.
        double m = 0.0;
        for (int i = start; i < start + n; i++) {
            m = Math.max(m, Math.abs(v[i]));
        }
        return m;
    }

    /** z[zs+i] = x[xs+i] + a * y[ys+i] for i below n. */
    public static void dVecAdd(int n, double[] x, int xs, double[] y, int ys, double[] z, int zs, double a) {
        for (int i = 0; i < n; i++) {
            z[zs + i] = x[xs + i] + a * y[ys + i];
        }
    }

    /** y[ys+i*incy] += a * x[xs+i*incx] for i below n (BLAS daxpy). */
    public static void daxpy(int n, double a, double[] x, int xs, int incx, double[] y, int ys, int incy) {
        for (int i = 0; i < n; i++) {
            // Strides count from the start offsets. Every index reached must lie inside its array.
            y[ys + i * incy] += a * x[xs + i * incx];
        }
    }
}
