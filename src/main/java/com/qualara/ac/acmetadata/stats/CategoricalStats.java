package com.qualara.ac.acmetadata.stats;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

/**
 * Per-category sums of frequency weights. The array is copied on the way in and on the way out, so
 * callers cannot change the internal state.
 */
public class CategoricalStats implements VariableStats, ACSerializable, Cloneable {

    private static final long serialVersionUID = 9021737398592115228L;
    
    protected double[] sumFrqWts;

    /**
     * Default constructor
     */
    public CategoricalStats() {
    }

    /**
     * Constructor
     * 
     * @param sumFrqWts 
     */
    public CategoricalStats(double[] sumFrqWts) {
        setSumFrqWts(sumFrqWts);
    }

    /**
     * Gets stats type
     * 
     * @return Stats type
     */
    public StatsType getStatsType() {
        return StatsType.Categorical;
    }

    /**
     * Gets sum frequency weights
     * 
     * @return Sum frequency weights 
     */
    public double[] getSumFrqWts() {
        // Returns a copy. Changing the returned array does not change this object.
        return sumFrqWts != null ? sumFrqWts.clone() : null;
    }

    /**
     * Sets sum frequency weights
     * 
     * @param sumFrqWts 
     */
    public void setSumFrqWts(double[] sumFrqWts) {
        this.sumFrqWts = sumFrqWts != null ? sumFrqWts.clone() : null;
    }

    /**
     * Writes object to the output stream
     * 
     * @param dataOutput java.io.DataOutput 
     */
    public void writeObject(DataOutput dataOutput) throws IOException {
        ACSerializationUtils.writeDoubleArray(sumFrqWts, dataOutput);
    }

    /**
     * Reads object from the input stream
     * 
     * @param dataInput java.io.DataInput
     * 
     * @return this object
     */
    public Object readObject(DataInput dataInput) throws IOException {
        // The array is assigned directly and not copied, because it is newly read and no caller
        // holds it.
        this.sumFrqWts = ACSerializationUtils.readDoubleArray(dataInput);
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
        CategoricalStats result = (CategoricalStats) super.clone();
        // Deep-copies the array so that the clone and the original do not share weights.
        result.sumFrqWts = (sumFrqWts != null) ? sumFrqWts.clone() : null;
        
        return result;
    }

    public String toString() {
        // The label text differs from the class name, and log parsers may match on it.
        return "CategoricaldStats {" + "statsType=" + getStatsType()
                + ", sumFrqWts=" + Arrays.toString(sumFrqWts)
                + "}";
    }
}
