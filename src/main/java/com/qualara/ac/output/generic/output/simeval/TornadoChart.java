/*
 * Turns simulation-evaluation correlations into an ECharts tornado (horizontal bar) chart embedded
 * in HTML. extract reads each iteration's feature names and correlation values, from the
 * categorical targets or, when there are none, from the continuous targets, and stores them keyed
 * by iteration. Its result also decides validate and generateJSONObject. generateJSONObject calls
 * generateHTML, which orders each iteration's features by absolute correlation and builds one
 * chart per iteration on a shared x range, then wraps the options in script code. extract must run
 * before generateHTML, because generateHTML reads the maps and counts that extract fills.
 */
package com.qualara.ac.output.generic.output.simeval;

import com.ibm.json.java.JSONObject;
import com.ibm.wml.echartbuilder.ChartOptions;
import com.ibm.wml.echartbuilder.ScriptBuilder;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.Sort;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.generic.output.data.GenericLocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.common.Array;
import com.qualara.ac.output.xmldata.simuevalxml.CategoricalTarget;
import com.qualara.ac.output.xmldata.simuevalxml.ContinuousTarget;
import com.qualara.ac.output.xmldata.simuevalxml.Correlations;
import com.qualara.ac.output.xmldata.simuevalxml.SimuEvalXML;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

public class TornadoChart implements GeneratorBase{
	
    //Target name
    private String mTarget;
    
    // feature name and its correlation value
    private class Tornado{
    	/**
    	 * These are parallel lists: the feature at position i has the correlation at position i.
    	 * getDataString renders nothing when their lengths differ.
    	 */
    	List<String> features;
    	List<Double> correlations;
    }
    
    // iteration number and its Tornado 
    private HashMap<Integer, Tornado> mTornado;
    /**
     * Iterations in target order. This includes iterations whose correlations were missing or
     * malformed and so have no entry in mTornado. Index 0 supplies the base chart's data.
     */
    private ArrayList<Integer> mIterationNum;
    
    /**
     * Set to true once any target yields a usable correlation pair. It is the only gate for
     * validate and generateJSONObject.
     */
    private Boolean mSuccess = false; // validation
    private int mNumInterations; // # of iterations
    /**
     * Overwritten for each stored iteration, and this one count sizes the bars, fonts and zoom
     * window of every chart.
     */
    private int mMaxNumPredictors; // number of features of the last extracted iteration

