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
 * The ChurnLineChart is used to generate the churn line chart
 * output object
 * 
 * 
 */
public class ChurnLineChart extends PredictiveProbabilityBase {
	/**
	 * Used as the item id, the leaf name and the leaf type key, so renaming it changes all three
	 * at once.
	 */
	private static String CHURNLINECHART = "ChurnLineChart";

	/**
	 * Builds the data JSON for the churn line chart
	 * 
	 * @param outputSettings,
	 *            the output setting for this generation
	 */
	private JSONObject createDataJSON(OutputSettingBase outputSettings) {
		JSONObject obj = new JSONObject();

		// set the locale
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(
				Locale.forLanguageTag(outputSettings.getClientLocale()));
		OutputJsonGenerator generator = new OutputJsonGenerator(
				localizationProcessor, new ResourceLoader());
		String title = generator.getProcessor().process("Churn_Line_Chart");

		String churn = generator.getProcessor().process("Churn");
		String notChurn = generator.getProcessor().process("Not_Churn");

		// prepare the data
		obj.put("itemId", getItemId());
		// The className entry names the generator class that renders this JSON; it must match
		// ChurnLineChartJSGenerator's fully qualified name.
		obj.put("itemJSImplType", "Brunel");
		obj.put("className",
				"com.qualara.ac.outputcommon.evaluation.output.ChurnLineChartJSGenerator");
		obj.put("title", title);
		// The generator reads these localized labels back by the keys "churn" and "notChurn" for
		// the legend, so the keys must not change.
		obj.put("churn", churn);
		obj.put("notChurn", notChurn);
		obj.put("ALLModels", models);
		// The generator appends this value to "MODEL_USE_radio" to find the model radio buttons.
		obj.put("DisplayRadioUUID", mRadioRootUUID);
		return obj;
	}

	/**
	 * This is the main method to generate a churn line chart object
	 * 
	 * @param outputSettings,
	 *            the output setting for this generation
	 */
	public NodeBase generate(OutputSettingBase outputSettings) {

		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(
				Locale.forLanguageTag(outputSettings.getClientLocale()));

		// createDataJSON always returns a new object, so the null checks here never fail in the
		// shown code.
		JSONObject tableObject = createDataJSON(outputSettings);
		String json = null;
		if(tableObject != null)
		{
			try {
				json = tableObject.serialize();

				return new LeafJson(
						CHURNLINECHART,
						LeafJson.JSON_TYPE.visualizationJS,
						CHURNLINECHART,
						localizationProcessor
								.process("ChurnLineChart_description"), json, null);
			} catch (IOException e) {
				// A serialization failure is logged and gives no node rather than propagating.
				LogUtils.getInstance().addException(e)
						.logError("error");
				return null;
			}
	}
	return null;
	}
	
	/**
	 * This is the main method to generate an osml full JSON
	 * @param outputSettings the output setting for this generation
	 */
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		// The locale is resolved again here because createDataJSON keeps its processor local.
		JSONObject obj = createDataJSON(outputSettings);
		if(obj != null)
		{
			LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(
					Locale.forLanguageTag(outputSettings.getClientLocale()));

			return JSONUtils.getFullChartJSONObject(CHURNLINECHART, LeafJson.JSON_TYPE.visualizationJS,
					localizationProcessor
					.process("ChurnLineChart_description"), obj);
		}
		return obj;
	}
	
	 public String getItemId()
	 {
		 return CHURNLINECHART;
	 }
}
