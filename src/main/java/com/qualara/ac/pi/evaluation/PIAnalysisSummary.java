package com.qualara.ac.pi.evaluation;

import com.qualara.ac.acbase.ACSerializable;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Counts of a predictor importance analysis: the records read, the records left out because the
 * target or a predictor was missing, and the record pairs evaluated.
 */
public class PIAnalysisSummary implements ACSerializable
{
    public String copyright(){return "Copyright Example Corp. 2011";}

    private static final long serialVersionUID = 1L;

    private double numOfRecords = 0;
    private double numOfFilteredRecords = 0;
    private double numOfRecordPairs = 0;

    public PIAnalysisSummary()
    {
    }

    public double getNumOfRecords()
    {
        return numOfRecords;
    }

    public double getNumOfFilteredRecords()
    {
        return numOfFilteredRecords;
    }

    public double getNumOfRecordPairs()
    {
        return numOfRecordPairs;
    }

    void addRecord(boolean filtered)
    {
        // Every record read is counted, filtered or not, so the filtered count never exceeds the
        // record count.
        numOfRecords++;
        if (filtered)
        {
            numOfFilteredRecords++;
        }
    }

    void addRecordPair()
    {
        numOfRecordPairs++;
    }

    /** Adds the counts of another (partial) summary to these. */
    public void merge(PIAnalysisSummary other)
    {
        // other must not be null; merging the same summary twice counts it twice.
        numOfRecords += other.numOfRecords;
        numOfFilteredRecords += other.numOfFilteredRecords;
        numOfRecordPairs += other.numOfRecordPairs;
    }

    public void writeObject(DataOutput dataOutput) throws IOException
    {
        // The serialized form is these three doubles in this order; readObject reads them in the
        // same order, so both must change together.
        dataOutput.writeDouble(numOfRecords);
        dataOutput.writeDouble(numOfFilteredRecords);
        dataOutput.writeDouble(numOfRecordPairs);
    }

    public Object readObject(DataInput dataInput) throws IOException
    {
        numOfRecords = dataInput.readDouble();
        numOfFilteredRecords = dataInput.readDouble();
        numOfRecordPairs = dataInput.readDouble();
        // Fills and returns this instance rather than a new one.
        return this;
    }
}
