package com.qualara.ae.mapreduce.common;

import com.qualara.mapreduce.Binary;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Map output key made of a record key and the id of the task that emitted it; sorts by key, then
 * by task id.
 */
public class DualKey implements Binary {
    private String key;
    private int taskId;

    public DualKey() {
        this("", 0);
    }

    public DualKey(String key, int taskId) {
        // A null key becomes "", so compareTo and hashCode never meet a null key.
        this.key = key == null ? "" : key;
        this.taskId = taskId;
    }

    public String getKey() {
        return key;
    }

    public int getTaskId() {
        return taskId;
    }

    /** Keys of other types sort after this one. */
    @Override
    public int compareTo(Binary o) {
        if (!(o instanceof DualKey)) {
            return -1;
        }
        int c = key.compareTo(((DualKey) o).key);
        return c != 0 ? c : Integer.compare(taskId, ((DualKey) o).taskId);
    }

    @Override
    public void readFields(DataInput in) throws IOException {
        key = in.readUTF();
        taskId = in.readInt();
    }

    @Override
    public void writeFields(DataOutput out) throws IOException {
        // The field order must match readFields. writeUTF fails on a key longer than 65535 encoded
        // bytes.
        out.writeUTF(key);
        out.writeInt(taskId);
    }

    @Override
    public boolean equals(Object o) {
        // Equality follows compareTo on key and task id, the same fields hashCode uses.
        return o instanceof DualKey && compareTo((DualKey) o) == 0;
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + taskId;
    }

    @Override
    public String toString() {
        return key + ":" + taskId;
    }
}
