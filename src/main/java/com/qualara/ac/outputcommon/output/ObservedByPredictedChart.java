/*
 * Renders an observed-versus-predicted scatter chart as an HTML div followed by an ECharts script,
 * drawing on the predicted, observed and frequency arrays held by the parent class. generateHTML
 * first calls getDataArrayString, which returns one axis range shared by both axes and the largest
 * frequency. It then takes font and dot sizes from the image's shorter side through
 * calculateLabelFontSize and assembles the axis, tooltip, zoom and series option strings. Because
 * both axes share one range, the reference line from (min,min) to (max,max) runs at 45 degrees.
 * Each point is drawn twice: as a fixed dot, and as a translucent bubble whose growth comes from
 * findRatio.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONObject;
import com.ibm.wml.echartbuilder.ChartOptions;
import com.ibm.wml.echartbuilder.ScriptBuilder;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Vector;

/**
* Chart builder for the Observed By Predicted chart
*/
public class ObservedByPredictedChart extends ObservedByPredictedJS {
    
	/**
	 * Rounds very small axis bounds to at most three decimals; the root locale keeps '.' as the
	 * separator so Double.parseDouble can read the text back.
	 */
	private DecimalFormat mNumFormatter =  new DecimalFormat(".###", DecimalFormatSymbols.getInstance(Locale.ROOT));
	/**
	 * Pixel budget for bubble growth: findRatio divides it by the largest frequency, so the most
	 * frequent point grows by about this much beyond the base dot.
	 */
	private static double sMAX_POINT_SIZE	= 40d;

