/*
 * Builds the hover layer for the outlier impact chart. It merges forecast and observed points by
 * time and keeps the largest value at each time. Each distinct time then becomes one row of hoverX
 * and hoverY, laid out to match the two fields from processFields.
 */
package com.qualara.output.vis.common.view.tcm.dataImp;

import com.ibm.json.java.JSONArray;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImpactOutlierLineHoverData extends ImpactOutlierLineData{

	@Override
	public List<OutPutDataProviderField> processFields() {
		List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();

		OutPutDataProviderField fhoverX = new OutPutDataProviderField("hoverX");
		fhoverX.setLabel("the x value of hovering");
		if ("String".equals(this.dataTypeInfo)){
			fhoverX.setCategories(this.timeCats.toArray(new String[0]));
		}else{
			fhoverX.setUnit(timeData.getUnit());
			fhoverX.setDatePattern(timeData.getPattern());
			fhoverX.setTimeZone(timeData.getZone());
		}
		OutPutDataProviderField fhoverY = new OutPutDataProviderField("hoverY");
		fhoverY.setLabel("the y value of hovering");
		
		tempFields.add(fhoverX);
		tempFields.add(fhoverY);
		return tempFields;
	}

	@Override
	public List<List<Number>> processRows() {
		// Keyed by time, so a time found in both arrays yields a single row.
		Map<Double,Double> valueList = new HashMap<Double,Double>();

		getTimes(valueList,this.seriesData.getForecastChartInfo());
		getTimes(valueList,this.seriesData.getCharInfo());
		
		List<List<Number>> tempRows = new ArrayList<List<Number>>();
		
		// Rows follow HashMap iteration order, not time order.
		for (Map.Entry<Double, Double> entry : valueList.entrySet()) {
		     	List<Number> tempRow = new ArrayList<Number>();
		     	// The key is turned into a string and back through BasicFactory.parseDouble before
		     	// it goes in the row.
		     	tempRow.add(BasicFactory.parseDouble(String.valueOf(entry.getKey())));
		     	tempRow.add(entry.getValue());
		     	tempRows.add(tempRow);
		 }
		return tempRows;
    }
	
	/**
	 * helper function to collect each time and its largest value from the given series data
	 */
	private void getTimes(Map<Double,Double> valueList, JSONArray dataValues){
		if (valueList == null){
			valueList = new HashMap<Double,Double>();
		}
				
		for (int j = 0; j < BasicFactory.getJSONArraySize(dataValues); j++) {
			Object element = this.getObjectFrom2DArray(dataValues, j, 0);
			Double time = parseObjectAsDouble(element);
			Double value = parseObjectAsDouble(this.getObjectFrom2DArray(dataValues, j, 1));
			// A point whose time or value cannot be parsed is skipped.
			if (time == null || value == null){
				continue;
			}
			// Keeps the maximum per time. Forecast (5, 2.0) and observed (5, 3.5) give 3.5.
			if (valueList.containsKey(time)){
				if (valueList.get(time) < value){
					valueList.put(time,value);
				}
			}else{
				valueList.put(time, value);
			}
		}
	}
}
