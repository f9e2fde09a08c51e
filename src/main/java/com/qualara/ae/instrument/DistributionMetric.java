/*
 * Metric that records raw values through update and can report a snapshot and a count.
 */
package com.qualara.ae.instrument;

public interface DistributionMetric extends Metric, SampleMetric, CounterMetric {
    public void update(long value);
}
