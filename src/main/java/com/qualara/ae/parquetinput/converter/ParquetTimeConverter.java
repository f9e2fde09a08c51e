/*
 * Converts Parquet primitive values into TimeVal and writes each one into the shared holder.
 */
package com.qualara.ae.parquetinput.converter;

import com.qualara.datarecord.TimeVal;

import org.apache.parquet.io.api.Binary;
import org.apache.parquet.io.api.PrimitiveConverter;

public class ParquetTimeConverter extends PrimitiveConverter {
    
    private Converters.DataValHolder holder;

    public ParquetTimeConverter(Converters.DataValHolder holder) {
        this.holder = holder;
    }

    @Override
    public void addBinary(Binary value) {
        // Binary and boolean inputs store a null TimeVal instead of raising an error.
        holder.set(TimeVal.makeNull());
    }

    @Override
    public void addBoolean(boolean value) {
        holder.set(TimeVal.makeNull());
    }

    @Override
    public void addDouble(double value) {
        // Numeric inputs reach the TimeVal constructor unchanged, and this class applies no
        // scaling.
        holder.set(new TimeVal(value));
    }

    @Override
    public void addFloat(float value) {
        holder.set(new TimeVal(value));
    }

    @Override
    public void addInt(int value) {
        holder.set(new TimeVal(value));
    }

    @Override
    public void addLong(long value) {
        holder.set(new TimeVal(value));
    }
}
