package com.qualara.output.vis.common.view.gsar;

import com.ibm.json.java.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * EDS rows carrying X, Y, a value and the layer type.
 */
public class MIRLocationMap extends MIRMap {

  /**
   * Coordinates of rule-support rows (type 0), kept across calls on this instance and never
   * cleared.
   */
  List<Number> XList = new ArrayList<Number>();
  List<Number> YList = new ArrayList<Number>();

  @Override		
  protected List<Number> createValueRowOfEDSRecords(Integer row, Integer valueFields, JSONArray sourceValues,
      Integer valueType) {
    List<Number> tmpRow = new ArrayList<Number>();
    // MIRMap.createDataRows4EDS requests every type-0 row only after the others, so at this point
    // XList and YList hold only earlier loads.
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
      // X and Y are looked up separately, so a point matches when its X and its Y each appear in
      // any stored row, not necessarily the same one; its type becomes NaN.
      if (XList.contains(X) && YList.contains(Y)){
        tmpRow.add(Double.NaN);
      }else{
        tmpRow.add(valueType);
      }		     
    }    
    return tmpRow;
  }
}
