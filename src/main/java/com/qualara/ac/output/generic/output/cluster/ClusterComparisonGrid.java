/*
 * Builds a grid table with one row per predictor field and a small chart in each row's cell. Scale
 * fields get a strip that compares each cluster's quartiles and median with the overall
 * distribution; categorical fields get a scatter of each cluster's mode category, sized by count.
 * Both public entry points use getTableCreatorEchart, which adds labelled rows and empty div
 * placeholders and appends the chart scripts to outputSettings under one shared key. Categorical
 * scripts are appended inside the row loop, and all scale fields follow in one script block that
 * shares a JavaScript namespace object. The inherited statistic vectors are refilled by
 * getDataForScaleField, so its callers must read them before they are reset again.
 */
package com.qualara.ac.output.generic.output.cluster;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.wml.echartbuilder.ChartOptions;
import com.ibm.wml.echartbuilder.ScriptBuilder;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.output.generic.output.data.GenericLocalizationProcessor;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.outputcommon.data.BoxplotData;
import com.qualara.ac.outputcommon.util.LegendColorUtil;
import com.qualara.output.client.table.create.TableCreator;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

public class ClusterComparisonGrid extends ClusterComparisonBoxplot {
    /**
     * Static and mutable, so a change affects every instance; width and height size both the
     * placeholder divs and the thumbnail charts.
     */
    protected static int width = 460;
    protected static int height = 60;
    /**
     * Used as the bar width of the overall stacked bars and as the height of the overall median
     * marker.
     */
    protected static int BAR_WIDTH = 120;
    /**
     * The pattern forces three decimals and no leading integer digit, so 0.5 formats as ".500" and
     * 12.3456 as "12.346".
     */
    private DecimalFormat df3 = new DecimalFormat(".000");

    private final static String CLUSTER = "Cluster";
    private final static String CLUSTERCOMPARISONGRID_ = "ClusterComparisonGrid_";
    private final static String _HTML = "_HTML";
    private final static String CLUSTERID = "ClusterID";
    private final static String OVERALL = "Overall";
    private final static String TABLE_CLUSTERCOMPARISONGRID = "table.ClusterComparisonGrid";
    /**
     * JavaScript helper embedded in the generated tooltip functions so that values are
     * HTML-escaped before they go into tooltip markup; '&' is replaced first so the entities added
     * later are not escaped twice.
     */
    private final static String JS_ENCODE_HTML = "function encodeHtml(v) { return String(v).replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;').replace(/\"/g, '&quot;').replace(/'/g, '&#39;'); }";

    private static String escapeJs(Object value) {
	String s = String.valueOf(value);
	StringBuilder sb = new StringBuilder(s.length());
	for (int i = 0; i < s.length(); i++) {
	    char c = s.charAt(i);
	    // Escaping '<', '>' and '&' keeps a value such as "</script>" from ending the surrounding
	    // script element, and U+2028/U+2029 are escaped because older JavaScript treats them as
	    // line terminators inside literals.
	    if (c < 0x20 || c == '\'' || c == '"' || c == '\\' || c == '<' || c == '>' || c == '&' || c == '\u2028' || c == '\u2029') {
		sb.append(String.format("\\u%04x", (int) c));
	    } else {
		sb.append(c);
	    }
	}
	return sb.toString();
    }

