package com.qualara.ae.mapreduce.common.join.mapside;

import com.qualara.datarecord.Record;
import com.qualara.datarecord.RecordBinary;
import com.qualara.mapreduce.Binary;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The records of the small branch of a map side join, held whole so that each record of the large
 * branch can be matched against all of them: read once with hasNext/next, then rewind for the next
 * large record.
 */
public class BinRecordsContainer implements Binary {
    private String branch;
    private final List<Record> records = new ArrayList<Record>();
    /**
     * The read position; it is not serialized.
     */
    private int cursor;

    public BinRecordsContainer() {
    }

    public BinRecordsContainer(String branch) {
        this.branch = branch;
    }

    public String getBranch() {
        return branch;
    }

    public void add(Record record) {
        // The record is held by reference, not copied.
        records.add(record);
    }

    public int size() {
        return records.size();
    }

    public boolean hasNext() {
        return cursor < records.size();
    }

    public Record next() {
        // Reading past the last record throws IndexOutOfBoundsException, so check hasNext first.
        return records.get(cursor++);
    }

    /** Starts reading from the first record again. */
    public void rewind() {
        cursor = 0;
    }

    /** Containers of other types sort after this one; containers sort by branch. */
    @Override
    public int compareTo(Binary o) {
        // A null branch compares as the text "null".
        return o instanceof BinRecordsContainer ? String.valueOf(branch).compareTo(String.valueOf(((BinRecordsContainer) o).branch)) : -1;
    }

    @Override
    public void readFields(DataInput in) throws IOException {
        branch = in.readBoolean() ? in.readUTF() : null;
        records.clear();
        // A freshly read container starts at its first record.
        cursor = 0;
        int n = in.readInt();
        for (int i = 0; i < n; i++) {
            records.add(RecordBinary.read(in));
        }
    }

    @Override
    public void writeFields(DataOutput out) throws IOException {
        out.writeBoolean(branch != null);
        if (branch != null) {
            out.writeUTF(branch);
        }
        out.writeInt(records.size());
        for (Record r : records) {
            RecordBinary.write(r, out);
        }
    }
}
