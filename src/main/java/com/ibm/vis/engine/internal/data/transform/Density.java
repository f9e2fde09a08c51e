/*
 * Builds one density curve per call from the non-NaN "x" values of the rows. It counts those
 * values and finds their mean, min and max, then derives a bandwidth from their spread. It then
 * hands curve an evaluator that sums one Gaussian per value at any point t.
 */
package com.ibm.vis.engine.internal.data.transform;

import com.ibm.vis.engine.internal.data.Row;
import com.ibm.vis.monitor.internal.LoggerImpl;

import java.util.List;

/**
 * A kernel density estimate of "x" (Gaussian kernel, Silverman's bandwidth), as a curve of
 * "x"/"y" points over the data range widened by three bandwidths; y is a density times the
 * multiplier.
 */
public class Density extends Transform {

    public Density(List<DerivedField> inputs, List<DerivedField> outputs, LoggerImpl logger) {
        super(inputs, outputs, logger);
    }

    @Override
    public boolean isPdf() {
        return true;
    }

    @Override
    public List<Result> calculate(List<Row> rows, int width) {
        final double[] x = values(rows, input("x"));
        double n = 0, sum = 0, min = Double.POSITIVE_INFINITY, max = Double.NEGATIVE_INFINITY;
        for (double v : x)
            if (!Double.isNaN(v)) {
                n++;
                sum += v;
                min = Math.min(min, v);
                max = Math.max(max, v);
            }
        // No usable values yields no output rows rather than a division by zero.
        if (n == 0)
            return new java.util.ArrayList<Result>();
        double mean = sum / n, ss = 0;
        for (double v : x)
            if (!Double.isNaN(v))
                ss += (v - mean) * (v - mean);
        double sd = n > 1 ? Math.sqrt(ss / (n - 1)) : 0;
        // For sd 2 and n 32, h = 1.06 * 2 * 32^-0.2 = 1.06. Zero spread (one value, or all values
        // equal) falls back to 10% of |mean|, with a floor of 1.
        final double h = sd > 0 ? 1.06 * sd * Math.pow(n, -0.2) : Math.max(Math.abs(mean) * 0.1, 1);
        final double count = n;
        return curve(rows, width, min - 3 * h, max + 3 * h, t -> {
            double d = 0;
            for (double v : x)
                if (!Double.isNaN(v))
                    d += Math.exp(-0.5 * ((t - v) / h) * ((t - v) / h));
            // Dividing by count * h * sqrt(2π) makes the curve's area equal to the multiplier.
            return multiplier * d / (count * h * Math.sqrt(2 * Math.PI));
        });
    }
}
