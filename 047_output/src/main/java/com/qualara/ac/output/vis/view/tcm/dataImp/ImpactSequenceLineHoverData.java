/*
 * Hover data for the sequence line chart: declares the hoverX and hoverY fields, then collapses
 * the chart and forecast arrays into one row per distinct time, carrying the greatest value found
 * at that time.
 */
package com.qualara.ac.output.vis.view.tcm.dataImp;

import com.ibm.json.java.JSONArray;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImpactSequenceLineHoverData extends ImpactSequenceLineData{
	/**
	 * Rebuilt at the start of each processRows call, so rows never carry over from one call to the
	 * next.
	 */
	private Map<Double, Double> valueList;
	
	public List<OutPutDataProviderField> processFields(){
		List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();
		OutPutDataProviderField fhoverX = new OutPutDataProviderField("hoverX");
		fhoverX.setLabel("the x value of hovering");
		// String time data exposes its category list; any other type takes unit, pattern and zone
		// from timeData instead.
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
	
	public List<List<Number>> processRows(){
		valueList = new HashMap<Double, Double>();
		collectTimes(seriesData.getCharInfo());
		collectTimes(seriesData.getForecastChartInfo());
		List<List<Number>> tempRows = new ArrayList<List<Number>>();
		// HashMap iteration leaves the rows in no particular time order.
		for(Map.Entry<Double, Double> entry : valueList.entrySet()){
			List<Number> tempRow = new ArrayList<Number>();
			tempRow.add(BasicFactory.parseDouble(String.valueOf(entry.getKey())));
			tempRow.add(entry.getValue());
			tempRows.add(tempRow);
		}
		
		return tempRows;
	}
	
	private void collectTimes(JSONArray dataValues){
		int valueSize = BasicFactory.getJSONArraySize(dataValues);
		if(valueSize > 0){
			for(int j = 0; j < valueSize; j++){
				Double time = parseObjectAsDouble(getObjectFrom2DArray(dataValues, j, 0));
				Double value = parseObjectAsDouble(getObjectFrom2DArray(dataValues, j, 1));
				
				// Rows with an unparsable time or value are dropped. A time seen in both arrays
				// keeps the larger value, so 7 in the chart and 9 in the forecast yield one row
				// [t, 9].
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
}
