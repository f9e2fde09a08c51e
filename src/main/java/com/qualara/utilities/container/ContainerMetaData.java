/*
 * Holds the attributes of a container or entry in insertion order, and writes them to a binary
 * stream and reads them back. The constructors copy attributes from other metadata, from a single
 * pair or from a map. toBinary and fromBinary belong together, because the reader expects exactly
 * the layout the writer produces: a count, then the name and value pairs. Equality, hash code and
 * text all come from the attribute map alone.
 */
package com.qualara.utilities.container;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.qualara.utilities.functional.Tuple2;

/**
 * Attributes (name to value) of a container or of a container entry, for example "mime-type".
 * The binary form is the number of attributes followed by each name and value (UTF).
 */
public class ContainerMetaData implements Iterable<Tuple2<String, String>> {

    public static final String MIME_TYPE = "mime-type";

    /**
     * A LinkedHashMap keeps the order in which attributes were first put, and both iterator() and
     * toBinary() follow that order; setting an existing name again replaces its value but keeps
     * its place.
     */
    protected final Map<String, String> attributes = new LinkedHashMap<String, String>();

    public ContainerMetaData() {
    }

    public ContainerMetaData(ContainerMetaData meta) {
        if (meta != null) {
            attributes.putAll(meta.attributes);
        }
    }

    /**
     * A null tuple fails here, because _1() is called on it.
     */
    public ContainerMetaData(Tuple2<String, String> attribute) {
        attributes.put(attribute._1(), attribute._2());
    }

    public ContainerMetaData(Map<String, String> attrs) {
        if (attrs != null) {
            attributes.putAll(attrs);
        }
    }

    /** The attributes of all the given metadata; a later one's value wins. */
    public ContainerMetaData(ContainerMetaData... metaData) {
        // With new ContainerMetaData(a, b) where both set mime-type, b's value stays, because
        // putAll replaces a's value; null arguments are skipped.
        for (ContainerMetaData m : metaData) {
            if (m != null) {
                attributes.putAll(m.attributes);
            }
        }
    }

    public String getAttribute(String name) {
        return attributes.get(name);
    }

    public void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    /**
     * A read-only view: it shows later setAttribute calls, but callers cannot change the
     * attributes through it.
     */
    public Map<String, String> getAttributes() {
        return Collections.unmodifiableMap(attributes);
    }

    /** The attributes as (name, value) pairs, in the order they were set. */
    @Override
    public Iterator<Tuple2<String, String>> iterator() {
        // The pairs are copied into a list first, so later changes to the attributes do not
        // disturb an iteration that is in progress.
        List<Tuple2<String, String>> l = new ArrayList<Tuple2<String, String>>();
        for (Map.Entry<String, String> e : attributes.entrySet()) {
            l.add(new Tuple2<String, String>(e.getKey(), e.getValue()));
        }
        return l.iterator();
    }

    public String getMimeType() {
        return attributes.get(MIME_TYPE);
    }

    public void toBinary(DataOutputStream dos) throws IOException {
        dos.writeInt(attributes.size());
        for (Map.Entry<String, String> e : attributes.entrySet()) {
            dos.writeUTF(e.getKey());
            // writeUTF cannot take null, so a null value is written as an empty string; when read
            // back it becomes an empty string, not null.
            dos.writeUTF(e.getValue() == null ? "" : e.getValue());
        }
        dos.flush();
    }

    public void fromBinary(DataInputStream din) throws IOException {
        // Clears first so that the result holds only what the stream has; a stream that ends early
        // leaves the map partly filled and throws EOFException.
        attributes.clear();
        int n = din.readInt();
        for (int i = 0; i < n; i++) {
            attributes.put(din.readUTF(), din.readUTF());
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ContainerMetaData && ((ContainerMetaData) o).attributes.equals(attributes);
    }

    @Override
    public int hashCode() {
        return attributes.hashCode();
    }

    @Override
    public String toString() {
        return attributes.toString();
    }
}
