/*
 * Wraps a DataOutput, forwarding every standard write unchanged, and adds writeProperties, which
 * encodes a string map in the layout that DataInputEx.readProperties reads back. Changing the
 * layout on one side requires the same change on the other.
 */
package com.qualara.utilities.io;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Map;

/** A DataOutput that can also write property maps (read back by DataInputEx). */
public class DataOutputEx implements DataOutput {

    private final DataOutput out;

    public DataOutputEx(DataOutput out) {
        this.out = out;
    }

    /** Writes the entry count (-1 for null), then each key and, flagged, its value. */
    public void writeProperties(Map<String, String> props) throws IOException {
        // A null map is written as count -1, so the reader returns null rather than an empty map.
        if (props == null) {
            out.writeInt(-1);
            return;
        }
        // Example: {a=1, b=null} writes the int 2, then "a", true, "1", then "b", false.
        out.writeInt(props.size());
        for (Map.Entry<String, String> e : props.entrySet()) {
            // Keys and values go through writeUTF, which by the DataOutput contract fails with
            // UTFDataFormatException past 65535 encoded bytes.
            out.writeUTF(e.getKey());
            // The flag lets a null value come back as null, distinct from an empty string.
            out.writeBoolean(e.getValue() != null);
            if (e.getValue() != null) {
                out.writeUTF(e.getValue());
            }
        }
    }

    /**
     * Plain writes delegate to the wrapped output, so they can be mixed with writeProperties in
     * one stream.
     */
    @Override public void write(int b) throws IOException { out.write(b); }
    @Override public void write(byte[] b) throws IOException { out.write(b); }
    @Override public void write(byte[] b, int off, int len) throws IOException { out.write(b, off, len); }
    @Override public void writeBoolean(boolean v) throws IOException { out.writeBoolean(v); }
    @Override public void writeByte(int v) throws IOException { out.writeByte(v); }
    @Override public void writeShort(int v) throws IOException { out.writeShort(v); }
    @Override public void writeChar(int v) throws IOException { out.writeChar(v); }
    @Override public void writeInt(int v) throws IOException { out.writeInt(v); }
    @Override public void writeLong(long v) throws IOException { out.writeLong(v); }
    @Override public void writeFloat(float v) throws IOException { out.writeFloat(v); }
    @Override public void writeDouble(double v) throws IOException { out.writeDouble(v); }
    @Override public void writeBytes(String s) throws IOException { out.writeBytes(s); }
    @Override public void writeChars(String s) throws IOException { out.writeChars(s); }
    @Override public void writeUTF(String s) throws IOException { out.writeUTF(s); }
}
