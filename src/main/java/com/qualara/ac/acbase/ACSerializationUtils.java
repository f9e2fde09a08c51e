/*
 * Writes nullable values to binary data streams and reads them back, each value led by a boolean
 * flag that is false for null. Arrays, lists and bit sets also give their length as an int before
 * their elements. Nothing in the stream names a type, so each write must be read back by its
 * counterpart in the same order. Objects write their own bytes and are read into a new instance
 * made through the class's no-argument constructor. An object can also be read from the opaque
 * first field of a record, and single data values pass through the binary record encoding.
 */
package com.qualara.ac.acbase;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.OpaqueVal;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.RecordBinary;
import com.qualara.math.matrix.DenseSymMatrix;
import com.qualara.math.statistics.CCBitSet;

/**
 * Binary serialization helpers of the analytic components. Nullable values (strings, arrays,
 * lists, objects) are written with a leading "exists" flag; arrays and lists with their length.
 * An object in a record (see ComponentUtils.asOpaqueVal) is the opaque first field holding just
 * the object's own bytes.
 */
public final class ACSerializationUtils {

    private ACSerializationUtils() {
    }

    /**
     * The name is not written; the flag is the only byte.
     */
    public static void writeObjectExistFlag(String name, boolean exists, DataOutput out) throws IOException {
        out.writeBoolean(exists);
    }

    public static boolean readObjectExistFlag(String name, DataInput in) throws IOException {
        return in.readBoolean();
    }

    public static void writeString(String s, DataOutput out) throws IOException {
        out.writeBoolean(s != null);
        if (s != null) {
            // The length is the UTF-8 byte count, not the char count: "ab" writes the flag, 2 and
            // two bytes, seven bytes in all.
            byte[] b = s.getBytes("UTF-8");
            out.writeInt(b.length);
            out.write(b);
        }
    }

    public static String readString(DataInput in) throws IOException {
        if (!in.readBoolean()) {
            return null;
        }
        // Expects a length and bytes written by writeString; a negative length throws
        // NegativeArraySizeException.
        byte[] b = new byte[in.readInt()];
        in.readFully(b);
        return new String(b, "UTF-8");
    }

    /** Writes a nullable object of the class (the class names the kind of object for readers). */
    public static <T extends ACSerializable> void writeObject(Class<T> clazz, ACSerializable obj, DataOutput out) throws IOException {
        // The class is not written, so the reader must pass the same class to readObject.
        out.writeBoolean(obj != null);
        if (obj != null) {
            obj.writeObject(out);
        }
    }

    /** A new instance of the class (public no-argument constructor) read from the input, or null. */
    public static <T extends ACSerializable> T readObject(Class<T> clazz, DataInput in) throws IOException {
        return in.readBoolean() ? readBare(clazz, in) : null;
    }

    private static <T extends ACSerializable> T readBare(Class<T> clazz, DataInput in) throws IOException {
        T result;
        try {
            // Needs a no-argument constructor; reflective failures are rethrown as an unchecked
            // ACException.
            result = clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new ACException(e, ACMessages.SERIALIZATION_ERROR);
        }
        Object r = result.readObject(in);
        // The instance's readObject may return another object; that object is used when it has the
        // requested class, otherwise the new instance itself is returned.
        return clazz.isInstance(r) ? clazz.cast(r) : result;
    }

    /** The object held by an opaque value, or null when the value is not opaque or is null. */
    public static <T extends ACSerializable> T readObject(Class<T> clazz, DataVal val) {
        if (val == null || val.getDataType() != DataVal.DataType.OPAQUE) {
            return null;
        }
        // The duplicate has its own position, so the value's buffer is not moved; rewind then
        // reads from the start whatever position the buffer had.
        ByteBuffer b = ((OpaqueVal) val).getVal().duplicate();
        b.rewind();
        byte[] bytes = new byte[b.remaining()];
        b.get(bytes);
        try {
            // An IOException here, such as running out of bytes, becomes an ACException, since
            // this overload declares none.
            return readBare(clazz, new DataInputStream(new ByteArrayInputStream(bytes)));
        } catch (IOException e) {
            throw new ACException(e, ACMessages.SERIALIZATION_ERROR);
        }
    }

