/*
 * Keeps feature strings in a HashMap and gives out indices in the order they are first added,
 * starting at 2. Looking up an unknown string returns 1. The iterator-based methods throw.
 */
package com.ibm.dltj.ml.feature;

import com.ibm.dltj.netgeneric.NetGeneric;

import java.util.HashMap;
import java.util.Map;

public class SimpleFeatureMapping implements FeatureMapping {
  /**
   * Next index to assign. 0 and 1 are never given out, so the 1 returned for an unknown key cannot
   * match a real feature.
   */
  private int _index = 2;

  private final Map<String, Integer> _map = new HashMap<String, Integer>();

  public SimpleFeatureMapping() {}

  @Override
  public boolean isEditable() {
    return true;
  }

  @Override
  public int getFeature(final CharSequence key) {
    final String feature = key.toString();

    final Integer value = _map.get(feature);
    // Unknown keys give 1, matching the trie-based mapping.
    return (value == null ? 1 : value);
  }

  @Override
  public int getFeature(final NetGeneric.IndexIterator it) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int addFeature(final CharSequence key) {
    final String feature = key.toString();

    Integer value = _map.get(feature);
    if (value == null) {
      value = _index++;
      _map.put(feature, value);
    }
    assert value != null;
    return value;
  }

  @Override
  public int addFeature(final NetGeneric.IndexIterator it) {
    throw new UnsupportedOperationException();
  }

  @Override
  public String[] inverseMap() {
    // The array is sized to the next index, so slots 0 and 1 stay null.
    final String[] inverseMap = new String[_index];
    for (final String key : _map.keySet()) {
      final Integer value = _map.get(key);
      if (value != null) {
        inverseMap[value] = key;
      }
    }
    return inverseMap;
  }
}
