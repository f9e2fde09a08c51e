/*
 * Turns association-rule query results into rows for a word-cloud-style view, and maps a clicked
 * element back to its rule id. processData first reads the optional selected rule from the
 * interaction parameters, then builds the field list and the row list that the two getters hand
 * out. getEventRawData finds a clicked row by index in the rows from the most recent processData
 * call. The field order in processFields matches the column order of each row, so the two must
 * change together.
 */
package com.qualara.output.vis.common.view.gsar;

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

public class MIRWordle extends ViewDataDriver
{
	/**
	 * One list per rule with columns ruleId, antecedent, consequent, value, text size, horizontal
	 * position and selection flag; null until processData runs.
	 */
	private List<List<Number>> rows;
	private List<OutPutDataProviderField> fields;
	
	public List<List<Number>> getRows()
	{
		return rows;
	}
	
	public List<OutPutDataProviderField> getFields()
	{
		return fields;
	}
	
	public void processData(String sourceID, Object param)
	{
		
		// Only the first template data set is read: its fields supply the category lists, and its
		// values hold the inner arrays read per column below.
		TemplateDataSpec data = this.templateDataArray[0];
        TemplateFieldSpec[] dataFields = data.fields;
        JSONArray dataValues = (JSONArray) data.values;
        
        Integer selectedRuleId = null;
        
        // Only the first interaction counts: its param.ruleId becomes the selected rule, which
        // stays null when the interactions array is empty.
        JSONArray interactions = (JSONArray) BasicFactory.getItem(param, "interactions");
        if(BasicFactory.getJSONArraySize(interactions) > 0)
        {
        	selectedRuleId = this.parseObjectAsInt(BasicFactory.getItem(BasicFactory.getItem(BasicFactory.getArrayItem(interactions, 0), "param"), "ruleId"));
        }
        
        processFields(dataFields);
        processRows(dataValues, selectedRuleId);
        
	}
	
	private void processFields(TemplateFieldSpec[] dataFields)
	{
		List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();
		
		OutPutDataProviderField fRuleId = new OutPutDataProviderField("ruleId");
		OutPutDataProviderField fAntecedent = new OutPutDataProviderField("fAntecedent");
		
		// Both category lists come from the second template field, read under the antecedent and
		// consequent mappings.
		fAntecedent.setCategories(this.getFieldMappedCatAsStringList(this.dataModelProvider, dataFields[1], "antecedent", "", ""));
		
		OutPutDataProviderField fConsequent = new OutPutDataProviderField("fConsequent");
		
		fConsequent.setCategories(this.getFieldMappedCatAsStringList(this.dataModelProvider, dataFields[1], "consequent", "", ""));
		
		OutPutDataProviderField fStatsVal = new OutPutDataProviderField("fValue");
		OutPutDataProviderField fTxtSize = new OutPutDataProviderField("_fTxtSize");
		OutPutDataProviderField fHorizontalPos = new OutPutDataProviderField("_fHorizontalPos");
		OutPutDataProviderField fColor = new OutPutDataProviderField("fColor");
		fColor.setUnit("categorical");
		
		tempFields.add(fRuleId);
		tempFields.add(fAntecedent);
		tempFields.add(fConsequent);
		tempFields.add(fStatsVal);
		tempFields.add(fTxtSize);
		tempFields.add(fHorizontalPos);
		tempFields.add(fColor);
		
		this.fields = tempFields;
	}
	
	private void processRows(JSONArray dataValues, Integer selectedRuleId)
	{
		List<List<Number>> tmpRows = new ArrayList<List<Number>>();
		
		int valueSize = BasicFactory.getJSONArraySize(dataValues);
		
		// The row count is the length of the first inner array, so an empty values array leaves an
		// empty row list.
		if(valueSize>0)
		{
			int rowSize = BasicFactory.getJSONArraySize((JSONArray)BasicFactory.getArrayItem(dataValues, 0));
			for(int i=0; i<rowSize; i++)
			{
				List<Number> tmpRow = new ArrayList<Number>();
				tmpRow.add(this.parseObjectAsInt(this.getObjectFrom2DArray(dataValues, 0, i)));
				tmpRow.add(this.parseObjectAsInt(this.getObjectFrom2DArray(dataValues, 1, i)));
				// The antecedent and consequent columns both take their value from inner array 1.
				tmpRow.add(this.parseObjectAsInt(this.getObjectFrom2DArray(dataValues, 1, i)));
				tmpRow.add(this.parseObjectAsDouble(this.getObjectFrom2DArray(dataValues, 2, i)));
				// Text size falls with position: with 4 rules, rows 0 to 3 get 4, 3, 2 and 1.
				tmpRow.add(rowSize - i);
				tmpRow.add(1);
				Integer ruleId = this.parseObjectAsInt(this.getObjectFrom2DArray(dataValues, 0, i));
				// The flag is 1 only for the rule whose id equals the selected id; with no
				// selection every row gets 0.
				if(selectedRuleId!=null && selectedRuleId.equals(ruleId))
					tmpRow.add(1);
				else
					tmpRow.add(0);
				tmpRows.add(tmpRow);
			}
						
		}
		
		this.rows = tmpRows;
	}
	
	public ViewInteractivityResult getEventRawData(String event, SceneItem[] items)
	{
		JSONObject json = null;
		SceneItem highlightItem = null;
		if(items != null)
		{
			for (SceneItem sceneItem : items) {
				if(sceneItem.getType().equals("element"))
				{
					// The first row index of the first element item picks the row, so the scene
					// must come from the same processData call that built these rows.
					int r = sceneItem.getRows()[0];
					highlightItem = sceneItem;
					List<Number> row = this.rows.get(r);
					json = BasicFactory.createJSONObject();
					
					BasicFactory.put(json, "ruleId", row.get(0));
					break;
				}
			}
		}
		
		ViewInteractivityResult result = new ViewInteractivityResult();
		// The highlight array always has exactly one entry, which is null when no element item was
		// found; in that case the raw data is null too.
		result.setHighlightItems(new SceneItem[]{highlightItem});
		result.setEventRawData(json);
			
		return result;
	}

}
