/*
 * Converts Parquet primitive values into TimestampVal and writes each one into the shared holder.
 */
package com.qualara.ae.parquetinput.converter;

import com.qualara.datarecord.TimestampVal;

import org.apache.parquet.io.api.Binary;
import org.apache.parquet.io.api.PrimitiveConverter;

public class ParquetTimestampConverter extends PrimitiveConverter {
    
    private Converters.DataValHolder holder;

    public ParquetTimestampConverter (Converters.DataValHolder holder) {
        this.holder = holder;
    }

    @Override
    public void addBinary(Binary value) {
        // Binary and boolean inputs have no timestamp reading here, so they store a null
        // TimestampVal.
        holder.set(TimestampVal.makeNull());
    }

    @Override
    public void addBoolean(boolean value) {
        holder.set(TimestampVal.makeNull());
    }

    @Override
    public void addDouble(double value) {
        // Numeric inputs reach the TimestampVal constructor unchanged, and this class applies no
        // scaling.
        holder.set(new TimestampVal(value));
    }

    @Override
    public void addFloat(float value) {
        holder.set(new TimestampVal(value));
    }

    @Override
    public void addInt(int value) {
        holder.set(new TimestampVal(value));
    }

    @Override
    public void addLong(long value) {
        holder.set(new TimestampVal(value));
    }

}
