package com.qualara.ac.complexSampling.common;

import com.qualara.ac.complexSampling.stratified.StratumKeyValue;
import com.qualara.datamodel.Storage;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.RealVal;
import com.qualara.datarecord.Record;

/**
 * Reading and making the records of complex sampling: the stratum key of a record, its
 * frequency, and the record with another frequency.
 */
public class ComplexSamplingRecordUtilities {

    private final ComplexSamplingSettings settings;

    protected ComplexSamplingRecordUtilities(ComplexSamplingSettings settings) {
        this.settings = settings;
    }

    protected ComplexSamplingSettings getSettings() {
        return settings;
    }

    /** The stratum of the record: the values of its stratification fields. */
    public StratumKeyValue makeStratumKey(Record record) {
        return settings.getKeyFields().makeKey(record);
    }

    /** The data model position of the frequency field, or null when there is none. */
    protected Integer getFrequencyFieldPosition() {
        return settings.getFrequencyFieldPosition();
    }

    /**
     * The number of cases the record stands for: 1 without a frequency field, otherwise the
     * frequency rounded to a whole number; a missing or negative frequency counts 0.
     */
    public Long getFrequency(Record record) {
        Integer pos = getFrequencyFieldPosition();
        if (pos == null) {
            return 1L;
        }
        DataVal v = record.getField(pos);
        // A null or non-numeric value counts 0 cases rather than failing.
        if (v == null || v.isNull() || !(v.getUnderlyingValue() instanceof Number)) {
            return 0L;
        }
        double d = ((Number) v.getUnderlyingValue()).doubleValue();
        // NaN is false under every comparison, so it needs its own test.
        if (Double.isNaN(d) || d <= 0) {
            return 0L;
        }
        // E.g. 2.5 rounds to 3, and a positive 0.4 still rounds to 0.
        return Math.round(d);
    }

    /** The record with its frequency field set to the weight (in the storage of that field). */
    protected Record setFrequencyWeight(final Record record, final long weight) {
        // Unboxing: call only when there is a frequency field; without one the position is null
        // and this throws.
        final int pos = getFrequencyFieldPosition();
        // The weight is stored in the field's own storage, so readers see the type the data model
        // declares.
        final DataVal weightVal = settings.getDataModel().getFields().getField(pos).getStorage() == Storage.REAL
                ? new RealVal((double) weight) : new IntVal(weight);
        // A view over the original record: only the frequency field is replaced, every other field
        // reads through.
        return new Record() {

            @Override
            public DataVal getField(int i) {
                return i == pos ? weightVal : record.getField(i);
            }

            @Override
            public int getNumFields() {
                return record.getNumFields();
            }
        };
    }
}