    /** The object held by the opaque first field of the record, or null. */
    public static <T extends ACSerializable> T readObject(Class<T> clazz, Record record) {
        // Only field 0 is read; a null or empty record gives null.
        return record == null || record.getNumFields() == 0 ? null : readObject(clazz, record.getField(0));
    }

    public static void writeObjectList(List<? extends ACSerializable> list, DataOutput out) throws IOException {
        out.writeBoolean(list != null);
        if (list != null) {
            out.writeInt(list.size());
            for (ACSerializable o : list) {
                // Each element has its own flag, so null elements read back as null in their
                // place.
                out.writeBoolean(o != null);
                if (o != null) {
                    o.writeObject(out);
                }
            }
        }
    }

    /** As writeObjectList; the class names the kind of element for readers. */
    public static <T extends ACSerializable> void writeObjectList(Class<T> clazz, List<? extends ACSerializable> list, DataOutput out) throws IOException {
        // The class is ignored; the bytes are the same as from writeObjectList(list, out).
        writeObjectList(list, out);
    }

    public static <T extends ACSerializable> ArrayList<T> readObjectArrayList(Class<T> clazz, DataInput in) throws IOException {
        if (!in.readBoolean()) {
            return null;
        }
        // The count doubles as the list's capacity; a negative count throws
        // IllegalArgumentException.
        int n = in.readInt();
        ArrayList<T> l = new ArrayList<T>(n);
        for (int i = 0; i < n; i++) {
            l.add(in.readBoolean() ? readBare(clazz, in) : null);
        }
        return l;
    }

    public static void writeDoubleArray(double[] a, DataOutput out) throws IOException {
        out.writeBoolean(a != null);
        if (a != null) {
            out.writeInt(a.length);
            for (double d : a) {
                out.writeDouble(d);
            }
        }
    }

    public static double[] readDoubleArray(DataInput in) throws IOException {
        if (!in.readBoolean()) {
            return null;
        }
        // Elements follow the length, eight bytes each: [1.5, 2.0] takes 1 + 4 + 16 = 21 bytes.
        double[] a = new double[in.readInt()];
        for (int i = 0; i < a.length; i++) {
            a[i] = in.readDouble();
        }
        return a;
    }

    public static void writeIntArray(int[] a, DataOutput out) throws IOException {
        out.writeBoolean(a != null);
        if (a != null) {
            out.writeInt(a.length);
            for (int d : a) {
                out.writeInt(d);
            }
        }
    }

    public static int[] readIntArray(DataInput in) throws IOException {
        if (!in.readBoolean()) {
            return null;
        }
        int[] a = new int[in.readInt()];
        for (int i = 0; i < a.length; i++) {
            a[i] = in.readInt();
        }
        return a;
    }

    public static void writeLongArray(long[] a, DataOutput out) throws IOException {
        out.writeBoolean(a != null);
        if (a != null) {
            out.writeInt(a.length);
            for (long d : a) {
                out.writeLong(d);
            }
        }
    }

    public static long[] readLongArray(DataInput in) throws IOException {
        if (!in.readBoolean()) {
            return null;
        }
        long[] a = new long[in.readInt()];
        for (int i = 0; i < a.length; i++) {
            a[i] = in.readLong();
        }
        return a;
    }

    public static void writeIntList(List<Integer> l, DataOutput out) throws IOException {
        out.writeBoolean(l != null);
        if (l != null) {
            out.writeInt(l.size());
            for (Integer i : l) {
                // Each element is unboxed, so the list must hold no null; a null element throws
                // NullPointerException.
                out.writeInt(i);
            }
        }
    }

