package com.ibm.dltj.ml.feature;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.netgeneric.NetGeneric;

/**
 * A mapping of training or data features to a common vocabulary and then to indices, so fast
 * machine learning operations can take place. 
 */
public interface FeatureMapping {
  public boolean isEditable();

  /**
   * Returns the index of an existing feature; implementations shown here return 1 when the feature
   * is unknown.
   */
  public int getFeature(final CharSequence featureChars);

  public int getFeature(final NetGeneric.IndexIterator iter);

  public int addFeature(final CharSequence featureChars) throws DLTException;

  public int addFeature(final NetGeneric.IndexIterator featureChars) throws DLTException;

  /**
   * Array position is the feature index, entry is the feature text.
   */
  public String[] inverseMap();
}
