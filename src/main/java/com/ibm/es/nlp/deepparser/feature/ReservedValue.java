/*
 * Looks up, once per dictionary, the feature ids of the reserved tokens "_not_found_" and
 * "_empty_" and of every configured link label. Feature functions can then map positions and label
 * indexes to ids without repeated string lookups.
 */
package com.ibm.es.nlp.deepparser.feature;

import com.ibm.dltj.ml.feature.FeatureValueMapping;
import com.ibm.dltj.util.ArrayUtils;
import com.ibm.es.nlp.deepparser.DeepParserConfiguration;
import com.ibm.es.nlp.deepparser.DeepParserDictionary;

class ReservedValue {
  
  private final int _notFound;
  private final int _empty;
  private final int[] _linkLabels; 
  
  ReservedValue(DeepParserDictionary dictionary) {
    FeatureValueMapping m = dictionary.getFeatureValueMapping();
    this._notFound = m.getFeature("_not_found_");
    this._empty = m.getFeature("_empty_");
    
    DeepParserConfiguration config = dictionary.getConfig();
    String[] linkLabelList = config.getLinkLabelList();
    this._linkLabels = new int[linkLabelList.length];
    for (int i = 0; i < _linkLabels. length; i++) {
      String linkLabel = linkLabelList[i];
      // A null slot in the configured label list maps to the not-found id.
      _linkLabels[i] = (linkLabel == null) ? this._notFound : m.getFeature(linkLabel);
    }
  }
  
  int notFound() {
    return _notFound;
  }
  
  int empty() {
    return _empty;
  }
  
  int linkLabel(int id) {
    // id must be below the number of configured labels. A negative id, or a stored id of zero or
    // less, falls back to the not-found id.
    return (0 <= id && 0 < _linkLabels[id]) ? _linkLabels[id] : _notFound;
  }
  
  int[] linkLabels(int[] ids) {
    // Null and empty input both yield the shared empty array rather than a new one.
    if (ids == null || ids.length == 0) {
      return ArrayUtils.EMPTY_INT_ARRAY;
    } else {
      int[] linkLabels = new int[ids.length];
      for (int i = 0; i < ids.length; i++) {
        linkLabels[i] = linkLabel(ids[i]);
      }
      return linkLabels;
    }    
  }

}
