/*
 * Fits "y" against "x" for one group, using only rows where both are present, and returns the
 * curve through Transform.curve between the smallest and largest x. The weighted-average branch
 * reuses the raw arrays inside the curve function, so each of up to 64 points rescans every row.
 */
package com.ibm.vis.engine.internal.data.transform;

import com.ibm.vis.engine.internal.data.Row;
import com.ibm.vis.monitor.internal.LoggerImpl;

import java.util.List;

/**
 * A smooth curve of "y" against "x": the least squares line for "smooth.linear", otherwise a
 * locally weighted average (tricube weights over the nearest half of the points), as "x"/"y"
 * points over the range of x.
 */
public class Smooth extends Transform {

    private final String variant;

    public Smooth(List<DerivedField> inputs, List<DerivedField> outputs, LoggerImpl logger, String type) {
        super(inputs, outputs, logger);
        this.variant = TransformType.variant(type);
    }

    @Override
    public List<Result> calculate(List<Row> rows, int width) {
        final double[] x = values(rows, input("x")), y = values(rows, input("y"));
        double n = 0, sx = 0, sy = 0, sxx = 0, sxy = 0, min = Double.POSITIVE_INFINITY, max = Double.NEGATIVE_INFINITY;
        for (int i = 0; i < x.length; i++) {
            if (Double.isNaN(x[i]) || Double.isNaN(y[i]))
                continue;
            n++;
            sx += x[i];
            sy += y[i];
            sxx += x[i] * x[i];
            sxy += x[i] * y[i];
            min = Math.min(min, x[i]);
            max = Math.max(max, x[i]);
        }
        if (n == 0)
            return new java.util.ArrayList<Result>();
        if ("linear".equals(variant)) {
            double d = n * sxx - sx * sx;
            // d is 0 when all x are equal; the slope then falls back to 0 and the line is the mean
            // of y.
            final double b = d == 0 ? 0 : (n * sxy - sx * sy) / d, a = (sy - b * sx) / n;
            return curve(rows, width, min, max, t -> a + b * t);
        }
        // The window radius is a quarter of the x range, floored so that a zero range cannot
        // divide by zero.
        final double bandwidth = Math.max((max - min) / 4, 1e-12);
        return curve(rows, width, min, max, t -> {
            double ws = 0, wy = 0;
            for (int i = 0; i < x.length; i++) {
                if (Double.isNaN(x[i]) || Double.isNaN(y[i]))
                    continue;
                double u = Math.abs(t - x[i]) / bandwidth;
                if (u < 1) {
                    // Tricube weight: with range 0..8 the radius is 2, so a point 1 away (u = 0.5)
                    // weighs (1 - 0.125)^3 ≈ 0.67.
                    double w = Math.pow(1 - u * u * u, 3);
                    ws += w;
                    wy += w * y[i];
                }
            }
            // When no row lies within the radius, the point's y is left missing.
            return ws > 0 ? wy / ws : Double.NaN;
        });
    }
}
