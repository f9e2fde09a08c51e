package com.qualara.vis.model.statistics.bin;

import com.qualara.vis.exception.VisualizationException;

/**
 * Bins values for a histogram: the bin width is a "nice" number (1, 2 or 5 times a power of ten)
 * near range / (Sturges' count of bins), and bins start at a multiple of the width.
 */
public class Bin {
    /**
     * Bins the values, each counted with its weight (rounded); NaN values and values with a
     * missing or non-positive weight are skipped.
     */
    public BinningResult makeBins(double[] values, double[] weights) throws VisualizationException {
        double min = Double.POSITIVE_INFINITY, max = Double.NEGATIVE_INFINITY, total = 0;
        for (int i = 0; i < values.length; i++) {
            if (valid(values, weights, i)) {
                min = Math.min(min, values[i]);
                max = Math.max(max, values[i]);
                total += weights == null ? 1 : weights[i];
            }
        }
        if (total <= 0) {
            throw new VisualizationException("No valid values to bin");
        }
        // Sturges: ceil(log2 total) + 1, e.g. 100 cases give 7 + 1 = 8 bins; totals below 1 give 1
        // bin.
        int count = (int) Math.ceil(Math.log(Math.max(total, 1)) / Math.log(2)) + 1;
        // E.g. a range of 0 to 37 over 8 bins gives 4.625, rounded up to 5, so bins start at 0 and
        // n is 8.
        double size = niceWidth((max - min) / count);
        double start = Math.floor(min / size) * size;
        if (start > min) {
            start = min; // only rounding puts it above the minimum
        }
        int n = Math.max(1, (int) Math.floor((max - start) / size) + 1);
        double[] heights = new double[n];
        for (int i = 0; i < values.length; i++) {
            if (valid(values, weights, i)) {
                // Clamping keeps the maximum in the last bin should rounding give it one index too
                // many.
                int b = Math.min(n - 1, (int) Math.floor((values[i] - start) / size));
                heights[b] += weights == null ? 1 : weights[i];
            }
        }
        int[] h = new int[n];
        for (int i = 0; i < n; i++) {
            // Weights are summed per bin before rounding.
            h[i] = (int) Math.round(heights[i]);
        }
        return new BinningResult(start, size, h);
    }

    private static boolean valid(double[] values, double[] weights, int i) {
        return !Double.isNaN(values[i]) && !Double.isInfinite(values[i])
                && (weights == null || (i < weights.length && weights[i] > 0));
    }

    private static double niceWidth(double raw) {
        // A zero width (all values equal) gives width 1, so no division by zero follows.
        if (!(raw > 0)) {
            return 1;
        }
        double p = Math.pow(10, Math.floor(Math.log10(raw)));
        double f = raw / p;
        return (f <= 1 ? 1 : f <= 2 ? 2 : f <= 5 ? 5 : 10) * p;
    }
}
