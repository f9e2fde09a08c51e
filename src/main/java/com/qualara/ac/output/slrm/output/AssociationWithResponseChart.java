/*
 * Builds the JSON description of a Brunel bar chart showing each predictor's association with the
 * response, with a localized title, axis labels and description. Both generate and
 * generateJSONObject call createChartJSON. createChartJSON reads data held by the
 * VariableImportanceData parent and returns null unless extractSuccess is set, and both callers
 * then return null too. generate serializes the object into a LeafJson node, while
 * generateJSONObject wraps it with JSONUtils.getFullChartJSONObject. getTitle only gives the
 * localized title after createChartJSON has run once.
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

public class AssociationWithResponseChart extends VariableImportanceData {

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
			return JSONUtils.getFullChartJSONObject("AssociationWithResponseChart", LeafJson.JSON_TYPE.visualizationJS, localizationProcessor.process("PAssociationWithResponseChart_Description"), dataJSON);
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
				// serialize can throw IOException, which is logged; the node is then dropped by
				// returning null rather than passing the error on.
				String json = jsonObject.serialize();
				return new LeafJson("AssociationWithResponseChart", LeafJson.JSON_TYPE.visualizationJS, "AssociationWithResponseChart", 
						localizationProcessor.process("PAssociationWithResponseChart_Description"), json, null);
			} catch (IOException e) {
				LogUtils.getInstance().addException(e).logError("generate error");
				return null;
			}
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see com.qualara.ac.output.slrm.output.VariableImportanceData#getItemId()
	 */
	@Override
	public String getItemId() {
		return "AssociationWithResponseChart";
	}

	/* (non-Javadoc)
	 * @see com.qualara.ac.output.slrm.output.VariableImportanceData#getTitle()
	 */
	@Override
	public String getTitle() {
		return mTitle;
	}
	
	/**
	 * Strings are localized on each call for the client locale of the given settings, so one
	 * instance can build output for different locales.
	 */
	private JSONObject createChartJSON(OutputSettingBase outputSettings){
		
		LocalizationProcessorBase localizationProcessor = new SLRMLocalizationProcessor(outputSettings.getClientLocale());
		if (extractSuccess) {
			
			// mTitle must be set here, before the title key is written below, because getTitle
			// just returns this field.
			mTitle = localizationProcessor.process("AssociationWithResponseChart_title");			
			String xaxisLabel = localizationProcessor.process("association");
			String yaxisLabel = localizationProcessor.process("predictors");
			JSONObject obj = new JSONObject();
			obj.put("itemId", getItemId());			
			obj.put("itemJSImplType", "Brunel");
			obj.put("target", mTargetName);
			// className names AssociationWithResponseJSGenerator in this package, which reads back
			// the keys written here: varNames, association, catValues, average, predictor, title,
			// xLabel and yLabel.
			obj.put("className", "com.qualara.ac.output.slrm.output.AssociationWithResponseJSGenerator");
			obj.put("title", getTitle());
			// The generator turns association, varNames, catValues and average into parallel
			// dataset columns, so these arrays must line up element by element.
			obj.put("association", mImportances);
			obj.put("varNames", mVarNames);
			obj.put("catValues", mTargetCates);
			obj.put("average", mAverages);
			obj.put("predictor", localizationProcessor.process("predictor"));
			obj.put("xLabel", xaxisLabel);
			obj.put("yLabel", yaxisLabel);									
							
			
			return obj;			
		} else {
			return null;
		}		
	}
}
