/*
 * Turns the first template data set into chart rows of x, y, target index and label, keeping only
 * records whose target is in a list of targets to show. processData first builds that show list,
 * either from a "showLocations" interaction in the request or, the first time only, from the
 * second template data set. processFields then builds the four output fields and loads the full
 * target category list. processRows then scans the records once per shown target. The fields and
 * rows stay in the object and are returned by getRows and getFields.
 */
package com.qualara.output.vis.common.view.stp;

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

public class TTSLine extends ViewDataDriver {
	private List<List<Number>> rows;	
	private List<OutPutDataProviderField> fields;
	/**
	 * Names of the targets to draw, in draw order; a row's target index is its position here, and
	 * the list is kept across processData calls.
	 */
	private List<String> showTargets;
	/**
	 * Every target category name of the third data field, indexed by the numeric target value
	 * stored in each record.
	 */
	private List<String> targetCategories;
	public enum TimeDataTypes {DATETIME, STRING};

	public TTSLine() {
		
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
		TemplateDataSpec data = this.templateDataArray[0];
		TemplateFieldSpec[] dataFields = data.fields;
		JSONArray dataValues = (JSONArray) data.values;
		InitShowTargetsList(param);
		
		processFields(dataFields);
		processRows(dataValues);
		
	}
	@Override
	public ViewInteractivityResult getEventRawData(String event, SceneItem[] items) {
		return null;
	}

	/**
	 * Builds four fields from data fields 0 to 3: x, y, target and label.
	 */
	private void processFields(TemplateFieldSpec[] dataFields) {
	
		List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();						
		
		OutPutDataProviderField fX = new OutPutDataProviderField("fX");
		
		String dataType = dataFields[0].type;
		
		// A missing or "string" type makes x categorical, with its category names; any other type
		// is treated as a time axis with a unit and a date pattern.
		if(dataType==null || dataType.equals("string")){
			fX.setLabel(dataFields[0].name);			
			fX.setCategories(getFieldCatAsStringList(this.dataModelProvider, dataFields[0], 0));
		} else {
			fX.setLabel(dataFields[0].name);
			String unit = dataFields[0].unit;
			fX.setUnit(unit);
			String datePattern = dataFields[0].format.datePattern;
			fX.setDatePattern(datePattern);
		}
		
		tempFields.add(fX);																								
		
		OutPutDataProviderField fY = new OutPutDataProviderField("fY");
		fY.setLabel(dataFields[1].name);			// y-axis labels 
		tempFields.add(fY);
		
		// The full category list is used only to turn record indexes into names, while the
		// published target field lists only the shown targets, matching the re-numbered indexes
		// that processRows writes.
		targetCategories = getFieldCatAsStringList(this.dataModelProvider, dataFields[2], 0);
		
		OutPutDataProviderField fTarget = new OutPutDataProviderField("targets");
		fTarget.setLabel(dataFields[2].name);
		
		fTarget.setCategories(this.showTargets);
		tempFields.add(fTarget);
	
		OutPutDataProviderField fLabel = new OutPutDataProviderField("label");
		fLabel.setLabel(dataFields[3].name);			
		fLabel.setCategories(getFieldCatAsStringList(this.dataModelProvider, dataFields[3], 0));
		tempFields.add(fLabel);
		
		fields = tempFields;
	}	
	
	
	/**
	 * The loop count is the length of the first inner array of dataValues, and record i is read
	 * from position i of inner arrays 0 to 3. For each shown target in turn, every record is
	 * scanned, so rows are grouped by show-list order. For example, with categories ["A","B"],
	 * show list ["B","A"] and record targets [0,1,0], the output is record 1 with index 0, then
	 * records 0 and 2 with index 1. A target named twice in the show list yields its rows twice.
	 * With no records or no shown targets the rows become an empty list.
	 */
	private void processRows(JSONArray dataValues) {			
		List<List<Number>> tmpRows = new ArrayList<List<Number>>();
		
		int valueSize = BasicFactory.getJSONArraySize(dataValues);
		int showTargetsSize = (showTargets == null) ? 0 : showTargets.size();
		
		if(valueSize > 0 && showTargetsSize > 0) {
			int rowSize = BasicFactory.getJSONArraySize((JSONArray) BasicFactory.getArrayItem(dataValues, 0));	
			
			for(int index = 0; index < showTargetsSize; index++)			{
				String showTargetName = showTargets.get(index);
							
				for(int i=0; i < rowSize; i++)			{
					
					List<Number> tmpRow = new ArrayList<Number>();
					
					Integer targetIndex = parseObjectAsInt(getObjectFrom2DArray(dataValues, 2, i));
					String targetName = getTargetName(targetIndex);
					
					if(targetName.equals(showTargetName))
					{
						tmpRow.add(parseObjectAsDouble(getObjectFrom2DArray(dataValues, 0, i)));	// x-axis values				
						tmpRow.add(parseObjectAsDouble(getObjectFrom2DArray(dataValues, 1, i)));	// y-axis values					
						// Stores the position in showTargets, not the original category index, so
						// it lines up with the target field's categories.
						tmpRow.add(index);													// target index
						tmpRow.add(parseObjectAsDouble(getObjectFrom2DArray(dataValues, 3, i)));	// label		
						
						tmpRows.add(tmpRow);
					}				
				}
			}
			
		}
		this.rows = tmpRows;			
	
	}
	
