package com.qualara.ae.m3r.mapreduce;

import com.ibm.m3r.java.Converter;
import com.qualara.mapreduce.Binary;
import com.qualara.utilities.classloading.ClassLoadingUtils;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Writes map output keys and values as their class name and fields, and reads them back as new
 * instances of that class; a null is written as an empty name.
 */
class M3RConverter implements Converter<Binary, Binary> {

    public void writeKey(Binary key, DataOutput out) throws IOException {
        write(key, out);
    }

    public void writeValue(Binary value, DataOutput out) throws IOException {
        write(value, out);
    }

    public Binary readKey(DataInput in) throws IOException {
        return read(in);
    }

    public Binary readValue(DataInput in) throws IOException {
        return read(in);
    }

    private static void write(Binary b, DataOutput out) throws IOException {
        // The class name goes first so read can create the right Binary. An empty name stands for
        // null, and then no fields follow.
        out.writeUTF(b == null ? "" : b.getClass().getName());
        if (b != null) b.writeFields(out);
    }

    private static Binary read(DataInput in) throws IOException {
        String cls = in.readUTF();
        if (cls.isEmpty()) return null;
        // The class must be loadable here. readFields must consume exactly what writeFields wrote,
        // or every following key and value is misread.
        Binary b = ClassLoadingUtils.makeInstance(Binary.class, cls);
        b.readFields(in);
        return b;
    }
}
