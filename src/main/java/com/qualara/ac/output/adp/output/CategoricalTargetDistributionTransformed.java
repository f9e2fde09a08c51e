/*
 * Supplies the chart output for the transformed target through CategoricalDistributionBase.
 * getFieldNameAndLabel finds the target in the PMML data dictionary and swaps in the derived field
 * made from it, while the inherited extractFromPMML fills the distribution. generate serializes
 * the base's chart data into a visualizationJS node, and generateJSONObject wraps the base's JSON
 * object.
 */
package com.qualara.ac.output.adp.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.output.xmldata.pmml.dictionary.DerivedField;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;

import java.io.IOException;
import java.util.List;

public class CategoricalTargetDistributionTransformed extends CategoricalDistributionBase{
	@Override
	protected void getFieldNameAndLabel(DataDictionary dict,LocalizationProcessorBase localizationProcessor){
		List<DataField> dataFieldsList = dict.getDataFieldList();
		if (dataFieldsList != null){
			for (int i = 0; i<  dataFieldsList.size(); i++){
				DataField dataField = dataFieldsList.get(i);
				
				if (FieldsList.isFieldTarget(dataField, derivedFieldList)){
					fieldName = dataField.getName();
					// The lookup uses the target's own name; the derived field found, if any,
					// supplies the chart's name and label.
					DerivedField derivedField = FieldProcessingSummary.getDerivedField(derivedFieldList, fieldName);
					
					if(derivedField != null) {
						fieldName = derivedField.getName();
						// For a derived field named t_new with no display name, the label becomes
						// t_new, a space and the localized _transformed text.
						fieldLabel = (derivedField.getDisplayName() != null && derivedField.getDisplayName().length()>0)?derivedField.getDisplayName():derivedField.getName() ;
						fieldLabel = fieldLabel +" "+ localizationProcessor.process("_transformed");
					} else {
						// Without a derived field, both name and label are blanked rather than
						// falling back to the original target.
						fieldName = "";
						fieldLabel = "";
					}
					// The scan stops at the first target either way, so a later target is never
					// considered.
					break;
				}
			}
		}
	}
	
	public NodeBase generate(OutputSettingBase outputSettings)
	{
		if (extractSuccess)
		{       		
			LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
		   
		    // A null data object, or an IOException from serialize that is logged, ends in a null
		    // node.
		    JSONObject tableObject = createDataJSON(outputSettings);
				String json = null;
				if (null != tableObject)
				{
				    try
					{
						json = tableObject.serialize();
			            return new LeafJson("CategoricalTargetDistributionTransformed", LeafJson.JSON_TYPE.visualizationJS, "CategoricalTargetDistributionTransformed", localizationProcessor.process("CategoricalTargetDistributionTransformed_description"), json, null);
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
		// A null base result is returned unchanged; otherwise it is wrapped with this chart's id
		// and localized description.
		JSONObject obj = super.generateJSONObject(outputSettings);
		if (null != obj) {
			LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
			return JSONUtils.getFullChartJSONObject("CategoricalTargetDistributionTransformed", LeafJson.JSON_TYPE.visualizationJS, localizationProcessor.process("CategoricalTargetDistributionTransformed_description"), obj);
		}

		return obj;
	}
	
	@Override
	public String getItemId() {
		return "CategoricalTargetDistributionTransformed";
	}
}