	/**
	 * Fills showTargets from the request when its first interaction has id "showLocations". The
	 * list is cleared and refilled with the string form of each entry of that interaction's
	 * param.locations, and the method returns. Otherwise it falls back to the second template data
	 * set.
	 */
	private void InitShowTargetsList(Object param) {
		JSONArray interactions = (JSONArray)BasicFactory.getItem(param, "interactions");
		
		if((interactions != null) && (BasicFactory.getJSONArraySize(interactions) > 0)){
        
			String actionId = parseObjectAsString(BasicFactory.getItem(BasicFactory.getArrayItem(interactions, 0), "id"));
        
			if(actionId != null && actionId.equals("showLocations")) {
				
				// The existing list is reused and cleared, so a new location selection fully
				// replaces the old one.
				if(showTargets == null)
					showTargets = new ArrayList<String>();
				else
					showTargets.clear();
				
				JSONArray targets = (JSONArray)BasicFactory.getItem(BasicFactory.getItem(BasicFactory.getArrayItem(interactions, 0), "param"),"locations");        
	
				for(int i=0; i < BasicFactory.getJSONArraySize(targets); i++)			{						
					showTargets.add(BasicFactory.getArrayItem(targets, i).toString());
				}	
				
				return; 
			}
		}
	
		if(templateDataArray.length > 1){
		 
		TemplateDataSpec data = this.templateDataArray[1];
		
		if(data == null)
			return;
		
		// Seeds the list only while it is still null, so once set by either path a later call
		// without the interaction keeps the previous selection.
		if(showTargets == null) {
			showTargets = new ArrayList<String>();
		
			JSONArray dataValues = (JSONArray) data.values;
			// Each entry of the second data set's first inner array becomes one target name.
			int rowSize = BasicFactory.getJSONArraySize((JSONArray) BasicFactory.getArrayItem(dataValues, 0));	
			
			for(int i=0; i < rowSize; i++)	{
				showTargets.add(parseObjectAsString(getObjectFrom2DArray(dataValues, 0, i)));
			}
		}		
	}
}
	

	
	/**
	 * Maps a record's numeric target value to its category name; it returns an empty name when no
	 * categories are loaded.
	 */
	private String getTargetName(int index) {
		if(targetCategories == null) 
			return "";
		
		return targetCategories.get(index);
	}
	
	@Override
	public boolean dataFieldLazyLoading() {		
		return false;
	}
}