	/**
	 * No node tree is built here, so this returns null; output comes only from generateJSONObject
	 * and generateHTML.
	 */
	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		return null;
	}
	    
    
    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
        String result = generateHTML(outputSettings);
    	JSONObject obj = new JSONObject();
    	obj.put("chart.ObservedByPredictedChart", result);
    	obj.put("title", localizationProcessor.process("Observed_By_Predicted"));
    	obj.put("description", localizationProcessor.process(mTooltipKey));
    	return obj;
    }

    public String generateHTML( OutputSettingBase outputSettings ) {
    	LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
    	String result = "";
        // The chart is square and sized to the shorter image side; at 120 px or less no chart is
        // built and the empty string is returned.
        int smallerSize = (outputSettings.getImageSizeY()>outputSettings.getImageSizeX())?
                        outputSettings.getImageSizeX() : outputSettings.getImageSizeY();
        if (smallerSize <= 120)
        	return result;
    	// getDataArrayString fills this array: [0] is the shared axis minimum, [1] the shared axis
    	// maximum, [2] the largest frequency.
    	double[] xyrange = new double[3];
    	String dataArrayStr =  getDataArrayString(xyrange);
    	double maxFreq = xyrange[2];
    	
    	ChartOptions echartoption = new ChartOptions();
    	String fontColor = "color:'"+ChartOptions.getFontColor(outputSettings.getChartStyle())+"'";
    	// The zoom controls, the toolbox and the first grid layout are used except when building
    	// for the AutoAI leaderboard.
    	boolean showZoom = !outputSettings.getBuildForAutoAILeaderboardFlag();

		JSONObject sizeObj = calculateLabelFontSize(outputSettings);
		int namefontSize = ((Number) sizeObj.get("nameFontSize")).intValue();
		int labelFontSize = ((Number) sizeObj.get("labelFontSize")).intValue();
		int gap = ((Number) sizeObj.get("gap")).intValue();
		// xGap keeps the size-based value; in zoom mode only gap is raised to 48 below, so only
		// the y axis name moves further out.
		int xGap = gap;
		int dotSize = ((Number) sizeObj.get("dotSize")).intValue();

		String xLabel = localizationProcessor.process("Predicted");
		String yLabel = localizationProcessor.process("Observed");
		String frequency = localizationProcessor.process("Frequency");

		String titleDiv = "";

		String gridOpt ;
		if (showZoom) {
			gridOpt = ChartOptions.createGridOptString(5, 7, 20, 15, true );
			gap=48;//name gap
		}
		else
			gridOpt = ChartOptions.createGridOptString(10, 20, 20, 30, false);

		echartoption.setGridOption(gridOpt);

		String xAxis = " {type: 'value', name: '"+xLabel.toUpperCase()+"', nameLocation: 'center', nameGap: "+ xGap +
				", nameTextStyle:{fontSize: "+namefontSize+", fontWeight: 'bold', fontFamily: '" + ChartOptions.getFontFamily() +"',"+ fontColor + "}, " +
				"min:"+xyrange[0]+", max: "+xyrange[1]+", axisLine:{show: true, onZero: false}," +
				"  axisTick:{ show: true, length: 2}, axisLabel:{show: true, fontSize: "+labelFontSize+", fontFamily: '" + ChartOptions.getFontFamily() + "'," + fontColor + "}," +
				ChartOptions.getAxisLineColor(outputSettings.getChartStyle(), true) +"}";
		echartoption.setXaxisOption(xAxis);
    	
    	// The y axis takes the same min and max as the x axis, so both scales match and the
    	// diagonal sits at 45 degrees.
    	String yAxis = " {type: 'value', name: '"+yLabel.toUpperCase()+"', nameLocation: 'center', nameGap: "+ gap +", " +
    			"nameTextStyle:{fontSize: "+namefontSize+", fontWeight: 'bold', fontFamily: '" + ChartOptions.getFontFamily() +"',"+ fontColor+"}, " +
    					"min:"+xyrange[0]+", max:  "+xyrange[1]+", axisLine:{show: true, onZero: false},"+
    					"  axisTick:{ show: true, length: 2}, axisLabel:{show: true, fontSize: "+labelFontSize+", fontFamily: '" + ChartOptions.getFontFamily() + "'," + fontColor+"}," +
    					ChartOptions.getAxisLineColor(outputSettings.getChartStyle(), true) +"}";
    	echartoption.setYaxisOption(yAxis);

			// tooltip shows predicted, observed and frequency of the hovered point
			String tooltip = "{axisPointer: {type: 'cross', label:{show: true, color: '#152935', backgroundColor: '#f5f7fa', borderColor: '#aeaeae', margin: 6, borderWidth: 1}}, backgroundColor: '#f5f7fa', borderColor: '#aeaeae', borderWidth: 1, textStyle:{color: '#152935', fontFamily: '"+ ChartOptions.getFontFamily()+"'}, formatter: function (params) { return \"<b>"+xLabel+"</b>: \" + params.value[0].toFixed(3)"
					+"+ \"<br><b>\" + \"" + yLabel +":</b> \" + params.value[1].toFixed(3) ";
			// The indexes 0, 1 and 2 of params.value follow the order of each [predicted,
			// observed, frequency] triplet built in getDataArrayString.
			tooltip += "+ \"<br><b>\" + \"" + frequency +":</b> \" + params.value[2].toFixed(0)";
			tooltip +=	";}}";
			echartoption.setTooltipOption(tooltip);

			if (showZoom)
			    echartoption.setToolboxOption(ChartOptions.getDefaultToolboxOptString( "88%", "ObservedByPredictedChart"));

			int numSets = 1;
			int d = 0;
    	
			// These two indexes must match the order of the arrays in the data variable:
			// reference-line points first, then the real triplets.
			String[] datasetNames = new String[numSets+1];
			datasetNames[0] = "reference"; //diagonal reference line
			datasetNames[1] = "REAL";

			if (showZoom) {
				String datazoom = "[" + ChartOptions.createXZoomString(0, 100, 15, 20) + ", " + ChartOptions.createYZoomString(0, 100, 15, "83%") + "]";
				echartoption.setDataZoomOption(datazoom);
			}
			echartoption.setUseAnimation(false);
			
			// A chart index, which the array subclass sets for each target, gives every chart
			// built in one output a different data variable name.
			String dataVarName = ChartOptions.getUniqueID(outputSettings, "dataOBP", "");   
				if( outputSettings.getChartIdx() != null )	{
					dataVarName = ChartOptions.getUniqueID(outputSettings, "dataOBP", outputSettings.getChartIdx());
				}

			String seriesOption = "";	
			String refColor = ChartOptions.getColor(outputSettings.getChartStyle());
			// The loop yields three series: a line for index 0, and for index 1 both a fixed-size
			// scatter and a frequency-sized bubble scatter. A comma follows the text of each call.
			for (d=0; d<numSets+1; d++) {
			    
	    		seriesOption = seriesOption + getSeriesOption(d,refColor,datasetNames[d],dataVarName,dotSize, ObservedByPredictedChart.findRatio(maxFreq) )+",";
			}
			seriesOption = seriesOption +"";
			echartoption.setSeriesOption(seriesOption);
    	
			ScriptBuilder builder = new ScriptBuilder();
			builder.setDataVar(dataVarName, dataArrayStr);
			String id = ChartOptions.getUniqueID(outputSettings,"ObservedByPredictedChart","_HTML");			
			if( outputSettings.getChartIdx() != null )
				id = ChartOptions.getUniqueID(outputSettings,"ObservedByPredictedChart",outputSettings.getChartIdx()+"_HTML");
			
			Vector<String> divIds = new Vector<>();
			divIds.add( id );
			result += builder.buildScript(echartoption, divIds, outputSettings.isRequireJS(), outputSettings.getHtmlAssetsRootUrl(), outputSettings.getUUID().toString().replace("-", "_"));
			
			String div = "<div id=\"" + id + "\" style=\"width: " + smallerSize + "px;height:" + smallerSize + "px;";
        	div += "\"></div>"+"\n";
        	
        	result = titleDiv + div + result;
	return result;
    }

