/*
 * Builds hover data for the outlier line chart. processFields declares hoverX, with categories for
 * string time data or with unit, date pattern and time zone otherwise, followed by hoverY.
 * processRows merges the forecast and chart arrays into one row per distinct time.
 */
package com.qualara.ac.output.vis.view.tcm.dataImp;

import com.ibm.json.java.JSONArray;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImpactOutlierLineHoverData extends ImpactOutlierLineData{
	
	public List<OutPutDataProviderField> processFields(){
		List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();
		OutPutDataProviderField fhoverX = new OutPutDataProviderField("hoverX");
		fhoverX.setLabel("the x value of hovering");
		if("String".equals(dataTypeInfo)){
			fhoverX.setCategories(timeCats.toArray(new String[0]));
		}
		else{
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
	
	/**
	 * Rows come from a HashMap, so they follow no time order; each row holds a time and the
	 * largest value seen for it.
	 */
	public List<List<Number>> processRows(){
		Map<Double, Double> valueList = new HashMap<Double, Double>();
		getTimes(valueList, seriesData.getForecastChartInfo());
		getTimes(valueList, seriesData.getCharInfo());
		
		List<List<Number>> tempRows = new ArrayList<List<Number>>();
		for(Map.Entry<Double, Double> entry : valueList.entrySet()){
			List<Number> tempRow = new ArrayList<Number>();
			tempRow.add(BasicFactory.parseDouble(String.valueOf(entry.getKey())));
			tempRow.add(entry.getValue());
			tempRows.add(tempRow);
		}
		
		return tempRows;
	}
	
	private void getTimes(Map<Double, Double> valueList, JSONArray dataValues){
		if(valueList == null)
			valueList = new HashMap<Double, Double>();
		// Rows whose time or value parses to null are skipped. For a repeated time the larger
		// value wins, so (10, 3) then (10, 5) leaves 10 mapped to 5, and the reverse order gives
		// the same result.
		for(int j = 0; j < BasicFactory.getJSONArraySize(dataValues); j++){
			Double time = parseObjectAsDouble(getObjectFrom2DArray(dataValues, j, 0));
			Double value = parseObjectAsDouble(getObjectFrom2DArray(dataValues, j, 1));
			if(time != null && value != null){
				if(valueList.containsKey(time)){
					if(valueList.get(time) < value){
						valueList.put(time, value);
					}
				}
				else{
					valueList.put(time, value);
				}
			}
		}
	}
}
