/*
 * Publishes the inherited confusion-matrix table, built by getConfusionMatrixTableCreator with
 * false. It returns the table either as a LeafJson tree node with a localized description or as a
 * named JSONObject.
 */
package com.qualara.ac.outputcommon.evaluation.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.output.client.table.create.TableCreator;

public class InteractiveConfusionMatrix extends PredictiveProbabilityBase
{
	/**
	 * The same string serves as the leaf ID, the leaf name and the table's self name.
	 */
	private String InteractiveConfusionMatrix = "InteractiveConfusionMatrix";
	@Override
	public NodeBase generate(OutputSettingBase outputSettings)
	{
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());

		TableCreator tc = getConfusionMatrixTableCreator(outputSettings, false); 
		String json = tc.getJSON(); 
		return new LeafJson(InteractiveConfusionMatrix, LeafJson.JSON_TYPE.pivotTable, InteractiveConfusionMatrix, localizationProcessor.process("InteractiveConfusionMatrix_Description"), json, null);
	}	


	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) 
	{
		TableCreator tc = getConfusionMatrixTableCreator(outputSettings, false); 
		// When the base method returns no table creator, this method returns null rather than a
		// JSON object.
		if(tc!=null)
		{
			tc.setTableSelfName(InteractiveConfusionMatrix);
			tc.setTableDescriptionKey("InteractiveConfusionMatrix_description");
			return	tc.getJSONObject(true);	
		}
		return null;
	}	
}
