/*
 * Converts Parquet primitive values into DateVal and stores each one in the holder it was given.
 */
package com.qualara.ae.parquetinput.converter;

import com.qualara.datarecord.DateVal;

import org.apache.parquet.io.api.Binary;
import org.apache.parquet.io.api.PrimitiveConverter;

public class ParquetDateConnverter extends PrimitiveConverter {
    
    private Converters.DataValHolder holder;

    public ParquetDateConnverter (Converters.DataValHolder holder) {
        this.holder = holder;
    }

    @Override
    public void addBinary(Binary value) {
        // Binary and boolean inputs have no date reading here, so they store a null DateVal
        // instead of failing.
        holder.set(DateVal.makeNull());
    }

    @Override
    public void addBoolean(boolean value) {
        holder.set(DateVal.makeNull());
    }

    @Override
    public void addDouble(double value) {
        // Numeric inputs go straight to a DateVal constructor, and this class applies no scaling.
        holder.set(new DateVal(value));
    }

    @Override
    public void addFloat(float value) {
        holder.set(new DateVal(value));
    }

    @Override
    public void addInt(int value) {
        holder.set(new DateVal(value));
    }

    @Override
    public void addLong(long value) {
        holder.set(new DateVal(value));
    }

}
