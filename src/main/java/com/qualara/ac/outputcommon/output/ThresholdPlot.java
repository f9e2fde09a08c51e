/*
 * Builds the threshold plot as a JSON object whose chart.ThresholdPlot entry is HTML from
 * SquaredLineChartBase.generateHTML, plus a localized title and description. The data is passed as
 * an array string of [threshold, value, 'line name'] triples, grouped per statistic in the order
 * F-measure, precision, recall. One group of three lines is emitted when the threshold, precision,
 * recall and F-measure arrays are all non-empty; otherwise the one-vs-all maps supply three lines
 * per class label, in the order returned by getMulticlassLabelArray.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;

import java.util.Iterator;
import java.util.Set;

public class ThresholdPlot extends ThresholdChart {

	/**
	 * Only the JSON form is produced; this method returns null.
	 */
	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		return null;
	}
	
	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {

    	LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
    	
    	// The same label array orders the data sets and is passed to generateHTML, so the data
    	// groups and the class labels line up by position.
    	String[] multiclassLabels = getMulticlassLabelArray();
    	
    	String dataString = getDataArrayString(multiclassLabels);

		String result = SquaredLineChartBase.generateHTML(outputSettings, "ThresholdPlot", "THSP", dataString,
				3, getXAxisLabel(), getYAxisLabel(), getXAxisLabel(), getYAxisLabel(),
				"", multiclassLabels, false, 0);
		JSONObject obj = new JSONObject();
		obj.put("chart.ThresholdPlot", result);
		obj.put("title",localizationProcessor.process("threshold_chart_title"));
		obj.put("description",localizationProcessor.process("threshold_chart_Description"));
		
		return obj;
	}
	
	protected String getDataArrayString(String[] keys) { 		
		String dataString = "[";
		int i=0;
		if (mPrecisonArray != null && mPrecisonArray.size() > 0 && 
			mRecallArray != null && mRecallArray.size() > 0 && 
			mThresholdArray != null && mThresholdArray.size() > 0 &&
			mFMeasureArray != null && mFMeasureArray.size() > 0) {
			// single threshold chart
			dataString += getDataArrayStringOneSet(mThresholdArray,
												mFMeasureArray,
												mRecallArray,
												mPrecisonArray);	
		}
		else if (oneVsAllPrecisionValuesMap != null && oneVsAllRecallValuesMap.size()>0 && null !=keys) {
			// one-vs-all threshold charts, one set per class label
			for (i=0; i<keys.length; i++) {
				String varName = keys[i];
				// Each per-class call returns three comma-joined lines, so adding a comma between
				// classes keeps every line a direct element of the one outer array.
				if (i>0) dataString += ",";
				 dataString += getDataArrayStringOneSet(oneVsAllThresholdMap.get(varName),
						 								oneVsAllF1MeasureValuesMap.get(varName),
						 								oneVsAllRecallValuesMap.get(varName),
						 								oneVsAllPrecisionValuesMap.get(varName), 
						 								varName);
			}	
		}
			
		dataString += "]";
		return dataString;
	}
	
	protected String[] getMulticlassLabelArray() {
		String[] result = null;
		
		// Labels follow the precision map's key iteration order; the result stays null when there
		// are no one-vs-all values, and getDataArrayString then skips the per-class branch.
		if (oneVsAllPrecisionValuesMap != null && oneVsAllRecallValuesMap.size()>0)
		{
			Set<String> keys = oneVsAllPrecisionValuesMap.keySet();
			Iterator<String> iter = keys.iterator();
			int index = 0;
			result = new String[keys.size()];
			while (iter.hasNext()){
				result[index++] = iter.next();
			}
		}
		
		return result;
	}
	
	private String getDataArrayStringOneSet(
			JSONArray thresholdArray,
			JSONArray F1Array, 
			JSONArray recallArray, 
			JSONArray precisionArray) {		
		// Converts the four JSON arrays to doubles and forwards them with no class label.
		return getDataArrayStringOneSet(DataHelper.jsonArrayToDoubleValuesArray(thresholdArray),
				         				DataHelper.jsonArrayToDoubleValuesArray(F1Array),
						 				DataHelper.jsonArrayToDoubleValuesArray(recallArray),
						 				DataHelper.jsonArrayToDoubleValuesArray(precisionArray),
						 				null);				
	}
		
	/**
	 * Each set yields three lines, F-measure first, named by fmeasureLabel, precisionLabel and
	 * recallLabel.
	 */
	private String getDataArrayStringOneSet(Double[] thresholdValues, Double[] F1Values, Double[] recallValues, Double[] precisionValues,String catLabel) {		

		String oneLineData = getDataArrayStringOneSet(thresholdValues, F1Values, fmeasureLabel);
		oneLineData += "," + getDataArrayStringOneSet(thresholdValues, precisionValues, precisionLabel);
		oneLineData += "," + getDataArrayStringOneSet(thresholdValues, recallValues, recallLabel);
		
		return oneLineData;			
	}

	/**
	 * The loop length follows yvalues, so thresholdValues must be at least as long, and NaN is
	 * written as null. For thresholds [0.1, 0.2] and values [0.5, NaN] the result is
	 * [[0.1,0.5,'name'],[0.2,null,'name']].
	 */
	private String getDataArrayStringOneSet(Double[] thresholdValues, Double[] yvalues, String lineName) {
		String oneLine = "[";
		for (int i=0; i<yvalues.length; i++) {
			if (i != 0) oneLine += ",";
			oneLine += "[";
			if (!Double.isNaN(thresholdValues[i])) oneLine += thresholdValues[i];
			else oneLine += "null";
			oneLine += ",";
			if (!Double.isNaN(yvalues[i])) oneLine += yvalues[i];
			else oneLine += "null";
			oneLine += ",'" + lineName + "']";
		}
		oneLine += "]";
		
		return oneLine;
	}
	
}
