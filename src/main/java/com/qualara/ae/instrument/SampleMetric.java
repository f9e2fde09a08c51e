/*
 * Anything that can hand out a snapshot of the values it has sampled.
 */
package com.qualara.ae.instrument;

public interface SampleMetric {
    public DistributionSnapshot getDistributionSnapshot();
}
