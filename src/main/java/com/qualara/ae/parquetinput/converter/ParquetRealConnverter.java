/*
 * Converts Parquet primitive values into RealVal and writes each one into the shared holder.
 */
package com.qualara.ae.parquetinput.converter;

import com.qualara.datarecord.RealVal;

import org.apache.parquet.io.api.Binary;
import org.apache.parquet.io.api.PrimitiveConverter;

public class ParquetRealConnverter extends PrimitiveConverter {
    
  private Converters.DataValHolder holder;

  public ParquetRealConnverter(Converters.DataValHolder holder) {
      this.holder = holder;
  }

  @Override
  public void addBinary(Binary value) {
      // Binary input has no numeric reading here, so it stores a null RealVal.
      holder.set(RealVal.makeNull());
  }

  @Override
    public void addBoolean(boolean value) {
      // Booleans become 1.0 for true and 0.0 for false.
      holder.set(value ? new RealVal(1.0) : new RealVal(0.0));
  }

  @Override
    public void addDouble(double value) {
      // Doubles pass through unchanged. Floats, ints and longs below go to the same constructor.
      holder.set(new RealVal(value));
  }

  @Override
    public void addFloat(float value) {
      holder.set(new RealVal(value));
  }

  @Override
    public void addInt(int value) {
      holder.set(new RealVal(value));
  }

  @Override
    public void addLong(long value) {
      holder.set(new RealVal(value));
  }
    
}
