/*
 * Turns the extracted importance data held by the superclass into the JSON that
 * PredictorImportanceJSGenerator reads; the className entry names that generator. Both
 * generateJSONObject and generate go through createChartJSON, which returns null unless
 * extractSuccess is set. generateJSONObject wraps the data in a full chart object through
 * JSONUtils. generate serializes the data into a LeafJson node, logging and returning null if
 * serialization throws. mTitle is only set inside createChartJSON, so getTitle reflects the
 * localized title after one of those calls.
 */
package com.qualara.ac.output.slrm.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.slrm.output.data.SLRMLocalizationProcessor;

import java.io.IOException;

public class PredictorImportance extends VariableImportanceData {
	
	public JSONObject generateJSONObject(OutputSettingBase outputSettings){
		LocalizationProcessorBase localizationProcessor= new SLRMLocalizationProcessor(outputSettings.getClientLocale());
		// A null result, meaning extraction did not succeed, is passed on as null rather than
		// wrapped.
		JSONObject dataJSON = createChartJSON(outputSettings);
		if(dataJSON != null)
			return JSONUtils.getFullChartJSONObject("PredictorImportance", LeafJson.JSON_TYPE.visualizationJS, localizationProcessor.process("PredictorImportance_Chart_Description"), dataJSON);
		return null;
	}
	
	public NodeBase generate(OutputSettingBase outputSettings){
        LocalizationProcessorBase localizationProcessor= new SLRMLocalizationProcessor(outputSettings.getClientLocale());
		JSONObject jsonObject = createChartJSON(outputSettings);
		if (null != jsonObject) {
			try {
				String json = jsonObject.serialize();
				return new LeafJson("PredictorImportance",LeafJson.JSON_TYPE.visualizationJS, "PredictorImportance", localizationProcessor.process("PredictorImportance_Chart_Description"),json,null);
			} catch (IOException e) {
				// On a serialization failure the exception is logged and the method falls through
				// to return null.
				LogUtils.getInstance().addException(e).logError("generate error");
			}		
		}
		return null;
	}
	
	public String getItemId(){return "PredictorImportance";}
	
	public String getTitle() {return mTitle;}
	
	private JSONObject createChartJSON(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor= new SLRMLocalizationProcessor(outputSettings.getClientLocale());

		if(extractSuccess){
			// Assigning mTitle here is what lets getTitle, called a few lines below, return the
			// localized title.
			mTitle = localizationProcessor.process("PredictorImportance_title");
			String xaxisLabel = localizationProcessor.process("importance");
			String yaxisLabel = localizationProcessor.process("predictors");
	        JSONObject obj = new JSONObject();
	        obj.put("itemId", getItemId());
	        obj.put("itemJSImplType", "Brunel");
	        obj.put("target", mTargetName);
	        obj.put("className", "com.qualara.ac.output.slrm.output.PredictorImportanceJSGenerator");
	        obj.put("title", getTitle());
	        JSONArray iarray = getABSImportance();
	        obj.put("importances", iarray);
	        obj.put("varNames", mVarNames);
	        // Upper and lower bounds are both derived from the same importance array, so all three
	        // arrays have one entry per complete-accuracy value.
	        obj.put("upper", getErrorUpperValue(iarray));
	        obj.put("lower", getErrorLowerValue(iarray));
	        obj.put("catValues", mTargetCates);
	        obj.put("average", mAverages);
	        obj.put("predictor", localizationProcessor.process("predictor"));
	        obj.put("xLabel", xaxisLabel);
	        obj.put("yLabel", yaxisLabel);
			return obj;
		}
		return null;
	}
	
	// absolute difference between complete accuracy and average per predictor
	private JSONArray getABSImportance(){
		JSONArray results = new JSONArray();
		if(null != mCompleteAccuracy){
			for(int i=0;i<mCompleteAccuracy.size();i++){
				// For example, a complete accuracy of 0.85 and an average of 0.80 give an
				// importance of 0.05. mAverages must have at least as many entries as
				// mCompleteAccuracy.
				results.add(Math.abs((Double)mCompleteAccuracy.get(i) - (Double)mAverages.get(i)));
			}
		}
		return results;
	}
	
	private JSONArray getErrorUpperValue(JSONArray importance){
		JSONArray results = new JSONArray();
		for(int i =0; i < importance.size();i++){
			// For example, an importance of 0.05 with a variance of 0.08 gives an upper bound of
			// 0.13.
			results.add((Double) importance.get(i) + (Double) mVariances.get(i));
		}
		return results;
	}
	
	private JSONArray getErrorLowerValue(JSONArray importance){
		JSONArray results = new JSONArray();
		for(int i =0; i < importance.size();i++){
			double low = (Double) importance.get(i) - (Double) mVariances.get(i);
			// The lower bound is clamped at zero, so 0.05 - 0.08 = -0.03 is stored as 0.
			if(low < 0){
				low = 0;
			}
			results.add(low);
		}
		return results;
	}

}
