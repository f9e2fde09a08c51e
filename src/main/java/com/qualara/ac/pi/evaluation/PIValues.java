/*
 * Pairs each name with the value at the same index. The constructor keeps the given list and array
 * themselves, and the getters return those same objects, so a change made through either shows in
 * this object. writeObject writes the names before the values and readObject reads them back in
 * that order, so the two must stay matched.
 */
package com.qualara.ac.pi.evaluation;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;

/** The importance of each predictor, by name; the values sum to 1 (all 0 when none mattered). */
public class PIValues implements ACSerializable
{
    public String copyright(){return "Copyright Example Corp. 2011";}

    private static final long serialVersionUID = 1L;

    private ArrayList<String> predictorNames = new ArrayList<String>();
    private double[] importanceValues = new double[0];

    public PIValues()
    {
    }

    public PIValues(ArrayList<String> predictorNames, double[] importanceValues)
    {
        this.predictorNames = predictorNames;
        this.importanceValues = importanceValues;
    }

    public ArrayList<String> getPredictorNames()
    {
        return predictorNames;
    }

    public double[] getImportanceValues()
    {
        return importanceValues;
    }

    /** The importance of the named predictor; 0 for a field that is no predictor. */
    public double getImportanceValueByName(String name)
    {
        // indexOf finds the first match, so for a repeated name the first one's value is returned;
        // the values array must be at least as long as the names list.
        int i = predictorNames.indexOf(name);
        return i < 0 ? 0.0 : importanceValues[i];
    }

    public void writeObject(DataOutput dataOutput) throws IOException
    {
        ACSerializationUtils.writeStringList(predictorNames, dataOutput);
        ACSerializationUtils.writeDoubleArray(importanceValues, dataOutput);
    }

    public Object readObject(DataInput dataInput) throws IOException
    {
        predictorNames = ACSerializationUtils.readStringArrayList(dataInput);
        importanceValues = ACSerializationUtils.readDoubleArray(dataInput);
        return this;
    }
}