    /* (non-Javadoc)
     * @see com.qualara.ac.output.base.GeneratorBase#extract(java.lang.String, com.qualara.ac.output.base.OutputSettingBase, com.qualara.ac.output.base.InputContainer)
     */
    @Override
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer)
                           throws OutputMessageException {
        // Without a simulation-evaluation container nothing is read, and the current success flag
        // is returned.
        SimuEvalXML simeval = (SimuEvalXML) inputContainer.getContainerWithoutException(ContainerType.SIMEVAL_XML);
        if (null != simeval) {
        	if ((null != simeval.getModels()) && (null != simeval.getModels().getTargets())) {
        		// Categorical targets take precedence. Continuous targets are read only when this
        		// list is null or empty.
        		List<CategoricalTarget> catTargets = simeval.getModels().getTargets().getCategoricalTarget();
        		if ((null != catTargets) && (catTargets.size() > 0)) {
        			mTornado = new HashMap<Integer, Tornado>();
        			mIterationNum = new ArrayList<Integer>();
        			mNumInterations = catTargets.size(); // # of iterations
        			// each iteration are linked with its feature names and correlations
        			for (CategoricalTarget catTarget : catTargets) {
        				// Overwritten on each pass, so the last target's name is the one reported
        				// in the JSON output.
        				mTarget = catTarget.getName();
        				Integer iteration = catTarget.getIteration();
        				// Recorded before the correlations are checked, so an iteration without
        				// usable data still gets its own chart with an empty series when there are
        				// several iterations.
        				mIterationNum.add(iteration);
        				Correlations corrs = catTarget.getCorrelations();
        				if (null != corrs) {
        					List<Array> arrs = corrs.getArrays();
                    		// Exactly two arrays are expected: the first holds feature names with
                    		// whitespace stripped, the second their correlation values. Any other
                    		// count skips this iteration.
                    		if ((null != arrs) && (arrs.size() == 2)) {
                    			Tornado tornado = new Tornado();
                    			tornado.features = arrs.get(0).asStringListStripWhitespace();
                    			tornado.correlations = arrs.get(1).asDoubleList();
                    			mMaxNumPredictors = tornado.features.size();
                    			// A repeated iteration number replaces the earlier map entry but
                    			// still appears twice in mIterationNum.
                    			mTornado.put(iteration, tornado);
                    			mSuccess = true;
                    		}                			
        				}
        			}
        		}
        		else {
	        		// Applies the same extraction as the categorical branch to the continuous
	        		// targets.
	        		List<ContinuousTarget> contTargets = simeval.getModels().getTargets().getContinuousTarget();
	        		if (contTargets != null && contTargets.size() > 0) {
	                    mTornado = new HashMap<Integer, Tornado>();
	                    mIterationNum = new ArrayList<Integer>();
	                    mNumInterations = contTargets.size(); // # of iterations
	                    // each iteration are linked with its feature names and correlations
	                    for (ContinuousTarget contTarget: contTargets) {
	                    	mTarget = contTarget.getName();
	                        Integer iteration = contTarget.getIteration();
	                        mIterationNum.add(iteration);
	                        Correlations corrs = contTarget.getCorrelations();
	                        if ( null != corrs) {
	                            List<Array> arrs = corrs.getArrays();
	                            if ((null != arrs) && (arrs.size() == 2)) {
	                                Tornado tornado =  new Tornado();
	                                tornado.features = arrs.get(0).asStringListStripWhitespace();
	                                tornado.correlations = arrs.get(1).asDoubleList();
	                                mMaxNumPredictors = tornado.features.size();
	                                mTornado.put(iteration, tornado);
	                                mSuccess = true;
	                            }
	                        }
	                    }
	                }        			
        		}
        	}
        }
        return mSuccess;
    }

    /* (non-Javadoc)
     * @see com.qualara.ac.output.base.GeneratorBase#validate()
     */
    @Override
    public Boolean validate() {
        return mSuccess;
    }

    /* (non-Javadoc)
     * @see com.qualara.ac.output.base.GeneratorBase#generate(com.qualara.ac.output.base.OutputSettingBase)
     */
    @Override
    public NodeBase generate(OutputSettingBase outputSettings){
        // No node tree is built. This generator's output comes only through generateJSONObject.
        return null;
    }
    
    /* (non-Javadoc)
     * @see com.qualara.ac.output.base.GeneratorBase#generateJSONObject(com.qualara.ac.output.base.OutputSettingBase)
     */
    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings){       
        if(! mSuccess) // not validate, return null
            return null;
        
        // Title and description use the generic localization processor, while the axis labels in
        // generateHTML use the common output processor.
        LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(
                Locale.forLanguageTag(outputSettings.getClientLocale()));
        
        String result = generateHTML(outputSettings);

        JSONObject obj = new JSONObject();
        obj.put("chart.TornadoChart", result); // complete generated html code
        obj.put("title", localizationProcessor.process("Tornado"));
        obj.put("target", mTarget);
        obj.put("description", localizationProcessor.process("Tornado_Chart_Description"));
        return obj;
    }
    
    /**
     * generate HTML code
     * @param outputSettings
     * @return
     */
    public String generateHTML(OutputSettingBase outputSettings) {
    	LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
    	String result = "";
    	//check image size.
        int heightFromSettings = outputSettings.getImageSizeY();
        // Heights of 120 pixels or less give an empty string, so the JSON still carries title and
        // description but no chart.
        if(heightFromSettings <= 120)
            return result;
        
        ChartOptions echartoption = new ChartOptions();
        
        int numToShow = mMaxNumPredictors;
        String yAxisLabel = localizationProcessor.process("Inputs");
        String xAxisLabel = localizationProcessor.process("Correlation");
        
        String color = getBarColor(outputSettings.getChartStyle());
        echartoption.setColorOption(color);
        String gridOpt = "{top:'5%', left:'5%', right:'10%', bottom: '10%', containLabel: true}";
        echartoption.setGridOption(gridOpt);
        // Bar width, the font sizes and the initial zoom end are all derived from the image height
        // and the number of predictors.
        JSONObject paramObj = ChartOptions.calculateBarWidth(heightFromSettings, numToShow);
        int nameFontSize =  ((Number)paramObj.get("nameFontSize")).intValue();
    	int labelSize =  ((Number)paramObj.get("labelFontSize")).intValue();
        int gap = 30;
        // A smaller axis-name font gets a tighter gap between the x-axis name and the axis.
        if (nameFontSize < 15)
        	gap = 20;
        
        double[] xminMax = new double[2];
        // Builds the first iteration's data and fills xminMax with its padded correlation range.
        // Later iterations widen that range inside the loop below.
        String dataStr = getDataString(xminMax, mIterationNum.get(0));
        // Drops leading zeros from tick labels, so 0.5 shows as .5 while 0 and 0. stay as they
        // are. A negative label such as -0.5 keeps its zero, because the pattern is anchored at
        // the start.
        String tickLabelFormatter = "function (value, index) {var str = value.toString();"
        		+ "if( str == \"0.\" || str == \"0\"){return str;} "
        		+ "else return str.replace(/^0+\\./, \".\");}";
				
        // inverse puts the first data entry at the top of the category axis.
        String yAxis = "{ type: 'category',  inverse: true, axisTick:{show: false}, " 
				+ "axisLine:{lineStyle:{width: 2}}, splitLine: {show: false}, "
				+ "axisLabel:{show: true, margin:4, fontSize: 12,  fontFamily: '" + ChartOptions.getFontFamily()  + "'}}";
		echartoption.setYaxisOption(yAxis);
		
		// Names of 50 or more characters are split onto two lines at the last space or underscore
		// in the first 50 characters, dropping that separator. If that separator sits before
		// position 30, the split is a hard break after character 50 instead. params.value[1] is
		// the feature name and params.value[0] the correlation, matching the pair order built in
		// getDataString.
		String tooltip = "{backgroundColor: '#f5f7fa', borderColor: '#aeaeae', borderWidth: 1, "
				+ "textStyle:{color: '#152935', fontSize: 10, fontFamily: '" + ChartOptions.getFontFamily()  + "'}, position: 'right',"
				+ "formatter: function (params) { var tipStr = \"<b>" + yAxisLabel + "</b>: \" ; "
				+ "var fname = params.value[1]; if( fname.length >= 50){ var size50 = fname.substring(0, 50); "
				+ "var start = 49; while(start >= 0 && size50.charAt(start) != ' ' && size50.charAt(start) != '_'){ start--; } "
				+ "if( start < 30) { tipStr +=  size50 + \"<br>    \" + fname.substring(50);} "
				+ "else{ tipStr += fname.substring(0, start) + \"<br>    \" + fname.substring(start+1); }} else { tipStr += fname;} "
				+ "tipStr += \"<br><b>\" + \"" + xAxisLabel + ":</b> \" + params.value[0];  return tipStr; }}";
		echartoption.setTooltipOption(tooltip);
		
		int endValue =  ((Number)paramObj.get("endValue")).intValue();
		// Adds a scrolling window when there are more than six predictors or when endValue is
		// positive. The window spans categories 0 to endValue, or 0 to 5 when endValue is not
		// positive.
		if ((numToShow > 6) || (endValue > 0)) {
			int defaultShow = 5;
			String handleHeight = "80%"; // slider (scrollbar) height
			String handleSize = "5%"; // slider (scrollbar) width
			if (endValue > 0 ){
				defaultShow = endValue;
			}
			String datazoom = "[{type: 'inside', yAxisIndex: [0], startValue: 0, endValue: " + defaultShow +  "}, " +
            "{type: 'slider', show: true, yAxisIndex: [0], startValue: 0, endValue:" + defaultShow + ", filterMode: 'empty', width: 15," + 
            "height: '"+ handleHeight + "', handleSize: '" + handleSize +"', showDataShadow: false, showDetail: false, " +
            "zoomLock: true, throttle: 0, left: '90%'}]";
			echartoption.setDataZoomOption(datazoom);	
		}
		
		echartoption.setUseAnimation(false);
		
		int iterations = mIterationNum.size();
		
		int barWidth = ((Number)paramObj.get("barWidth")).intValue();
		int fontSize = ((Number)paramObj.get("fontSize")).intValue();
		// firstSeries starts as the first iteration's series and is reused for index 0 in the
		// multi-chart loop.
		String firstSeries = getSeriesOption(barWidth, fontSize, dataStr);
		
		Vector<String> divIds = new Vector<String> ();
		String divStr = "";
		
		double xMin = xminMax[0];
		double xMax = xminMax[1];
        // A single iteration sets the series directly on the shared options and gives its one div
        // the full image size.
        if (iterations == 1) {
			echartoption.setSeriesOption(firstSeries);
			String id = ChartOptions.getUniqueID(outputSettings, "TornadoChart","_HTML");
			divIds.add(id);
			divStr = "<div id=\"" + id + "\" " + "style=\"width: " + outputSettings.getImageSizeX() + "px;height:" + outputSettings.getImageSizeY() + "px;\"></div>\n";
        }
        else {    
        	divStr = "<div style=\"display: block\">";
        	// Each chart gets an equal share of the image height, but at least 300 pixels. For
        	// example, a 900-pixel height with 4 iterations gives 225, which is raised to 300.
        	int chartHeight = (int)((double)outputSettings.getImageSizeY() / (double)mIterationNum.size());
        	if (chartHeight < 300)
        		chartHeight = 300;
        	for (int i = 0; i < mIterationNum.size(); i++) {
        		String chartID = "TornadoChart_" + mIterationNum.get(i);
				String id = ChartOptions.getUniqueID(outputSettings, chartID, "_HTML");
				divIds.add(id);
				divStr += "   <div id=\"" + id + "\" " + "style=\"width: " + outputSettings.getImageSizeX() + "px;height:" + chartHeight + "px; margin-bottom: 20px;\"></div>\n";
				// Index 0 reuses the data built before the loop. Each later iteration builds its
				// own series and widens xMin and xMax, so every chart shares one x range.
				if (i > 0) {
					xminMax = new double[2];
					firstSeries = getSeriesOption(barWidth, fontSize, getDataString(xminMax, mIterationNum.get(i)));
					if (xminMax[0] < xMin)
						xMin = xminMax[0];
					if (xminMax[1] > xMax)
						xMax = xminMax[1];
				}
				// Per-div overrides carry each iteration's title and series on top of the shared
				// options.
				String overide = "{" + getTitleStyle(mIterationNum.get(i)) + ", series:[" + firstSeries + "]}";
				echartoption.addOverrideOption(id, overide);
        	}
        	
        	divStr += "</div>";		
        }
        
        // draw x-axis
        String xAxis = " {type: 'value', name: '" + xAxisLabel.toUpperCase() + "', nameLocation: 'center', nameGap: " + gap + ", "  
        		+ "nameTextStyle:{fontSize: " + nameFontSize + ", fontWeight: 'bold', fontFamily: '" +  ChartOptions.getFontFamily() +"'},"
        		+ "min: " + xMin + ", max: " + xMax + ", splitNumber: 10, "
        		+ "axisTick:{ show: true}, " 
        		+ "axisLabel:{show: true, fontSize:" + labelSize + ", formatter: " + tickLabelFormatter + ", " 
        		+ "fontFamily: '" + ChartOptions.getFontFamily() + "'}, splitLine: {show: true, lineStyle:{type: 'dotted'}}}";
        
        echartoption.setXaxisOption(xAxis);

        // generate HTML code for given echart option.
        ScriptBuilder builder = new ScriptBuilder();
        result += builder.buildScript(echartoption, divIds, outputSettings.isRequireJS(), 
        		outputSettings.getHtmlAssetsRootUrl(), outputSettings.getUUID().toString().replace("-", "_"));
        return  divStr + result;
    }
    
    private String getTitleStyle(Integer iteration) {
    	return "title:{text: 'Iteration = " + iteration + "', textStyle:{color: '#152935', "  
				+ "fontSize: 16, fontFamily: '" + ChartOptions.getFontFamily() + "'} }";
    }
    
    private String getBarColor(String style) {
        return  "['" + ChartOptions.getColor( style) + "']"; 
    }    
    
    /**
     * barMaxWidth equals barWidth. Each bar's label shows the correlation rounded to two decimals,
     * placed to the right of the bar.
     */
    private String getSeriesOption(int barWidth, int fontSize, String dataStr) {
    	int barMaxWidth = barWidth;
		String barCategoryGap = "50%";
		return "{name: 'Correlation',"
				+ "type: 'bar', label: {normal: {show: true, color:'#152935', " 
				+ "fontFamily: '" + ChartOptions.getFontFamily()  + "', "
				+ "fontSize:" + fontSize + ",formatter: function (params) { return params.value[0].toFixed(2); }, position: 'right'}}, "
				+ " barWidth: " + barWidth + ","
				+ " barMaxWidth: " + barMaxWidth + ", barCategoryGap:'" + barCategoryGap + "', "
				+ " data:[" + dataStr + "]}";
    }
    
	/**
	 * Returns the iteration's data as comma-separated [correlation,'feature'] pairs ordered by
	 * absolute correlation. It also writes the padded axis minimum and maximum into minMax[0] and
	 * minMax[1].
	 */
	private String getDataString(double[] minMax, Integer interationNum) {
		
		String  result = "";
		// An iteration with no valid correlations has no map entry, so it yields an empty data
		// string and minMax stays at 0, 0.
		Tornado firstIteration = mTornado.get(interationNum);
		if (null == firstIteration)
			return result;
		List<String> inputs = firstIteration.features;
		List<Double> correValues = firstIteration.correlations;
		// Lists of unequal length also give an empty string and leave minMax untouched.
		if( inputs.size() == correValues.size() ) {
			//Prepare data
			List<Integer> index =  getsortedIndices(correValues);
			inputs = Sort.sortByIndex(inputs, index);
			correValues = Sort.sortByIndex(correValues, index);
			
			double min = Double.MAX_VALUE; 
			double max = Double.MIN_VALUE;
			for(int i=0; i<inputs.size(); i++) {
				double corrValue = correValues.get(i);
				if ( corrValue > max) {
					max = corrValue;
				}
				if ( corrValue < min) {
					min = corrValue;
				}
				// Feature names are escaped before being quoted. Correlation values are written
				// unquoted, as Java's text form of a double.
				result += "[" + corrValue + ",'" + escapeJsString(String.valueOf(inputs.get(i))) + "']";
				if (i < inputs.size() - 1)
					result += ",";
			}
			
			minMax[0] = getMinMaxValue(min, false);
			minMax[1] = getMinMaxValue(max, true);
		}
		
		return result;
	}
	
	// escapes text placed inside a single-quoted JavaScript string within an HTML script
	private String escapeJsString(String value) {
		return value.replace("\\", "\\\\").replace("'", "\\'").replace("<", "\\u003c");
	}
	
	/**
	 * Pads a value outward to its 0.1 step plus 0.2, clamped to [-1, 1]. A maximum of 0.45 lies in
	 * [0.4, 0.5] and becomes 0.7; a minimum of -0.33 lies in [-0.4, -0.3] and becomes -0.6. Steps
	 * are tested from -0.9 upward, so a value on a boundary uses the lower step, and a value below
	 * -0.9 or above 1.0 is returned unchanged.
	 */
	private double getMinMaxValue(double orig, boolean isMax) {
		double result = orig;
		double startValue = 0.1;

		for(int i=-9; i<10; i++) {
			double current = startValue * i;
			double next = startValue * (i+1);
			if ((result<= next) && (result >= current)) {
				if (isMax) {
					result = next + 0.2;
					if (result > 1.0)
						result = 1.0;
				}
				else {
					result = current - 0.2;
					if (result < -1.0)
						result = -1.0;
				}		
				break;
			}
		}
		
		return result;
	}
	
	/**
	 * Ranks by magnitude, so strong negative and strong positive correlations sort together
	 * regardless of sign. The index order itself comes from Sort.getsortindex.
	 */
	private List<Integer> getsortedIndices(List<Double> correValuesOrig) {
		List<Double> absolute = new ArrayList<Double>();
		for (int i = 0; i < correValuesOrig.size(); i++) {
			absolute.add(Math.abs(correValuesOrig.get(i)));
		}
		return Sort.getsortindex(absolute);
	}

    /* (non-Javadoc)
     * @see com.qualara.ac.output.base.GeneratorBase#setInstance(java.lang.String)
     */
    @Override
    public void setInstance(String meta) {
    }

    /* (non-Javadoc)
     * @see com.qualara.ac.output.base.GeneratorBase#getItemId()
     */
    @Override
    public String getItemId() {
        return "TornadoChart";
    }
}
