/*
 * Turns the missing-value chart data built by the inherited createDataJSON into output for this
 * item. generate serializes that data into a visualization leaf, but only when the inherited
 * extractSuccess flag is set. generateJSONObject wraps the same data into a full chart object
 * through JSONUtils. Both methods look up their description under the item id followed by
 * "_description", and getItemId supplies that id.
 */
package com.qualara.ac.output.adp.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;

import java.io.IOException;

public class PredictorMissingValuesPieTransformed extends MissingValuesPieBase
{

	public NodeBase generate(OutputSettingBase outputSettings)
	{
		// The method returns null in three cases: extraction did not succeed, the data object is
		// null, or serialization throws an IOException, which is logged.
		if (extractSuccess)
		{
			LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());

			JSONObject tableObject = createDataJSON(outputSettings);
			String json = null;
			if (tableObject != null)
			{
	            try
	            {
	                json = tableObject.serialize();
	                // The item id is used three times here: as the leaf id, as its title and as
	                // the prefix of the description key.
	                return new LeafJson(getItemId(), LeafJson.JSON_TYPE.visualizationJS, getItemId(), localizationProcessor.process(getItemId() + "_description"), json, null);
	            }
	            catch (IOException e)
	            {
	                LogUtils.getInstance().addException(e).logError("error");
	            }
			}
        }
        return null;
	}

	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
    	// This path does not check extractSuccess, so a null from createDataJSON is the only thing
    	// that stops output here.
    	JSONObject obj = createDataJSON(outputSettings);
        if (obj != null)
        {
            LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
            return JSONUtils.getFullChartJSONObject(getItemId(), LeafJson.JSON_TYPE.visualizationJS, localizationProcessor.process(getItemId() + "_description"), obj);
        }
        // Reached only when obj is null, so this returns null.
        return obj;
    }

	@Override
	public String getItemId() {
		return "PredictorMissingValuesPieTransformed";
	}
}
