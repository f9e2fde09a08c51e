/*
 * Builds the data for a combined chart of the autocorrelation (ACF) and partial autocorrelation
 * (PACF) of time-series residuals, in two forms. generate wraps the serialized JSON in a LeafJson
 * tree node, and generateJSONObject wraps the JSONObject through JSONUtils.getFullChartJSONObject.
 * Both go through createChartJSON, which reads the arrays and the extractSuccess flag inherited
 * from TSResidualsPlot, localizes labels for the client locale and stores the title and axis
 * labels in fields. Those fields are rewritten on every call, so getTitle returns null until
 * createChartJSON has run with extractSuccess set.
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

public class TSCorrelogram extends TSResidualsPlot
{
	/**
	 * Localized chart title, set by createChartJSON even when the chart is then skipped for
	 * missing data.
	 */
	private String mTitle;
	private String mXaxisLabel;
	/**
	 * Localized y-axis captions for the ACF and PACF panels, set only when every required array is
	 * present.
	 */
	private String macfLabel, mpacfLabel;

	/**
	 *
	 * {@inheritDoc}
	 */
	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings)
	{
		JSONObject dataJSON = createChartJSON(outputSettings);
		// createChartJSON returns null both when extraction failed and when a required array is
		// empty, and in both cases no chart object is built.
		if (dataJSON != null)
		{
			// Localize the chart description
			final LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(outputSettings.getClientLocale());
			return JSONUtils.getFullChartJSONObject("TSCorrelogram", LeafJson.JSON_TYPE.visualizationJS, localizationProcessor.process("Correlogram_description"), dataJSON);
		}
		return null;
	}

	/**
	 *
	 * {@inheritDoc}
	 */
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
				// A serialization failure is logged and falls through to return null, so the
				// caller gets the same result as when there is no data.
				json = jsonObject.serialize();
				return new LeafJson("TSCorrelogram", LeafJson.JSON_TYPE.visualizationJS,
						"TSCorrelogram", localizationProcessor.process("Correlogram_description"), json, null);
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
	 * The metadata string is ignored, because this chart takes all its data from the inherited
	 * fields.
	 */
	@Override
	public void setInstance(String meta){
	}
	
	public String getItemId() {
		return "TSCorrelogram";
	}
	
	public String getTitle() {
		return mTitle;
	}

	// This code is used by both generate and generateJSONObject

	private JSONObject createChartJSON(OutputSettingBase outputSettings)
	{
		// When extractSuccess is false, no labels are looked up and mTitle keeps whatever value an
		// earlier call left in it.
		if (extractSuccess)
		{

			// Localize the labels
			final LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(outputSettings.getClientLocale());
			OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor, new com.qualara.ac.output.common.ResourceLoader());

			mTitle = generator.getProcessor().process("Correlogram_Title");
			// obj stays null unless all seven core arrays are non-null and non-empty: ACF values,
			// their lower and upper bounds, PACF values, their two bounds, and lagValues. A
			// zero-length array counts as missing.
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
				mpacfLabel = generator.getProcessor().process("pacf");
				
				String cfStr  = generator.getProcessor().process("Confidence_Limit");
				// grab the data and send it to JS
				obj = new JSONObject();
				// itemId, itemJSImplType and className tell the client which script generator
				// renders this payload. Here className names the combined generator, while the ACF
				// and PACF classes name their own.
				obj.put("itemId", getItemId());
				obj.put("itemJSImplType", "Brunel");
				obj.put("target", "");
				obj.put("className",
						"com.qualara.ac.outputcommon.output.TSCorrelogramJSGenerator");
				obj.put("title", getTitle());
				obj.put("acfResiduals",
						DataHelper.doubleArrayToJSONArray(acfResiduals));
				obj.put("acfLCFI",
						DataHelper
								.doubleArrayToJSONArray(acfLowerConfIntervals));
				obj.put("acfUCFI",
						DataHelper
								.doubleArrayToJSONArray(acfUpperConfIntervals));
				obj.put("pacfResiduals",
						DataHelper.doubleArrayToJSONArray(pacfResiduals));
				obj.put("pacfLCFI",
						DataHelper
								.doubleArrayToJSONArray(pacfLowerConfIntervals));
				obj.put("pacfUCFI",
						DataHelper
								.doubleArrayToJSONArray(pacfUpperConfIntervals));
				obj.put("lagValues",
						DataHelper.intArrayToJSONArray(lagValues));
				// From here on each array is optional and its key is added only when the array is
				// non-empty. For example, a facetNames array of length 0 leaves the payload with
				// no facetNames key at all, rather than an empty list.
				if (lagIndecies != null && lagIndecies.length > 0)
				{
					obj.put("lagIndecies",
							DataHelper.intArrayToJSONArray(lagIndecies));
				}
				if (residuals != null && residuals.length > 0)
				{
					obj.put("residuals",
							DataHelper.doubleArrayToJSONArray(residuals));
				}
				if (lowerConfIntervals != null
						&& lowerConfIntervals.length > 0)
				{
					obj.put("LCFI",
							DataHelper
									.doubleArrayToJSONArray(lowerConfIntervals));
				}
				if (upperConfIntervals != null
						&& upperConfIntervals.length > 0)
				{
					obj.put("UCFI",
							DataHelper
									.doubleArrayToJSONArray(upperConfIntervals));
				}
				if (facetValues != null && facetValues.length > 0)
				{
					obj.put("facetValues",
							DataHelper.intArrayToJSONArray(facetValues));
				}
				if (facetNames != null && facetNames.length > 0)
				{
					obj.put("facetNames",
							DataHelper.stringArrayToJSONArray(facetNames));
				}
				// The captions go in after all data arrays, and CIString carries the localized
				// confidence-limit caption.
				obj.put("xAxisLabel", mXaxisLabel);
				obj.put("yACFLabel", macfLabel);
				obj.put("yPACFLabel", mpacfLabel);
				obj.put("CIString", cfStr);
			}
			return obj;
		}
		return null;
	}

}
