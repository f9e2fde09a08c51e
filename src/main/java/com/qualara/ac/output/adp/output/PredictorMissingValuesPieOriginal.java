/*
 * Outputs the missing-values pie chart for an original predictor field, using the extract state
 * and the createDataJSON payload inherited from MissingValuesPieBase. generate serializes that
 * payload into a visualization LeafJson, and generateJSONObject wraps it as a full chart JSON
 * object. Both methods use the same item name and localized description key. Both return null when
 * the payload is null, and generate also returns null when extract failed or serialization throws.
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

public class PredictorMissingValuesPieOriginal extends MissingValuesPieBase {

	@Override
	public  NodeBase generate(OutputSettingBase outputSettings) {
		
	    if (extractSuccess) {
			LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(
		    		outputSettings.getClientLocale());
		    
		    // The inherited payload is built first; its text is serialized only when it is not
		    // null.
		    JSONObject tableObject = createDataJSON(outputSettings);
		    String json = null;
		    if (tableObject != null) {
		    	try {
					json = tableObject.serialize();
					return new LeafJson("PredictorMissingValuesPieOriginal", LeafJson.JSON_TYPE.visualizationJS,
							"PredictorMissingValuesPieOriginal", localizationProcessor.process(
		            "PredictorMissingValuesPieOriginal_description"), json, null);
				} catch (IOException e) {
					// The exception is logged and the chart is omitted, with no partial JSON.
					LogUtils.getInstance().addException(e).logError("error");
					return null;
				}
		    }		    
	    }
	    
	    return null;
	}
	

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSetting) {
        // No extractSuccess check is made here; a null payload is returned as is.
        JSONObject obj = createDataJSON(outputSetting);
        if (obj != null) {
            
            LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(
                                                                        outputSetting.getClientLocale());
            
            return JSONUtils.getFullChartJSONObject("PredictorMissingValuesPieOriginal", LeafJson.JSON_TYPE.visualizationJS, 
                    localizationProcessor.process("PredictorMissingValuesPieOriginal_description"), obj);
        }
        return obj;
	}

	@Override
	public	String getItemId () {
		// This id matches the item name used in both output methods.
		return "PredictorMissingValuesPieOriginal";
	}
}
