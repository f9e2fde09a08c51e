/*
 * Converts Parquet primitive values into IntVal and writes each one into the shared holder.
 */
package com.qualara.ae.parquetinput.converter;

import com.qualara.datarecord.IntVal;

import org.apache.parquet.io.api.Binary;
import org.apache.parquet.io.api.PrimitiveConverter;

public class ParquetIntConverter extends PrimitiveConverter {

    private Converters.DataValHolder holder;

    public ParquetIntConverter(Converters.DataValHolder holder) {
        this.holder = holder;

    }

    @Override
    public void addBinary(Binary value) {
        // Binary input yields a null IntVal.
        holder.set(IntVal.makeNull());
    }

    @Override
    public void addBoolean(boolean value) {
        // Booleans map to 1 for true and 0 for false.
        holder.set(value ? new IntVal(1) : new IntVal(0));
    }

    @Override
    public void addDouble(double value) {
        // intValue truncates toward zero, so 2.9 gives 2 and -2.9 gives -2. NaN gives 0, and
        // values beyond the int range clamp to its limits.
        holder.set(new IntVal(Double.valueOf(value).intValue()));
    }

    @Override
    public void addFloat(float value) {
        holder.set(new IntVal(Float.valueOf(value).intValue()));
    }

    @Override
    public void addInt(int value) {
        holder.set(new IntVal(value));
    }

    @Override
    public void addLong(long value) {
        holder.set(new IntVal(value));
    }
}
