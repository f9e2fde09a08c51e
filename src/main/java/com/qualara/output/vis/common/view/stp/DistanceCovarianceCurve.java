/*
 * Turns the two columns of the first template data source into x/y rows described by two numeric
 * fields. When an element is clicked, it reports the truncated first value of that element's row
 * as a rule id. getEventRawData reads the rows that processData built, so processData must run
 * first.
 */
package com.qualara.output.vis.common.view.stp;

import static com.ibm.vis.engine.internal.nativeImpl.BasicFactory.getArrayItem;
import static com.ibm.vis.engine.internal.nativeImpl.BasicFactory.getJSONArraySize;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.output.spec.generated.TemplateDataSpec;
import com.qualara.output.spec.generated.TemplateFieldSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewDataDriver;
import com.qualara.output.vis.common.view.ViewInteractivityResult;

import java.util.ArrayList;
import java.util.List;

public class DistanceCovarianceCurve extends ViewDataDriver{
	
	private List<List<Number>> rows;
	private List<OutPutDataProviderField> fields;
	
	public DistanceCovarianceCurve(){
	}	
	
	@Override
	public List<List<Number>> getRows() {
		return rows;
	}

	@Override
	public List<OutPutDataProviderField> getFields() {
		return fields;
	}

	
	@Override
	public void processData(String sourceID, Object param) {
		
		// Only template data at index 0 is used; its values are a JSONArray of columns.
		TemplateDataSpec data = this.templateDataArray[0]; 
		TemplateFieldSpec[] dataFields = data.fields;
		JSONArray dataValues = (JSONArray)data.values;	
		
		processFields(dataFields);
		processRows(dataValues);
		
	}

	/**
	 * Returns the rule id of the first element item as raw event data.
	 */

	@Override
	public ViewInteractivityResult getEventRawData(String event, SceneItem[] items) {
		// Stays null when there is no element item, but a result object is still returned,
		// carrying null data.
		JSONObject json = null;
		
		if (items != null) {

			for (SceneItem sceneItem: items) {
				if (sceneItem.getType().equals("element")) {
					
					// Only the first row of the first element item is used. intValue truncates the
					// x value, so 3.7 gives rule id 3.
					int r = sceneItem.getRows()[0];					
					List<Number> row = rows.get(r);
					
					json = BasicFactory.createJSONObject();
					BasicFactory.put(json, "ruleId", row.get(0).intValue());
					
					break;
				}
			} 
		}	
		
		ViewInteractivityResult result = new ViewInteractivityResult();
		result.setEventRawData(json);
		return result;
	}
	
	
	private void processFields(TemplateFieldSpec[] dataFields){
		
		List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();
		OutPutDataProviderField fX = new OutPutDataProviderField("fX");
		// Both axes use the same patterns: a plain pattern with up to two fraction digits and a
		// scientific pattern with two.
		fX.setNumericPattern("#.##");
		fX.setScientificPattern("0.00E0");
		OutPutDataProviderField fY = new OutPutDataProviderField("fY");
		fY.setNumericPattern("#.##");
		fY.setScientificPattern("0.00E0");	

		tempFields.add(fX);
		tempFields.add(fY);
		fields = tempFields;	
	}

	
	private void processRows(JSONArray dataValues){
		
		List<List<Number>> tmpRows = new ArrayList<List<Number>>();
		
		int valueSize = getJSONArraySize(dataValues);
		if( valueSize > 0){
			// Row count comes from column 0, so column 1 must be at least as long.
			int rowSize = getJSONArraySize((JSONArray)getArrayItem(dataValues, 0));
			for(int i=0; i<rowSize; i++){
				List<Number> tmpRow = new ArrayList<Number>();
				tmpRow.add(parseObjectAsDouble(getObjectFrom2DArray(dataValues,0,i)));				
				tmpRow.add(parseObjectAsDouble(getObjectFrom2DArray(dataValues,1,i)));	
				
				tmpRows.add(tmpRow);
			}
		}
		
		rows = tmpRows;			
	}
	
	
	@Override
	public boolean dataFieldLazyLoading(){
		return false;
	}

	
}
