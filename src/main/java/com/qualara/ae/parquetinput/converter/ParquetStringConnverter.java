/*
 * Converts Parquet primitive values into StringVal. Binary values are decoded as UTF-8 text, and
 * other primitives use their standard toString form.
 */
package com.qualara.ae.parquetinput.converter;

import com.google.common.base.Charsets;
import com.qualara.datarecord.StringVal;

import java.nio.ByteBuffer;

import org.apache.parquet.io.api.Binary;
import org.apache.parquet.io.api.PrimitiveConverter;

public class ParquetStringConnverter extends PrimitiveConverter {
    
    private Converters.DataValHolder holder;

    public ParquetStringConnverter(Converters.DataValHolder holder) {
        this.holder = holder;
    }

    @Override
    public void addBinary(Binary value) {
        // A null Binary gives a null StringVal instead of an exception.
        if (value == null) {
            holder.set(StringVal.makeNull());
        } else {
            ByteBuffer buffer = value.toByteBuffer();
            // Decodes only the buffer's view, starting at arrayOffset plus position and reading
            // the remaining bytes. This needs an accessible backing array, because array() throws
            // for direct or read-only buffers.
            String s = new String(buffer.array(), buffer.arrayOffset()
                    + buffer.position(), buffer.remaining(), Charsets.UTF_8);
            holder.set(new StringVal(s));
        }
    }

    @Override
    public void addBoolean(boolean value) {
        holder.set(value ? new StringVal("true") : new StringVal("false"));
    }

    @Override
    public void addDouble(double value) {
        // Double.toString gives forms such as 1.0, or 1.0E7 for ten million.
        holder.set(new StringVal(Double.toString(value)));
    }

    @Override
    public void addFloat(float value) {
        holder.set(new StringVal(Float.toString(value)));
    }

    @Override
    public void addInt(int value) {
        holder.set(new StringVal(Integer.toString(value)));
    }

    @Override
    public void addLong(long value) {
        holder.set(new StringVal(Long.toString(value)));
    }

}
