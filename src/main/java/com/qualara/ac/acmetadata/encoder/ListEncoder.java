/*
 * Passes encoding, decoding and the category count to a single element encoder, after reducing a
 * list value to its first element at the innermost level. writeObject stores the shared fields,
 * then its own fields, then the element encoder's type name and fields. That lets readObject
 * rebuild the element encoder through EncoderFactory.
 */
package com.qualara.ac.acmetadata.encoder;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.ListVal;

/**
 * The encoder of a list variable: its elements (up to elementCount of them; lists nest depth
 * levels deep) are encoded by the element encoder. A list value encodes as its first element.
 */
public class ListEncoder extends AbstractEncoder {

    private static final long serialVersionUID = 1L;

    private Encoder elementEncoder;
    private int elementCount;
    private int depth;
    private DataVal.DataType subDataType;

    public ListEncoder() {
    }

    public ListEncoder(Encoder elementEncoder, int elementCount, int depth) {
        this.elementEncoder = elementEncoder;
        this.elementCount = elementCount;
        this.depth = depth;
    }

    @Override
    public EncoderType getEncoderType() {
        return EncoderType.List;
    }

    public Encoder getElementEncoder() { return elementEncoder; }
    public int getElementCount() { return elementCount; }
    public int getDepth() { return depth; }
    public DataVal.DataType getSubDataType() { return subDataType; }

    public void setSubDataType(DataVal.DataType type) {
        subDataType = type;
    }

    /**
     * Descends through nested lists: [[7, 8], 9] gives 7. An empty list at any level gives null,
     * which the encoders shown here turn into the missing value.
     */
    private DataVal first(DataVal val) {
        while (val instanceof ListVal) {
            ListVal l = (ListVal) val;
            if (l.size() == 0) {
                return null;
            }
            val = l.getElement(0);
        }
        return val;
    }

    @Override
    public double encode(DataVal val) {
        // Needs an element encoder; the no-argument constructor leaves it null until readObject
        // sets it.
        return elementEncoder.encode(first(val));
    }

    @Override
    public double encodeConst(DataVal val) {
        return elementEncoder.encodeConst(first(val));
    }

    @Override
    public DataVal decode(int index) {
        return elementEncoder.decode(index);
    }

    @Override
    public int getNumOfCategories() {
        // Null-safe, unlike encode and decode.
        return elementEncoder == null ? 0 : elementEncoder.getNumOfCategories();
    }

    @Override
    public void writeObject(DataOutput out) throws IOException {
        super.writeObject(out);
        out.writeInt(elementCount);
        out.writeInt(depth);
        // A null type is written as a null string, so readObject restores null.
        ACSerializationUtils.writeString(subDataType == null ? null : subDataType.name(), out);
        // The presence flag comes first so that readObject knows whether a type name and fields
        // follow.
        out.writeBoolean(elementEncoder != null);
        if (elementEncoder != null) {
            // The type name goes before the fields so that readObject can pick the right class to
            // read them.
            ACSerializationUtils.writeString(elementEncoder.getEncoderType().name(), out);
            elementEncoder.writeObject(out);
        }
    }

    @Override
    public Object readObject(DataInput in) throws IOException {
        super.readObject(in);
        elementCount = in.readInt();
        depth = in.readInt();
        String t = ACSerializationUtils.readString(in);
        subDataType = t == null ? null : DataVal.DataType.valueOf(t);
        // Reset first so that a stream without an element encoder does not leave an earlier one in
        // place.
        elementEncoder = null;
        if (in.readBoolean()) {
            elementEncoder = EncoderFactory.newEncoder(EncoderType.fromString(ACSerializationUtils.readString(in)));
            elementEncoder.readObject(in);
        }
        return this;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        ListEncoder c = (ListEncoder) super.clone();
        // The element encoder is cloned too, so categories learnt through the clone do not reach
        // the original.
        c.elementEncoder = elementEncoder == null ? null : (Encoder) elementEncoder.clone();
        return c;
    }
}
