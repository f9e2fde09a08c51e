/*
 * Pulls encoded records from an EncodedRecordIterator and yields only those a RecordFilter
 * accepts. By default that filter is list-wise over every slot the encoder writes. The class keeps
 * two buffers and reads one record ahead. The constructor loads the first accepted record, and
 * each next() fills the other buffer with the following record before returning the current one,
 * so hasNext() only reports whether that look-ahead succeeded. It also counts every record read
 * and every accepted record, both plainly and weighted by frequency weight.
 */
package com.qualara.ac.acmetadata.record;

import com.qualara.ac.acbase.ACUtils;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.math.MissingValue;
import com.qualara.utilities.control.Progressable;

/**
 * The {@code FilterRecordIterator} supports to get one valid record which pass
 * the {@link RecordFilter}.
 * 
 * <p>
 * !!Note: The implementation is not thread-safe.
 *
 */
public class FilterRecordIterator implements Traversable<double[]>, Progressable {
    protected EncodedRecordIterator encodedIter;
    /**
     * record and nextRecord alternate roles. isUseNextRecord selects which of them holds the
     * record that next() returns.
     */
    protected double[] record;
    protected double[] nextRecord;
    protected String strIDValue;
    protected String strNextIDValue;
    protected boolean hasMore = false;
    protected long nTotalRecords = 0;
    protected long nValidRecords = 0;
    /**
     * These are frequency-weighted counts. A record with no frequency weight role or a missing
     * weight counts as 1.
     */
    protected long nWeightedTotalRecords = 0;
    protected long nWeightedValidRecords = 0;
    protected boolean isUseNextRecord = false;
    protected RecordFilter recordFilter = null;

    public FilterRecordIterator(RecordIterator recordIterator, VarList varList) {
        this(new EncodedRecordIterator(recordIterator, varList));
    }

    public FilterRecordIterator(EncodedRecordIterator encodedIterator) {
        this(encodedIterator,
                new ListWiseRecordFilter(ACUtils.toArray(encodedIterator.indexesOfUsedVars())));
    }

    public FilterRecordIterator(EncodedRecordIterator encodedIterator, RecordFilter filter) {
        this.encodedIter = encodedIterator;
        this.record = ACUtils.newArray(encodedIter.size(), Double.NaN);
        this.nextRecord = ACUtils.newArray(encodedIter.size(), Double.NaN);
        this.recordFilter = filter;
        // get first record
        nextRecord();
        switchUsedRecord();
    }

    public boolean hasNext() {
        return hasMore;
    }

    public double[] next() {
        // loading next record to get store in array nextRecord
        nextRecord();
        // nextRecord() has already refilled the other buffer with the look-ahead. The returned
        // array therefore stays valid only until the following call to next().
        double[] result = getUsedRecord();
        // switch the used array for next loading
        switchUsedRecord();

        return result;
    }

    public float getProgress() {
        return encodedIter.getProgress();
    }

    public String getRecordIDValue() {
        // Picks the ID saved with the buffer that next() last returned, not the look-ahead's ID.
        // For example, when a record is loaded into nextRecord with the flag false, its ID goes to
        // strNextIDValue. Once next() returns that array and flips the flag back to false, this
        // method reads strNextIDValue.
        return isUseNextRecord ? strIDValue : strNextIDValue;
    }

    public long getNTotalRecords() {
        return nTotalRecords;
    }

    public long getNValidRecords() {
        return nValidRecords;
    }

    public long getNWeightedTotalRecords() {
        return nWeightedTotalRecords;
    }

    public long getNWeightedValidRecords() {
        return nWeightedValidRecords;
    }

    protected boolean nextRecord() {
        // get next unused records
        double[] nextUsedRecord = getNextUsedRecord();
        // Cleared first so that an exhausted source leaves hasMore false and hasNext() ends the
        // iteration.
        hasMore = false;
        double freqWeight = MissingValue.getMissing();
        // read record until one valid record
        while (encodedIter.hasNext()) {
            // Calls the encoder's protected nextRecord directly, within the same package, so the
            // record is written into the look-ahead buffer and not into the encoder's own shared
            // array.
            encodedIter.nextRecord(nextUsedRecord);
            if (isUseNextRecord) {
                strIDValue = encodedIter.getRecordIDValue();
            } else {
                strNextIDValue = encodedIter.getRecordIDValue();
            }
            nTotalRecords++;
            // freqency weight
            if (encodedIter.getFreWeightIndex() == -1) {
                freqWeight = 1;
            } else {
                freqWeight = nextUsedRecord[encodedIter.getFreWeightIndex()];
                if (MissingValue.isMissing(freqWeight)) {
                    freqWeight = 1;
                }
            }
            nWeightedTotalRecords += freqWeight;

            // Rejected records still add to the totals. The loop runs until one record passes or
            // the source runs out.
            if (recordFilter.accept(nextUsedRecord)) {
                hasMore = true;
                nValidRecords++;
                nWeightedValidRecords += freqWeight;
                break;
            }
        }
        return hasMore;
    }

    private double[] getUsedRecord() {
        return isUseNextRecord ? nextRecord : record;
    }

    private double[] getNextUsedRecord() {
        return isUseNextRecord ? record : nextRecord;
    }

    private void switchUsedRecord() {
        isUseNextRecord = !isUseNextRecord;
    }
}