    /**
     * Turns a field name into text made only of ASCII letters, digits and underscores by replacing
     * each other character with _hex_; "age group" becomes "age_20_group". Because '_' is itself
     * encoded as _5f_, different names give different results.
     */
    private static String toIdentifierPart(String value) {
	String s = String.valueOf(value);
	StringBuilder sb = new StringBuilder(s.length());
	for (int i = 0; i < s.length(); i++) {
	    char c = s.charAt(i);
	    if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
		sb.append(c);
	    } else {
		sb.append('_').append(Integer.toHexString(c)).append('_');
	    }
	}
	return sb.toString();
    }

    @Override
    public NodeBase generate(OutputSettingBase outputSettings) {
	LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(
		outputSettings.getClientLocale());	

	TableCreator tc = getTableCreatorEchart(outputSettings, false);
	String json = tc.getJSON();

	NodeBase pivotTableNode = new LeafJson("ClusterComparisonGrid", LeafJson.JSON_TYPE.pivotTable,
		"ClusterComparisonGrid", localizationProcessor.process("Cluster_Comparison_Description"), json,
		null);
	return pivotTableNode;
    }  
   
    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {

	TableCreator tc = getTableCreatorEchart(outputSettings, false);
	if (tc != null) {
	    tc.setTableSelfName("ClusterComparisonGrid");
	    tc.setTableDescriptionKey("Cluster_Comparison_Description");
	    return tc.getJSONObject(true);
	}
	return null;
    }
    
    /**
     * Builds the table with the thumbnail chart path, where each row's cell holds the HTML that
     * CluserCellThumbnail generates from a JSON description of the field. Scale fields use the
     * box-plot description and other fields use the categorical one.
     */
    protected TableCreator getTableCreator(OutputSettingBase outputSettings, boolean relative) {

	LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(
		outputSettings.getClientLocale());
	TableCreator tc = new TableCreator(localizationProcessor);
	tc.setTitle("ClusterComparisonGrid");

	tc.addRowDimension(CLUSTER);
	  
	int numFields = mAllPredNames.size();
	
	// fields
	RequestResponseObjects._FormatOptions formatOptions = new RequestResponseObjects._FormatOptions(
		RequestResponseObjects.VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
	
	String styleStr =  "padding:10px; border-width: 3px 1px 1px 1px; border-color: #152935 transparent transparent transparent;";
	// The row index i must match the field index, because setRowStyle addresses the row just added
	// by position.
	for (int i = 0; i < numFields; i++) {
	    String fname = mAllPredNames.get(i);
	    String label = dictionary.getDataField(fname).getDisplayName();
	    // Falls back to the raw field name when the dictionary has no display name or an empty
	    // one.
	    if (label == null || label.length() == 0) {
		label = fname;
	    }
	    tc.addRowU(label).addOneClass("clusterTh");
	    tc.setRowStyle(i, styleStr);
	    tc.setRowString();

	    JSONObject chartObj = null;
	    // Membership in mScalePredName decides the chart type; every other field is treated as
	    // categorical and may yield a null description when it has no categorical data.
	    if (mScalePredName.contains(fname)) {
		chartObj = getJSONForScaleField(fname);
		tc.addCellU(new CluserCellThumbnail().generateCellChartHtml(i, 1, formatOptions, chartObj,
			new ClusterComparisonJSGenerator(localizationProcessor), "ClusterComparisonBoxplot", width,
			height));
	    } else {
		chartObj = getJSONForCatField(fname);
		tc.addCellU(new CluserCellThumbnail().generateCellChartHtml(i, 1, formatOptions, chartObj, 
			new CatFieldComparisonJSGenerator(), "CatFieldPoint", width, height));
	    }
	}

	return tc;
    }
    
    /**
     * Builds the table for the chart path: one labelled row per field, each holding an empty
     * fixed-size div that a later script draws into.
     */
    protected TableCreator getTableCreatorEchart(OutputSettingBase outputSettings, boolean relative) {

	LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(
		outputSettings.getClientLocale());

	TableCreator tc = new TableCreator(localizationProcessor);
	tc.setTitle("ClusterComparisonGrid");

	tc.addRowDimension(CLUSTER);
	int numFields = mAllPredNames.size();
	
	String styleStr =  "padding:10px; border-width: 3px 1px 1px 1px; border-color: #152935 transparent transparent transparent;";
	// Rows are added in field order, so setRowStyle(i, ...) styles the row just created.
	for (int i = 0; i < numFields; i++) {
	    String fname = mAllPredNames.get(i);
	    String label = dictionary.getDataField(fname).getDisplayName();
	    if (label == null || label.length() == 0) {
		label = fname;
	    }
	    tc.addRowU(label).addOneClass("clusterTh");
	    tc.setRowStyle(i, styleStr);
	    tc.setRowString();

	    // For a scale field the div id is computed with the same arguments that
	    // generateHTMLForScaleField uses for its chart target, and the chart must find its div
	    // under that id.
	    String celllDivId = ChartOptions.getUniqueID(outputSettings, CLUSTERCOMPARISONGRID_ + toIdentifierPart(fname), _HTML);
	    // For a categorical field the chart script is built and appended right away, and the id
	    // returned by that call replaces the one computed above.
	    if (!mScalePredName.contains(fname)) {
	    	celllDivId = generateHTMLForCatField(outputSettings, fname);
	    }

	    tc.addCellU(createDivForField(celllDivId));
	}

	// Scale-field scripts are produced after the loop in a single script element because they all
	// refer to one shared namespace object that must be defined once.
	processAllScaleField(outputSettings);
	
	return tc;
    }

    /**
     * Builds the thumbnail JSON for one scale field. It resets the inherited statistic vectors,
     * collects the BoxplotData of every mAllData entry for the field, lets the inherited
     * handleOnePredictor fill the columns, and then serialises them. The first column name maps to
     * predNameCol and column j maps to colValues[j - 1].
     */
    private JSONObject getJSONForScaleField(String fieldName) {
		Vector<String> colNames = new Vector<String>();
		colNames.add("ScalePredictors");
		Vector<String> predNameCol = new Vector<String>();
		ArrayList<Double[]> colValues = new ArrayList<Double[]>();
	
		predictorCol = new Vector<String>();
		cluserCol = new Vector<String>();
		minCol = new Vector<Double>();
		maxCol = new Vector<Double>();
		medianCol = new Vector<Double>();
		p25thCol = new Vector<Double>();
		p75thCol = new Vector<Double>();
		predictorLabelCol = new Vector<String>();
	
		mPredictorNames.add(fieldName);
		String fieldLabel = "";
	
		Vector<BoxplotData> predData = new Vector<BoxplotData>();
		for (int i = 0; i < mAllData.size(); ++i) {
		    ClusterComparisonBoxplot.PredictorNameDataPair apair = mAllData.get(i);
		    String predictor = apair.getPredName();
		    if (fieldName.equals(predictor)) {
		    	predData.add(apair.getData());
			// When several entries match, the label of the last one is kept.
			fieldLabel = apair.getPredLabel();
	    		
		    }
		}
	
		handleOnePredictor(fieldName, fieldLabel, predNameCol, predData, colNames, colValues);
		
		
		JSONObject obj = new JSONObject();
		obj.put("itemId", getItemId());
		obj.put("itemJSImplType", "Brunel");
		obj.put("target", "");
		obj.put("className", "com.qualara.ac.output.generic.output.cluster.ClusterComparisonJSGenerator");
		obj.put("title", getTitle());
	
		// Arrays.copyOf with String[].class converts the Object[] returned by toArray into a typed
		// array that DataHelper accepts.
		String[] colNameArray = Arrays.copyOf(colNames.toArray(), colNames.toArray().length, String[].class);
		obj.put("colNames", DataHelper.stringArrayToJSONArray(colNameArray));
	
		String[] firstArray = Arrays.copyOf(predNameCol.toArray(), predNameCol.toArray().length, String[].class);
		obj.put(colNames.get(0), DataHelper.stringArrayToJSONArray(firstArray));
	
		for (int j = 1; j < colNames.size(); j++) {
		    obj.put(colNames.get(j), DataHelper.doubleArrayToJSONArray(colValues.get(j - 1)));
		}
	
		String[] labelArray = Arrays.copyOf(predictorLabelCol.toArray(), predictorLabelCol.toArray().length,
			String[].class);
		obj.put("predictorLabels", DataHelper.stringArrayToJSONArray(labelArray));
	
		String[] predArray = Arrays.copyOf(predictorCol.toArray(), predictorCol.toArray().length, String[].class);
		obj.put("predictors", DataHelper.stringArrayToJSONArray(predArray));
	
		String[] clusterArray = Arrays.copyOf(cluserCol.toArray(), cluserCol.toArray().length, String[].class);
		obj.put("clusters", DataHelper.stringArrayToJSONArray(clusterArray));
	
		Double[] minArray = Arrays.copyOf(minCol.toArray(), minCol.toArray().length, Double[].class);
		obj.put("minimum", DataHelper.doubleArrayToJSONArray(minArray));
	
		Double[] maxArray = Arrays.copyOf(maxCol.toArray(), maxCol.toArray().length, Double[].class);
		obj.put("maximum", DataHelper.doubleArrayToJSONArray(maxArray));
	
		Double[] medianArray = Arrays.copyOf(medianCol.toArray(), medianCol.toArray().length, Double[].class);
		obj.put("median", DataHelper.doubleArrayToJSONArray(medianArray));
	
		Double[] p25Array = Arrays.copyOf(p25thCol.toArray(), p25thCol.toArray().length, Double[].class);
		obj.put("p25th", DataHelper.doubleArrayToJSONArray(p25Array));
	
		Double[] p75Array = Arrays.copyOf(p75thCol.toArray(), p75thCol.toArray().length, Double[].class);
		obj.put("p75th", DataHelper.doubleArrayToJSONArray(p75Array));
	
		obj.put("numClusters", mClusterIDs.size());
	
		return obj;
    }
    
    /**
     * Describes one categorical field for charting as parallel JSON arrays with one entry per
     * cluster: cluster id, count, mode value and mode label. Both ClusterID and ClusterLabel are
     * filled from getClusterName.
     */
    private JSONObject getJSONForCatField(String fieldName) {
		JSONObject obj = new JSONObject();
		obj.put("itemId", "CatFieldPoint");
		obj.put("itemJSImplType", "Brunel");
		obj.put("target", "");
		obj.put("className", "com.qualara.ac.output.generic.output.cluster.CatFieldComparisonJSGenerator");
		obj.put("title", "");
	
		Vector<CategoricalField> fieldList = mCatFields.get(fieldName);
		JSONArray clusterIDs = new JSONArray();
		JSONArray clusterLabels = new JSONArray();
		JSONArray fields = new JSONArray();
		JSONArray counts = new JSONArray();
		JSONArray catVaLues = new JSONArray();
		JSONArray catLabels = new JSONArray();
	
		Vector<String> distinctCat = new Vector<String>();
		boolean hasZero = false;
		// With no categorical entries the method returns null, and the callers then produce an
		// empty data array "[]" and a colour function with an empty body.
		if (fieldList == null || fieldList.size() == 0)
		    return null;
	
		for (int i = 0; i < fieldList.size(); i++) {
		    CategoricalField catField = fieldList.get(i);
		    fields.add(catField.getFieldName());
		    clusterIDs.add(catField.getClusterName());
		    clusterLabels.add(catField.getClusterName());
		    counts.add(catField.getCount());
		    catVaLues.add(catField.getModeCatValue());
		    catLabels.add(catField.getModeCatLabel());
	
		    if (!hasZero) {
			if (catField.getModeCatValue().equals("0")) {
			    hasZero = true;
			}
		    }
		    // numCat counts distinct mode values; modes "1", "2", "1" across three clusters give
		    // numCat = 2.
		    if (!distinctCat.contains(catField.getModeCatValue())) {
			distinctCat.add(catField.getModeCatValue());
		    }
		}
		obj.put(CLUSTERID, clusterIDs);
		obj.put("ClusterLabel", clusterLabels);
		obj.put("count", counts);
		obj.put("fieldName", fields);
		obj.put("modeValue", catVaLues);
		obj.put("modeLabel", catLabels);
		obj.put("numCat", distinctCat.size());
	
		return obj;
	}

    /**
     * The id is inserted into the attribute as given; the div gets the fixed width and height used
     * for the charts.
     */
    private String createDivForField(String shortName) {
	String result = "<div id=\"" + shortName + "\"";
	result += " style=\"width: " + width + "px;height:" + height + "px; text-align:left;\"></div>";
	return result;
    }
    
    /**
     * Builds the chart script for one scale field: a hidden value x-axis, a hidden inverted
     * category y-axis, tooltips handled by the namespace's getTooltip, and the overall series
     * followed by the per-cluster series. The caller passes false for needStart and needEnd and
     * wraps all fields in a script element of its own.
     */
    private String generateHTMLForScaleField(OutputSettingBase outputSettings, String fieldName, String nameSpace, String tooltipRange, String tooltipIqr, String tooltipMedian, boolean needStart, boolean needEnd) {
	ChartOptions echartoption = new ChartOptions();

	// x-axis
	String xAxis = "{type: 'value',  axisTick: {show: false}, axisLine: {show: false}, axisLabel:{show: false}, splitLine: {show: false} }";	
	echartoption.setXaxisOption(xAxis);
	
	// y-axis
	String yAxis = "{type: 'category', inverse: true, axisTick: {show: false}, axisLine: {show: false}, axisLabel:{show: false}, splitLine: {show: false} }";
	echartoption.setYaxisOption(yAxis);
	
	// tooltip
	String tooltip = "{backgroundColor: '#f5f7fa', borderColor: '#aeaeae', borderWidth: 1, textStyle:{color: '#152935', fontFamily: 'IBM Plex Sans, Helvetica Neue, Helvetica, Arial, Roboto, sans-serif'}, ";
	// Only the first field's chart gets the position function, which places the Diff3ToMax tooltip
	// to the left and all others to the right.
	if( fieldName.equals(mAllPredNames.get(0)) ){
	    tooltip += "position: function(pos, params, dom, rect, size){ if(params.seriesId.indexOf(\"Diff3ToMax\") >= 0) return 'left'; else return 'right'; }, ";
	}
	tooltip += "formatter: function (params) { return " + nameSpace + ".getTooltip(params);}}";	
	echartoption.setTooltipOption(tooltip);

	echartoption.setGridOption(ChartOptions.createGridOptString(0,5,5,0,false));
	
	// The overall series must be built before createFieldSeries, because it fills the statistic
	// vectors and reads them at once, while createFieldSeries resets them.
	String overallSeries = "\n\n" + createOverallSeriesOptForScaleField( fieldName, tooltipRange, tooltipIqr, tooltipMedian);
	overallSeries += "\n\n" +  createFieldSeries( fieldName, nameSpace );
	echartoption.setSeriesOption(overallSeries);
		
	ScriptBuilder builder = new ScriptBuilder();
	String id = ChartOptions.getUniqueID(outputSettings, CLUSTERCOMPARISONGRID_ + toIdentifierPart(fieldName), _HTML);
	Vector<String> divIds = new Vector<String>();
	divIds.add(id);
	// The settings UUID with its hyphens replaced by underscores is passed to the builder here and
	// is also used as the script nonce in processAllScaleField.
	return builder.buildScript(needStart, needEnd, echartoption, divIds, outputSettings.isRequireJS(), outputSettings.getHtmlAssetsRootUrl(),  outputSettings.getUUID().toString().replace("-", "_"));
    }

    /**
     * Emits one script element holding the shared namespace object, then a renderer object and a
     * chart script for each scale field. The result is appended after whatever is already stored
     * under the table key, which includes the categorical scripts added during the row loop. With
     * no scale fields the element holds only the namespace.
     */
    private void processAllScaleField(OutputSettingBase outputSettings) {
	//execute and collect all data
	LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(
		outputSettings.getClientLocale());
		
	// local variables
	String overall = localizationProcessor.process(OVERALL);
	String tooltipRange = localizationProcessor.process("Range") + " (" + overall + ")";
	String tooltipMedian = localizationProcessor.process("Median") + " (" + overall + ")";
	String tooltipIqr = "Iqr" + " (" + overall + ")";
	// This id prefixes every renderer object name and is what the tooltip and colour callbacks
	// call, so all fields in the block must share it.
	String nameSpace =  ChartOptions.getUniqueID(outputSettings, "ClusterComparisonGrid", "_Scale");
	
	
	// common implementation function
	String result = "\n<script  nonce=\"" + outputSettings.getUUID().toString().replace("-", "_") + "\" ";
	result += " type=\"text/javascript\">\n";
	result += createCommonFunctionForScaleField(outputSettings, nameSpace);
	
	//generate code for all scale field inputs
	for (int i = 0; i < mScalePredName.size(); i++) {
	    String fieldName = mScalePredName.get(i);
	    result += createCustomRendererForScaleField(nameSpace, fieldName);
	    result += generateHTMLForScaleField(outputSettings, fieldName, nameSpace, tooltipRange, tooltipIqr, tooltipMedian, false, false);
	}

	result += "</script>\n";

	// Read, append and write back, so earlier scripts stored under the same key are kept.
	String newEchartScript = outputSettings.getEchartScript(TABLE_CLUSTERCOMPARISONGRID) + result;
	outputSettings.addEchartScriptForItem(TABLE_CLUSTERCOMPARISONGRID, newEchartScript);
    }

    /**
     * Builds and appends the scatter chart for one categorical field and returns the div id it
     * targets. The point data goes into a separate JavaScript variable through setDataVar, and the
     * series refers to that variable by name.
     */
    private String generateHTMLForCatField(OutputSettingBase outputSettings, String fieldName) {
	String result = "";

	JSONObject fieldInfoObj = getJSONForCatField(fieldName);
		
	ChartOptions echartoption = new ChartOptions();

	// x-axis
	String xAxis = "{type: 'category',  axisTick: {show: false}, axisLine: {show: false}, axisLabel:{show: false}, splitLine: {show: false} }";	
	echartoption.setXaxisOption(xAxis);
	
	// y-axis
	String yAxis = "{type: 'category',  axisTick: {show: false}, axisLine: {show: false}, axisLabel:{show: false}, splitLine: {show: false} }";
	echartoption.setYaxisOption(yAxis);
	
	// tooltip
	String tooltip = "{backgroundColor: '#f5f7fa', borderColor: '#aeaeae', borderWidth: 1, position: 'left', textStyle:{fontSize: 10, color: '#152935', fontFamily: 'IBM Plex Sans, Helvetica Neue, Helvetica, Arial, Roboto, sans-serif'}, " + 
				"formatter: function (params) { " + JS_ENCODE_HTML + " return \"<b>Cluster ID</b>: \" + encodeHtml(params.value[4]) + \"<br><b>\" + \"Mode:</b> \" + encodeHtml(params.value[3]) + \"<br><b>\" + \"N:</b> \" + encodeHtml(params.value[2]);}}";
	echartoption.setTooltipOption(tooltip);

	echartoption.setGridOption(ChartOptions.createGridOptString(0,5,5,0,false));
	
	String dataVarName = ChartOptions.getUniqueID(outputSettings, "data_" + toIdentifierPart(fieldName), "");
	String dataArrayStr = getDataStringForCatField(fieldName, fieldInfoObj);
	
	echartoption.setSeriesOption(getSeriesOptString(fieldName, dataVarName , fieldInfoObj, outputSettings.getChartStyle()));
		
	ScriptBuilder builder = new ScriptBuilder();
	builder.setDataVar(dataVarName, dataArrayStr);
	
	String id = ChartOptions.getUniqueID(outputSettings, CLUSTERCOMPARISONGRID_ + toIdentifierPart(fieldName), _HTML);
	Vector<String> divIds = new Vector<String>();
	divIds.add(id);
	result += builder.buildScript(echartoption, divIds, outputSettings.isRequireJS(), outputSettings.getHtmlAssetsRootUrl(), outputSettings.getUUID().toString().replace("-", "_"));
	
	
	String newEchartScript = outputSettings.getEchartScript(TABLE_CLUSTERCOMPARISONGRID) + result;
	outputSettings.addEchartScriptForItem(TABLE_CLUSTERCOMPARISONGRID, newEchartScript);

	return id;
    }
    
    
    /**
     * Returns JavaScript source for a colour function that compares data.value[0], the cluster id,
     * with each cluster in turn. With clusters A, B and C it yields "if(A) c0 else if(B) c1 else
     * c2"; with one cluster it yields only "if(A) c0"; with none the body is empty.
     */
    private String getColorStringSeries(JSONObject fieldInfoObj, String style){
	String[] clusterIDs = fieldInfoObj == null ? new String[0] : DataHelper.jsonArrayToStringValuesArray((JSONArray)fieldInfoObj.get(CLUSTERID));
	
	String colorDef = "function (data) {";
	int numClusters = clusterIDs.length;
	Vector<String> colorArray = LegendColorUtil.getColorArray(numClusters, style);
	String elseStr = "else";
	
	for (int i = 0; i < numClusters; i++) {
	    // The id sits inside a double-quoted JavaScript literal, so escapeJs is needed here.
	    String condStr = "( data.value[0].localeCompare(\"" + escapeJs(clusterIDs[i]) + "\") == 0) ";
	    String returnStr = " return '" + colorArray.get(i) + "'; \n";

	    if (i > 0 && i < numClusters - 1) {
		condStr = elseStr +" if" + condStr + returnStr;
	    } else if (i == 0){
		condStr = "if" + condStr + returnStr;
	    } else {
		condStr = "else " + returnStr;
	    }
	    
	    colorDef += condStr;
	}

	colorDef += "}";
	return colorDef;
    }
    
    /**
     * Builds the scatter series: the symbol size is sqrt(count)*2, so a count of 25 gives a
     * 10-pixel symbol, and the label shows the mode label value[3] below the point.
     */
    private String getSeriesOptString(String fieldName, String dataName, JSONObject fieldInfoObj, String style) {
	
	return "{name:'" + escapeJs(fieldName) + "', type: 'scatter', data:" + dataName +
		", color:" + getColorStringSeries(fieldInfoObj, style) +
		", showSymbol: true, symbolSize: function (data) {return Math.sqrt(data[2])*2;}, label: {normal: {show: true, color:'" + ChartOptions.getFontColor(style) + "', fontFamily: '" + ChartOptions.getFontFamily() + "', fontSize:12, position: 'bottom', formatter: function (params){ return params.value[3];}, distance: 5 } }"
		+ "}";
    }
    
    /**
     * Serialises the categorical points as [clusterId, fieldName, count, modeLabel, clusterLabel],
     * for example ['1', 'Region', 40.0, 'North' ,'1']; counts print as Java doubles. It returns
     * "[]" for missing input and relies on the parallel arrays built by getJSONForCatField having
     * equal lengths.
     */
    private String getDataStringForCatField(final String fieldName, final JSONObject fieldInfoObj) {
	
	String result = "[";
	if (null == fieldInfoObj || null == fieldName || fieldName.isEmpty()) {
		return result + "]";
	}
	
	String[] clusterIDs = DataHelper.jsonArrayToStringValuesArray((JSONArray)fieldInfoObj.get(CLUSTERID));
	String[] clusterLabels = DataHelper.jsonArrayToStringValuesArray((JSONArray)fieldInfoObj.get("ClusterLabel"));
	Double[] modeCounts = DataHelper.jsonArrayToDoubleValuesArray((JSONArray)fieldInfoObj.get("count"));
	String[] modeCatLabels = DataHelper.jsonArrayToStringValuesArray((JSONArray)fieldInfoObj.get("modeLabel"));
	
	int index = 0;
	for (index = 0; index < clusterIDs.length; index++) {
	    result += "['" + escapeJs(clusterIDs[index]) + "', '" + escapeJs(fieldName) + "', " + modeCounts[index] + ", '" + escapeJs(modeCatLabels[index]) + "' ,'" + escapeJs(clusterLabels[index]) + "']";
	    if ( index < clusterIDs.length - 1) {
		result += ",";
	    }
	}

	result +="]";
	
	return result;
    }
    
    /**
     * Builds the namespace's getColor function, which uses the same if / else-if / else chain as
     * getColorStringSeries but is keyed on mClusterLabels. The scale series pass the cluster label
     * from data.value[1] to it.
     */
    private String createColorStringFunction(String style){
	String colorDef = "function getColor(clusterName) {\n";
	int numClusters = mClusterLabels.size();
	Vector<String> colorArray = LegendColorUtil.getColorArray(numClusters, style);
	String elseStr = "else";
	
	for (int i = 0; i < numClusters; i++) {
	    String condStr = "( clusterName.localeCompare(\"" + escapeJs(mClusterLabels.get(i)) + "\") == 0) ";
	    String returnStr = " return '" + colorArray.get(i) + "'; \n";

	    if (i > 0 && i < numClusters - 1) {
		condStr = "   " + elseStr +" if" + condStr + returnStr;
	    } else if (i == 0){
		condStr = "   if" + condStr + returnStr;
	    } else {
		condStr = "   else " + returnStr;
	    }
	    
	    colorDef += condStr;
	}

	colorDef += "   }\n";
	return colorDef;
    }
   
    /**
     * Defines the shared namespace as an immediately invoked function that exposes getColor and
     * getTooltip. getTooltip branches on the series id: ids containing "overall" show the caption
     * and the range or value text, "_Dot" shows the median, and the rest show p25th and p75th,
     * which is why value[0], value[2] and value[3] must be numbers for cluster series.
     */
    private String createCommonFunctionForScaleField(OutputSettingBase outputSettings, String nameSpace){
	LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(
		outputSettings.getClientLocale());
	
	String inputField = localizationProcessor.process("IsotonicInputs");
	String clusterid = localizationProcessor.process(CLUSTER);
	String median = localizationProcessor.process("Median");
	
	String result = "";
	
	result += "var " + nameSpace + "= (function () {\n";
	result += createColorStringFunction(outputSettings.getChartStyle()) + "\n\n";    
	
	result += " " + JS_ENCODE_HTML + "\n\n";

	//tooltip
	result += " function getTooltip(params){\n   if( params.seriesId.indexOf(\"overall\") >= 0 )\n     return \"<b>" + inputField + "</b>: \" + encodeHtml(params.value[1]) + \"<br><b>\"  + encodeHtml(params.value[2]) + \"<b>: \" +  encodeHtml(params.value[3]);\n  else { if( params.seriesId.indexOf(\"_Dot\") >= 0)           return  \"<b>"
		+ inputField + "</b>: \" + encodeHtml(params.value[4]) + \"<br><b>" + clusterid + "</b>: \" + encodeHtml(params.value[1]) + \"<br><b>" + median + "<b>:\" +  params.value[3].toFixed(3);\n         else \n"
		+ "            return  \"<b>" + inputField + "</b>: \" + encodeHtml(params.value[4]) + \"<br><b>" + clusterid + "<b>: \" + encodeHtml(params.value[1]) + \"<br><b>p25th<b>: \" +  params.value[0].toFixed(3)  + \"<br><b>p75th<b>: \" +  params.value[2].toFixed(3);} }\n\n";	
		
	result += "return { 'getColor': getColor, 'getTooltip' : getTooltip }}) ();\n\n";	
	return result;
    }

    
  
    /**
     * Creates the per-field renderer object named namespace_field. renderBarItem draws a
     * 5-pixel-high rectangle from p25 (value 0) to p75 (value 2), 10 pixels above the cluster's
     * category, so p25 2.0 and p75 5.0 span three x units. renderDotItem draws a 5×7 block at the
     * median (value 3).
     */
    private String createCustomRendererForScaleField(String nameSpace, String fieldName){
	String name = nameSpace + "_" + toIdentifierPart(fieldName);

	// custom renders	
	String result = "var " + name + "= (function () {\n function renderBarItem(params, api) {\n   var xValue_25 = api.value(0); \n   var xValue_75 = api.value(2); \n   var yValue_catIndex = api.value(1); \n   var start_25_cat = api.coord([xValue_25, yValue_catIndex]);\n   var size_25_75 = api.size([xValue_75 - xValue_25, yValue_catIndex]);\n"
		+ " return { type: 'rect', shape: { x: start_25_cat[0], y: start_25_cat[1] - 10, width: size_25_75[0], height: 5 }, style: api.style()};}\n\n";
	result += "function renderDotItem(params, api) {\n  var xValue_median = api.value(3);" 
		+ "  var yValue_catIndex = api.value(1); \n  var start_Median_cat = api.coord([xValue_median, yValue_catIndex]); \n"
		+ "return {type: 'rect', shape: { x: start_Median_cat[0], y: start_Median_cat[1]-11, width: 5, height: 7  }, style: api.style() };}\n\n";
	result += "return { 'renderBarItem': renderBarItem, 'renderDotItem': renderDotItem}}) ();\n\n";		
		
	return result;
    }
      

    /**
     * Both modes reset the statistic vectors first. With overall set, it stores the statistics of
     * the first "Overall" entry for the field, one element per vector, and returns early with an
     * unfinished string that callers ignore. Otherwise it returns per-cluster tuples [p25,
     * clusterLabel, p75, median, fieldName], each followed by ", "; the trailing comma is allowed
     * in a JavaScript array literal.
     */
    private String getDataForScaleField(String fieldName, boolean overall){
	String dataStr = "[";

	resetStatContainers();
	for (int i = 0; i < mAllData.size(); i++) {
	    ClusterComparisonBoxplot.PredictorNameDataPair apair = mAllData.get(i);
	    String predictor = apair.getPredName();
	    if (fieldName.equals(predictor)) {
		BoxplotData data = apair.getData();
		
		if( overall ){
		    if( data.getClusterName().equals(OVERALL)){
			predictorLabelCol.addElement( apair.getPredLabel() );
			predictorCol.add(predictor);
			cluserCol.add(OVERALL);
			minCol.add(data.getTransMin());
			maxCol.add(data.getTransMax());
			medianCol.add(data.getTransfMedian());
			p25thCol.add(data.getTransfFirstQuartile());
			p75thCol.add(data.getTransfThirdQuartile());	
			return dataStr;
		    }
		} else {
		    if( !data.getClusterName().equals(OVERALL))
			dataStr += "[" + data.getTransfFirstQuartile() + ", '" +  escapeJs(data.getClusterLabel()) + "', " + data.getTransfThirdQuartile() + ", " +   data.getTransfMedian() + ", '" + escapeJs(fieldName) + "'], "; 
		 }
	    }
	}
	
	dataStr += "]";
	return dataStr;
    }
    
    
    /**
     * p75thCol stands in for all eight vectors: if it exists they are cleared, and otherwise all
     * are allocated.
     */
    private void resetStatContainers(){
	if( p75thCol != null){
	    predictorLabelCol.clear();
	    predictorCol.clear();
	    cluserCol.clear();
	    minCol.clear();
	    maxCol.clear();
	    medianCol.clear();
	    p25thCol.clear();
	    p75thCol.clear();	    
	} else {
	    predictorLabelCol = new Vector<String>();
	    predictorCol = new Vector<String>();
	    cluserCol = new Vector<String>();
	    minCol = new Vector<Double>();
	    maxCol = new Vector<Double>();
	    medianCol = new Vector<Double>();
	    p25thCol = new Vector<Double>();
	    p75thCol = new Vector<Double>();	
	}
    }
    
    
    /**
     * Stacks three bars from zero: 0..p25, the transparent bordered IQR, and p75..max; a thin
     * rectangle marks the median. For min 1, p25 3, p75 7 and max 10 the bar lengths are 3, 4 and
     * 3, ending at 3, 7 and 10. The field must have an "Overall" entry; otherwise the vectors are
     * empty and get(0) throws ArrayIndexOutOfBoundsException.
     */
    private String createOverallSeriesOptForScaleField(String fieldName, String tooltipRange, String tooltipIqr, String tooltipMedian ){
	String barColor = "#c4effc";
	
	String result = "";
	
	getDataForScaleField(fieldName, true);

	String jsFieldName = escapeJs(fieldName);
	String jsTooltipRange = escapeJs(tooltipRange);
	String prefix = "{name: 'overall_" + jsFieldName;
	result += prefix + "_firstQ',type: 'bar', color:'" + barColor + "', stack: 'OVERALL', itemStyle:{ barBorderWidth: 1, barBorderColor: '" + barColor + "'}, barWidth: " + BAR_WIDTH + ", data:[[" + p25thCol.get(0) 
		  + ", '" + jsFieldName + "', '" + jsTooltipRange + "', '" +  minCol.get(0) + "..." + maxCol.get(0)+ "']]}, ";

	double diff = p75thCol.get(0) - p25thCol.get(0);
	result += prefix + "_IQR',type: 'bar', color:'transparent', itemStyle:{ barBorderWidth: 1, barBorderColor: '#00b6cb'}, stack: 'OVERALL', barWidth: " + BAR_WIDTH + ", data:[["+ diff + ", '" + jsFieldName + "', '" + escapeJs(tooltipIqr) + "', '" + df3.format(p25thCol.get(0)) + "..." + df3.format(p75thCol.get(0)) + "']]},"; 

	double diff3ToMax = maxCol.get(0) - p75thCol.get(0);
	result += prefix + "_Diff3ToMax', type: 'bar', color:'" + barColor + "', itemStyle:{ barBorderWidth: 1, barBorderColor: '" + barColor + "'},stack: 'OVERALL', barWidth:"  + BAR_WIDTH + ",  data:[["+ diff3ToMax + ", '" + jsFieldName + "','" + jsTooltipRange + "', '"+ minCol.get(0) + "..." + maxCol.get(0) + "' ]]},"; 
		
	result += prefix + "_Median', type: 'scatter', symbolSize: [2," +BAR_WIDTH +"], color:'#19273c', symbol: 'rect', data:[[" + medianCol.get(0) + ", '" +  jsFieldName + "', '" + escapeJs(tooltipMedian) + "', '" + escapeJs(df3.format(medianCol.get(0))) + "']]},\n" ;
	
	return result;
    }
    
    /**
     * Builds two custom series from the same per-cluster data: the IQR bar at z 5 and the median
     * dot at z 10, so the dot is drawn above the bar. Both are coloured through the namespace's
     * getColor using the cluster label in value[1].
     */
    private String createFieldSeries(String fieldName, String nameSpace){
	String result = "";
	String renderName = nameSpace + "_" + toIdentifierPart(fieldName);

	String dataStr = getDataForScaleField(fieldName, false);

	result += "{name: '" + escapeJs(fieldName) + "_IQR',type: 'custom',color: function (data) {return " + nameSpace + ".getColor(data.value[1]);}, z: 5, renderItem: " + renderName + ".renderBarItem, data:" + dataStr +"}, ";
	    
	result += "{name: '" + escapeJs(fieldName) + "_Dot',type: 'custom',color: function (data) {return " + nameSpace + ".getColor(data.value[1]);}, z: 10, renderItem: " + renderName + ".renderDotItem, data:" + dataStr +"}";
	    
	return result;    
    }
}
