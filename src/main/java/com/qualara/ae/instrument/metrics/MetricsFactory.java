/*
 * Static entry point for metric implementations: each distribution metric gets its own new
 * UniformReservoir, and each counter a new CounterMetricSupport.
 */
package com.qualara.ae.instrument.metrics;

import com.qualara.ae.instrument.CounterMetric;
import com.qualara.ae.instrument.DistributionMetric;

public final class MetricsFactory {

    private MetricsFactory() {
    }

    public static DistributionMetric createDistributionMetric() {
        return new DistributionMetricSupport(new UniformReservoir());
    }

    public static CounterMetric  createCounterMetric(){
        return new CounterMetricSupport();
    }
}
