/*
 * Writes properties with a DataOutputStream and reads them back with a DataInputStream, both
 * walking values through the same tag scheme, so the two must stay in step. serialize filters
 * names through the descriptor source; deserialize reads every entry but sets only declared ones.
 * An IOException in either direction ends the work and is reported as false, and entries already
 * written or set stay as they are.
 */
package com.obvezo.core.property;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.obvezo.core.property.descriptor.DefaultStructure;
import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.core.Properties;
import com.obvezo.framework.common.core.Structure;
import com.obvezo.framework.common.extension.Feature;

/**
 * Saves and restores the property values of a feature (to keep a dialog's settings). Only the
 * properties the describing feature declares are written and read back. Layout: count, then per
 * property its name and a tagged value (null, text, whole number, real, flag, enum, list,
 * structure, date).
 */
public class PropertySetSerializer {
    /**
     * Tag numbers are part of the stored layout; each number written by writeValue must map back
     * to the same case in readValue.
     */
    private static final int NULL = 0, STRING = 1, INTEGER = 2, DOUBLE = 3, BOOLEAN = 4, ENUM = 5, LIST = 6,
            STRUCTURE = 7, LONG = 8, DATE = 9;

    /** Writes the values of propertySet's declared properties; false when writing fails. */
    public boolean serialize(Feature descriptorSource, Feature propertySet, OutputStream out) {
        try {
            Properties p = propertySet.getProperties();
            List<String> names = new ArrayList<String>();
            for (String n : p.propertyNames())
                if (descriptorSource.getPropertyValueDescriptor(n) != null)
                    names.add(n);
            DataOutputStream d = new DataOutputStream(out);
            d.writeInt(names.size());
            for (String n : names) {
                d.writeUTF(n);
                writeValue(d, p.getProperty(n));
            }
            d.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Reads values written by serialize into target; false when the stream cannot be read. */
    public boolean deserialize(Feature descriptorSource, InputStream in, Feature target) {
        try {
            DataInputStream d = new DataInputStream(in);
            int count = d.readInt();
            for (int i = 0; i < count; i++) {
                String name = d.readUTF();
                Object value = readValue(d);
                // The value is read even for an undeclared name, so the stream stays positioned at
                // the next entry; the value is then discarded.
                if (descriptorSource.getPropertyValueDescriptor(name) != null)
                    target.setProperty(name, value);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void writeValue(DataOutputStream d, Object v) throws IOException {
        if (v == null) {
            d.writeByte(NULL);
        } else if (v instanceof Integer || v instanceof Short || v instanceof Byte) {
            d.writeByte(INTEGER);
            d.writeInt(((Number) v).intValue());
        } else if (v instanceof Long) {
            d.writeByte(LONG);
            d.writeLong((Long) v);
        } else if (v instanceof Number) {
            d.writeByte(DOUBLE);
            d.writeDouble(((Number) v).doubleValue());
        } else if (v instanceof Boolean) {
            d.writeByte(BOOLEAN);
            d.writeBoolean((Boolean) v);
        } else if (v instanceof CFEnum) {
            d.writeByte(ENUM);
            d.writeInt(((CFEnum) v).getValue());
            // An enum is stored as its code and label and rebuilt as a new CFEnum from them.
            d.writeUTF(((CFEnum) v).getLabel());
        } else if (v instanceof Date) {
            d.writeByte(DATE);
            d.writeLong(((Date) v).getTime());
        } else if (v instanceof List) {
            List<?> l = (List<?>) v;
            d.writeByte(LIST);
            // Lists are written recursively: Arrays.asList(3, "a") gives LIST and 2, then INTEGER
            // 3, then STRING "a".
            d.writeInt(l.size());
            for (Object o : l)
                writeValue(d, o);
        } else if (v instanceof Structure) {
            Structure s = (Structure) v;
            d.writeByte(STRUCTURE);
            d.writeInt(s.getAttributeNames().size());
            for (String a : s.getAttributeNames()) {
                d.writeUTF(a);
                writeValue(d, s.getAttributeValue(a));
            }
        } else {
            // Any other type is stored as its toString text and reads back as a String. writeUTF
            // fails for text whose encoded form exceeds 65535 bytes, which ends serialize with
            // false.
            d.writeByte(STRING);
            d.writeUTF(v.toString());
        }
    }

    private static Object readValue(DataInputStream d) throws IOException {
        int tag = d.readByte();
        switch (tag) {
        case NULL:
            return null;
        case STRING:
            return d.readUTF();
        case INTEGER:
            return d.readInt();
        case LONG:
            return d.readLong();
        case DOUBLE:
            return d.readDouble();
        case BOOLEAN:
            return d.readBoolean();
        case ENUM:
            return new CFEnum(d.readInt(), d.readUTF());
        case DATE:
            return new Date(d.readLong());
        case LIST: {
            int n = d.readInt();
            List<Object> l = new ArrayList<Object>(n);
            for (int i = 0; i < n; i++)
                l.add(readValue(d));
            return l;
        }
        case STRUCTURE: {
            int n = d.readInt();
            // Structures come back as DefaultStructure, whatever class was written.
            DefaultStructure s = new DefaultStructure();
            for (int i = 0; i < n; i++) {
                String a = d.readUTF();
                s.setAttributeValue(a, readValue(d));
            }
            return s;
        }
        default:
            // An unknown tag, such as one from a stream with a different layout, ends deserialize
            // with false.
            throw new IOException("unknown value tag " + tag);
        }
    }
}
