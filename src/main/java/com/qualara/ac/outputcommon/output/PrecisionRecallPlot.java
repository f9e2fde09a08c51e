/*
 * Turns precision and recall arrays held by the parent chart into a nested array literal, passes
 * it to SquaredLineChartBase.generateHTML and wraps the resulting HTML in a JSON object with a
 * localized title and description. generateJSONObject first collects class labels from the
 * one-vs-all maps, then builds the data string from either the single-set arrays or one set per
 * label, and returns null when neither source has data.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;

import java.util.Iterator;
import java.util.Set;

public class PrecisionRecallPlot extends PrecisionRecallCurveChart {

	public PrecisionRecallPlot() {
		super();
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		return null;
	}
	
	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {		
		
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
		
		// Labels are taken first so that each per-class set is written in the same order as the
		// label array passed to the chart; the array stays null when only the single-set arrays
		// are filled.
		String[] multiclassLabels = getMulticlassLabelArray();
		String dataString  = getDataArrayString(multiclassLabels);
		
		// An empty string means neither data source had values, so no chart object is produced.
		if (dataString.length() == 0) {
			return null;
		}
		
		String result = SquaredLineChartBase.generateHTML(
				   outputSettings,
				   "PrecisionRecallPlot", 
				   "PRP", 
				   dataString,
				   1,
				   xAxisLabel,
				   yAxisLabel,
				   xAxisLabel,
				   yAxisLabel,
				   "",
				   multiclassLabels,
				   false,
				   0);

		JSONObject obj = new JSONObject();
		obj.put("chart.PrecisionRecallPlot", result);
		obj.put("title", localizationProcessor.process("precision_recall_curve"));
		obj.put("description", localizationProcessor.process("precision_recall_curve_chart_Description"));
		
		return obj;
		
	}

	/**
	 * Builds the data array from the precision and recall values, either a single set
	 * or one set per class key: [[recall, precision, isInterpolated], [...], ...].
	 * Returns an empty string when there is no data.
	 */
	protected String getDataArrayString(String[] keys) {
		String result = "[";
		// The single set takes precedence; the one-vs-all maps are read only when it is absent.
		if (this.precisionValues != null && this.recallValues.length > 0)
		{
			result += getDataArrayStringOneSet(this.recallValues, this.precisionValues, this.isInterpolation) + "\n";
		}
		else if (oneVsAllPrecisionValuesMap != null && oneVsAllRecallValuesMap.size() > 0) {
			if (null != keys)
			   for (int i = 0; i < keys.length; i++) {
				   String varName = keys[i];  
			       if (i > 0)
			    	   result += ",";
			       result += getDataArrayStringOneSet(oneVsAllRecallValuesMap.get(varName), 
			    		                              oneVsAllPrecisionValuesMap.get(varName),
			    		                              oneVsAllInterpolationMap.get(varName)) + "\n";
			   }			    
		}
		else 			
			 return "";
		result += "]";
		
		return result;
	}
	
	protected String[] getMulticlassLabelArray() {
		
		String[] result = null;
		
		if (oneVsAllPrecisionValuesMap != null && oneVsAllRecallValuesMap.size() > 0)
		{
			Set<String> keys = oneVsAllPrecisionValuesMap.keySet();
			Iterator<String> iter = keys.iterator();
			int index = 0;
			
			result = new String[keys.size()];
			
			while (iter.hasNext())
				result[index++] = iter.next();	
		}
		
		return result;
		
	}
	
	private String getDataArrayStringOneSet(Double[] recallValues, Double[] precisionValues, Boolean[] isInterpolated)
	{
		String result = "[";
		
		// The loop runs over the precision length, so the recall and interpolation arrays must be
		// at least as long. A NaN precision is written as null, e.g. recall 0.5, precision NaN,
		// not interpolated gives [0.5,null,false].
		for (int index=0; index<precisionValues.length; index++)
		{
			result += "[" + recallValues[index] + ",";
			
			if (Double.isNaN(precisionValues[index]))
				result += "null";
			else
				result += precisionValues[index];
			
			result += "," + isInterpolated[index];
			
			result += "]";	
			if (index < precisionValues.length - 1) {
				result += ",";
			}
		}
		
		result += "]";
		
		return result;
		
	}
	

}
