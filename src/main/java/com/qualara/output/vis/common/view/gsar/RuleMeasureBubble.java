/*
 * Builds rows for a bubble chart of association rules, placing each rule's three measures on the x
 * axis, y axis and bubble size, and reports the rule id of a clicked bubble. processData builds
 * the field list first, including axis ranges derived from the field specs, and then the rows.
 * getEventRawData reads the rows from the last processData call. The field order in
 * createTmplFields matches the column order of each row, so the two must change together.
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

public class RuleMeasureBubble extends ViewDataDriver
{
	private List<List<Number>> rows;
	private List<OutPutDataProviderField> fields;
	/**
	 * Default axis bounds: measures span 0 to 1, except Lift, whose range starts at 1.
	 */
	private static Double VARIANT_ZERO = 0D;
	private static Double VARIANT_ONE = 1D;
	private static String MEASURE_LIFT = "Lift";
	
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
		
		TemplateDataSpec data = this.templateDataArray[0];
        TemplateFieldSpec[] dataFields = data.fields;
        JSONArray dataValues = (JSONArray) data.values;
        
        createTmplFields(dataFields);
        createTmplRows(dataValues);
        
	}
	
	private void createTmplFields(TemplateFieldSpec[] dataFields)
	{
		List<OutPutDataProviderField> tmplFields = new ArrayList<OutPutDataProviderField>();
		
		OutPutDataProviderField fRuleId = new OutPutDataProviderField("ruleId");
		fRuleId.setUnit("categorical");
		OutPutDataProviderField fAntecedent = new OutPutDataProviderField("fAntecedent");
		fAntecedent.setCategories(this.getFieldMappedCatAsStringList(this.dataModelProvider, dataFields[1], "antecedent", "", ""));
		OutPutDataProviderField fConsequent = new OutPutDataProviderField("fConsequent");
		fConsequent.setCategories(this.getFieldMappedCatAsStringList(this.dataModelProvider, dataFields[1], "consequent", "", ""));
		
		// Template fields 2, 3 and 4 give the measures for x, y and size; these match inner arrays
		// 2 to 4, which createTmplRows reads.
		OutPutDataProviderField fX = createOutPutDataProviderField("fX", dataFields[2]);
		OutPutDataProviderField fY = createOutPutDataProviderField("fY", dataFields[3]);
		OutPutDataProviderField fSize = createOutPutDataProviderField("fSize", dataFields[4]);
		
		tmplFields.add(fRuleId);
		tmplFields.add(fAntecedent);
		tmplFields.add(fConsequent);
		tmplFields.add(fX);
		tmplFields.add(fY);
		tmplFields.add(fSize);
		
		this.fields = tmplFields;
	}
	
	private OutPutDataProviderField createOutPutDataProviderField(String name, TemplateFieldSpec field)
	{
		OutPutDataProviderField providerField = new OutPutDataProviderField(name);
		// A field named exactly Lift gets min 1 and takes its max from the spec; every other
		// measure is fixed to the range 0 to 1, whatever bounds its spec holds.
		if ( field.name.equals(MEASURE_LIFT))
        {
            providerField.setMin(VARIANT_ONE);
            // The spec max is cast to Number, so it must hold a numeric value or null.
            providerField.setMax((Number) field.max);
        }
        else
        {
            providerField.setMin(VARIANT_ZERO);
            providerField.setMax(VARIANT_ONE);
        }
		
		return providerField;
	}
	
	private void createTmplRows(JSONArray dataValues)
	{
		List<List<Number>> tmplRows = new ArrayList<List<Number>>();
		
		int valueSize = BasicFactory.getJSONArraySize(dataValues);
		
		if(valueSize>0)
		{
			// The row count comes from the length of the first inner array; an empty values array
			// leaves an empty row list.
			int rowSize = BasicFactory.getJSONArraySize((JSONArray)BasicFactory.getArrayItem(dataValues, 0));
			for(int i=0; i<rowSize; i++)
			{
				List<Number> tmplRow = new ArrayList<Number>();
				tmplRow.add(this.parseObjectAsInt(this.getObjectFrom2DArray(dataValues, 0, i)));
				tmplRow.add(this.parseObjectAsInt(this.getObjectFrom2DArray(dataValues, 1, i)));
				// The antecedent and consequent columns both read inner array 1.
				tmplRow.add(this.parseObjectAsInt(this.getObjectFrom2DArray(dataValues, 1, i)));
				tmplRow.add(this.parseObjectAsDouble(this.getObjectFrom2DArray(dataValues, 2, i)));
				tmplRow.add(this.parseObjectAsDouble(this.getObjectFrom2DArray(dataValues, 3, i)));
				tmplRow.add(this.parseObjectAsDouble(this.getObjectFrom2DArray(dataValues, 4, i)));
				tmplRows.add(tmplRow);
			}
						
		}
		
		this.rows = tmplRows;		
	}
	
	public ViewInteractivityResult getEventRawData(String event, SceneItem[] items)
	{
		JSONObject json = null;
		if(items != null)
		{
			for (SceneItem sceneItem : items) {
				if(sceneItem.getType().equals("element"))
				{
					// The row is chosen by the first row index of the first element item; all
					// other items are ignored.
					int r = sceneItem.getRows()[0];
					List<Number> row = this.rows.get(r);
					json = BasicFactory.createJSONObject();
					
					BasicFactory.put(json, "ruleId", row.get(0));
					break;
				}
			}
		}
		
		ViewInteractivityResult result = new ViewInteractivityResult();
		// No highlight items are set here; json stays null when no element item was clicked.
		result.setEventRawData(json);
			
		return result;
	}

}
