/*
 * Wraps a RecordIterator and encodes only the chosen feature fields of each record into a double
 * array indexed by VarList position. The constructor looks up one encoder per entry of
 * featuresIndex, and nextRecord then reads one record and writes just those slots. next() reuses a
 * single buffer, so slots not listed in featuresIndex are never written here.
 */
package com.qualara.ac.acmetadata.record;

import com.qualara.ac.acbase.ACUtils;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.encoder.Encoder;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datarecord.Record;
import com.qualara.utilities.control.Progressable;

/**
 * The class {@code EncodedFeaturesRecordIterator} provides convenient method to get
 * encoded values ({@code double[]}) of the given feature fields from the
 * {@link RecordIterator} based on {@link VarList}.
 * 
 */
public class EncodedFeaturesRecordIterator implements Traversable<double[]>, Progressable {
    protected final RecordIterator recordIterator;
    protected final VarList varList;
    protected int[] featuresIndex;
    protected Encoder[] encoders;
    protected double[] recVals;

    public EncodedFeaturesRecordIterator(RecordIterator recordIterator, VarList varList,
            int[] featuresIndex) {
        this.recordIterator = recordIterator;
        this.varList = varList;
        this.featuresIndex = featuresIndex;
        encoders = new Encoder[featuresIndex.length];
        for (int i = 0; i < featuresIndex.length; i++) {
            // encoders[i] pairs with featuresIndex[i], so each index must be a valid VarList
            // position.
            encoders[i] = varList.getVar(featuresIndex[i]).getEncoder();
        }
        recVals = ACUtils.newArray(varList.size(), Double.NaN);
    }

    public boolean hasNext() {
        return recordIterator.hasNext();
    }

    public double[] next() {
        nextRecord(recVals);
        // The same array comes back on every call, so a caller that keeps values must copy them
        // before calling next() again.
        return recVals;
    }

    public float getProgress() {
        return recordIterator.getProgress();
    }

    public int size() {
        // This is the full VarList width, not the number of features.
        return recVals.length;
    }

    protected void nextRecord(double[] nextRec) {
        Record record = recordIterator.next();
        for (int i = 0; i < featuresIndex.length; i++) {
            int index = featuresIndex[i];
            // The record field index is also the output slot index, so the record and the VarList
            // must share positions.
            nextRec[index] = encoders[i].encodeConst(record.getField(index));
        }
    }
}
