/*
 * Keeps a uniform random sample of fixed capacity. The first values fill the slots in order, and
 * the c-th value after that replaces a random slot with probability capacity/c. A snapshot copies
 * the filled slots, sorts them, and computes quantiles, min, max, mean and sample standard
 * deviation from that sorted copy.
 */
package com.qualara.ae.instrument.metrics;

import com.qualara.ae.instrument.DistributionSnapshot;
import com.qualara.ae.instrument.ReservoirMetric;

import java.util.Arrays;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

/**
 * Keeps a uniform random sample of at most {@link #DEFAULT_SIZE} of the values updated (Vitter's
 * algorithm R): every value seen so far has the same chance of being in the sample.
 */
class UniformReservoir implements ReservoirMetric {

    static final int DEFAULT_SIZE = 1028;

    private final AtomicLong count = new AtomicLong();
    private final AtomicLongArray values;

    UniformReservoir() {
        this(DEFAULT_SIZE);
    }

    UniformReservoir(int size) {
        values = new AtomicLongArray(size);
    }

    public int size() {
        // Filled slots only: 10 updates give 10, and 5000 updates give the capacity, 1028.
        return (int) Math.min(count.get(), values.length());
    }

    public void update(long value) {
        // Incrementing first gives each update its own 1-based position c, even under concurrent
        // calls.
        long c = count.incrementAndGet();
        if (c <= values.length()) {
            // While filling, value c goes to slot c-1, so the first value lands in slot 0.
            values.set((int) c - 1, value);
        } else {
            // r is uniform in [0, c) and is kept only if it falls below the capacity; with 1028
            // slots, the 2056th value is kept with chance 1/2, replacing slot r.
            long r = ThreadLocalRandom.current().nextLong(c);
            if (r < values.length()) {
                values.set((int) r, value);
            }
        }
    }

    public DistributionSnapshot getDistributionSnapshot() {
        // Only size() slots are copied, so slots never filled do not enter the sample as zeros.
        long[] copy = new long[size()];
        for (int i = 0; i < copy.length; i++) {
            copy[i] = values.get(i);
        }
        Arrays.sort(copy);
        return new Snapshot(copy);
    }

    /** The sorted sample; an empty sample gives 0 for every statistic. */
    private static final class Snapshot implements DistributionSnapshot {
        private final long[] sorted;

        Snapshot(long[] sorted) {
            this.sorted = sorted;
        }

        /** Interpolates between the two nearest sample values. */
        public double getQuantile(double quantile) {
            if (quantile < 0.0 || quantile > 1.0 || Double.isNaN(quantile)) {
                throw new IllegalArgumentException(quantile + " is not in [0..1]");
            }
            if (sorted.length == 0) {
                return 0.0;
            }
            // With sorted [10,20,30,40], quantile 0.5 gives pos 2.5, lower 20 and upper 30, so the
            // result is 25. A pos below 1 clamps to the minimum, and a pos of n or more clamps to
            // the maximum.
            double pos = quantile * (sorted.length + 1);
            if (pos < 1) {
                return sorted[0];
            }
            if (pos >= sorted.length) {
                return sorted[sorted.length - 1];
            }
            double lower = sorted[(int) pos - 1];
            double upper = sorted[(int) pos];
            return lower + (pos - Math.floor(pos)) * (upper - lower);
        }

        public long[] getValues() {
            // Returns a copy, so callers cannot reorder or change the snapshot's sample.
            return Arrays.copyOf(sorted, sorted.length);
        }

        public long getMax() {
            return sorted.length == 0 ? 0 : sorted[sorted.length - 1];
        }

        public long getMin() {
            return sorted.length == 0 ? 0 : sorted[0];
        }

        public double getMean() {
            if (sorted.length == 0) {
                return 0;
            }
            double sum = 0;
            for (long v : sorted) {
                sum += v;
            }
            return sum / sorted.length;
        }

        /** The sample standard deviation; 0 for fewer than two values. */
        public double getStandardDeviation() {
            if (sorted.length <= 1) {
                return 0;
            }
            double mean = getMean();
            double sum = 0;
            for (long v : sorted) {
                sum += (v - mean) * (v - mean);
            }
            // Divides by n-1: for [2,4], the mean is 3 and the squared deviations sum to 2, so the
            // result is sqrt(2), about 1.414.
            return Math.sqrt(sum / (sorted.length - 1));
        }
    }
}
