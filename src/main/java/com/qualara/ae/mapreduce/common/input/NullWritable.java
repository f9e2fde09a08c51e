package com.qualara.ae.mapreduce.common.input;

import com.qualara.mapreduce.Binary;

import java.io.DataInput;
import java.io.DataOutput;

/**
 * The empty key or value of a job whose output needs none; it writes no bytes and all instances
 * are equal.
 */
public class NullWritable implements Binary {

    @Override
    public int compareTo(Binary o) {
        // Two NullWritables compare as 0; any other binary sorts after.
        return o instanceof NullWritable ? 0 : -1;
    }

    /**
     * Nothing is read, matching writeFields, which writes no bytes.
     */
    @Override
    public void readFields(DataInput in) {
    }

    @Override
    public void writeFields(DataOutput out) {
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NullWritable;
    }

    @Override
    public int hashCode() {
        // Constant, since equals holds for any two instances.
        return 0;
    }

    @Override
    public String toString() {
        return "(null)";
    }
}
