package com.qualara.ac.output.tcm.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.outputcommon.data.CommonLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.SPVChartDeserializer;
import com.qualara.ac.outputcommon.util.SPVConverter;
import com.qualara.output.vis.common.util.ChartVariable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads observed-series charts from the SPV container and turns each one into the JSON that
 * ObservedAndPredictedJSGenerator consumes.
 */
public class ObservedAndPredicted_spv implements GeneratorBase {
    private boolean extractSuccess = true;
    // mChartData is a list of charts
    // Each chart is a list of ChartVariable objects
    // Each ChartVariable contains data for a single specific column
	private ArrayList<ArrayList<ChartVariable>> mChartData;

    @Override
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) throws OutputMessageException {
        // A missing SPV container is not an error; it just marks extraction as failed.
        SPVConverter converter = (SPVConverter) inputContainer.getContainerWithoutException(ContainerType.SPV);
        if (converter != null) {
        	SPVChartDeserializer chart = new SPVChartDeserializer();
        	ArrayList<String> axisNames = new ArrayList<String>();
        	
        	// Dates (x-axis)
			axisNames.add("axisLabelOfDate");
			// Observed values (y-axis)
			axisNames.add("axisLabelOfObserved");
        	
        	// Only the date and observed axes are requested, so every chart starts with x followed
        	// by y.
        	mChartData = chart.deserializeJSONCharts(converter, "ObservedAndPredictedSeriesLine", 
        			axisNames, "titleLabelOfVis");
            
            // The flag is reset on every call, so a later failed extract invalidates an earlier
            // success.
            if (null == mChartData) {
            	this.extractSuccess = false;
            } else {
            	this.extractSuccess = true;
            }
        } else {
            this.extractSuccess = false;
        }
        return this.extractSuccess;
    }
    
    @Override
    public Boolean validate() {
        return this.extractSuccess;
    }
    
	@Override
    public NodeBase generate(OutputSettingBase outputSettings) {
		// This generator only emits JSON; no tree node is built.
		return null;
	}
	
    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
    	JSONObject retval = null;
        if (this.extractSuccess) {
            LocalizationProcessorBase localizationProcessor = new CommonLocalizationProcessor("com.qualara.ac.output.tcm.resources.OutputMessages", outputSettings.getClientLocale());
            retval = new JSONObject();

            JSONArray charts = new JSONArray();
            for (int idx=0; idx<mChartData.size(); ++idx) {
                ArrayList<ChartVariable> chartData = mChartData.get(idx);
                // A chart that fails its checks comes back as null and is still added, so entries
                // stay aligned with chartIndex.
                JSONObject chart = getCurChart(localizationProcessor, chartData, idx);
                charts.add(chart);
            }
            retval.put("values", charts);
            retval.put("description", localizationProcessor.process("Observed_and_Predicted_Series_Charts_Description"));
        }
        return retval;
    }


    /*
     * Builds the JSON object holding the values of one chart for Brunel.
     */
	private JSONObject getCurChart(LocalizationProcessorBase localizationProcessor,	ArrayList<ChartVariable> chartData, int chartIndex) {

		// if charts are empty then will return null
		// we can handle null result.
		if (null != chartData && chartData.size() >= 2 && null != localizationProcessor) {
			// chart data should contain x variable at start followed by y variable
			// and if there is a legend such as with multiple categories then there would be another
			// variable containing the values (legends) to color the series.
			// Chart lines are grouped by the ChartVariable

			ChartVariable xVar = chartData.get(0);
			ChartVariable yVar = chartData.get(1);

			JSONObject curChart = new JSONObject();

			curChart.put("className", getClassName());
	        // The item id carries the chart index, so charts from the same output get distinct
	        // ids.
	        curChart.put("itemId", "ObservedAndPredicted_spv"+Integer.toString(chartIndex));
	        curChart.put("itemJSImplType","Brunel");
	        
	        curChart.put("title", xVar.getVarSourceName());
	        // The fixed names "time" and "observed" become Brunel field names; the labels shown to
	        // the user come from the variables.
	        curChart.put("xAxisName", "time");
	        curChart.put("xAxisLabel", xVar.getVarLabel());
	       
	        curChart.put("yAxisLabel", yVar.getVarLabel());
	        curChart.put("yAxisName", "observed");
	        
	        curChart.put("chartIndex", Integer.toString(chartIndex));

	        ArrayList<Object> xValues = xVar.getValues();
	        ArrayList<Object> yValues = yVar.getValues();
	        // Rows are paired by position, so the whole chart is dropped if the lengths differ.
	        if (xValues.size() != yValues.size()) {
	            return null;
	        }

	        // chartData is the data from the source series chart for this chart
	        // DATE		OBSERVED	etc...
	        JSONArray xValueArr = new JSONArray();
	        JSONArray yValueArr = new JSONArray();
	        for (int idx=0; idx<xValues.size(); ++idx) {
	        	Object xVal = xValues.get(idx);
	        	Object yVal = yValues.get(idx);

	        	xValueArr.add(xVal);
	        	yValueArr.add(yVal);
	        }
	        curChart.put("xValues", xValueArr);
	        curChart.put("yValues", yValueArr);
	    
	        // a third variable may be a legend splitting the series; anything else is skipped
	        if (chartData.size() > 2) {
	        	int curIdx = 2;
	        	ChartVariable legendVar = chartData.get(curIdx);	// 2
	        	
	        	if (legendVar.getRole() == ChartVariable.Role.LEGEND) {
	        		// next chart variable is legend
	        		curIdx++;	// 3

	        		// add the legend values    	
	        		// we need to walk the integer values in legendVar and relabel with 
	        		// the relabeled values (text) 
	        		ArrayList<Object> legendValues = legendVar.getValues();
	        		// The legend must have one entry per row before relabeling.
	        		if (legendValues.size() != xValues.size()) {
	        			return null;
	        		}

	        		JSONArray legendValueArr = new JSONArray();
	        		HashMap<Double, String> relabels = legendVar.getRelabels();
	        		for (int idx=0; idx<legendValues.size(); ++idx) {
	        			// This assumes the legend values are Doubles that match the relabel keys
	        			// exactly.
	        			Double xVal = (Double) legendValues.get(idx);
	        			String relabeledVal = relabels.get(xVal);
	        			// A value with no relabel keeps its raw value, so legendValues stays as
	        			// long as xValues and the rows stay aligned.
	        			if (null != relabeledVal) {
	        				// relabeled value
	        				legendValueArr.add(relabeledVal);
	        			} else {
	        				legendValueArr.add(String.valueOf(xVal));
	        			}
	        		}        	
	        		curChart.put("legendValues", legendValueArr);
	        		curChart.put("legendAxisName", "legend");
	        	}        	
	        }
			return curChart;	
		}	
		return null;
	}

	@Override
	public void setInstance(String meta) {
	}
	
	/*
     * Needs to match what is name of JS class 
     */
	private String getClassName() {
		// The name must match the generator class exactly, since it is emitted as "className" to
		// select the JS generator.
		return "com.qualara.ac.output.tcm.output.ObservedAndPredictedJSGenerator";
	}

}
