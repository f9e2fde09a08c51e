/*
 * Adapts any Record into a Binary that can be written to a data stream, read back and copied.
 * Field access goes to the wrapped record, readFields swaps in a record decoded by RecordBinary,
 * and copy snapshots the field values.
 */
package com.qualara.mapreduce.binaries;

import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.RecordBinary;
import com.qualara.mapreduce.Binary;
import com.qualara.utilities.control.Copyable;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class BinRecord implements Record,Binary,Copyable<BinRecord> {
    protected Record record;
    public BinRecord(){}
    public BinRecord(Record record) {
        this.record = record;
    }

    public int compareTo(Binary o) {
        return 0;
    }

    public void readFields(DataInput in) throws IOException {
        record = RecordBinary.read(in);
    }

    public void writeFields(DataOutput out) throws IOException {
        // Any failure from RecordBinary.write, checked or unchecked, reaches callers as an
        // IOException carrying it as the cause.
        try {
            RecordBinary.write(record, out);
        }
        catch(Exception ex){
            throw new IOException(ex);
        }
    }

    public Record getRecord(){
        return record;
    }

    public DataVal getField(int pos) {
        return record.getField(pos);
    }

    public int getNumFields() {
        return record.getNumFields();
    }

    public BinRecord copy(){
        return new BinRecord(eagerRecord());
    }

    /**
     * Reads each field now into an array, so the copy keeps returning those objects even if the
     * source later yields others; DataVals are not cloned, and a null record copies as null.
     */
    private Record eagerRecord() {
        if (record == null) {
            return null; // no record to copy
        }
        final int num = record.getNumFields();
        final DataVal[] values = new DataVal[num];
        for (int i = 0; i < num; i++) {
            values[i] = record.getField(i);
        }
        return new Record() {
            public DataVal getField(int pos) {
                return values[pos];
            }

            public int getNumFields() {
                return values.length;
            }
        };
    }
}
