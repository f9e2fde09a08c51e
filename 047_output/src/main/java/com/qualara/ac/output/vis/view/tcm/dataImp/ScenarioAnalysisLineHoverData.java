/*
 * Hover data for one series of the scenario analysis line chart. processFields takes the x field's
 * type and format from the first field of the first template data entry. processRows gathers rows
 * from three data arrays, keeps only those whose third column equals the series' index, and
 * reduces them to one row per time holding the greatest value.
 */
package com.qualara.ac.output.vis.view.tcm.dataImp;

import com.ibm.json.java.JSONArray;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.spec.generated.TemplateFieldSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScenarioAnalysisLineHoverData extends ScenarioAnalysisLineData{

	public List<OutPutDataProviderField> processFields(){
		// Expects at least one template data entry with at least one field; that first field
		// describes the time axis.
		TemplateFieldSpec[] dataFields = this.templateData[0].fields;
		String dataType = dataFields[0].type;
		List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();
		OutPutDataProviderField fhoverX = new OutPutDataProviderField("hoverX");
		fhoverX.setLabel("the x value of hovering");
		if("String".equals(dataType)){
			fhoverX.setCategories((String[])getFieldCatAsStringList(dataModel, dataFields[0], 0).toArray(new String[0]));
		}
		else{
			fhoverX.setUnit(dataFields[0].unit);
			fhoverX.setDatePattern(dataFields[0].format.datePattern);
			fhoverX.setTimeZone(dataFields[0].format.timeZone);
		}
		
		OutPutDataProviderField fhoverY = new OutPutDataProviderField("hoverY");
		fhoverY.setLabel("the y value of hovering");
		
		tempFields.add(fhoverX);
		tempFields.add(fhoverY);
		return tempFields;
	}
	
	public List<List<Number>> processRows(){
		Map<Double, Double> valueList = new HashMap<Double, Double>();
		getTimes(valueList);
		
		List<List<Number>> tempRows = new ArrayList<List<Number>>();
		// Rows follow HashMap order, not time order.
		for(Map.Entry<Double, Double> entry : valueList.entrySet()){
			List<Number> tempRow = new ArrayList<Number>();
			tempRow.add(BasicFactory.parseDouble(String.valueOf(entry.getKey())));
			tempRow.add(entry.getValue());
			tempRows.add(tempRow);
		}
		
		return tempRows;
	}
	
	private void getTimes(Map<Double, Double> valueList){
		JSONArray dataValues = (JSONArray) this.templateData[0].values;
		// All three entries feed the same map, so a time that appears in several of them still
		// yields a single row.
		for(int dataIndex = 0; dataIndex < 3; dataIndex++){
			JSONArray data;
			// the first two entries hold the rows directly, the third wraps them in a "value" item
			if(dataIndex < 2){
				data = (JSONArray)BasicFactory.getArrayItem(dataValues, dataIndex);
			}
			else{
				data = (JSONArray) BasicFactory.getItem(BasicFactory.getArrayItem((JSONArray)BasicFactory.getArrayItem(dataValues, dataIndex), 0),
						"value");
			}
			int valueSize = BasicFactory.getJSONArraySize(data);
			if(valueSize > 0){
				for(int i = 0; i < valueSize; i++){
					// Column 2 carries the series index. Rows for other series, or rows with no
					// parsable index, are left out; with index 1, a row [t, v, 2] is skipped.
					Integer index = parseObjectAsInt(getObjectFrom2DArray(data, i, 2));
					if(index != null && index.equals(seriesData.getIndex())){
						Double time = parseObjectAsDouble(getObjectFrom2DArray(data, i, 0));
						Double value = parseObjectAsDouble(getObjectFrom2DArray(data, i, 1));
						
						// Among kept rows that share a time, the largest value wins, so 4 and 6 at
						// one time yield 6.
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
	}
}
