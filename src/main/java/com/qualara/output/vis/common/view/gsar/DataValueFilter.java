/*
 * Tests whether one integer column of a record array equals a fixed value; MIRMap combines several
 * of these filters to select records.
 */
package com.qualara.output.vis.common.view.gsar;

import com.ibm.json.java.JSONArray;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;

class DataValueFilter {
  private final int  valueIndex;
  private final int  matchValue;

  public DataValueFilter(int valueIndex, int matchValue){
    this.valueIndex = valueIndex;
    this.matchValue = matchValue;
  }

  /**
   * A record with no item at valueIndex never matches; otherwise the item must be a Long and is
   * compared by its int value.
   */
  public boolean match(JSONArray dataValue) {
    boolean matched = false;
    if(valueIndex < BasicFactory.getJSONArraySize(dataValue)){
      Long value = (Long)BasicFactory.getArrayItem(dataValue, valueIndex);
      if(value.intValue() == matchValue){
        matched = true;
      }
    }
    return matched;
  }
}
