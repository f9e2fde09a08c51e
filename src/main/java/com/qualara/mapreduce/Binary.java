package com.qualara.mapreduce;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * This interface is used to control custom serialization of the objects
 *
 */
public interface Binary extends Comparable<Binary> {
    /**
     * Implementations must read fields in exactly the order and encoding their writeFields
     * produces.
     */
    public void readFields(DataInput in) throws IOException;
    public void writeFields(DataOutput out) throws IOException;
}
