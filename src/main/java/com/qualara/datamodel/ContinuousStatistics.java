package com.qualara.datamodel;

/** Summary statistics of a continuous field (weighted). */
public class ContinuousStatistics {
    protected double sumFreqWts;
    protected double sumCompWts;
    protected Double minimum;
    protected Double maximum;
    protected Double mean;
    protected Double variance;

    public double getSumFreqWts() { return sumFreqWts; }
    public double getSumCompWts() { return sumCompWts; }
    public Double getMinimum() { return minimum; }
    public Double getMaximum() { return maximum; }
    public Double getMean() { return mean; }
    public Double getVariance() { return variance; }
}
