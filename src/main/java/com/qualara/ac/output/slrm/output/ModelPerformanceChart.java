/*
 * Builds the JSON for a Brunel model performance chart, plotting simulated accuracy against the
 * number of training cases, with a localized title, axis labels and description. generate and
 * generateJSONObject share createChartJSON, which returns null unless extractSuccess is set.
 * generate serializes the result into a LeafJson node and logs and drops serialization errors,
 * while generateJSONObject wraps it with JSONUtils.getFullChartJSONObject. The plotted values come
 * from fields of the VariableImportanceData parent.
 */
package com.qualara.ac.output.slrm.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.slrm.output.data.SLRMLocalizationProcessor;

import java.io.IOException;

public class ModelPerformanceChart extends VariableImportanceData {
	/**
	 * This class keeps its own title field, which getTitle returns; it stays empty until
	 * createChartJSON has run.
	 */
	private String mTitle = "";

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.qualara.ac.output.base.GeneratorBase#generateJSONObject(com.qualara.ac.output.base.OutputSettingBase)
	 */
	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new SLRMLocalizationProcessor(outputSettings.getClientLocale());
		JSONObject dataJSON = createChartJSON(outputSettings);

		if (dataJSON != null) {
			return JSONUtils.getFullChartJSONObject("ModelPerformanceChart", LeafJson.JSON_TYPE.visualizationJS, localizationProcessor.process("Model_Performance_Chart_Description"),
			        dataJSON);
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.qualara.ac.output.base.GeneratorBase#generate(com.qualara.ac.output.base.OutputSettingBase)
	 */
	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new SLRMLocalizationProcessor(outputSettings.getClientLocale());
		JSONObject jsonObject = createChartJSON(outputSettings);
		if (null != jsonObject) {
			try {
				String json = jsonObject.serialize();
				return new LeafJson("ModelPerformanceChart", LeafJson.JSON_TYPE.visualizationJS, "ModelPerformanceChart", localizationProcessor.process("Model_Performance_Chart_Description"),
				        json, null);
			} catch (IOException e) {
				LogUtils.getInstance().addException(e).logError("generate error");
				return null;
			}
		}

		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.qualara.ac.output.slrm.output.VariableImportanceData#getItemId()
	 */
	@Override
	public String getItemId() {
		return "ModelPerformanceChart";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.qualara.ac.output.slrm.output.VariableImportanceData#getTitle()
	 */
	@Override
	public String getTitle() {
		return mTitle;
	}

	private JSONObject createChartJSON(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new SLRMLocalizationProcessor(outputSettings.getClientLocale());
		if (extractSuccess) {
			// Set before the title key is written below, since getTitle just reads mTitle.
			mTitle = localizationProcessor.process("ModelPerformanceChart_title");
			String xaxisLabel = localizationProcessor.process("Num_training_data_cases");
			String yaxisLabel = localizationProcessor.process("simulated_accuracy");
			JSONObject obj = new JSONObject();
			obj.put("itemId", getItemId());
			obj.put("itemJSImplType", "Brunel");
			// This chart has no target, so the key is kept but left empty.
			obj.put("target", "");
			// className names ModelPerformanceJSGenerator in this package, the class that is meant
			// to consume the keys written below.
			obj.put("className", "com.qualara.ac.output.slrm.output.ModelPerformanceJSGenerator");
			obj.put("title", getTitle());
			// xvalues, yvalues, type, typetooltip and catValues are passed on as the parent class
			// holds them, with no checks here.
			obj.put("xvalues", mCaseNumber);
			obj.put("yvalues", mValues);
			obj.put("type", mValueType);
			obj.put("typetooltip", mValueTypeTooltips);
			obj.put("catValues", mTargetCats);
			obj.put("xLabel", xaxisLabel);
			obj.put("yLabel", yaxisLabel);

			return obj;
		} else {
			return null;
		}
	}

}
