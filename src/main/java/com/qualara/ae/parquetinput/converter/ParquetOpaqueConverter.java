/*
 * Turns any Parquet primitive into an OpaqueVal that carries raw bytes. Binary values are passed
 * as a ByteBuffer. Booleans and numbers are written with DataOutputStream in big-endian order and
 * handed over as a ByteArrayInputStream. If writing reports an IOException, the holder gets a null
 * OpaqueVal.
 */
package com.qualara.ae.parquetinput.converter;

import com.qualara.datarecord.OpaqueVal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.apache.parquet.io.api.Binary;
import org.apache.parquet.io.api.PrimitiveConverter;

public class ParquetOpaqueConverter extends PrimitiveConverter {
    
    private Converters.DataValHolder holder;

    public ParquetOpaqueConverter(Converters.DataValHolder holder) {
        this.holder = holder;
    }

    @Override
    public void addBinary(Binary value) {
        // The Binary's bytes are passed through as a ByteBuffer without being interpreted.
        holder.set(new OpaqueVal(value.toByteBuffer()));
    }

    @Override
    public void addBoolean(boolean value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream output = new DataOutputStream(out);
        try {
            // writeBoolean emits a single byte: 1 for true, 0 for false.
            output.writeBoolean(value);
            holder.set(new OpaqueVal(new ByteArrayInputStream(out
                    .toByteArray())));
        }
        catch (IOException e) {
            // ByteArrayOutputStream grows in memory. This branch exists because DataOutputStream
            // declares a checked IOException, and it stores a null value.
            holder.set(OpaqueVal.makeNull());
        }
    }

    @Override
    public void addDouble(double value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream output = new DataOutputStream(out);
        try {
            // writeDouble emits the eight bytes of the IEEE 754 bit pattern, most significant
            // first.
            output.writeDouble(value);
            holder.set(new OpaqueVal(new ByteArrayInputStream(out
                    .toByteArray())));
        } catch (IOException e) {
            holder.set(OpaqueVal.makeNull());
        }
    }

    @Override
    public void addFloat(float value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream output = new DataOutputStream(out);
        try {
            // writeFloat emits the four bytes of the IEEE 754 bit pattern, most significant first.
            output.writeFloat(value);
            holder.set(new OpaqueVal(new ByteArrayInputStream(out
                    .toByteArray())));
        } catch (IOException e) {
            holder.set(OpaqueVal.makeNull());
        }
    }

    @Override
    public void addInt(int value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream output = new DataOutputStream(out);
        try {
            // writeInt emits four bytes, most significant first, so 1 becomes 00 00 00 01.
            output.writeInt(value);
            holder.set(new OpaqueVal(new ByteArrayInputStream(out
                    .toByteArray())));
        } catch (IOException e) {
            holder.set(OpaqueVal.makeNull());
        }
    }

    @Override
    public void addLong(long value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream output = new DataOutputStream(out);
        try {
            // writeLong emits eight bytes, most significant first, so 1 becomes seven zero bytes
            // followed by 01.
            output.writeLong(value);
            holder.set(new OpaqueVal(new ByteArrayInputStream(out
                    .toByteArray())));
        } catch (IOException e) {
            holder.set(OpaqueVal.makeNull());
        }
    }
}
