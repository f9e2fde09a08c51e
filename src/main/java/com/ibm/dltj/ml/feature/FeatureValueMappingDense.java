/*
 * Stores each vector position in its own payload slot, with position t at value-store index
 * PAYLOAD + t. Each float is kept as its 32-bit pattern shifted right by 8, which drops the low 8
 * mantissa bits. Zero encodings are not written, and an absent slot reads as 0, which decodes to
 * 0.0f.
 */
package com.ibm.dltj.ml.feature;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.fst.CharacterMap;
import com.ibm.dltj.netgeneric.NetGeneric;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * An implementation which stores every possible index in the value vector mapping.
 * 
 * @see FeatureValueMapping
 */
public final class FeatureValueMappingDense extends FeatureValueMapping {
  public static final long SIGNATURE = 4851017085447075174L;

  public FeatureValueMappingDense(final int vectorSize, final CharacterMap charMap)
      throws DLTException {
    super(vectorSize, charMap);
  }

  public FeatureValueMappingDense(final DataInput istream, final CharacterMap charMap)
      throws IOException, DLTException {
    super(istream, charMap);
  }

  @Override
  public final void addValue(final NetGeneric.IndexIterator itr, final double[] values)
      throws DLTException {
    final int[] payload = new int[values.length];
    for (int t = 0; t < values.length; ++t) {
      // For example, 1.0f has bits 0x3F800000, which shift to 0x3F8000; shifting back left gives
      // 0x3F800000, so 1.0f is exact, while any value with nonzero low mantissa bits loses them.
      payload[t] = Float.floatToIntBits((float) values[t]) >>> 8;
    }
    addValue(itr, payload);
  }

  @Override
  public final void getValue(final int node, final float[] values) {
    final NetGeneric valueStore = _valueStore;
    // Each case falls through to the ones below it, so a length of n reads slots n+1 down to 2.
    // For a length of 3 that is slots 4, 3 and 2 into values[2], values[1] and values[0]. The
    // results are added, so the caller must clear the array to get the stored vector on its own.
    switch (values.length) {
      case 18:
        values[17] += Float.intBitsToFloat(valueStore.takeTransition(node, 19, 0) << 8);
      case 17:
        values[16] += Float.intBitsToFloat(valueStore.takeTransition(node, 18, 0) << 8);
      case 16:
        values[15] += Float.intBitsToFloat(valueStore.takeTransition(node, 17, 0) << 8);
      case 15:
        values[14] += Float.intBitsToFloat(valueStore.takeTransition(node, 16, 0) << 8);
      case 14:
        values[13] += Float.intBitsToFloat(valueStore.takeTransition(node, 15, 0) << 8);
      case 13:
        values[12] += Float.intBitsToFloat(valueStore.takeTransition(node, 14, 0) << 8);
      case 12:
        values[11] += Float.intBitsToFloat(valueStore.takeTransition(node, 13, 0) << 8);
      case 11:
        values[10] += Float.intBitsToFloat(valueStore.takeTransition(node, 12, 0) << 8);
      case 10:
        values[9] += Float.intBitsToFloat(valueStore.takeTransition(node, 11, 0) << 8);
      case 9:
        values[8] += Float.intBitsToFloat(valueStore.takeTransition(node, 10, 0) << 8);
      case 8:
        values[7] += Float.intBitsToFloat(valueStore.takeTransition(node, 9, 0) << 8);
      case 7:
        values[6] += Float.intBitsToFloat(valueStore.takeTransition(node, 8, 0) << 8);
      case 6:
        values[5] += Float.intBitsToFloat(valueStore.takeTransition(node, 7, 0) << 8);
      case 5:
        values[4] += Float.intBitsToFloat(valueStore.takeTransition(node, 6, 0) << 8);
      case 4:
        values[3] += Float.intBitsToFloat(valueStore.takeTransition(node, 5, 0) << 8);
      case 3:
        values[2] += Float.intBitsToFloat(valueStore.takeTransition(node, 4, 0) << 8);
      case 2:
        values[1] += Float.intBitsToFloat(valueStore.takeTransition(node, 3, 0) << 8);
      case 1:
        values[0] += Float.intBitsToFloat(valueStore.takeTransition(node, 2, 0) << 8);
      case 0:
        break;
      // Lengths above 18 use the same mapping in a loop.
      default:
        for (int index = 0; index < values.length; ++index) {
          values[index] += Float.intBitsToFloat(valueStore.takeTransition(node, index + 2, 0) << 8);
        }
    }
  }

  @Override
  public void save(final DataOutput ostream) throws IOException, DLTException {
    // This signature comes before the base data, and the loading constructor does not read it, so
    // the code that reads the stream must consume it first.
    ostream.writeLong(FeatureValueMappingDense.SIGNATURE); // Dense
    super.save(ostream);
  }
}
