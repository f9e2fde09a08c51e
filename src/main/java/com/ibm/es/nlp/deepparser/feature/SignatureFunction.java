/*
 * Gives the feature id of its own name, ignoring the parsing state. With an ordinal, the result is
 * cached in memo row 1 at that ordinal; the single-argument constructor's ordinal of -1 bypasses
 * the cache.
 */
package com.ibm.es.nlp.deepparser.feature;

import com.ibm.dltj.ml.feature.FeatureValueMapping;
import com.ibm.tparser.ParsingState;

class SignatureFunction implements FeatureFunction, Comparable<SignatureFunction> {

  private final int _ordinal;
  private final String _name;
  
  SignatureFunction(String name) {
    this(-1, name);
  }

  SignatureFunction(int ordinal, String name) {
    assert !name.isEmpty();
    
    this._ordinal = ordinal;
    this._name = name;
  }
  
  protected int value(ParsingState s, FeatureValueMapping m, ReservedValue r) {
    return m.getFeature(_name);
  }
  
  static final int MEMOIZED_INDEX = 1;
  
  @Override
  public int value(ParsingState s, FeatureValueMapping m, ReservedValue r, int[][] memoized) {   
    // A cached entry counts as present only when it is non-negative, so the row must start filled
    // with negative values.
    if (_ordinal >= 0) {
      int[] memo = memoized[MEMOIZED_INDEX];
      if (memo[_ordinal] >= 0) {
        return memo[_ordinal]; 
      }
      return memo[_ordinal] = value(s, m, r);
    } else {
      return value(s, m, r);
    }
  }
  
  /**
   * Memo row 1 needs at least this many slots, since predefined signatures use their enum ordinals
   * as indexes.
   */
  static int size() {
    return PredefinedFeatureFunctionVector.values().length;
  }
  
  @Override
  public int compareTo(SignatureFunction o) {
    // Plain subtraction suffices because ordinals are small; -1 sorts ahead of every predefined
    // signature.
    return _ordinal - o._ordinal;
  }
  
  @Override
  public String toString() {
    return String.format("<%s>", _name);
  }

}
