/*
 * Read-only statistics over sampled values: the raw values, extremes, mean, standard deviation and
 * any requested quantile.
 */
package com.qualara.ae.instrument;

/**
 * A representative snapshot of a distribution.
 */
public interface DistributionSnapshot {

    public double getQuantile(double quantile);

    public long[] getValues();

    public long getMax();

    public long getMin();

    public double getMean();

    public double getStandardDeviation();

}
