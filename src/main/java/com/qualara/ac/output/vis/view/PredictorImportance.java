/*
 * Builds the rows and field descriptors for a predictor importance bar chart from the first
 * template data entry, ignoring sourceID. The predictor field takes its label and categories from
 * the first template field, and importance takes its label from the second. When param carries
 * interactions, only the selected contiguous range of rows is kept; otherwise every row is kept.
 * Exceptions are not caught here and reach the caller.
 */
package com.qualara.ac.output.vis.view;

import com.ibm.json.java.JSONArray;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.output.spec.generated.TemplateDataSpec;
import com.qualara.output.spec.generated.TemplateFieldSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewDataDriver;
import com.qualara.output.vis.common.view.ViewInteractivityResult;

import java.util.ArrayList;
import java.util.List;

public class PredictorImportance extends ViewDataDriver {

	private List<List<Number>> rows = null;
	private List<OutPutDataProviderField> fields = null;

	public List<List<Number>> getRows() {
        return rows;
    }
	
    public List<OutPutDataProviderField> getFields() {
        return fields;
    }
	
	public void processData(String sourceID, Object param) {
		TemplateDataSpec data = templateDataArray[0];
		TemplateFieldSpec[] dataFields = data.fields;
		JSONArray dataValues = (JSONArray)data.values;

		fields = new ArrayList <OutPutDataProviderField>();
		OutPutDataProviderField fPredictor = new OutPutDataProviderField("predictor");
		fPredictor.setLabel(dataFields[0].name);
		// The category labels for the predictor axis come from template field 0.
		fPredictor.setCategories(getFieldCatAsStringList(dataModelProvider, dataFields[0], 0).toArray(new String[0]));
		fields.add(fPredictor);
		OutPutDataProviderField fImportance = new OutPutDataProviderField("importance");
		fImportance.setLabel(dataFields[1].name);
		fImportance.setNumericPattern("#.##");
		fields.add(fImportance);
		
		rows = new ArrayList<List<Number>>();
		int valueSize = BasicFactory.getJSONArraySize(dataValues); 
		if (valueSize > 0) {
			int rowSize = BasicFactory.getJSONArraySize((JSONArray)BasicFactory.getArrayItem(dataValues, 0));
			// The first interaction's param supplies beginRowIndex and endRowIndex. Later
			// interactions are not read.
			JSONArray interactions = (JSONArray) BasicFactory.getItem(param, "interactions");
			// If the bar chart is partially selected, only show the selected bars.
			if(BasicFactory.getJSONArraySize(interactions) > 0) {
			    Integer beginRowIndex = null, endRowIndex = null;
                beginRowIndex = parseObjectAsInt(BasicFactory.getItem(BasicFactory.getItem(BasicFactory.getArrayItem(interactions, 0), "param"), "beginRowIndex"));
                endRowIndex = parseObjectAsInt(BasicFactory.getItem(BasicFactory.getItem(BasicFactory.getArrayItem(interactions, 0), "param"), "endRowIndex"));
			    
			    // Clamping begin to the last row keeps the loop inside the data. For example, with
			    // rowSize 5 and begin 7, begin becomes 4.
			    if(beginRowIndex >= rowSize) {
			        beginRowIndex = (rowSize-1);
			    }
			    // A null, reversed or out-of-range end falls back to the last row. With rowSize 5,
			    // begin 1 and end 9, the range becomes rows 1 to 4.
			    if(endRowIndex == null || endRowIndex < beginRowIndex || endRowIndex >= rowSize) {
			        endRowIndex = Integer.valueOf(rowSize)-1;
			    }
			    
			    // The range is inclusive at both ends, so begin 1 and end 3 produce three rows.
			    for (int i = beginRowIndex; i <= endRowIndex; i++) {
	                List<Number> tmpRow = new ArrayList<Number>();
	                tmpRow.add(parseObjectAsInt(getObjectFrom2DArray(dataValues, 0, i)));
	                tmpRow.add(parseObjectAsDouble(getObjectFrom2DArray(dataValues, 1, i)));   
	                rows.add(tmpRow);
	            }
			}
			else {
	            // With no interactions, every row is kept, each as [predictor as int, importance
	            // as double].
	            for (int i = 0; i < rowSize; i++) {
	                List<Number> tmpRow = new ArrayList<Number>();
	                tmpRow.add(parseObjectAsInt(getObjectFrom2DArray(dataValues, 0, i)));
	                tmpRow.add(parseObjectAsDouble(getObjectFrom2DArray(dataValues, 1, i)));	
	                rows.add(tmpRow);
	            }
		    }
		}
	}

	/** {@inheritDoc} */
    public ViewInteractivityResult getEventRawData(
            String event, SceneItem[] items) {
        return null;
    }
}
