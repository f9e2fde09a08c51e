package com.qualara.ae.mapreduce.common.join;

import com.qualara.datarecord.Record;
import com.qualara.mapreduce.binaries.BinRecord;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * A record travelling from the join mappers to the reducers, tagged with the data set (input
 * stream) it comes from.
 */
public class JoinBinRecord extends BinRecord {
    private String recordDataSet;

    public JoinBinRecord() {
    }

    public JoinBinRecord(String recordDataSet, Record record) {
        super(record);
        this.recordDataSet = recordDataSet;
    }

    public String getRecordDataSet() {
        return recordDataSet;
    }

    @Override
    public void readFields(DataInput in) throws IOException {
        // The data set is read before the record, the same order writeFields uses.
        recordDataSet = in.readUTF();
        super.readFields(in);
    }

    @Override
    public void writeFields(DataOutput out) throws IOException {
        // The data set name must not be null, since writeUTF rejects null.
        out.writeUTF(recordDataSet);
        super.writeFields(out);
    }
}
