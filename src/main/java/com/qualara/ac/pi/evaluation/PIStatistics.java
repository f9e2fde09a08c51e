package com.qualara.ac.pi.evaluation;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Sums gathered over record pairs, one per predictor (in the order of the predictor names): the
 * squared change of the model's output when the predictor takes its value from the other record
 * of the pair. For a categorical target the change is summed over the category probabilities.
 */
public class PIStatistics implements ACSerializable
{
    public String copyright(){return "Copyright Example Corp. 2011";}

    private static final long serialVersionUID = 1L;

    /**
     * Empty rather than null, so an instance made without arguments can merge and take the other's
     * length.
     */
    private double[] sumOfSquaredChanges = new double[0];

    public PIStatistics()
    {
    }

    public PIStatistics(int numOfPredictors)
    {
        sumOfSquaredChanges = new double[numOfPredictors];
    }

    public double[] getSumOfSquaredChanges()
    {
        // Returns the live array; changes by the caller alter the sums.
        return sumOfSquaredChanges;
    }

    void addChange(int predictor, double squaredChange)
    {
        // predictor must be below the array length, else ArrayIndexOutOfBoundsException.
        sumOfSquaredChanges[predictor] += squaredChange;
    }

    /** Adds the sums of another (partial) result for the same predictors to these. */
    public void merge(PIStatistics other)
    {
        // Only an empty instance adopts the other's length.
        if (sumOfSquaredChanges.length == 0)
        {
            sumOfSquaredChanges = new double[other.sumOfSquaredChanges.length];
        }
        // Lengths are not checked: sums past the shorter length are dropped.
        for (int i = 0; i < sumOfSquaredChanges.length && i < other.sumOfSquaredChanges.length; i++)
        {
            sumOfSquaredChanges[i] += other.sumOfSquaredChanges[i];
        }
    }

    public void writeObject(DataOutput dataOutput) throws IOException
    {
        ACSerializationUtils.writeDoubleArray(sumOfSquaredChanges, dataOutput);
    }

    public Object readObject(DataInput dataInput) throws IOException
    {
        // Replaces the array, so its length follows the stream.
        sumOfSquaredChanges = ACSerializationUtils.readDoubleArray(dataInput);
        return this;
    }
}
