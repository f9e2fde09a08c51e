package com.obvezo.core.container;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.obvezo.framework.common.container.Container;

/**
 * Container kept in memory. Stream layout: entry count (int), then per entry the key string
 * (UTF, empty for the anonymous document), the content length (int) and the content bytes.
 */
public class DefaultContainer implements Container {

    /** A key made of one or more values, written as the values joined by '/'. */
    public static class ContentKey implements Container.Key {
        private final List<String> values = new ArrayList<String>();

        public void addKeyValue(String value) {
            values.add(value);
        }

        @Override
        public String toString() {
            // For example, the values "x" and "y" give "x/y".
            return String.join("/", values);
        }

        @Override
        public boolean equals(Object o) {
            // Equal to a Key of any class whose string form matches, which is how keys are looked
            // up in the contents map.
            return o instanceof Container.Key && o.toString().equals(toString());
        }

        @Override
        public int hashCode() {
            // Hashes the string form, to stay consistent with equals.
            return toString().hashCode();
        }
    }

    /**
     * Keyed by the joined key string, with "" for the anonymous document. Insertion order fixes
     * the write order and the fallback in getContentFromInputStream().
     */
    private final Map<String, byte[]> contents = new LinkedHashMap<String, byte[]>();

    /** True when the content was compressed by its writer (the flag travels with the container). */
    private final boolean compressed;

    public DefaultContainer() {
        this(false);
    }

    public DefaultContainer(boolean compressed) {
        // The flag is only stored. It is not part of the stream layout, and reading and writing
        // leave the content bytes as they are.
        this.compressed = compressed;
    }

    public boolean isCompressed() {
        return compressed;
    }

    /** Replaces the content by the whole of the stream, kept as the anonymous document. */
    public void setContentFromInputStream(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int n;
        // Reads up to the end of the stream, where read returns -1. The stream is not closed here.
        while ((n = in.read(b)) > 0)
            buf.write(b, 0, n);
        // Cleared only after the whole stream is read, so an IOException while reading leaves the
        // earlier content in place.
        contents.clear();
        contents.put("", buf.toByteArray());
    }

    /** True when the container holds no document, or only empty ones. */
    public boolean isEmpty() {
        // Zero-length documents do not count, so a container of only empty documents reads as
        // empty.
        for (byte[] data : contents.values())
            if (data.length > 0)
                return false;
        return true;
    }

    public void readContainer(InputStream in) throws IOException {
        contents.clear();
        // A null stream leaves the container empty rather than failing.
        if (in == null)
            return;
        DataInputStream din = new DataInputStream(in);
        // A count of 0 or less reads no entries. A negative length below throws
        // NegativeArraySizeException.
        int count = din.readInt();
        for (int i = 0; i < count; i++) {
            String key = din.readUTF();
            byte[] data = new byte[din.readInt()];
            // Throws EOFException if the stream ends early. The container then holds only the
            // entries read so far.
            din.readFully(data);
            // A repeated key replaces the earlier entry.
            contents.put(key, data);
        }
    }

    public void writeContainer(OutputStream out) throws IOException {
        DataOutputStream dout = new DataOutputStream(out);
        // writeUTF throws UTFDataFormatException for a key whose encoded form exceeds 65535 bytes.
        dout.writeInt(contents.size());
        for (Map.Entry<String, byte[]> e : contents.entrySet()) {
            dout.writeUTF(e.getKey());
            dout.writeInt(e.getValue().length);
            dout.write(e.getValue());
        }
        // Flushed but not closed; the caller owns the stream.
        dout.flush();
    }

    /** Files data under key (null key: the anonymous document). */
    public void setContent(Container.Key key, byte[] data) {
        // The data is copied, so later changes by the caller do not reach the container. Null data
        // throws NullPointerException.
        contents.put(key == null ? "" : key.toString(), data.clone());
    }

    /**
     * Keyed as soon as one document has a non-empty key.
     */
    private boolean isKeyed() {
        for (String k : contents.keySet())
            if (!k.isEmpty())
                return true;
        return false;
    }

    public Iterator<Container.Key> getKeyIterator() {
        // Returns null, not an empty iterator, when only the anonymous document or nothing is
        // held.
        if (!isKeyed())
            return null;
        List<Container.Key> keys = new ArrayList<Container.Key>();
        for (String k : contents.keySet()) {
            if (k.isEmpty())
                continue;
            ContentKey key = new ContentKey();
            // The limit -1 keeps trailing empty values, so "a/" gives "a" and "" and joins back to
            // "a/".
            for (String v : k.split("/", -1))
                key.addKeyValue(v);
            keys.add(key);
        }
        return keys.iterator();
    }

    public InputStream getContentFromInputStream(Container.Key key) {
        // Only keyed content may be read by key. A key that matches no entry gives null.
        if (!isKeyed())
            throw new IllegalStateException("container content is not keyed");
        byte[] data = contents.get(key.toString());
        return data == null ? null : new ByteArrayInputStream(data);
    }

    public InputStream getContentFromInputStream() {
        byte[] data = contents.get("");
        // With no anonymous document, the first entry in insertion order is used; for example, the
        // only entry of keyed content.
        if (data == null && !contents.isEmpty())
            data = contents.values().iterator().next();
        return data == null ? null : new ByteArrayInputStream(data);
    }

    public void close() throws IOException {
        // Drops all content; afterwards the container reads as empty.
        contents.clear();
    }
}
