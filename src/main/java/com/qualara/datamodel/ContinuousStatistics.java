/*
 * Holds the weighted summary statistics of a continuous field; every member is a boxed Double, so
 * a statistic that was never set reads as null rather than zero.
 */
package com.qualara.datamodel;

/** Summary statistics of a continuous field (weighted). */
public class ContinuousStatistics {
    protected Double sumFreqWts;
    protected Double sumCompWts;
    protected Double minimum;
    protected Double maximum;
    protected Double mean;
    protected Double variance;

    public Double getSumFreqWts() { return sumFreqWts; }
    public Double getSumCompWts() { return sumCompWts; }
    public Double getMinimum() { return minimum; }
    public Double getMaximum() { return maximum; }
    public Double getMean() { return mean; }
    public Double getVariance() { return variance; }
}
