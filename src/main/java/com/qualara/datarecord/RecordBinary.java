/*
 * Encodes a Record to a DataOutput and decodes it back. write puts out the field count and then
 * each value through writeVal, which recurses into lists. read follows the same order with readVal
 * and rebuilds the concrete value class from each type code. Since the code carries the null flag,
 * a null value takes one byte and is read back as the shared null instance of its class. Date,
 * time and timestamp values share the double layout of reals and differ only in their code.
 */
package com.qualara.datarecord;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import com.qualara.datarecord.DataVal.DataType;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Binary form of a record: the number of fields, then for each field its type code (a byte,
 * see DataType.toInt) followed by its value. Null values have no value bytes; a list has its
 * element type code, its primitive type code and its size, then its elements.
 */
public final class RecordBinary {

    private RecordBinary() {
    }

    public static void write(Record record, DataOutput out) throws IOException {
        int n = record.getNumFields();
        // Example: one IntVal 5 gives a 4-byte count, code byte 0 and an 8-byte long, 13 bytes in
        // all.
        out.writeInt(n);
        for (int i = 0; i < n; i++) {
            writeVal(record.getField(i), out);
        }
    }

    private static void writeVal(DataVal v, DataOutput out) throws IOException {
        DataType t = v.getDataType();
        out.writeByte(t.toInt());
        switch (t) {
            case INT:
                out.writeLong(((IntVal) v).getVal());
                break;
            case REAL: case DATE: case TIME: case TIMESTAMP:
                // All four types are RealVals (see isRealType), so the cast holds for date and
                // time values.
                out.writeDouble(((RealVal) v).getVal());
                break;
            case STRING:
                // The byte length goes in an int, so strings aren't held to writeUTF's 65535-byte
                // limit.
                byte[] s = ((StringVal) v).getVal().getBytes("UTF-8");
                out.writeInt(s.length);
                out.write(s);
                break;
            case OPAQUE:
                // A rewound duplicate writes the whole buffer up to its limit and leaves the
                // value's own position unchanged.
                ByteBuffer b = ((OpaqueVal) v).getVal().duplicate();
                b.rewind();
                byte[] bytes = new byte[b.remaining()];
                b.get(bytes);
                out.writeInt(bytes.length);
                out.write(bytes);
                break;
            case LIST:
                ListVal l = (ListVal) v;
                // Both type bytes and the size come before the elements, which carry their own
                // codes: [7] of INT writes 6, 0, 0, size 1, then 0 and the long 7.
                out.writeByte(l.getSubDataType().toInt());
                out.writeByte(l.getPrimitiveDataType().toInt());
                out.writeInt(l.size());
                for (DataVal e : l) {
                    writeVal(e, out);
                }
                break;
            default:
                // Null types end up here and write only their code byte.
                if (!t.isNullType()) {
                    throw new RecordException(new LocMsg(DataRecordMessages.UNKNOWN_TYPE, t));
                }
        }
    }

    public static Record read(DataInput in) throws IOException {
        int n = in.readInt();
        final DataVal[] vals = new DataVal[n];
        for (int i = 0; i < n; i++) {
            vals[i] = readVal(in);
        }
        // The record is backed by the decoded array, so a position past the count throws
        // ArrayIndexOutOfBoundsException.
        return new Record() {
            @Override
            public DataVal getField(int pos) {
                return vals[pos];
            }

            @Override
            public int getNumFields() {
                return vals.length;
            }
        };
    }

    private static DataVal readVal(DataInput in) throws IOException {
        // fromInt rejects any code outside 0 to 15 with IllegalArgumentException.
        DataType t = DataType.fromInt(in.readUnsignedByte());
        switch (t) {
            case INT: return new IntVal(in.readLong());
            case REAL: return new RealVal(in.readDouble());
            case DATE: return new DateVal(in.readDouble());
            case TIME: return new TimeVal(in.readDouble());
            case TIMESTAMP: return new TimestampVal(in.readDouble());
            case STRING:
            case OPAQUE:
                byte[] b = new byte[in.readInt()];
                in.readFully(b);
                // Strings and opaque values share the length-prefixed layout and differ only in
                // how the bytes are wrapped.
                return t == DataType.STRING ? new StringVal(new String(b, "UTF-8")) : new OpaqueVal(ByteBuffer.wrap(b));
            case LIST:
                DataType sub = DataType.fromInt(in.readUnsignedByte());
                DataType prim = DataType.fromInt(in.readUnsignedByte());
                int size = in.readInt();
                // A negative size makes the ArrayList constructor throw.
                List<DataVal> l = new ArrayList<DataVal>(size);
                for (int i = 0; i < size; i++) {
                    l.add(readVal(in));
                }
                return new ListVal(sub, prim, l);
            case NULL_INT: return IntVal.makeNull();
            case NULL_REAL: return RealVal.makeNull();
            case NULL_DATE: return DateVal.makeNull();
            case NULL_TIME: return TimeVal.makeNull();
            case NULL_TIMESTAMP: return TimestampVal.makeNull();
            case NULL_STRING: return StringVal.makeNull();
            case NULL_OPAQUE: return OpaqueVal.makeNull();
            case NULL_LIST: return ListVal.makeNull();
            default:
                throw new RecordException(new LocMsg(DataRecordMessages.UNKNOWN_TYPE, t));
        }
    }
}
