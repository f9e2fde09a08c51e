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
 * The CostProfitProfitRateChart is used to generate the cost/profit/profit rate chart
 * output object
 * 
 * 
 */
public class CostProfitProfitRateChart extends PredictiveProbabilityBase {
	/**
	 * Used as the item id, the leaf name and the leaf type key.
	 */
	private static String COSTPROFIT = "CostProfitProfitRateChart";

	/**
	 * Builds the data JSON for the cost/profit/profit rate chart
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
		String title = generator.getProcessor().process("Cost_Profit_Chart");

		String costStr = generator.getProcessor().process("cost");
		String profitStr = generator.getProcessor().process("profit");
		String profitrateStr = generator.getProcessor().process("profit_rate");

		
		//now calculate the default profit/cost
		
		calculateDecisionChartDefaultDataBasedOnCost();

		// prepare the data
		obj.put("itemId", getItemId());
		obj.put("itemJSImplType", "Brunel");
		// Names the generator class that renders this JSON; it must stay a valid fully qualified
		// class name.
		obj.put("className","com.qualara.ac.outputcommon.evaluation.output.CostProfitProfitRateJSGenerator");
		obj.put("title", title);
		// numOfPoints is taken from mCuttoff, which the call above computes, so it reflects the
		// cutoffs just calculated.
		obj.put("numOfPoints", mCuttoff.size());
		
		obj.put("costLabel", costStr);
		obj.put("profitLabel", profitStr);
		obj.put("profitRateLabel", profitrateStr);
		obj.put("cutPoints", mCuttoff);
		obj.put("ALLModels", models);
		obj.put("DisplayRadioUUID", mRadioRootUUID);
		return obj;
	}

	/**
	 * This is the main method to generate a cost/profit/profit rate chart object
	 * 
	 * @param outputSettings,
	 *            the output setting for this generation
	 */
	public NodeBase generate(OutputSettingBase outputSettings) {

		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(
				Locale.forLanguageTag(outputSettings.getClientLocale()));

		// createDataJSON recalculates the decision chart data on every call, so generate and
		// generateJSONObject each redo the work.
		JSONObject tableObject = createDataJSON(outputSettings);
		String json = null;
		if(tableObject != null)
		{
			try {
				json = tableObject.serialize();

				return new LeafJson(
						COSTPROFIT,
						LeafJson.JSON_TYPE.visualizationJS,
						COSTPROFIT,
						localizationProcessor
								.process("Cost_Profit_Chart_description"), json, null);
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
		JSONObject obj = createDataJSON(outputSettings);
		if(obj != null)
		{
			LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(
					Locale.forLanguageTag(outputSettings.getClientLocale()));

			return JSONUtils.getFullChartJSONObject(COSTPROFIT, LeafJson.JSON_TYPE.visualizationJS,
					localizationProcessor
					.process("Cost_Profit_Chart_description"), obj);
		}
		// Reached only when obj is null, which createDataJSON never returns in the shown code.
		return obj;
	}
	
	 public String getItemId()
	 {
		 return COSTPROFIT;
	 }
}
