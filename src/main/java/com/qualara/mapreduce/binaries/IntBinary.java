/*
 * Holds one int as a Binary, orders it by numeric value, and serializes it as a four-byte
 * big-endian int through DataOutput and DataInput.
 */
package com.qualara.mapreduce.binaries;

import com.qualara.mapreduce.Binary;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class IntBinary implements Binary{
    private int val;

    public IntBinary(int val){
        this.val =val;
    }

    public int compareTo(Binary o) {
        if (o instanceof IntBinary)
            return Integer.compare(val, ((IntBinary)o).val);
        // Non-IntBinary arguments always sort after this one, so the ordering is not symmetric.
        return -1;
    }

    /**
     * Replaces the held value in place and reads exactly the four bytes that writeFields writes,
     * so fields that follow in the stream stay aligned.
     */
    public void readFields(DataInput in) throws IOException {
        val = in.readInt();
    }

    public void writeFields(DataOutput out) throws IOException {
        out.writeInt(val);
    }

}
