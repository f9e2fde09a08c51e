/*
 * Fits a distribution to the non-missing "x" values of one group and returns its density as curve
 * points through Transform.curve. Each y is scaled by the multiplier. One pass gathers count, sum,
 * minimum and maximum, and a second pass gathers squared deviations from the mean. The variant
 * parsed from the type picks the uniform or the normal curve.
 */
package com.ibm.vis.engine.internal.data.transform;

import com.ibm.vis.engine.internal.data.Row;
import com.ibm.vis.monitor.internal.LoggerImpl;

import java.util.List;

/**
 * The density of a distribution fitted to "x" (the normal distribution by its mean and standard
 * deviation; "distribution.uniform" over the data range), as a curve of "x"/"y" points; y is a
 * density times the multiplier.
 */
public class Distribution extends Transform {

    private final String variant;

    public Distribution(List<DerivedField> inputs, List<DerivedField> outputs, LoggerImpl logger, String type) {
        super(inputs, outputs, logger);
        this.variant = TransformType.variant(type);
    }

    @Override
    public boolean isPdf() {
        return true;
    }

    @Override
    public List<Result> calculate(List<Row> rows, int width) {
        double[] x = values(rows, input("x"));
        double n = 0, sum = 0, min = Double.POSITIVE_INFINITY, max = Double.NEGATIVE_INFINITY;
        for (double v : x)
            if (!Double.isNaN(v)) {
                n++;
                sum += v;
                min = Math.min(min, v);
                max = Math.max(max, v);
            }
        if (n == 0)
            return new java.util.ArrayList<Result>();
        final double mean = sum / n;
        double ss = 0;
        for (double v : x)
            if (!Double.isNaN(v))
                ss += (v - mean) * (v - mean);
        // Sample standard deviation (divides by n - 1); a single value gives 0.
        final double sd = n > 1 ? Math.sqrt(ss / (n - 1)) : 0;
        if ("uniform".equals(variant)) {
            final double lo = min, hi = max;
            // Constant density over [min, max]: data 2..6 with multiplier 1 gives 0.25 at each of
            // 64 points. Equal bounds give one point with NaN y.
            return curve(rows, width, lo, hi, t -> hi > lo ? multiplier / (hi - lo) : Double.NaN);
        }
        // Also catches NaN. Zero spread yields a single point at the mean with no y.
        if (!(sd > 0))
            return curve(rows, width, mean, mean, t -> Double.NaN);
        return curve(rows, width, mean - 3.5 * sd, mean + 3.5 * sd,
                t -> multiplier * Math.exp(-0.5 * ((t - mean) / sd) * ((t - mean) / sd)) / (sd * Math.sqrt(2 * Math.PI)));
    }
}
