/*
 * Stores only the nonzero positions, as pairs of encoded value and position packed from the front
 * of a payload twice the vector size, using the same shift-by-8 float encoding as the dense form.
 * Reading stops at the first zero value slot. As with the dense form, the signature comes before
 * the base data.
 */
package com.ibm.dltj.ml.feature;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.fst.CharacterMap;
import com.ibm.dltj.netgeneric.NetGeneric;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * An implementation which stores only the indices with non-zero values, as pairs of value and
 * index.
 * 
 * @see FeatureValueMapping
 */
public final class FeatureValueMappingSparse extends FeatureValueMapping {
  public static final long SIGNATURE = 4851017085447075175L;

  public FeatureValueMappingSparse(final int vectorSize, final CharacterMap charMap)
      throws DLTException {
    super(vectorSize * 2, charMap);
  }

  public FeatureValueMappingSparse(final DataInput istream, final CharacterMap charMap)
      throws IOException, DLTException {
    super(istream, charMap);
  }

  @Override
  public final void addValue(final NetGeneric.IndexIterator itr, final double[] values)
      throws DLTException {
    // With a vector size of 4, the values {0, 2.0, 0, 0.5} give the payload [enc(2.0), 1,
    // enc(0.5), 3, 0, 0, 0, 0], and the trailing zeros are not stored.
    final int[] payload = new int[_valueStore.getFirstLinkIndex() - PAYLOAD];
    int pivot = 0;

    for (int t = 0; t < values.length; ++t) {
      if (values[t] != 0) {
        payload[pivot++] = Float.floatToIntBits((float) values[t]) >>> 8;
        payload[pivot++] = t;
      }
    }

    addValue(itr, payload);
  }

  @Override
  public final void getValue(final int node, final float[] values) {
    int index = PAYLOAD;
    // Reading is bounded both by the pairs the array can hold and by the store's maximum index.
    final int maxIndex = Math.min(PAYLOAD + values.length * 2, _valueStore.getMaxIndex());
    while (index < maxIndex) {
      final int v = _valueStore.takeTransition(node, index++, 0);
      if (v == 0) {
        return;
      }
      final int t = _valueStore.takeTransition(node, index++, 0);
      // Values are added into the array, so the caller must clear it first.
      values[t] += Float.intBitsToFloat(v << 8);
    }
  }

  @Override
  public void save(final DataOutput ostream) throws IOException, DLTException {
    ostream.writeLong(FeatureValueMappingSparse.SIGNATURE); // Sparse
    super.save(ostream);
  }
}
