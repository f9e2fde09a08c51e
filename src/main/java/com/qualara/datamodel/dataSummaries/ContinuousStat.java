package com.qualara.datamodel.dataSummaries;

/** Extended statistics of a continuous field. The standard deviation derives from the variance when not set. */
public class ContinuousStat {

    protected Double mean;
    protected Double variance;
    protected Double stdDev;
    protected Double minimum;
    protected Double maximum;
    protected Percentiles percentiles;

    public Double getMean() { return mean; }
    public Double getVariance() { return variance; }
    public Double getMinimum() { return minimum; }
    public Double getMaximum() { return maximum; }
    public Percentiles getPercentiles() { return percentiles; }

    public Double getStdDev() {
        // A set stdDev takes precedence over the variance. Variance 4.0 with no stdDev gives 2.0,
        // neither set gives null, and a negative variance gives NaN.
        return stdDev != null ? stdDev : variance == null ? null : Math.sqrt(variance);
    }
}
