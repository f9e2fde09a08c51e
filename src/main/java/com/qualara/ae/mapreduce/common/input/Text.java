/*
 * Wraps one string as a map/reduce key or value, writing and reading it as modified UTF; equality,
 * hash and ordering among Text values all follow that string, so keys group and sort by text.
 */
package com.qualara.ae.mapreduce.common.input;

import com.qualara.mapreduce.Binary;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * A string key or value of a map/reduce job; sorts by its string.
 */
public class Text implements Binary {
    private String value;

    public Text() {
        this("");
    }

    public Text(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** Keys of other types sort after this one. */
    @Override
    public int compareTo(Binary o) {
        return o instanceof Text ? value.compareTo(((Text) o).value) : -1;
    }

    @Override
    public void readFields(DataInput in) throws IOException {
        // The value is replaced in place, so one instance can be refilled for each record read.
        value = in.readUTF();
    }

    @Override
    public void writeFields(DataOutput out) throws IOException {
        // writeUTF throws UTFDataFormatException when the encoded string exceeds 65535 bytes.
        out.writeUTF(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Text && value.equals(((Text) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
