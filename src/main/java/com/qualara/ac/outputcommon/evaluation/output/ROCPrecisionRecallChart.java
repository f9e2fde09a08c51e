/*
 * Builds the ROC and precision-recall chart as a JSON configuration instead of drawing it:
 * localized title and axis labels, the item id, a Brunel implementation type, the name of the JS
 * generator class, every extracted model summary and the radio UUID suffix. generate serializes
 * that configuration into a visualization leaf, while generateJSONObject passes the unserialized
 * object to JSONUtils for the full chart JSON. Both read models and mRadioRootUUID, so extract
 * must have run first.
 */
package com.qualara.ac.outputcommon.evaluation.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;

import java.io.IOException;
import java.util.Locale;

/**
 * Creates the ROC and precision-recall chart
 */
public class ROCPrecisionRecallChart extends PredictiveProbabilityBase {
	
	private static String ROCPrecisionChart = "ROCPrecisionRecallChart";
	
	private JSONObject createDataJSON(OutputSettingBase generatorSetting) {
		JSONObject obj = new JSONObject();
		// The client locale string is parsed as a BCP 47 language tag.
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(Locale.forLanguageTag(generatorSetting.getClientLocale()));
		OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader());
		//Prepare the localized chart labels
		String title = generator.getProcessor().process("ROC_Precision_Recall_Chart");
		String precisionLabel = generator.getProcessor().process("Precision");
		String recallLabel = generator.getProcessor().process("Recall");

		obj.put("itemId", getItemId());
		obj.put("itemJSImplType", "Brunel");
		obj.put("className", "com.qualara.ac.outputcommon.evaluation.output.ROCPrecisionRecallJSGenerator");
		obj.put("title", title);
		obj.put("precisionLabel", precisionLabel);
		obj.put("recallLabel", recallLabel);
		// Puts the models array itself, so each model's TPR, FPR, precision, recall and count
		// arrays all go into the chart data.
		obj.put("ALLModels", this.models);
		obj.put("DisplayRadioUUID", this.mRadioRootUUID);
		return obj;
	}
	@Override
	public NodeBase generate(OutputSettingBase generatorSetting) {
		Locale locale = Locale.forLanguageTag(generatorSetting.getClientLocale());
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(locale);

		JSONObject obj = this.createDataJSON(generatorSetting);
		String json = null;
		if (obj != null) {
			// A serialization failure is logged and generate falls through to return null.
			try {
				json = obj.serialize();
				return new LeafJson("ROCPrecisionRecallChart", LeafJson.JSON_TYPE.visualizationJS,
						"ROCPrecisionRecallChart",
						localizationProcessor.process("ROCPrecisionRecallChart_description"),
						json, null);
			} catch (IOException e) {
				LogUtils.getInstance().addException(e).logError("error");
			}
		}
		return null;
		
	}
	@Override
	public JSONObject generateJSONObject(OutputSettingBase generatorSetting) {
		
		JSONObject obj = this.createDataJSON(generatorSetting);
		if (obj != null) {
			LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(Locale.forLanguageTag(generatorSetting.getClientLocale()));
			return JSONUtils.getFullChartJSONObject("ROCPrecisionRecallChart", LeafJson.JSON_TYPE.visualizationJS, localizationProcessor.process("ROCPrecisionRecallChart_description"), obj);
		}
		return obj;
	}
	
	/**
	 * Also written as itemId into the chart data JSON.
	 */
	public String getItemId() {
		return ROCPrecisionChart;
	}
}
