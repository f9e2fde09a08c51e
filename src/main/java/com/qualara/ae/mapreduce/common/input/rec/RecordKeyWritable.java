/*
 * Holds the key of one input record and serializes it as the position, then the location, then the
 * branch. Each of the two strings is preceded by a presence flag, so null survives a round trip.
 * Keys order by location and position only. equals also requires the same branch, while hashCode
 * leaves the branch out; this stays consistent because equal keys still share location and
 * position.
 */
package com.qualara.ae.mapreduce.common.input.rec;

import com.qualara.mapreduce.Binary;
import com.qualara.mapreduce.input.BranchAwareKey;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Map input key of a record: its position within the input, the input location and the branch the
 * input belongs to (null outside multi-branch jobs).
 */
public class RecordKeyWritable implements Binary, BranchAwareKey {
    private long position;
    private String location;
    private String branch;

    public RecordKeyWritable() {
    }

    public RecordKeyWritable(long position, String location) {
        this(position, location, null);
    }

    public RecordKeyWritable(long position, String location, String branch) {
        this.position = position;
        this.location = location;
        this.branch = branch;
    }

    public long getPosition() {
        return position;
    }

    public String getLocation() {
        return location;
    }

    @Override
    public String getBranch() {
        return branch;
    }

    /**
     * Orders by location, then position; keys of other types sort after this one.
     */
    @Override
    public int compareTo(Binary o) {
        if (!(o instanceof RecordKeyWritable)) {
            return -1;
        }
        RecordKeyWritable k = (RecordKeyWritable) o;
        // String.valueOf lets a null location compare without failing. For example, ("a", 5)
        // against ("a", 7) gives c = 0, and then Long.compare returns a negative result.
        int c = String.valueOf(location).compareTo(String.valueOf(k.location));
        return c != 0 ? c : Long.compare(position, k.position);
    }

    @Override
    public void readFields(DataInput in) throws IOException {
        position = in.readLong();
        // Reads in writeFields' order: a false flag means the string was null and nothing else was
        // written for it.
        location = in.readBoolean() ? in.readUTF() : null;
        branch = in.readBoolean() ? in.readUTF() : null;
    }

    @Override
    public void writeFields(DataOutput out) throws IOException {
        out.writeLong(position);
        out.writeBoolean(location != null);
        if (location != null) {
            out.writeUTF(location);
        }
        out.writeBoolean(branch != null);
        if (branch != null) {
            out.writeUTF(branch);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RecordKeyWritable && compareTo((RecordKeyWritable) o) == 0
                && String.valueOf(branch).equals(String.valueOf(((RecordKeyWritable) o).branch));
    }

    @Override
    public int hashCode() {
        return Long.hashCode(position) * 31 + String.valueOf(location).hashCode();
    }

    @Override
    public String toString() {
        // Prints as location:position, with "@branch" appended only when a branch is set, e.g.
        // "in/part-0:42@left".
        return location + ":" + position + (branch == null ? "" : "@" + branch);
    }
}