    public static ArrayList<Integer> readIntArrayList(DataInput in) throws IOException {
        if (!in.readBoolean()) {
            return null;
        }
        int n = in.readInt();
        ArrayList<Integer> l = new ArrayList<Integer>(n);
        for (int i = 0; i < n; i++) {
            l.add(in.readInt());
        }
        return l;
    }

    /**
     * Elements must not be null, as each is unboxed to one boolean byte.
     */
    public static void writeBoolList(List<Boolean> l, DataOutput out) throws IOException {
        out.writeBoolean(l != null);
        if (l != null) {
            out.writeInt(l.size());
            for (Boolean b : l) {
                out.writeBoolean(b);
            }
        }
    }

    public static ArrayList<Boolean> readBoolArrayList(DataInput in) throws IOException {
        if (!in.readBoolean()) {
            return null;
        }
        int n = in.readInt();
        ArrayList<Boolean> l = new ArrayList<Boolean>(n);
        for (int i = 0; i < n; i++) {
            l.add(in.readBoolean());
        }
        return l;
    }

    public static void writeStringList(List<String> l, DataOutput out) throws IOException {
        out.writeBoolean(l != null);
        if (l != null) {
            out.writeInt(l.size());
            for (String s : l) {
                // Each string carries its own flag, so null elements round-trip, unlike in int and
                // boolean lists.
                writeString(s, out);
            }
        }
    }

    public static ArrayList<String> readStringArrayList(DataInput in) throws IOException {
        if (!in.readBoolean()) {
            return null;
        }
        int n = in.readInt();
        ArrayList<String> l = new ArrayList<String>(n);
        for (int i = 0; i < n; i++) {
            l.add(readString(in));
        }
        return l;
    }

    public static void writeDenseSymMatrix(DenseSymMatrix m, DataOutput out) throws IOException {
        out.writeBoolean(m != null);
        if (m != null) {
            // The matrix writes its own layout; readDenseSymMatrix reads it back into a matrix
            // from the no-argument constructor.
            m.writeObject(out);
        }
    }

    public static DenseSymMatrix readDenseSymMatrix(DataInput in) throws IOException {
        if (!in.readBoolean()) {
            return null;
        }
        DenseSymMatrix m = new DenseSymMatrix();
        m.readObject(in);
        return m;
    }

    public static void writeCCBitSet(CCBitSet b, DataOutput out) throws IOException {
        out.writeBoolean(b != null);
        if (b != null) {
            // One boolean byte per bit after the size: a set of size 3 takes 1 + 4 + 3 = 8 bytes.
            out.writeInt(b.size());
            for (int i = 0; i < b.size(); i++) {
                out.writeBoolean(b.isIn(i));
            }
        }
    }

    public static CCBitSet readCCBitSet(DataInput in) throws IOException {
        if (!in.readBoolean()) {
            return null;
        }
        int n = in.readInt();
        // Sized from the stream, then each bit is set in order.
        CCBitSet b = new CCBitSet(n);
        for (int i = 0; i < n; i++) {
            b.set(i, in.readBoolean());
        }
        return b;
    }

    /** Writes a nullable value in the binary record encoding. */
    public static void writeDataVal(DataVal v, DataOutput out) throws IOException {
        out.writeBoolean(v != null);
        if (v != null) {
            // Wrapped as a one-field record so RecordBinary can write it; readDataVal reads that
            // record back and takes field 0.
            final DataVal[] one = {v};
            RecordBinary.write(new Record() {
                @Override
                public DataVal getField(int pos) {
                    return one[pos];
                }

                @Override
                public int getNumFields() {
                    return 1;
                }
            }, out);
        }
    }

    public static DataVal readDataVal(DataInput in) throws IOException {
        // This flag is the one writeDataVal puts before the record itself.
        return in.readBoolean() ? RecordBinary.read(in).getField(0) : null;
    }
}
