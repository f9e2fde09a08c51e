/*
 * Wraps a pull-based record iterator and adds two integer fields to each input record: the hex bin
 * x and y ids computed from two configured numeric input fields. hasNext and getProgress pass
 * straight to the input. next pulls one record, looks up field positions, computes the bin key,
 * and returns a lazy view record that answers the two added indexes from the key and every other
 * index from the input record.
 */
package com.qualara.ac.hexbinning;

import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.Record;

public class HexBinRecordIterator implements RecordIterator {

    private RecordIterator inputRecordIterator;
    private HexBinConfig hexBinConfig;
    private DataModel dataModel;

    HexBinRecordIterator(RecordIterator input, HexBinConfig hexBinConfig, DataModel dataModel) {
        this.inputRecordIterator = input;
        this.hexBinConfig = hexBinConfig;
        this.dataModel = dataModel;
    }

    public boolean hasNext() {
        return inputRecordIterator.hasNext();
    }

    /**
     * Lookup results are cached here once they are no longer -1, so the data model is consulted
     * only while a position is still unresolved.
     */
    private int xInFieldIx = -1;
    private int yInFieldIx = -1;
    private int xOutFieldIx = -1;
    private int yOutFieldIx = -1;

    public Record next() {
        final Record innerRecord = (Record) this.inputRecordIterator.next();
        // Two slots are appended after the input fields, e.g. an input of 5 fields gives 7, with
        // the ids at indexes 5 and 6.
        final int numOfRecordFields = innerRecord.getNumFields() + 2;

        if (xInFieldIx == -1) {
            String xInFieldName = hexBinConfig.getBinSpecX().getInField();
            xInFieldIx = dataModel.getFields().getFieldPos(xInFieldName);
        }

        if (yInFieldIx == -1) {
            String yInFieldName = hexBinConfig.getBinSpecY().getInField();
            yInFieldIx = dataModel.getFields().getFieldPos(yInFieldName);
        }

        // The hex bin x and y ids are appended after the input fields
        if (xOutFieldIx == -1 || yOutFieldIx == -1) {
            // These are set from the first record's field count and kept for later calls.
            this.xOutFieldIx = numOfRecordFields - 2;
            this.yOutFieldIx = numOfRecordFields - 1;
        }

        DataVal xVal = innerRecord.getField(xInFieldIx);
        DataVal yVal = innerRecord.getField(yInFieldIx);

        HexBin.HexBinKey currentKey = null;
        // A missing or null coordinate leaves the key null, so both added fields then read as null
        // IntVals.
        if (xVal != null && yVal != null && !xVal.isNull() && !yVal.isNull()) {
            // Both underlying values must be Numbers, or the cast throws ClassCastException.
            Number xNumber = (Number) xVal.getUnderlyingValue();
            Number yNumber = (Number) yVal.getUnderlyingValue();

            currentKey = HexBinningUtils.getExactHexBinKey(hexBinConfig.getBinSpecX(), hexBinConfig.getBinSpecY(),
                    xNumber.doubleValue(), yNumber.doubleValue());
        }

        // The anonymous Record needs an effectively final copy to capture.
        final HexBin.HexBinKey exactKey = currentKey;

        return new Record() {

            private final HexBin.HexBinKey hexBinKey = exactKey;

            @Override
            public DataVal getField(int index) {
                return getRecordField(innerRecord, index, hexBinKey);
            }

            @Override
            public int getNumFields() {
                return numOfRecordFields;
            }
        };

    }

    /**
     * Index checks run against the cached output positions, and any other index falls through to
     * the wrapped record.
     */
    private DataVal getRecordField(Record innerRecord, int index, HexBin.HexBinKey key) {
        if (index == xOutFieldIx) {
            if(key == null)
                return IntVal.makeNull();
            else
                return new IntVal(key.getXId());
        } else if (index == yOutFieldIx) {
            if(key == null)
                return IntVal.makeNull();
            else
                return new IntVal(key.getYId());
        }
        return innerRecord.getField(index);
    }

    public float getProgress() {
        return inputRecordIterator.getProgress();
    }

}
