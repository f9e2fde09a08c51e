/*
 * Supplies the chart output for the target field through CategoricalDistributionBase.
 * extractFromPMML is not overridden here, so the inherited version fills the distribution.
 * getFieldNameAndLabel picks the target from the PMML data dictionary. generate serializes the
 * base's chart data into a visualizationJS node, and generateJSONObject wraps the base's JSON
 * object with this chart's id and description.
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
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;

import java.io.IOException;
import java.util.List;

public class CategoricalTargetDistributionOriginal extends CategoricalDistributionBase{
	@Override
	protected void getFieldNameAndLabel(DataDictionary dict,LocalizationProcessorBase localizationProcessor){
		List<DataField> dataFieldsList = dict.getDataFieldList();
		if (dataFieldsList != null){
			for (int i = 0; i<  dataFieldsList.size(); i++){
				DataField dataField = dataFieldsList.get(i);
				// The target test is given the derived field list as well, and the first data
				// field that passes is kept; the label falls back to the field name when the
				// display name is null or empty.
				if (FieldsList.isFieldTarget(dataField, derivedFieldList)) {
					fieldName = dataField.getName();
					fieldLabel = (dataField.getDisplayName() != null && dataField.getDisplayName().length()>0)?dataField.getDisplayName():dataField.getName() ;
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
		   
		    // Without a successful extract, or when createDataJSON gives null, the method returns
		    // null.
		    JSONObject tableObject = createDataJSON(outputSettings);
				String json = null;
				if (null != tableObject)
				{
				    try
					{
						json = tableObject.serialize();
			            return new LeafJson("CategoricalTargetDistributionOriginal", LeafJson.JSON_TYPE.visualizationJS, "CategoricalTargetDistributionOriginal", localizationProcessor.process("CategoricalTargetDistributionOriginal_description"), json, null);
					}
					catch (IOException e)
					{
						// A serialization IOException is logged and no node is returned.
						LogUtils.getInstance().addException(e).logError("error");
						return null;
					}

				}
		}

		return null;
	}
	
	public JSONObject generateJSONObject(OutputSettingBase outputSettings)
	{
		// A null base result is returned unchanged.
		JSONObject obj = super.generateJSONObject(outputSettings);
		if (null != obj) {
			LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
			return JSONUtils.getFullChartJSONObject("CategoricalTargetDistributionOriginal", LeafJson.JSON_TYPE.visualizationJS, localizationProcessor.process("CategoricalTargetDistributionOriginal_description"), obj);
		}

		return obj;
	}
	
	@Override
	public String getItemId() {
		return "CategoricalTargetDistributionOriginal";
	}
}
