/*
 * Accepts recorded values, reports a size and produces a snapshot of what it holds.
 */
package com.qualara.ae.instrument;

public interface ReservoirMetric {
    public int size();

    public void update(long value);

    public DistributionSnapshot getDistributionSnapshot();
}
