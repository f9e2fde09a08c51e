/*
 * Draws a cumulative distribution line chart for each iteration's histogram by overriding hooks of
 * the PDFchart base. Each iteration's sorted observed values and frequency shares become
 * running-total points, and each iteration gets one smoothed line. The y axis is fixed to 0..1,
 * and a horizontal brush selection is added. generateJSONObject returns null when the inherited
 * settings turn the CDF off or the inherited success flag is false. Otherwise it wraps the
 * generated chart string with a localized title and description. The nested data string built by
 * getDataVarValue is indexed per iteration by createOneLineSeries.
 */
package com.qualara.ac.output.generic.output.simeval;

import com.ibm.json.java.JSONObject;
import com.ibm.wml.echartbuilder.ChartOptions;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.generic.output.data.GenericLocalizationProcessor;

import java.util.List;
import java.util.Locale;

public class CDFchart extends PDFchart{

    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
    	// With no settings object the chart is still produced; only an explicit off setting
    	// suppresses it.
    	if(mSimOut != null)
	    	if(!mSimOut.getShowCDF())
	    		return null;
    	
    	if(!mSuccess)
    		return null;
    	
        LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(Locale.forLanguageTag(outputSettings.getClientLocale()));
        
        String result = generateHTML(outputSettings, "CDFchart", mProbLabel, 1, false);
        
        JSONObject obj = new JSONObject();
        obj.put("chart.CDFchart", result);
        obj.put("title", localizationProcessor.process("CDFchart_title"));
        obj.put("description", localizationProcessor.process("CDFchart_description"));    	
        
        return obj;

    }
    
 
    @Override
	protected String getYAxisOption(double[] maxProbFreq, int nameFontSize, int labelSize, int gapx, int gapy) {
    	// The range is fixed to 0..1 because the running totals built from frequency shares rise
    	// to about 1 rather than to a frequency peak.
    	return " {type: 'value', position: 'left', name: '" + mProbLabel.toUpperCase()
    			+ "', nameLocation: 'center', nameGap: " + gapy + ", min:0.0, max: 1.0, nameTextStyle:{fontSize: " + nameFontSize + ", fontWeight: 'bold', fontFamily: '" + ChartOptions.getFontFamily() + "'},axisTick:{ show: true, length: 2}, axisLabel:{show: true, fontSize: " + labelSize + ", fontFamily: '" + ChartOptions.getFontFamily() + "'}, splitLine: {show: false}, axisLine:{show: true, onZero: false}}";
    }
    
    @Override
	protected String getDataVarValue(double[] maxes) {
    	// Builds a nested array literal with one inner array per iteration, in mIterations order,
    	// each holding [x, cumulative share] pairs. For example, observed [1,2,3] with shares
    	// [0.25,0.5,0.25] gives [[1.0,0.25],[2.0,0.75],[3.0,1.0]].
    	String data = "[";
    	@SuppressWarnings("unused")
		HistogramParserUtil parser = new HistogramParserUtil();
        for(int i = 0; i < mIterations.size(); i++)
        {
        	data += "[";
        	HistogramParserUtil.HistogramData iterData = mData.get(mIterations.get(i));
        	List<Double> xValues = iterData.getObserved();
        	@SuppressWarnings("unused")
			List<Double> freq = iterData.getFrequency();
            
            List<Double> freqPercent = iterData.getFreqPercent();
            
            // The total restarts for each iteration, so every line begins at its own first share.
            double cumulativeFreq = 0;
            for(int j = 0; j < xValues.size(); j++)
            {
            	// freqPercent is read at the same position as xValues, so the two lists must be
            	// aligned in order and length; getData sorts them together.
            	cumulativeFreq += freqPercent.get(j);
            	data += "[" + xValues.get(j) + "," + cumulativeFreq + "]";
            	if(j < xValues.size() -1)
            		data += ",";
            }

            data += "]";
            if(i < mIterations.size() -1)
        		data += ",";
            
        }
    	data += "]";
    	return data;
    }
    
    @Override
    protected String createOneLineSeries(int dataIndex, String color, String seriesName, String dataVarName, double meanValue)
    {
    	String seriesOpt = "{name: '" + seriesName + "',type: 'line' ";
        // dataIndex picks the iteration's inner array out of the shared data variable, so series
        // order follows mIterations.
        seriesOpt += ", " + "data:" + dataVarName + "[" + dataIndex + "]";
        seriesOpt += ", showSymbol: false, smooth: true, lineStyle:{color: '" + color + "', width: 2, opacity: 1.0}";
        seriesOpt += "}" ;
        return seriesOpt;
    }
    
    @Override
	protected String getToolboxOveride() {
		// The brush is bound to the first x axis, so selections span ranges of observed values.
		return "{toolbox: { itemGap: 15, feature: {brush:{type : ['lineX','clear'], title:{lineX: 'Horizontal Selection', clear: 'Clear Selection'}} }}, brush: {xAxisIndex: 0} }";
	}

	@Override
	public String getItemId() {
		return "CDFchart";
	}

}
