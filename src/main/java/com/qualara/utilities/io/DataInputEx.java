/*
 * Wraps a DataInput and passes every standard read straight through. It adds readProperties, which
 * decodes the layout DataOutputEx.writeProperties produces: an int count, then for each entry a
 * UTF key, a boolean flag and, when the flag is set, a UTF value. The format carries no tags or
 * lengths beyond the count, so reads must mirror the writer's order exactly.
 */
package com.qualara.utilities.io;

import java.io.DataInput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** A DataInput that can also read what DataOutputEx writes (property maps). */
public class DataInputEx implements DataInput {

    private final DataInput in;

    public DataInputEx(DataInput in) {
        this.in = in;
    }

    /** Reads a map written by DataOutputEx.writeProperties (null for a count of -1). */
    public Map<String, String> readProperties() throws IOException {
        // Any negative count, not only -1, is read as a null map.
        int n = in.readInt();
        if (n < 0) {
            return null;
        }
        // LinkedHashMap keeps entries in stream order, so the map iterates in the order the writer
        // iterated its own map.
        Map<String, String> m = new LinkedHashMap<String, String>();
        for (int i = 0; i < n; i++) {
            String k = in.readUTF();
            // A false flag stores a null value. A repeated key overwrites the earlier entry, so
            // the result can hold fewer than n entries.
            m.put(k, in.readBoolean() ? in.readUTF() : null);
        }
        return m;
    }

    /**
     * The remaining methods delegate unchanged, so plain reads and readProperties can be
     * interleaved on one stream in the order they were written.
     */
    @Override public void readFully(byte[] b) throws IOException { in.readFully(b); }
    @Override public void readFully(byte[] b, int off, int len) throws IOException { in.readFully(b, off, len); }
    @Override public int skipBytes(int n) throws IOException { return in.skipBytes(n); }
    @Override public boolean readBoolean() throws IOException { return in.readBoolean(); }
    @Override public byte readByte() throws IOException { return in.readByte(); }
    @Override public int readUnsignedByte() throws IOException { return in.readUnsignedByte(); }
    @Override public short readShort() throws IOException { return in.readShort(); }
    @Override public int readUnsignedShort() throws IOException { return in.readUnsignedShort(); }
    @Override public char readChar() throws IOException { return in.readChar(); }
    @Override public int readInt() throws IOException { return in.readInt(); }
    @Override public long readLong() throws IOException { return in.readLong(); }
    @Override public float readFloat() throws IOException { return in.readFloat(); }
    @Override public double readDouble() throws IOException { return in.readDouble(); }
    @SuppressWarnings("deprecation")
    @Override public String readLine() throws IOException { return in.readLine(); }
    @Override public String readUTF() throws IOException { return in.readUTF(); }
}
