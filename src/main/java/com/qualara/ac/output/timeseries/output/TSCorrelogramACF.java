/*
 * Builds the data for an ACF-only correlogram of time-series residuals, in the same two forms as
 * the combined chart: a LeafJson node from generate and a full chart JSONObject from
 * generateJSONObject. Both go through createChartJSON, which reads the inherited arrays and
 * extractSuccess flag, localizes labels for the client locale and keeps the title and labels in
 * fields. The payload carries only the ACF values, their bounds and lag data, and getItemId
 * supplies both the id and the name of the node.
 */
package com.qualara.ac.output.timeseries.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.output.timeseries.output.data.LocalizationProcessor;

import java.io.IOException;

public class TSCorrelogramACF extends TSResidualsPlot {
	/**
	 * Localized title, set on each createChartJSON call where extraction succeeded, whether or not
	 * the data check passes.
	 */
	private String mTitle;
	private String mXaxisLabel;
	private String macfLabel;

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings)
	{
		// A null result from createChartJSON, from failed extraction or from an empty required
		// array, means no chart object is built.
		JSONObject dataJSON = createChartJSON(outputSettings);
		if (dataJSON != null)
		{
			// Localize the chart description
			final LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(outputSettings.getClientLocale());
			return JSONUtils.getFullChartJSONObject(getItemId(), LeafJson.JSON_TYPE.visualizationJS, localizationProcessor.process("Correlogram_description"), dataJSON);
		}
		return null;
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings)
	{

		final LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(outputSettings.getClientLocale());
		JSONObject jsonObject = createChartJSON(outputSettings);
		if (null != jsonObject)
		{
			String json;
			try
			{
				// If serialization fails, the error is logged and the method returns null, the
				// same result as when there is no data.
				json = jsonObject.serialize();
				return new LeafJson(getItemId(), LeafJson.JSON_TYPE.visualizationJS,
						getItemId(), localizationProcessor.process("Correlogram_description"), json, null);
			}
			catch (IOException e)
			{
				LogUtils.getInstance().addException(e)
						.logError("JSON serialization failed.");
			}

		}
		return null;
	}

	/**
	 * The metadata string is ignored, because the data comes from the inherited fields.
	 */
	@Override
	public void setInstance(String meta){
	}
	
	public String getItemId() {
		return "TSCorrelogramACF";
	}
	
	public String getTitle() {
		return mTitle;
	}

	// This code is used by both generate and generateJSONObject

	private JSONObject createChartJSON(OutputSettingBase outputSettings)
	{
		// When extractSuccess is false, no localization happens and the earlier mTitle value
		// stays.
		if (extractSuccess)
		{

			// Localize the labels
			final LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(outputSettings.getClientLocale());
			OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor, new com.qualara.ac.output.common.ResourceLoader());

			mTitle = generator.getProcessor().process("Correlogram_Title");
			// The data check matches the combined chart's and still requires the three PACF arrays
			// to be non-empty, even though none of them is written into this payload.
			JSONObject obj = null;
			// if no lag data points are sent, don't create a correlogram
			if (acfResiduals != null && acfResiduals.length > 0
					&& acfLowerConfIntervals != null
					&& acfLowerConfIntervals.length > 0
					&& acfUpperConfIntervals != null
					&& acfUpperConfIntervals.length > 0
					&& pacfResiduals != null && pacfResiduals.length > 0
					&& pacfLowerConfIntervals != null
					&& pacfLowerConfIntervals.length > 0
					&& pacfUpperConfIntervals != null
					&& pacfUpperConfIntervals.length > 0
					&& lagValues != null && lagValues.length > 0)
			{

				
				mXaxisLabel = generator.getProcessor().process("lag_values");
				macfLabel = generator.getProcessor().process("acf");
				String cfStr  = generator.getProcessor().process("Confidence_Limit");
				// grab the data and send it to JS
				obj = new JSONObject();
				obj.put("itemId", getItemId());
				obj.put("itemJSImplType", "Brunel");
				obj.put("target", "");
				// This className selects the ACF-only script generator on the client.
				obj.put("className",
						"com.qualara.ac.outputcommon.output.TSCorrelogramJSGeneratorACF");
				obj.put("title", getTitle());
				obj.put("acfResiduals",
						DataHelper.doubleArrayToJSONArray(acfResiduals));
				obj.put("acfLCFI",
						DataHelper
								.doubleArrayToJSONArray(acfLowerConfIntervals));
				obj.put("acfUCFI",
						DataHelper
								.doubleArrayToJSONArray(acfUpperConfIntervals));
				obj.put("lagValues",
						DataHelper.intArrayToJSONArray(lagValues));
				// lagIndecies is optional, and its key is omitted when the array is null or has
				// length 0.
				if (lagIndecies != null && lagIndecies.length > 0)
				{
					obj.put("lagIndecies",
							DataHelper.intArrayToJSONArray(lagIndecies));
				}
				// Only the ACF y-axis caption is sent, together with the lag axis caption and the
				// confidence-limit caption.
				obj.put("xAxisLabel", mXaxisLabel);
				obj.put("yACFLabel", macfLabel);
				obj.put("CIString", cfStr);
			}
			return obj;
		}
		return null;
	}
}
