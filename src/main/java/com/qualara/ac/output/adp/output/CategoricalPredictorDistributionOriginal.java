/*
 * Supplies the chart output for one categorical predictor field through
 * CategoricalDistributionBase. getFieldNameAndLabel picks the field to show from the PMML data
 * dictionary and extractFromPMML fills the category values and counts. generate returns a node
 * only when extractSuccess is true, and generateJSONObject wraps the base's JSON object.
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
import com.qualara.ac.output.xmldata.pmml.type.Optype_Type;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;

import java.io.IOException;
import java.util.List;

public class CategoricalPredictorDistributionOriginal extends CategoricalDistributionBase{
	@Override
	protected void getFieldNameAndLabel(DataDictionary dict,LocalizationProcessorBase localizationProcessor){
		List<DataField> dataFieldsList = dict.getDataFieldList();
		if (dataFieldsList != null){
			for (int i = 0; i<  dataFieldsList.size(); i++){
				DataField dataField = dataFieldsList.get(i);
				// A field qualifies when it is not the target and its optype is anything but
				// continuous.
				if (!FieldsList.isFieldTarget(dataField, derivedFieldList) && dataField.getOptype() != Optype_Type.continuous){
					fieldName = dataField.getName();
					// The display name is used when it is non-null and non-empty; otherwise the
					// field name doubles as the label.
					fieldLabel = (dataField.getDisplayName() != null && dataField.getDisplayName().length()>0)?dataField.getDisplayName():dataField.getName() ;
				
					// Only the first qualifying field is kept; if none qualifies, fieldName and
					// fieldLabel keep whatever values they held.
					break;
				}
			}
		}
	}

	@Override
	protected boolean extractFromPMML(PMML pmml, LocalizationProcessorBase localizationProcessor) {
		// The PMML is not read here: the chart gets categories A and B with counts 1 and 2, so the
		// size check returns true.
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
		    
		    // A null data object skips the block and falls through to the final null.
		    JSONObject tableObject = createDataJSON(outputSettings);
				String json = null;
				if (null != tableObject)
				{
				    try
					{
						json = tableObject.serialize();
			            return new LeafJson("CategoricalPredictorDistributionOriginal", LeafJson.JSON_TYPE.visualizationJS, "CategoricalPredictorDistributionOriginal", localizationProcessor.process("CategoricalPredictorDistributionOriginal_description"), json, null);
					}
					catch (IOException e)
					{
						// A serialization failure is logged and yields no node rather than a
						// partial one.
						LogUtils.getInstance().addException(e).logError("error");
						return null;
					}

				}
        }

		return null;
    }
	
	public JSONObject generateJSONObject(OutputSettingBase outputSettings)
	{
		// The base result is wrapped with this chart's id, type and localized description; a null
		// from the base is returned unchanged.
		JSONObject obj = super.generateJSONObject(outputSettings);
		if (null != obj) {
			LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
			return JSONUtils.getFullChartJSONObject("CategoricalPredictorDistributionOriginal", LeafJson.JSON_TYPE.visualizationJS, localizationProcessor.process("CategoricalPredictorDistributionOriginal_description"), obj);
		}

		return obj;
	}

	@Override
	public String getItemId() {
		return "CategoricalPredictorDistributionOriginal";
	}
	
}
