/*
 * Distribution metric that forwards each value to a reservoir and counts updates separately, so
 * getCount reports every value passed to update however the reservoir stores them. Snapshots come
 * straight from the reservoir. The counter-style increment and decrement are rejected, so the
 * count moves only through update.
 */
package com.qualara.ae.instrument.metrics;

import com.qualara.ae.instrument.DistributionMetric;
import com.qualara.ae.instrument.DistributionSnapshot;
import com.qualara.ae.instrument.ReservoirMetric;

class DistributionMetricSupport implements DistributionMetric {
    private final ReservoirMetric reservoir;
    private final LongAdder count = new LongAdder();

    DistributionMetricSupport(final ReservoirMetric reservoir) {
        this.reservoir = reservoir;
    }

    public DistributionSnapshot getDistributionSnapshot() {
        return reservoir.getDistributionSnapshot();
    }

    public long getCount() {
        return count.sum();
    }

    public void update(long value) {
        count.increment();
        reservoir.update(value);
    }

    /**
     *  Operation not supported.
     */
    public void increment() {
        throw new UnsupportedOperationException();
    }

    /**
     * Operation not supported.
     */
    public void decrement() {
        throw new UnsupportedOperationException();
    }
}
