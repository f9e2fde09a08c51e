package com.qualara.ac.acmetadata.stats;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.math.MissingValue;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Summary statistics for a continuous variable. The defaults stand for an unbounded range with no
 * known moments: infinite min and max, missing mean, stddev and variance, and zero weights.
 */
public class ContinuousStats implements VariableStats, ACSerializable, Cloneable {

    private static final long serialVersionUID = -3679596675051333378L;

    protected double min  = Double.NEGATIVE_INFINITY;
    protected double max  = Double.POSITIVE_INFINITY;
    protected double mean = MissingValue.getMissing();
    protected double stddev = MissingValue.getMissing();
    protected double variance = MissingValue.getMissing();
    
    /**
     * The weight sums start at 0, so an instance with no data reports zero weight rather than
     * missing.
     */
    protected double sumFreqWts = 0;
    protected double sumCompWts = 0;

    /**
     * Default constructor
     */
    public ContinuousStats() {
    }

    /**
     * Constructor
     * 
     * @param minVal
     * @param maxVal 
     */
    public ContinuousStats(double minVal, double maxVal) {
        // mean, stddev and variance keep their missing defaults.
        min = minVal;
        max = maxVal;
    }

    /**
     * Constructor
     * 
     * @param minVal
     * @param maxVal
     * @param meanVal
     * @param devVal 
     */
    public ContinuousStats(double minVal, double maxVal, double meanVal, double devVal) {
        min = minVal;
        max = maxVal;
        // variance is not derived from devVal. For example, a stddev of 2 leaves variance missing
        // instead of setting it to 4.
        mean = meanVal;
        stddev = devVal;
    }

    /**
     * Gets stats type
     * 
     * @return Stats type
     */
    public StatsType getStatsType() {
        return StatsType.Continuous;
    }

    /**
     * Gets min
     * 
     * @return min
     */
    public double getMin() {
        return min;
    }

    /**
     * Sets min
     * 
     * @param minVal 
     */
    public void setMin(double minVal) {
        min = minVal;
    }

    /**
     * Gets max
     * 
     * @return max 
     */
    public double getMax() {
        return max;
    }

    /**
     * Sets max
     * 
     * @param maxVal 
     */
    public void setMax(double maxVal) {
        max = maxVal;
    }

    /**
     * Getter for field mean
     * 
     * @return double value of mean
     */
    public double getMean() {
        return mean;
    }

    /**
     * Setter for field mean
     * 
     * @param meanVal new value of mean
     */
    public void setMean(double meanVal) {
        mean = meanVal;
    }

    /**
     * Getter for field stddev
     * 
     * @return double value of stddev
     */
    public double getStdDev() {
        return stddev;
    }

    /**
     * Setter for field stddev
     * 
     * @param devVal new value of stddev
     */
    public void setStdDev(double devVal) {
        stddev = devVal;
    }

    /**
     * Getter for field variance
     * 
     * @return double value of variance
     */
    public double getVariance() {
        return variance;
    }

    /**
     * Setter for field variance
     * 
     * @param variance new value of variance
     */
    public void setVariance(double variance) {
        this.variance = variance;
    }
    
    /**
     * Getter for field sumFreqWts
     * 
     * @return double value of sumFreqWts
     */
    public double getSumFreqWts() {
        return sumFreqWts;
    }

    /**
     * Setter for field sumFreqWts
     * 
     * @param sumFreqWtsVal new value of sumFreqWts
     */
    public void setSumFreqWts(double sumFreqWtsVal) {
        sumFreqWts = sumFreqWtsVal;
    }
    
    /**
     * Getter for field sumCompWts
     * 
     * @return double value of sumCompWts
     */
    public double getSumCompWts() {
        return sumCompWts;
    }

    /**
     * Setter for field sumCompWts
     * 
     * @param sumCompWtsVal new value of sumCompWts
     */
    public void setSumCompWts(double sumCompWtsVal) {
        sumCompWts = sumCompWtsVal;
    }
    
    /**
     * Writes object to the output stream
     * 
     * @param dataOutput java.io.DataOutput 
     */
    public void writeObject(DataOutput dataOutput) throws IOException {
        // variance is not written to the stream, so after a round trip it keeps whatever value the
        // reading instance held, missing for a new one. The order of these six doubles must match
        // readObject.
        dataOutput.writeDouble(min);
        dataOutput.writeDouble(max);
        dataOutput.writeDouble(mean);
        dataOutput.writeDouble(stddev);
        dataOutput.writeDouble(sumFreqWts);
        dataOutput.writeDouble(sumCompWts);
    }

    /**
     * Reads object from the input stream
     * 
     * @param dataInput java.io.DataInput
     * 
     * @return this object
     */
    public Object readObject(DataInput dataInput) throws IOException {
        // Reads the same six doubles in the same order that writeObject wrote them.
        min = dataInput.readDouble();
        max = dataInput.readDouble();
        mean = dataInput.readDouble();
        stddev = dataInput.readDouble();
        sumFreqWts = dataInput.readDouble();
        sumCompWts = dataInput.readDouble();
        
        return this;
    }

    /**
     * Gets object's clone
     * 
     * @return object clone
     * 
     * @throws CloneNotSupportedException 
     */
    public Object clone() throws CloneNotSupportedException {
        // A plain field copy is enough here because every field is a primitive double.
        ContinuousStats result = (ContinuousStats) super.clone();
        
        return result;
    }

    public String toString() {
        return "ContinuousStats {" + "statsType=" + getStatsType()
                + ", min=" + min
                + ", max=" + max
                + ", mean=" + mean
                + ", stddev=" + stddev
                + ", sumFreqWts=" + sumFreqWts
                + ", sumCompWts=" + sumCompWts
                + "}";
    }
}
