/*
 * Builds a monotone cubic interpolant: setDistinctThresholdValues keeps points with strictly
 * increasing x, takes secant slopes, sets a tangent at each point and shrinks tangents that would
 * make a piece overshoot; calcMonotoneCubicInterpolation then finds the interval holding x and
 * evaluates a cubic Hermite piece there. The arrays xs, ys and ms are shared state, so points must
 * be set before evaluating.
 */
package com.qualara.math.statistics;

import java.util.ArrayList;
import java.util.List;

/**
 * Monotone cubic (Fritsch-Carlson) interpolation through points (x, y) with increasing x.
 * Outside the x range the value is the end value, or extrapolated linearly from the end slope
 * when handleOutside is set.
 */
public class MonotoneCubicInterpolation {

    private double[] xs = new double[0];
    private double[] ys = new double[0];
    private double[] ms = new double[0];
    private boolean handleOutside;

    public void setHandleOutside(boolean handleOutside) {
        this.handleOutside = handleOutside;
    }

    /** Sets the points; repeated x values keep their first y. */
    public void setDistinctThresholdValues(List<Double> x, List<Double> y) {
        List<Double> dx = new ArrayList<Double>(), dy = new ArrayList<Double>();
        for (int i = 0; i < x.size(); i++) {
            // A point is kept only when its x exceeds the last kept x, so for x = 1, 3, 2 the 2 is
            // dropped, as are repeated values.
            if (dx.isEmpty() || x.get(i) > dx.get(dx.size() - 1)) {
                dx.add(x.get(i));
                dy.add(y.get(i));
            }
        }
        int n = dx.size();
        xs = new double[n];
        ys = new double[n];
        for (int i = 0; i < n; i++) {
            xs[i] = dx.get(i);
            ys[i] = dy.get(i);
        }
        ms = new double[n];
        // With under two points no slopes exist; ms stays all zero.
        if (n < 2) {
            return;
        }
        double[] d = new double[n - 1];
        for (int i = 0; i < n - 1; i++) {
            d[i] = (ys[i + 1] - ys[i]) / (xs[i + 1] - xs[i]);
        }
        ms[0] = d[0];
        ms[n - 1] = d[n - 2];
        for (int i = 1; i < n - 1; i++) {
            // Neighbouring secants whose product is at most zero (opposite signs or a zero) mark a
            // local peak or flat, so the tangent there is flat.
            ms[i] = d[i - 1] * d[i] <= 0 ? 0 : (d[i - 1] + d[i]) / 2;
        }
        for (int i = 0; i < n - 1; i++) {
            if (d[i] == 0) {
                ms[i] = 0;
                ms[i + 1] = 0;
            } else {
                double a = ms[i] / d[i], b = ms[i + 1] / d[i], h = a * a + b * b;
                // Tangent ratios outside the circle of radius 3 can overshoot; they are scaled
                // onto it, e.g. a=4, b=0 gives t=0.75 and ms[i]=3*d[i].
                if (h > 9) {
                    double t = 3 / Math.sqrt(h);
                    ms[i] = t * a * d[i];
                    ms[i + 1] = t * b * d[i];
                }
            }
        }
    }

    public double calcMonotoneCubicInterpolation(double x) {
        int n = xs.length;
        if (n == 0) {
            return Double.NaN;
        }
        if (n == 1) {
            return ys[0];
        }
        if (x <= xs[0]) {
            return handleOutside ? ys[0] + ms[0] * (x - xs[0]) : ys[0];
        }
        if (x >= xs[n - 1]) {
            return handleOutside ? ys[n - 1] + ms[n - 1] * (x - xs[n - 1]) : ys[n - 1];
        }
        int i = 0;
        // x lies strictly inside the range here, so the scan stops by i = n-2.
        while (x > xs[i + 1]) {
            i++;
        }
        double h = xs[i + 1] - xs[i], t = (x - xs[i]) / h, t2 = t * t, t3 = t2 * t;
        return (2 * t3 - 3 * t2 + 1) * ys[i] + (t3 - 2 * t2 + t) * h * ms[i] + (-2 * t3 + 3 * t2) * ys[i + 1]
                + (t3 - t2) * h * ms[i + 1];
    }

    public double calcMonotoneCubicInterpolation(Double x) {
        return x == null ? Double.NaN : calcMonotoneCubicInterpolation(x.doubleValue());
    }

    /** Sets the points and interpolates at x. */
    public double calcMonotoneCubicInterpolation(List<Double> x, List<Double> y, double at) {
        setDistinctThresholdValues(x, y);
        return calcMonotoneCubicInterpolation(at);
    }
}
