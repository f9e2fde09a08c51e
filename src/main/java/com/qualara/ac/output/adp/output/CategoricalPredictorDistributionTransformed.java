/*
 * Supplies the chart output for one categorical predictor field in its transformed form through
 * CategoricalDistributionBase. getFieldNameAndLabel looks for a non-target, non-continuous data
 * field that has a derived field built from it, and labels it with the localized _transformed
 * suffix. extractFromPMML sets a fixed name, label and distribution. generate serializes the
 * base's chart data into a node, and generateJSONObject wraps the base's JSON object.
 */
package com.qualara.ac.output.adp.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.output.xmldata.pmml.dictionary.DerivedField;
import com.qualara.ac.output.xmldata.pmml.type.Optype_Type;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class CategoricalPredictorDistributionTransformed extends CategoricalDistributionBase{

	@Override
	protected void getFieldNameAndLabel(DataDictionary dict,LocalizationProcessorBase localizationProcessor){
		List<DataField> dataFieldsList = dict.getDataFieldList();
		if (dataFieldsList != null){
			// The flag spans the outer loop, so a match ends the scan and a miss clears fieldName
			// afterwards.
			boolean derivedFieldFound = false;
			for (int i = 0; i<  dataFieldsList.size(); i++){
				DataField dataField = dataFieldsList.get(i);
				
				if (!FieldsList.isFieldTarget(dataField, derivedFieldList) && dataField.getOptype() != Optype_Type.continuous){
					fieldName = dataField.getName();
					fieldLabel = (dataField.getDisplayName() != null && dataField.getDisplayName().length()>0)?dataField.getDisplayName():dataField.getName() ;
					// A field shown as Age gets the label Age followed by a space and the
					// localized text for _transformed.
					fieldLabel = fieldLabel +" "+ localizationProcessor.process("_transformed");
					
					// Scans every derived field for one whose source name equals this data field's
					// name; fieldName stays the data field's name, not the derived one's.
					Iterator<DerivedField> derivedFieldListIt = derivedFieldList.iterator();
					while(derivedFieldListIt.hasNext())
					{
						DerivedField derivedField = derivedFieldListIt.next();
						if(derivedField.getSourceFieldName().equals(fieldName)) {
							derivedFieldFound = true;
							break;
						}
					}
					
					if (derivedFieldFound) {
						break;
					}
				}
			}
			
			// With no match, fieldName is emptied while fieldLabel keeps the last candidate's
			// suffixed label, or its earlier value when no field qualified.
			if(!derivedFieldFound) {
				fieldName = "";
			}
		}
	}
	
	@Override
	protected boolean extractFromPMML(PMML pmml, LocalizationProcessorBase localizationProcessor) {
		// Overwrites fieldName and fieldLabel with fixed values and sets categories A and B with
		// counts 1 and 2 without reading the PMML, so it returns true.
		fieldName = "f1_transformed";
		fieldLabel = "f1 " + localizationProcessor.process("_transformed");
		categoricalValues = new JSONArray();
		categoricalValues.add("A");
		categoricalValues.add("B");
		
		counts = new JSONArray();
		counts.add(1);
		counts.add(2);
		return categoricalValues.size()>0;
	}
	
	public NodeBase generate(OutputSettingBase outputSettings)
    {
        if (extractSuccess)
        {      		
			LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
		    
		    // A null data object, or a serialization IOException that is logged, yields no node.
		    JSONObject tableObject = createDataJSON(outputSettings);
				String json = null;
				if (null != tableObject)
				{
				    try
					{
						json = tableObject.serialize();
			            return new LeafJson("CategoricalPredictorDistributionTransformed", LeafJson.JSON_TYPE.visualizationJS, "CategoricalPredictorDistributionTransformed", localizationProcessor.process("CategoricalPredictorDistributionTransformed_description"), json, null);
					}
					catch (IOException e)
					{
						LogUtils.getInstance().addException(e).logError("error");
						return null;
					}

				}
        }

		return null;
    }
	
	public JSONObject generateJSONObject(OutputSettingBase outputSettings)
	{
		// Null from the base is passed through; otherwise the object is wrapped with this chart's
		// id and localized description.
		JSONObject obj = super.generateJSONObject(outputSettings);
		if (null != obj) {
			LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
			return JSONUtils.getFullChartJSONObject("CategoricalPredictorDistributionTransformed", LeafJson.JSON_TYPE.visualizationJS, localizationProcessor.process("CategoricalPredictorDistributionTransformed_description"), obj);
		}

		return obj;
	}

	@Override
	public String getItemId() {
		return "CategoricalPredictorDistributionTransformed";
	}
}
