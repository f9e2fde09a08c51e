package com.qualara.ae.mapreduce.common.sort;

import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.Record;
import com.qualara.mapreduce.Binary;
import com.qualara.mapreduce.binaries.BinRecord;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Map output key of a sorting job: the values of the sort fields of a record (as a record), the
 * direction of each field and the id of the task that emitted it. Keys sort by the field values,
 * field by field (a descending field in reverse, missing values first), then by task id.
 */
public class DualSortableBinRecord extends BinRecord {

    /**
     * Defaults to empty so that a key built by the no-arg constructor, which readFields then
     * fills, has a direction array; fields past its end sort ascending.
     */
    private boolean[] descending = new boolean[0];
    private int taskId;

    public DualSortableBinRecord() {
    }

    /**
     * @param sortValues the values of the sort fields, in sort order
     * @param descending for each sort field whether it sorts descending
     * @param taskId the task that emits the key
     */
    public DualSortableBinRecord(Record sortValues, boolean[] descending, int taskId) {
        super(sortValues);
        // Cloned so that a caller changing its array later cannot reorder keys already built.
        this.descending = descending == null ? new boolean[0] : descending.clone();
        this.taskId = taskId;
    }

    public int getTaskId() {
        return taskId;
    }

    /** Compares the sort values only (not the task ids). */
    public int compareSortKey(DualSortableBinRecord o) {
        int n = Math.min(getNumFields(), o.getNumFields());
        for (int i = 0; i < n; i++) {
            int c = compareValues(getField(i), o.getField(i));
            // A field with no direction entry sorts ascending.
            if (i < descending.length && descending[i]) {
                c = -c;
            }
            if (c != 0) {
                return c;
            }
        }
        // When one key's values are a prefix of the other's, the shorter key sorts first.
        return Integer.compare(getNumFields(), o.getNumFields());
    }

    private static int compareValues(DataVal a, DataVal b) {
        boolean aNull = a == null || a.isNull();
        boolean bNull = b == null || b.isNull();
        if (aNull || bNull) {
            // A null or missing value sorts before any value, and two of them are equal; the
            // descending flag then reverses this for its field.
            return aNull == bNull ? 0 : (aNull ? -1 : 1);
        }
        return a.compareTo(b);
    }

    @Override
    public int getNumFields() {
        return record == null ? 0 : record.getNumFields();
    }

    /** Keys of other types sort after this one. */
    @Override
    public int compareTo(Binary o) {
        if (!(o instanceof DualSortableBinRecord)) {
            return -1;
        }
        DualSortableBinRecord other = (DualSortableBinRecord) o;
        int c = compareSortKey(other);
        return c != 0 ? c : Integer.compare(taskId, other.taskId);
    }

    @Override
    public void readFields(DataInput in) throws IOException {
        super.readFields(in);
        int n = in.readInt();
        // The fields are read in the order writeFields writes them: record, direction count,
        // flags, task id.
        descending = new boolean[n];
        for (int i = 0; i < n; i++) {
            descending[i] = in.readBoolean();
        }
        taskId = in.readInt();
    }

    @Override
    public void writeFields(DataOutput out) throws IOException {
        // The order must stay in step with readFields.
        super.writeFields(out);
        out.writeInt(descending.length);
        for (boolean d : descending) {
            out.writeBoolean(d);
        }
        out.writeInt(taskId);
    }

    @Override
    public boolean equals(Object o) {
        // True only when the sort values and the task id both compare equal, in line with
        // compareTo.
        return o instanceof DualSortableBinRecord && compareTo((DualSortableBinRecord) o) == 0;
    }

    @Override
    public int hashCode() {
        // Null and missing values hash as 0, as compareValues treats them as equal.
        int h = taskId;
        for (int i = 0; i < getNumFields(); i++) {
            DataVal v = getField(i);
            h = 31 * h + (v == null || v.isNull() ? 0 : v.hashCode());
        }
        return h;
    }
}