/**
 * Index 0 gives only a thin line through the reference points at 0.6 opacity. Index 1 gives two
 * scatter series over the same data: plain dots of dotSize, and bubbles sized in the browser as
 * dotSize + (frequency - 1) * ratio at 0.4 opacity. For example, dotSize 6 and ratio 3 give a
 * point of frequency 5 a bubble of 6 + 4 * 3 = 18 px. A point of frequency 1 gets a bubble exactly
 * the size of its dot.
 */
private String getSeriesOption(int dataIndex, String color, String seriesName, String dataVarName, int dotSize, double ratio) {
	String lineSeries = "{name: '"+seriesName+"',type: 'line',";
	lineSeries+= "data: "+ dataVarName + "["+dataIndex+"], showSymbol: false, smooth: false, lineStyle:{color: '" + color + "', width: 1, opacity:";
	if (dataIndex == 0) {
	    lineSeries+= "0.6}}";
	    return lineSeries;
	}
    String pointSeries = "{name:'"+seriesName+"', type: 'scatter', data:"+dataVarName+"["+dataIndex+"], color:'"+color+"', showSymbol: true, symbolSize:"+dotSize+"}";

	if( dataIndex == 1){// bubble series sized by frequency (third value of each point)
		        String bubbleSeries = "{name:'"+seriesName+"', type: 'scatter', data:"+dataVarName+"["+dataIndex+"], color:'"+color+"', showSymbol: true, symbolSize: function (data) {return  "+dotSize+" + (data[2] - 1) *"+ratio+";}, itemStyle:{ opacity: 0.4}}";
		        pointSeries +=  ", "+bubbleSeries;
	}
    return pointSeries;
}

    /**
     * Builds a JS literal of two arrays: [[max,max],[min,min]] for the reference line, then one
     * [predicted, observed, frequency] triplet per point, with a line break after indexes 0, 5, 10
     * and so on. It loops over predictedValues' length, so the other two arrays need at least that
     * many entries. Each range is widened by a tenth of its span and rounded outward, then both
     * are merged into one range. Example: predicted 2..12 and observed 0.3..0.8 become 1..13 and
     * 0.2..0.9, so both axes run from 0.2 to 13.
     */
    public String getDataArrayString(double[] xyrange){
    String result = "[";
    int idx = 0;
    
    double predictemin = Double.MAX_VALUE;
    double predictemax = -Double.MAX_VALUE;
    double observedmin = Double.MAX_VALUE;
    double observedmax = -Double.MAX_VALUE;
    double maxFreq = 0;
    String realData = "[";

    for( idx = 0; idx < predictedValues.length; idx++ ){
        // predicted, observed, freq
        realData +=  "["+predictedValues[idx]+","+observedValues[idx]+","+frequencies[idx]+"]";
        if (frequencies[idx]> maxFreq)
        	maxFreq = frequencies[idx];
        if (idx< predictedValues.length -1)
            realData += ",";
        if (idx%5 ==0)
        	realData += "\n";
        if (predictemin > predictedValues[idx])
        	predictemin= predictedValues[idx];
        if (predictemax < predictedValues[idx])
        	predictemax = predictedValues[idx];
        if (observedmin > observedValues[idx])
        	observedmin = observedValues[idx];
        if (observedmax < observedValues[idx])
        	observedmax = observedValues[idx];
    }
    realData += "] \n";

    // widen each range by a tenth of its span
    double diff = Math.abs(predictemax - predictemin);
    double oneTenth = diff/10;
    predictemin= getAdjustedValue(predictemin, oneTenth, false);
    predictemax = getAdjustedValue(predictemax,oneTenth, true);
    
    diff = Math.abs(observedmax - observedmin);
    oneTenth = diff/10;
    observedmin = getAdjustedValue(observedmin, oneTenth, false);
    observedmax = getAdjustedValue(observedmax,oneTenth, true);

    double axisMin = Math.min(predictemin, observedmin);
    double axisMax = Math.max(predictemax, observedmax);
    xyrange[0] = axisMin;
    xyrange[1] = axisMax;
    xyrange[2] = maxFreq;
    result += "[["+axisMax+", "+axisMax+"], [ "+axisMin+", "+axisMin+"]]";//for reference line drawing
    result += ",";
    result +=  realData;
    result += "]";    
    return result;
    }
    
    /**
     * Moves a bound outward by oneTenth, then rounds it away from the data. The precision depends
     * on the original value: whole units at 1 or more, tenths above 0.1, hundredths above 0.01. At
     * 0.01 or below, the value is only formatted to three decimals, which rounds to the nearest
     * value, not outward. Example: orig 0.3, oneTenth 0.05 and plus false give 0.25, then
     * floor(2.5) / 10 = 0.2.
     */
    private double getAdjustedValue(double orig,double oneTenth, boolean plus) {
    	double newNum;
    	double result;
		if (plus)
			newNum = orig + oneTenth;
		else
			newNum = orig - oneTenth;

    		// round according to the magnitude of the original value
    		if (Math.abs(orig) >= 1)
    			result = plus ? Math.ceil(newNum) : Math.floor(newNum);
    		else if (Math.abs(orig) > 0.1)
    			result = (plus ? Math.ceil(newNum * 10) : Math.floor(newNum * 10)) / 10.;
    		else if (Math.abs(orig)> 0.01)
    			result = (plus ? Math.ceil(newNum * 100) : Math.floor(newNum * 100)) / 100.;
    		else {
                result =  Double.parseDouble(mNumFormatter.format(newNum));
    		}
        return result;
	}

    /**
     * Picks the sizes from the shorter image side in five tiers, split below 240, 290, 390 and 560
     * px. For example, a 300 x 500 image has a shorter side of 300 and falls in the third tier:
     * name font 12, labels 9, gap 20, dots 6. generateHTML reads the values back from the
     * JSONObject by key.
     */
    private JSONObject calculateLabelFontSize(OutputSettingBase outputSettings) {
		int shorter = 	(outputSettings.getImageSizeX()>outputSettings.getImageSizeY())?
				outputSettings.getImageSizeY():outputSettings.getImageSizeX();
			int nameFontSize;
			int labelFontSize;
			int gap;
			int dotSize;
			int splitNumber;
			if (shorter<240)
			{
				nameFontSize = 8;
				labelFontSize = 6;
				gap = 18;
				dotSize = 4;
				splitNumber = 5;
			}
			else if (shorter <290){
				nameFontSize = 10;
				labelFontSize = 8;
				gap = 18;
				dotSize = 4;
				splitNumber = 5;
			}
			else if (shorter < 390) {
				nameFontSize = 12;
				labelFontSize = 9;
				gap = 20;
				dotSize = 6;
				splitNumber = 10;
			}
			else if (shorter < 560) {
				nameFontSize = 15;
				labelFontSize = 10;
				gap = 25;
				dotSize = 6;
				splitNumber = 10;
			}
			else{
				nameFontSize = 18;
				labelFontSize = 12;
				gap = 30;
				dotSize = 8;
				splitNumber = 10;
			}
			JSONObject result = new JSONObject();
			result.put("nameFontSize", nameFontSize);
			result.put("labelFontSize", labelFontSize);
			result.put("gap", gap);
			result.put("dotSize", dotSize);
			result.put("splitNumber", splitNumber);
		return result;
	}
    
    /**
     * Starts from 40 / maxFreq. Above 1 the ratio is rounded to a whole number; below 1 it is cut
     * to the decimal places that reach its first significant digit; exactly 1 is returned as is.
     * The loop counts how many divisions by ten bring 1.0 to or under the ratio. Example: maxFreq
     * 150 gives 0.2667; one division reaches 0.1, so the format '.#' yields 0.3. maxFreq 16 gives
     * 2.5, which Math.round turns into 3.
     */
    public static double findRatio( double maxFreq) {
    	double result = maxFreq;
    	double ratio = sMAX_POINT_SIZE/result;
    	if (ratio >1)
    		ratio = Math.round(ratio);
    	else if(ratio<1) {
    		// count the decimal digits needed to keep the first significant digit
    		int count=0;
    		double value = 1.0d;
    		while (value>ratio) {
    			value = value/10.0d;
    			count++;
    		}
    		String format = ".";
    		for(int i=0;i<count;i++)
    			format+="#";
    		ratio = Double.parseDouble(new DecimalFormat( format, DecimalFormatSymbols.getInstance(Locale.ROOT)).format(ratio));
    	}
    	return ratio;
    }
}
