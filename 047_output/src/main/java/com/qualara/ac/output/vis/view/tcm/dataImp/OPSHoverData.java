/*
 * Hover data for the OPS chart: setDataSpec folds the rows of every data spec into one map from
 * each time to the largest value at that time. processRows later emits that map as [time, value]
 * rows to go with the hoverX and hoverY field definitions. setDataSpec must run before
 * processRows, which reads the map it builds.
 */
package com.qualara.ac.output.vis.view.tcm.dataImp;

import com.ibm.json.java.JSONArray;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.spec.generated.TemplateDataSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OPSHoverData extends OPSData{
	private Map<Double, Double> valueList;

	@Override
	public void setDataSpec(TemplateDataSpec[] dataArray) {
		valueList = new HashMap<Double, Double>();
		for(TemplateDataSpec dataSpec : dataArray){
			// The inherited dataValues field is overwritten for each spec, so after the loop it
			// holds the last spec's values.
			dataValues = (JSONArray) dataSpec.values;
			
			int valueSize = BasicFactory.getJSONArraySize(dataValues);
			if(valueSize > 0){
				for(int j = 0; j < valueSize; j++){
					Double time = parseObjectAsDouble(getObjectFrom2DArray(dataValues, j, 0));
					Double value = parseObjectAsDouble(getObjectFrom2DArray(dataValues, j, 1));
					
					// Entries lacking a parsable time or value are ignored. Duplicates across
					// specs keep the maximum, so 2 then 8 at the same time gives 8.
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
	
	public List<OutPutDataProviderField> processFields(){
		List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();
		OutPutDataProviderField fhoverX = new OutPutDataProviderField("hoverX");
		fhoverX.setLabel("the x value of hovering");
		if("String".equals(dataTypeInfo)){
			fhoverX.setCategories(timeCatsList.toArray(new String[0]));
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
		List<List<Number>> tempRows = new ArrayList<List<Number>>();
		// Row order follows HashMap iteration, not time.
		for(Map.Entry<Double, Double> entry : valueList.entrySet()){
			List<Number> tempRow = new ArrayList<Number>();
			tempRow.add(BasicFactory.parseDouble(String.valueOf(entry.getKey())));
			tempRow.add(entry.getValue());
			tempRows.add(tempRow);
		}
		
		return tempRows;
	}
}
