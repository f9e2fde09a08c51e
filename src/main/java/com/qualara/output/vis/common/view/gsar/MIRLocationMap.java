/*
 * Replaces MIRMap's EDS row builder for point data: every row is X, Y, a third value and a type
 * marker, whatever valueFields says. Type-0 rows record their coordinates in XList and YList, so
 * that later rows can be checked against them.
 */
package com.qualara.output.vis.common.view.gsar;

import com.ibm.json.java.JSONArray;

import java.util.ArrayList;
import java.util.List;

public class MIRLocationMap extends MIRMap {

  /**
   * Parallel lists in which index i of both holds one type-0 point; they are only ever appended
   * to.
   */
  List<Number> XList = new ArrayList<Number>();
  List<Number> YList = new ArrayList<Number>();

  @Override		
  protected List<Number> createValueRowOfEDSRecords(Integer row, Integer valueFields, JSONArray sourceValues,
      Integer valueType) {
    List<Number> tmpRow = new ArrayList<Number>();
    if (valueType == 0){
      Number X = parseObjectAsDouble(getObjectFrom2DArray(sourceValues, 0, row));
      Number Y = parseObjectAsDouble(getObjectFrom2DArray(sourceValues, 1, row));
      tmpRow.add(X);
      tmpRow.add(Y);
      tmpRow.add(parseObjectAsDouble(getObjectFrom2DArray(sourceValues, 2, row)));
      tmpRow.add(valueType);
      XList.add(X);
      YList.add(Y);
    }else{  
      Number X = parseObjectAsDouble(getObjectFrom2DArray(sourceValues, 0, row));
      Number Y = parseObjectAsDouble(getObjectFrom2DArray(sourceValues, 1, row));
      tmpRow.add(X);
      tmpRow.add(Y);
      tmpRow.add(parseObjectAsDouble(getObjectFrom2DArray(sourceValues, 2, row)));        
      // A point matches when its X and its Y appear together in the same stored row; its type
      // becomes NaN.
      if (containsPoint(X, Y)){
        tmpRow.add(Double.NaN);
      }else{
        tmpRow.add(valueType);
      }		     
    }    
    return tmpRow;
  }

  private boolean containsPoint(Number X, Number Y) {
    for (int i = 0; i < XList.size(); i++) {
      Number x = XList.get(i);
      Number y = YList.get(i);
      // Uses equals on the parsed numbers, so both coordinates must match exactly, and a null only
      // matches null.
      if ((X == null ? x == null : X.equals(x)) && (Y == null ? y == null : Y.equals(y))) {
        return true;
      }
    }
    return false;
  }
}
