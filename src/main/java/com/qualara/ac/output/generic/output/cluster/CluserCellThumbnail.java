/*
 * Builds the cluster-by-field thumbnail grid: one table column per cluster, with optional editable
 * label and description rows, a cluster-size bar row and one small distribution chart per input
 * field. generate and generateJSONObject pick a builder based on mUsingEchart. The Brunel builder
 * embeds each chart's HTML and script directly in its cell. The ECharts builder instead puts empty
 * sized divs in the cells and registers scripts and large-chart divs on the OutputSettingBase
 * under a 'table.' key. Both builders read state inherited from ClusterCellDistributionBase
 * (cluster names, labels, sizes, per-cluster field data) and must add rows and cells in the same
 * order. Chart div IDs join a prefix, the UUID with dashes turned to underscores, and row and
 * column indexes, so cells, large divs, click handlers and scripts only find each other when these
 * parts agree.
 */
package com.qualara.ac.output.generic.output.cluster;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.wml.echartbuilder.ChartOptions;
import com.ibm.wml.echartbuilder.ScriptBuilder;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.FileUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.output.generic.output.data.GenericLocalizationProcessor;
import com.qualara.ac.output.generic.output.data.GenericOutputResourceBundle;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.output.xmldata.pmml.cluster.CustomCluster;
import com.qualara.ac.outputcommon.data.CommonLocalizationProcessor;
import com.qualara.ac.outputcommon.util.LegendColorUtil;
import com.qualara.output.client.table.create.TableCreator;
import com.qualara.output.vis.brunel.BrunelGenerator;

import java.util.UUID;
import java.util.Vector;

public class CluserCellThumbnail extends ClusterCellDistributionBase {
	
	/**
	 * Default Brunel chart size in pixels, passed by the six-argument generateCellChartHtml
	 * overload for every Brunel thumbnail and size bar.
	 */
	protected static int width = 100;
	protected static int height = 60;		
	
	/**
	 * sCELL_CHART_WIDTH and sCELL_CHART_HEIGHT size each ECharts field thumbnail div; the size-bar
	 * div shares the width but is given a literal height of 40.
	 */
	protected static int sCELL_CHART_WIDTH = 100;
	protected static int sCELL_SIZE_CHART_HEIGHT = 40;
	protected static int sCELL_CHART_HEIGHT = 110;
	/**
	 * Size of each large-chart div written by fillAllCellIDArray; only the first of these starts
	 * visible.
	 */
	protected static int sRIGHT_CHART_WIDTH = 500;
	protected static int sRIGHT_CHART_HEIGHT = 480;
	
	/**
	 * Used both as the raw y-axis name in the ECharts options and as localization keys in
	 * getCellChartJson.
	 */
	private static final String YCOUNT ="Count";
	private static final String YFREQUENCY = "Frequency";

	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(outputSettings.getClientLocale());
		
		TableCreator tc;
		if(mUsingEchart){
			tc = getTableCreatorEchart(outputSettings, false);
		}else{
			tc = getTableCreator(outputSettings, false);
		}
		
		String json = tc.getJSON();
		return new LeafJson("CluserCellThumbnail", LeafJson.JSON_TYPE.pivotTable, "CluserCellThumbnail", localizationProcessor.process("cluster_cell_absolute_distributions_Description"), json, null);
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {	
		TableCreator tc;
		if(mUsingEchart){
			tc = getTableCreatorEchart(outputSettings, false);
		}else{
			tc = getTableCreator(outputSettings, false);
		}
		if(tc != null){
			tc.setTableSelfName("CluserCellThumbnail");
			tc.setTableDescriptionKey("cluster_cell_absolute_distributions_Description");
			return tc.getJSONObject(true);
		}else{
			return null;
		}
	}
	
	/**
	 * Brunel path. It adds one row per entry of headerStrs, then for each cluster column one cell
	 * per row in that same order, so the Label, Description, Size and field cells land under the
	 * right headers. relative changes the title and makes the charts read relativeCounts instead
	 * of counts.
	 */
	protected TableCreator getTableCreator(OutputSettingBase outputSettings, boolean relative) {
		LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(outputSettings.getClientLocale());
		LocalizationProcessorBase commonLocalizationProcessor = new CommonLocalizationProcessor(GenericOutputResourceBundle.getDefaultResourceBundleName(),
																								outputSettings.getClientLocale());
		
		TableCreator tc = new TableCreator(localizationProcessor);
		if(relative){
			tc.setTitle("CluserCellThumbnailRelative");
		}else{
			tc.setTitle("CluserCellThumbnail");
		}
		tc.addRowDimension("Cluster");
		tc.addColumnDimensionU("Clusters").hideText();	
		
		// The first name in mAllClusterNames gets no column: column loops start at 1 and table
		// column indexes are col-1.
		int numClusters = mAllClusterNames.size();
		int numFields = mAllFieldNames.size();	
		
		// row headers
		String styleStr = "padding:2px; padding-right:1px; border-width: 1px 3px 1px 3px; border-color: #152935;";	
		String sizeStr = "padding:2px; padding-right:1px;  padding-top:10px; border-width: 1px 3px 1px 3px; border-color: #152935;";
		
		// Inserting at index 0 in reverse order yields Label, Description, Size, then the field
		// labels; with hasLabelOrDescription and fields A and B the rows are Label, Description,
		// Size, A, B.
		Vector<String> headerStrs = new Vector<String>();
		for(int r=0; r<numFields;r++){
			headerStrs.add(mAllFieldLabels.get(r));
		}
		//insert label and description
		headerStrs.insertElementAt("Size", 0);
		if(hasLabelOrDescription){
			headerStrs.insertElementAt("Description", 0);
			headerStrs.insertElementAt("Label", 0);
		}
		
		for(int i=0;i<headerStrs.size(); i++){
			tc.addRowU(headerStrs.get(i));	
			// Rows are told apart by their text. Size gets the extra top padding, field rows get
			// the bordered style, and Label and Description keep the default, so a field labelled
			// with one of these words is treated the same way.
			if(headerStrs.get(i).equals("Size")){
				tc.setRowStyle(i, sizeStr);
			}else if(!headerStrs.get(i).equals("Description") && !headerStrs.get(i).equals("Label") ){
				tc.setRowStyle(i, styleStr);
			}
			tc.setRowString();	
		}
		
		// columns headers option
		RequestResponseObjects._FormatOptions formatOptions = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());			
		
		for(int col=1; col<numClusters;col++){
			String clusterName = mAllClusterNames.get(col);
			tc.addColumnU((String) mClusterLabels.get(col));
			tc.setColumnString();		
			
			int rowIndex = 0;
			// Six spaces are used when there is no custom cluster for this name or it has no
			// label; the description below follows the same rule.
			String tempStr = "      ";
			if(hasLabelOrDescription){
				// label and description cells are only editable
				CustomCluster cc = mCustomClusters.get(clusterName);
				if(cc != null && cc.getLabel() != null && cc.getLabel().length() > 0){
					tempStr = cc.getLabel();
				}
				
				tc.addCellU(tempStr);
				// Editable flags are addressed by the running row index and the zero-based table
				// column col-1.
				tc.setCellEditable(rowIndex, col-1, true, true);
				rowIndex++;
				
				// description
				tempStr ="      ";
				if(cc != null && cc.getDescription() != null && cc.getDescription().length()>0){
					tempStr = cc.getDescription();
				}
				tc.addCellU(tempStr);
				tc.setCellEditable(rowIndex, col-1, true, true);
				rowIndex++;
			}
			
			// The size bar passes col as both row and column; its 'SingleClusterSizeBar' prefix
			// keeps its IDs apart from the field cells in the same column.
			JSONObject sizeJsonObj = getClusterSizeJSON(clusterName, (String) mClusterLabels.get(col));
			BrunelGenerator genrator = new SingleClusterSizeBarJSGenerator();
			tc.addCellU( generateCellChartHtml(col, col, formatOptions, sizeJsonObj, genrator, "SingleClusterSizeBar"));	
			genrator = null;
			rowIndex++;
			
			for(int row=0; row<numFields; row++){
				String fname = mAllFieldNames.get(row);	
				// getCellChartJson reports whether the field is categorical. Categorical fields
				// get a bar thumbnail and others a smoothed line, and the prefix keeps the two
				// kinds of div IDs distinct.
				JSONObject jsonObj = getCellChartJson(fname, clusterName, relative, commonLocalizationProcessor);
				boolean isCatVar =  (Boolean) jsonObj.get("isCatVar");
				BrunelGenerator brunelGenerator;
				String chartNamePrefix;
				if(isCatVar){
					brunelGenerator  = new ThumbnailBarChartJSGenerator();
					chartNamePrefix = "ThumbnailBarChart";
				}else{
					brunelGenerator  = new ThumbnailSmoothChartJSGenerator();
					chartNamePrefix = "ThumbnailSmoothChart";
				}
				tc.addCellU( generateCellChartHtml(row, col, formatOptions, jsonObj, brunelGenerator, chartNamePrefix));				
				rowIndex++;
			}//end for row
		}//end for col
		
		return tc;
	}
	
	/**
	 * ECharts path with the same row layout as getTableCreator, but cells hold empty divs that the
	 * generated scripts target. classID and sizeChartID are the ID prefixes, and the relative
	 * variant uses its own prefixes so its IDs differ from the absolute table's.
	 */
	protected TableCreator getTableCreatorEchart(OutputSettingBase outputSettings, boolean relative) {
		LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(outputSettings.getClientLocale());
		LocalizationProcessorBase commonLocalizationProcessor = new CommonLocalizationProcessor(GenericOutputResourceBundle.getDefaultResourceBundleName(),
				outputSettings.getClientLocale());
		
		TableCreator tc = new TableCreator(localizationProcessor);
		String classID;
		String sizeChartID;
		if(relative){
			tc.setTitle("CluserCellThumbnailRelative");
			classID = "ClusterCellThumbnailRelative";
			sizeChartID = "SingleClusterSizeBarRelative";
		}else{
			tc.setTitle("CluserCellThumbnail");
			classID = "CluserCellThumbnail";
			sizeChartID = "SingleClusterSizeBar";
		}
		tc.addRowDimension("Cluster");
		tc.addColumnDimensionU("Clusters").hideText();	
		
		int numClusters = mAllClusterNames.size();
		int numFields = mAllFieldNames.size();	
		
		// row headers
		String styleStr = "padding:2px; padding-right:1px; border-width: 1px 3px 1px 3px; border-color: #152935;";	
		String sizeStr = "padding:2px; padding-right:1px;  padding-top:10px; border-width: 1px 3px 1px 3px; border-color: #152935;";
		
		Vector<String> headerStrs = new Vector<String>();
		for(int r=0; r<numFields;r++){
			headerStrs.add(mAllFieldLabels.get(r));
		}
		//insert label and description
		headerStrs.insertElementAt("Size", 0);
		if(hasLabelOrDescription){
			headerStrs.insertElementAt("Description", 0);
			headerStrs.insertElementAt("Label", 0);
		}
		
		for(int i=0;i<headerStrs.size(); i++){
			tc.addRowU(headerStrs.get(i));	
			if(headerStrs.get(i).equals("Size")){
				tc.setRowStyle(i, sizeStr);
			}else if(!headerStrs.get(i).equals("Description") 
					&& !headerStrs.get(i).equals("Label") ){
				tc.setRowStyle(i, styleStr);
			}
			tc.setRowString();	
		}
		
		//for echart, right now use default
		int cell_div_widthID = sCELL_CHART_WIDTH;
		int cell_div_heightID = sCELL_CHART_HEIGHT;
		
		//get uuid from settings 
		UUID uuid = outputSettings.getUUID();
		// A new UUID is stored back on the settings, so every ID built here, and any later call
		// with the same settings, uses the same value.
		if(uuid == null){
			uuid = UUID.randomUUID();
			outputSettings.setUUID(uuid);
		}
		// get all cell id, just for formating for readback js to be able to create chart
		fillAllCellIDArray(numFields, numClusters, uuid, classID, outputSettings, "table."+classID);
				
		//create size bar chart each column
		
		createEchartScriptForClusterSizeChart(outputSettings, numClusters, uuid, sizeChartID, classID);
		for(int col=1; col<numClusters;col++){
			String clusterName = mAllClusterNames.get(col);
			String clusterLabel = (String) mClusterLabels.get(col);
			tc.addColumnU(clusterLabel);
			tc.setColumnString();		
			
			int rowIndex = 0;
			String tempStr = "      ";
			if(hasLabelOrDescription){
				// label and description cells are only editable
				CustomCluster cc = mCustomClusters.get(clusterName);
				if(cc != null && cc.getLabel() != null && cc.getLabel().length() > 0){
					tempStr = cc.getLabel();
				}
				
				tc.addCellU(tempStr);
				tc.setCellEditable(rowIndex, col-1, true, true);
				rowIndex++;
				
				// description
				tempStr ="      ";
				if(cc != null && cc.getDescription() != null && cc.getDescription().length()>0){
					tempStr = cc.getDescription();
				}
				tc.addCellU(tempStr);
				tc.setCellEditable(rowIndex, col-1, true, true);
				rowIndex++;
			}
			
			getClusterSizeJSON(clusterName, (String) mClusterLabels.get(col));
			// This div's ID (sizeChartID, underscored UUID, _col_col_cell) must match the divID
			// built in createEchartScriptForClusterSizeChart, which is why col is passed twice.
			tc.addCellU( getEchartCellDiv(col, col, uuid, sizeChartID, cell_div_widthID, 40));	
			rowIndex++;
			
			for(int row=0; row<numFields; row++){
				String fname = mAllFieldNames.get(row);	
				// Field cells use the field index row, not rowIndex, so their IDs line up with the
				// large divs from fillAllCellIDArray and with the IDs in
				// createEchartscriptForContField; rowIndex only addresses the table cell for the
				// onclick action.
				tc.addCellU(getEchartCellDiv(row, col, uuid, classID, cell_div_widthID, cell_div_heightID));	
				tc.setCellOnclickAction(rowIndex, col-1, getOnclickFunctionFor(row, col, numFields, numClusters, uuid, classID));
				createEchartscriptForContField("table."+classID,clusterName, fname,relative, row, col, uuid, classID, outputSettings );				
				rowIndex++;
			}//end for row
		}//end for col
		
		return tc;
	}
	
	/**
	 * Builds an empty sized div for a script to draw into; prefix 'P', row 2 and col 3 give the id
	 * 'P' plus the underscored UUID plus '_2_3_cell'.
	 */
	protected static String getEchartCellDiv(int row, int col, UUID uuid, String chartNamePrefix, int width, int height){
		String shortName = chartNamePrefix+uuid.toString().replace("-", "_")+"_"+row+"_"+col+"_cell";
		String result = "<div id=\""+shortName+"\"";
		result += " style=\"width: "+width +"px;height:"+height+"px; text-align:left;\"></div>";
			
		return result;
	}
	
	//set onclick function for the cells
	
	protected String getOnclickFunctionFor(int row, int col, int rowTotal, int colTotal, UUID uuid, String chartNamePrefix){
		// Produces a ClusterChart.showSelectedCell call with the cell position, prefix, the
		// '_large' suffix, the underscored UUID and the grid size. For row 0, col 1, 4 fields and
		// 3 clusters the call is ClusterChart.showSelectedCell(0,1, 'P','_large', '<uuid>', 4, 3).
		String uuidStr = uuid.toString().replace("-", "_");
		String result = "ClusterChart.showSelectedCell("+row+","+col+", \'"+chartNamePrefix+"\','_large', \'"+ uuidStr +"\', "+rowTotal+", "+colTotal;
		result += ")";
		return result;
	}
	
	/**
	 * chartNamePrefix builds the div IDs, while classID is only the key the HTML and script are
	 * stored under; the caller passes the prefix and 'table.' plus the prefix. One div is written
	 * per field row r and per cluster column c from 1, so 2 fields and 3 clusters give _0_1, _0_2,
	 * _1_1 and _1_2, each ending in '_large'.
	 */
	protected void fillAllCellIDArray(int rowTotal, int colTotal,UUID uuid, String chartNamePrefix, OutputSettingBase outputSettings, String classID){
		String afterDivs = "\n";
		String divPrefix = "<div id=\"";
		String divSufixStart = "\" style=\"width: "+sRIGHT_CHART_WIDTH+"px;height:"+sRIGHT_CHART_HEIGHT+"px; margin-left: 30px; margin-top:3%; display:";
		String divSufixEnd = "\"></div>\n";
		String prefixName = chartNamePrefix+uuid.toString().replace("-", "_")+"_";
		for(int r=0;r<rowTotal;r++){
			for(int c=1; c<colTotal; c++){
				String cname = prefixName+r+"_"+c+"_large";
				String divSufix = divSufixStart;
				// Only the large chart for field 0 in the first cluster column is displayed at
				// first; every other one starts with display none.
				if(r == 0 && c == 1){
					divSufix += "inline";
				}else{
					divSufix += "none";
				}
				divSufix += divSufixEnd;
				afterDivs += "\t\t\t"+divPrefix + cname + divSufix;
			}			
		}
		afterDivs += "\t\t\t</div>";
		// very important to add this code to div so that the js is loaded.
		outputSettings.addAfterDivForItem(classID, afterDivs);
		//for echarts
		outputSettings.addEchartScriptForItem(classID, "\n\t\t\t<script type=\"text/javascript\"></script>");
	}
	
	/**
	 * Builds one ChartOptions shared by all size-bar divs and gives each cluster column its own
	 * series through a per-div override. It then stores the script under 'table.'+classID and
	 * returns it. Size entries must exist for 'Overall' and for every cluster name from index 1,
	 * since intValue is called on each lookup.
	 */
	protected String createEchartScriptForClusterSizeChart(OutputSettingBase outputSettings,
			int numClusters, UUID uuid, String chartNamePrefix, String classID) {
		
		LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(outputSettings.getClientLocale());
		String sizeStr = localizationProcessor.process("Size");
		// value,label,percent
		int total = mClusterSizes.get("Overall").intValue();
		String overallColor = "#D8D8D8";
		String overallSeries = "{tooltip:{show:false},name: 'Overall', type: 'bar', stack: 'Counts', color:'"+overallColor
				+ "', barWidth: '40%', data:";
				
		String result = "\n<!-- cluster size bar chart -->";
		result += "\t\t\t";
		ChartOptions echartoption = new ChartOptions(); 
		String xAxis = "{ type: 'value',  axisTick:{show: false}, splitLine: {show: false}, axisLabel:{show: false}, axisLine: {show: false}}" ;
		// for hidden the left and right side and bottom side
		echartoption.setXaxisOption(xAxis);
		String yAxis ="{ type: 'category',  axisTick:{show: false}, splitLine: {show: false}, axisLabel:{show: false}, axisLine: {show: false}}";
		echartoption.setYaxisOption(yAxis);
		String cName = "Cluster";
				
		// The formatter reads each data point as [count, label, percent text], the layout
		// getDataString produces; the Overall series is placed at the top and cluster tooltips go
		// to the right.
		String tooltip = "{backgroundColor: '#f5f7fa', borderColor: '#aeaeae', borderWidth: 1, textStyle:{color: '#152935', fontFamily: 'IBM Plex Sans'}, position: function (point, params, dom, rect, size) {"
				+ "if( params.seriesName == \"Overall\") return 'top'; else  return 'right';},"
				+ "formatter: function (params) { return \"<b>"+cName+"</b>: \" + params.value[1] + \"<b><br>"+sizeStr +"</b>: \" + params.value[0] + \" (\" +  params.value[2] + \")\"; }}";
		echartoption.setTooltipOption(tooltip);
		
		Vector<String> divIds = new Vector<String>();
		for(int col=1;col<numClusters;col++){
			String clusterName = mAllClusterNames.get(col);
			String clusterLabel = (String) mClusterLabels.get(col);
			String divID = chartNamePrefix+uuid.toString().replace("-", "_")+"_"+col+"_"+col+"_cell";
			divIds.add(divID);
			int clusterSize = mClusterSizes.get(clusterName).intValue();
			// The cluster colour comes from the cluster's position in mAllClusterNames and the
			// inherited style, matching the colour used for the same cluster elsewhere in this
			// table.
			String clusterSeries = "{name: \'"+jsString(clusterName)+"\', type: 'bar', stack: 'Counts', color:'"
					+LegendColorUtil.getColorForCluster(mAllClusterNames, clusterName, style)+"', barWidth: '40%', data: " + getDataString(total, clusterSize, clusterLabel, false)+"}";
			// Both series share stack 'Counts', so the Overall segment is drawn after the cluster
			// segment on the same bar. The Overall data carries the total as its value but the
			// cluster's percent text.
			echartoption.addOverrideOption(divID, "{series: ["+ clusterSeries + ","+ overallSeries + getDataString(total, clusterSize, clusterLabel, true) +"}]}");	
			
		}
		

		ScriptBuilder builder = new ScriptBuilder();
		result += builder.buildScript(echartoption, divIds, outputSettings.isRequireJS(), outputSettings.getHtmlAssetsRootUrl(), uuid.toString().replace("-", "_"));		
		
		outputSettings.addEchartScriptForItem("table."+classID, result);
		return result;
	}

	/**
	 * Returns a one-point ECharts data array [[value, 'label', 'percent']]. With total 200 and
	 * clusterSize 50 the value is 50 (or 200 when isTotal), and the text is 25 formatted by
	 * mNumFormater plus '%', then ' of 200.0 ' because Double.toString is used. When clusterSize
	 * is not below total the text is just 100%.
	 */
	private String getDataString(int total, int clusterSize,
			String clusterName, boolean isTotal) {
		String result = "[";
		if(isTotal){
			result +=  "[" +total + ", '" +jsString(clusterName)+"', '";	
		}else{
			result +=  "[" + clusterSize + ", '" +jsString(clusterName)+"', '" ;
		}
		
		String percentStr = "100%";
		if(total>clusterSize){
			double percent = (double) clusterSize / total * 100;
			percentStr = mNumFormater.format(percent) + "%";
			percentStr += " of " + Double.toString(total) + " ";			
		}
		
		result += percentStr+"']";
		result+="]";
				
		return result;
	}
	
	/**
	 * Builds the thumbnail and large chart for one field in one cluster column from mAllData.
	 * mAllData must hold the cluster and 'Overall' entries with BinOrCatValues, IsCategorical, and
	 * counts or relativeCounts for the field. The script targets the _cell and _large divs, plus a
	 * ClusterGrid large div when not relative, and is appended to the script already stored under
	 * tableID.
	 */
	protected String createEchartscriptForContField(String tableID, String clusterID, String fieldName, boolean relative, int row, int col, UUID uuid, String chartNamePrefix, OutputSettingBase outputSettings ) {
		boolean isStringVar = mDictionary.isFieldString(fieldName);
		JSONObject clusterObj = mAllData.get(clusterID);
		JSONObject fieldObj = (JSONObject) clusterObj.get(fieldName);
		boolean isCatVar = (Boolean) fieldObj.get("IsCategorical");
		String clusterLabel = (String) mClusterLabels.get(col);
		String result = "\n<!-- "+clusterID+"_"+fieldName+" -->";
		result += "\t\t\t";		
		
		ChartOptions echartoption = new ChartOptions(); 
		
		//get overall data from field json
		JSONObject overallclusterObj = mAllData.get("Overall");
		JSONObject ovarallFieldObj = (JSONObject) overallclusterObj.get(fieldName);
		
		Double[] yValues = null;
		Double[] yOverallValues = null;
		String sufix = "";
		// X values come from the Overall entry and Y values from the cluster entry, so
		// calculateDifference needs at least as many cluster values as overall bins.
		JSONArray ovarallxValues =(JSONArray)ovarallFieldObj.get("BinOrCatValues");
		int numCats = 0;
		ChartOptions.DataField filedX;
		// String or categorical fields get category labels and a category count used for bar
		// width; numeric bins are converted to doubles.
		if (isStringVar || isCatVar) {
			String[] xValues = null;
			xValues = DataHelper.jsonArrayToStringValuesArray(ovarallxValues);			
			filedX = new ChartOptions.DataField("X", true, xValues);
			numCats = xValues.length;
		} else {
			Double[] xValues = null;
			xValues = DataHelper.jsonArrayToDoubleValuesArray(ovarallxValues);
			filedX = new ChartOptions.DataField("X", false, xValues);
		}
		
		if (relative) {
			sufix = "relative";
			JSONArray relativeValues =(JSONArray)fieldObj.get("relativeCounts");
			yValues = DataHelper.jsonArrayToDoubleValuesArray(relativeValues);
			
			JSONArray ovarallrelativeValues =(JSONArray)ovarallFieldObj.get("relativeCounts");
			yOverallValues = DataHelper.jsonArrayToDoubleValuesArray(ovarallrelativeValues);
			
		} else {
			sufix = "absolute";
			JSONArray absoluteValues = (JSONArray)fieldObj.get("counts");
			yValues = DataHelper.jsonArrayToDoubleValuesArray(absoluteValues);
			
			JSONArray ovarallAbsoluteValues =(JSONArray)ovarallFieldObj.get("counts");
			yOverallValues = DataHelper.jsonArrayToDoubleValuesArray(ovarallAbsoluteValues);
		}
		String yName = "Y_" +sufix;
		ChartOptions.DataField filedY = new ChartOptions.DataField(yName, false, yValues);
		
		String yNameOverall = "OverallY_" +sufix;
		// The Overall column holds overall minus cluster, so stacked on the cluster value its top
		// reaches the overall figure; overall 30 and cluster 10 store 20.
		ChartOptions.DataField filedYoverall = new ChartOptions.DataField(yNameOverall, false, calculateDifference(yOverallValues, yValues));
		//add a field for input
		String[] fieldLabel = new String[yOverallValues.length];
		int count = 0;
		while(count< yOverallValues.length){
			fieldLabel[count++] = mAllFieldLabels.get(row);
		}
		ChartOptions.DataField input = new ChartOptions.DataField("Input",true,fieldLabel);
		
		echartoption.setDataSource(new ChartOptions.DataField[]{filedX, filedY, filedYoverall, input});			
		
		String overallColor = "#D8D8D8";
		String  type;
		// Categorical fields draw stacked bars sized by getBarWidth; other fields draw smoothed
		// stacked areas with thin lines.
		if(isCatVar){
			type = "'bar', barWidth: '"+getBarWidth(numCats) +"', stack: 'Counts'";
		}else{
			type = "'line', smooth: true, areaStyle:{}, lineStyle:{width: 1}, stack:'total'";
		}
		
		String series = "{name: \'"+jsString(clusterLabel)+"\', type: "+type+", color:'"
				+LegendColorUtil.getColorForCluster(mAllClusterNames, clusterID, style)+"', encode:{x: 'X',"
				+  " y: '"+yName+"'} },{name: 'Overall', type: "+type+", color:'"+overallColor+"', encode:{x: 'X',"
				+  " y: '"+yNameOverall+"'} }";
		
		echartoption.setSeriesOption(series);

		Vector<String> divIDs = new Vector<String>();
		String prefix = chartNamePrefix+uuid.toString().replace("-", "_")+"_"+row+"_"+col;
		divIDs.add(prefix+ "_cell");
		divIDs.add(prefix+ "_large");
		//grid id
		if(! relative){
			divIDs.add("ClusterGrid"+uuid.toString().replace("-", "_")+"_"+row+"_"+col+"_large");
		}
		
		String cellIveride = "{xAxis:{show: false, axisTick:{length:0, show: false}, axisLabel:{show: false, fontSize:0}}, yAxis:{show: false, axisTick:{length:0, show: false}, axisLabel:{show: false, fontSize:0} }, grid: {top: 2, left: 2, right: 2, bottom: 0}}";
		echartoption.addOverrideOption(prefix+"_cell",cellIveride);
		int nameFontSize = 12;
		int labelSize = 10;
		int gap = 30;
		String xLabel = mAllFieldLabels.get(row);
		// Both variants use a category x-axis; numeric fields drop the boundary gap so the first
		// and last bins sit on the axis ends instead of between ticks.
		String xAxisType = isCatVar ? "'category'":"'category',  boundaryGap: false";
		String fontColor = ChartOptions.getFontColor(outputSettings.getChartStyle());
		String xAxisTickOpt = isCatVar ? "{show: false}" : "{show: true, length: 3}";
		String xAxis = " {type: "+xAxisType+", name: \'"+jsString(xLabel)+"\', nameLocation: 'center', nameGap: "+gap+", nameTextStyle:{fontSize: "
				+nameFontSize +", fontWeight: 'bold', fontFamily: '"+ChartOptions.getFontFamily()+"',color:'" + fontColor + "'},axisTick:"+xAxisTickOpt+ ", axisLabel:{show: true, fontSize:" 
				+ labelSize+", fontFamily: '"+ChartOptions.getFontFamily()+"',color:'" + fontColor + "'}, splitLine: {show: false}}";
		echartoption.setXaxisOption(xAxis);
		String yLabel;
		if(isCatVar){
			yLabel = YCOUNT;
		}else{
			yLabel = YFREQUENCY;
		}
		String yAxis = " {type: 'value', name: \'"+yLabel+"\', nameLocation: 'center', nameGap: "+gap+", nameTextStyle:{fontSize: "
				+nameFontSize+", fontWeight: 'bold', fontFamily: '"+ChartOptions.getFontFamily()+"',color:'" + fontColor + "'}, axisTick:{ show: true, length: 2}, axisLabel:{show: true, fontSize:" 
				+ labelSize+", fontFamily: '"+ChartOptions.getFontFamily()+"',color:'" + fontColor + "'}, splitLine: {show: false}}";
		echartoption.setYaxisOption(yAxis);
		LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(outputSettings.getClientLocale());
		//add tooltip
		
		if(isCatVar){
			String tooltip = getCatVarTooltip(relative, localizationProcessor);
			echartoption.setTooltipOption(tooltip);
		}else{		
			String tooltip = getContVarTooltip(relative, localizationProcessor);
			echartoption.setTooltipOption(tooltip);
			String tooltipRfLine = getContVarTooltipLarge();
			echartoption.addOverrideOption(prefix+"_large", tooltipRfLine);
		}
		String gridOp = "{top: 5, left: 30, right: 20, bottom: 30, containLabel: true}";
		echartoption.setGridOption(gridOp);
		ScriptBuilder builder =new ScriptBuilder();
		result += builder.buildScript(echartoption, divIDs, outputSettings.isRequireJS(), outputSettings.getHtmlAssetsRootUrl(), uuid.toString().replace("-", "_"));
		// Reads the stored script and stores the concatenation, so each field call adds to what
		// earlier calls registered for this table.
		String newEchartScript = outputSettings.getEchartScript(tableID) + result;
		outputSettings.addEchartScriptForItem(tableID, newEchartScript);
		return result;
	}
	    
	/**
	 * Element-wise overall minus cluster. absolute must be at least as long as overall and no
	 * element may be null, because unboxing a null Double throws.
	 */
	private Double[] calculateDifference(Double[] overall, Double[] absolute) {
		Double[] diff = new Double[overall.length]; 
		for(int i=0; i<overall.length;i++){
			//to reduce the count difference in the stack bar we subtract the vaule
			diff[i] = overall[i] - absolute[i];
		}
		return diff;
			
	}

	/**
	 * Item tooltip. Series index 0 is the cluster and shows value[1] directly; the Overall series
	 * shows value[1]+value[2], which rebuilds the overall count from the stored difference. In
	 * relative mode (%) is appended to the count label.
	 */
	private String getCatVarTooltip(boolean isRelative, LocalizationProcessorBase localizationProcessor){
		String suffix = "";
		if(isRelative){
			suffix = "(%)";
		}
		return "{backgroundColor: '#f5f7fa', borderColor: '#aeaeae', borderWidth: 1, textStyle:{fontSize: 12, color: '#152935', fontFamily: 'IBM Plex Sans'},  position: 'top',"
				+ " formatter: function (params) { var tipStr = \"<b>"+localizationProcessor.process("Input")+"</b>: \" + params.value[3] + \"<br><b>"+localizationProcessor.process("Clusters")
				+"</b>: \" + params.seriesName + \"<br><b>"+localizationProcessor.process("Category")+"</b>: \" + params.value[0] "
				+" + \"<br><b>"+localizationProcessor.process("Count") +suffix+"</b>: \"; if( params.seriesIndex == 0) tipStr += params.value[1]; else { var total = params.value[2] + params.value[1]; tipStr += total}; return tipStr;}}";
	}

	/**
	 * Axis tooltip that reads the first series' point: the cut point and frequency to three
	 * decimals, and the overall frequency rebuilt as value[1]+value[2]. The position function puts
	 * the box 50px above and 30px from the side away from the pointer; a pointer in the left half
	 * sets right: 30.
	 */
	private String getContVarTooltip(boolean isRelative, LocalizationProcessorBase localizationProcessor) {
		String suffix = "";
		if(isRelative){
			suffix = "(%)";
		}
		return "{trigger: 'axis', backgroundColor: '#f5f7fa', borderColor: '#aeaeae', borderWidth: 1, textStyle:{fontSize: 12, color: '#152935', fontFamily: 'IBM Plex Sans'},"
				+ "  position: function (pos, params, el, elRect, size) {var obj = {top: -50};obj[['left', 'right'][+(pos[0] < size.viewSize[0] / 2)]] = 30;return obj;},\n "
				+ "formatter: function (params) { return "+"\"<b>"+localizationProcessor.process("Input")+"</b>: \" + params[0].value[3] + \"<br><b>"+localizationProcessor.process("Clusters")+"</b>: \" + params[0].seriesName + \"<br><b>"
				+localizationProcessor.process("Cut_Point")+"</b>: \" + params[0].value[0].toFixed(3) "
				+" + \"<br><b>"+localizationProcessor.process("Frequency") +suffix+"</b>: \" + params[0].value[1].toFixed(3) "
				+"+  \"<br><b>"+localizationProcessor.process("Overall_Frequency") +suffix+"</b>: \" + (params[0].value[1] + params[0].value[2]).toFixed(3)}}";
	}

	private static String jsString(String value) {
		String text = String.valueOf(value);
		StringBuilder sb = new StringBuilder(text.length());
		for (char c : text.toCharArray()) {
			if (c == '\\') {
				sb.append("\\\\");
			} else if (c < 0x20 || c == '\'' || c == '"' || c == '<' || c == '>' || c == '&' || c == '\u2028' || c == '\u2029') {
				sb.append(String.format("\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Same side-switching rule as getContVarTooltip, but flush with the top and 20px from the
	 * side.
	 */
	private String getContVarTooltipLarge(){
		return "{ tooltip: {position: function (pos, params, el, elRect, size) { var obj = {top: 0}; obj[['left', 'right'][+(pos[0] < size.viewSize[0] / 2)]] = 20;return obj;}}}";
	}

	/**
	 * Fewer categories get wider bars: 3 categories give 24px, 6 give 18px, 10 give 12px and 11 or
	 * more give 10px.
	 */
	private String getBarWidth(int numCats) {
		String width = "px";
		if (numCats <= 3) {
			width = (24) + width;
		} else if (numCats <= 6) {
			width = (18) + width;
		} else if ( numCats <=10 ) {
			width = (12) + width;
		} else  {
			width = (10) + width;
		}	
		return width;
	}

	
	public String generateCellChartHtml(int row, int col,
			RequestResponseObjects._FormatOptions globalFormatOptions, JSONObject visualizationJS, BrunelGenerator brunelGenerator, String chartNamePrefix) {
		
		// Uses the class-wide width and height.
		return generateCellChartHtml(row, col,globalFormatOptions,visualizationJS,brunelGenerator,chartNamePrefix,width,height);
	
	}
	
	/**
	 * Configures the generator, renders its DIV and rewrites the fixed Brunel identifiers into
	 * names suffixed with shortName, so separate charts on one page don't share variables,
	 * functions, SVG ids or clip paths. All setters must run before getInteractionChartDIV.
	 */
	public String generateCellChartHtml(int row, int col,
			RequestResponseObjects._FormatOptions globalFormatOptions, JSONObject visualizationJS, BrunelGenerator brunelGenerator, String chartNamePrefix, int w, int h) {
		String graphDiv = "";
		//to generate visualization template
		
		UUID uuid =brunelGenerator.getUUID();
		if(uuid == null){
			uuid = UUID.randomUUID();
		}
		//must set before buildDIV and Script method, set them for same ID
		brunelGenerator.setInputJSON(visualizationJS);
		brunelGenerator.setWidth(w);
		brunelGenerator.setHeight(h);
		brunelGenerator.setUseHtmlPageElements(globalFormatOptions.useHtmlPageElements());
		brunelGenerator.setHtmlIncludeMethod(globalFormatOptions.getHtmlIncludeMethod().toString());
		brunelGenerator.setStyleSheetBaseFolder(globalFormatOptions.getStyle().toString());
		brunelGenerator.setRequireJS(globalFormatOptions.getRequireJS());
		brunelGenerator.setUUID(uuid);
		brunelGenerator.setHtmlAssetsRootUrl(globalFormatOptions.getHtmlAssetsRootUrl());
		
		// shortName is the prefix, the underscored UUID, row and col; prefix 'P' with row 2 and
		// col 3 ends in '_2_3'.
		String shortName = chartNamePrefix+uuid.toString().replace("-", "_")+"_"+row+"_"+ col;
		try{
			graphDiv = brunelGenerator.getInteractionChartDIV(shortName);			
			
			// Each replacement matches exact template text, and text that is absent is left
			// unchanged.
			graphDiv = graphDiv.replace("#visualization.brunel", "#visualization"+shortName+".brunel");		
			graphDiv = graphDiv.replaceAll("clip_visualization_chart1", "clip_visualization_chart_"+shortName);		
			graphDiv = graphDiv.replace("<svg id=\"visualization\"", "<svg id=\"visualization"+shortName+"\" data-name=\""+shortName+"\"");		
			graphDiv = graphDiv.replace("var visVarNamePlaceholder", "var v"+shortName);
			graphDiv = graphDiv.replace("var visDataTableVarNamePlaceholder", "var table"+shortName);
			graphDiv = graphDiv.replace("function  BrunelVis(visId)", "function  BrunelVis"+shortName+"(visId)");
			graphDiv = graphDiv.replace("var table1 = {", "table"+shortName+" = {");
			graphDiv = graphDiv.replace("var table2 = {", "var table"+shortName+"_2 = {");
			graphDiv = graphDiv.replace("var v = new BrunelVis('visualization');", "v"+shortName+" = new BrunelVis"+shortName+"('visualization"+shortName+"');");
			//some chart may use the following
			graphDiv = graphDiv.replace("var v  = new BrunelVis('visualization');", "v"+shortName+" = new BrunelVis"+shortName+"('visualization"+shortName+"');");				
			graphDiv = graphDiv.replace("BrunelD3.animateBuild(v, table1, 700);", "BrunelD3.animateBuild(v"+shortName+", table"+shortName+", 700);");			
			graphDiv = graphDiv.replace("v.build(table1);", "v"+shortName+".build(table"+shortName+");");				
			graphDiv = graphDiv.replace("v.build(table1, table2);", "v"+shortName+".build(table"+shortName+", table"+shortName+"_2);");
			
	
		}catch(Exception e){
		}
		
		// If rendering throws, graphDiv keeps whatever it held at that moment; an empty result
		// becomes an empty div.
		if(graphDiv.length() > 0 ){
			graphDiv = "\n\t\t\t"+graphDiv;		
		}else{
			graphDiv = "<div></div>";
		}
		
		return graphDiv;
	}
	
	
	/**
	 * Builds the Brunel input for one thumbnail by concatenating the bins and counts of the target
	 * cluster and 'Overall', in mAllClusterNames order. Name, label and field-label arrays get one
	 * entry per bin, so 4 bins each give 8-entry arrays. Type and axis labels are read only when i
	 * is 0, so they keep their defaults unless the first listed name is one of the two matched.
	 */
	private JSONObject getCellChartJson(String fieldName, String clusterID, boolean relative, LocalizationProcessorBase localizationProcessor ) {

		JSONArray yValueTotal = new JSONArray();
		JSONArray clusterNames = new JSONArray();
		JSONArray clusterLabels = new JSONArray();
		JSONArray predictorNames = new JSONArray();
		JSONArray xValueTotal = new JSONArray();
		JSONArray PIValues = new JSONArray();
		boolean isCatVar = false;
		String fieldLabel = "";
		String ylabel = "";
		String xLabel = "";
		int numCluster = mAllClusterNames.size();
		boolean hasPI = false;
		for(int i=0;i<numCluster;i++){
			// only for cluster and related overall
			
			String cname = mAllClusterNames.get(i);
			if(cname.equals(clusterID) || cname.equals("Overall")){
				JSONObject clusterObj = mAllData.get(cname);
				JSONObject fieldObj = (JSONObject) clusterObj.get(fieldName);
				if(!cname.equals("Overall")){
				}			
				
				JSONArray xValues =(JSONArray)fieldObj.get("BinOrCatValues");
				if(i == 0){
					isCatVar = (Boolean) fieldObj.get("IsCategorical");
					fieldLabel = (String) fieldObj.get("fieldLabel");
					if(isCatVar){
						ylabel = localizationProcessor.process(YCOUNT);
						xLabel = localizationProcessor.process("Category");
					}else{
						ylabel = localizationProcessor.process(YFREQUENCY);
						xLabel = localizationProcessor.process("Cut_Point");
					}
					
					if(relative){
						ylabel += "(%)";
					}
				}
				
				JSONArray yValues;
				if(relative){
					yValues =(JSONArray)fieldObj.get("relativeCounts");
				}else{
					yValues = (JSONArray)fieldObj.get("counts");
				}
				
				// appendArray with a count adds that many copies, so every row of the combined
				// table has a label, a name and a field label.
				ClusterUtils.appendArray(clusterLabels, (String) mClusterLabels.get(i), xValues.size());
				ClusterUtils.appendArray(clusterNames, mAllClusterNames.get(i), xValues.size());
				ClusterUtils.appendArray(predictorNames, fieldLabel, xValues.size());
				ClusterUtils.appendArray(xValueTotal, xValues);
				ClusterUtils.appendArray(yValueTotal, yValues);
				//for PI
				Object tempobj = fieldObj.get("importanceValue");
				// Importance values are added only for entries that carry one, and their presence
				// alone adds the Importance key.
				if(tempobj != null){
					double piv = ((Number) tempobj).doubleValue();					
					ClusterUtils.appendArray(PIValues, piv, xValues.size());
					hasPI = true;
				}
			}
		}		
		
		JSONObject obj = new JSONObject();
		if(isCatVar){
			obj.put("itemId", "ThumbnailBarChart");
		}else{
			obj.put("itemId", "ThumbnailSmoothChart");
		}
		
		obj.put("itemJSImplType", "Brunel");
		obj.put("isCatVar", isCatVar);
		if(isCatVar){
			obj.put("className", "com.qualara.ac.output.generic.output.cluster.ThumbnailBarChartJSGenerator");
		}else{
			obj.put("className", "com.qualara.ac.output.generic.output.cluster.ThumbnailSmoothChartJSGenerator");
		}
		obj.put("title","");
		obj.put("xAxisLabel",xLabel);
		obj.put("yAxisLabel", ylabel);
		obj.put("xValues",xValueTotal);
		obj.put("yValues",yValueTotal);
		obj.put("ClusterName",clusterNames);
		obj.put("PredictorName", predictorNames);
		obj.put("ClusterLabel", clusterLabels);
		
		obj.put("ClusterColorStr", LegendColorUtil.getColorForCluster(mAllClusterNames, clusterID, style));
		if(hasPI){
			obj.put("Importance",PIValues );
		}
		return obj;
	}
	
	/**
	 * Two-row Brunel input holding the overall total and then this cluster's size. Size 50 of 200
	 * gives percent 25 and the text 'Cluster: <label><br>Size: 50 (25%)', with the number as
	 * formatted by mNumFormater. A total of 0 gives a non-finite percent rather than an exception,
	 * since the division is done in double.
	 */
	protected JSONObject getClusterSizeJSON(String clusterID, String clusterLabel){
		JSONArray clusterNames = new JSONArray();
		JSONArray sizesArray = new JSONArray();
		// value,label,percent
		int total = mClusterSizes.get("Overall").intValue();
		clusterNames.add("a_Overall");
		sizesArray.add(total);
		
		int size = mClusterSizes.get(clusterID).intValue();
		clusterNames.add("b_"+clusterID);
		sizesArray.add(size);	
		
		double percent = (double) size / total * 100;
		String percentStr = "Cluster: " + clusterLabel + "<br>Size: "+ size + " ("+ mNumFormater.format(percent) +"%)";
		
		JSONObject obj = new JSONObject();
		obj.put("itemId", "SingleClusterSizeBar");
		obj.put("className", "com.qualara.ac.output.generic.output.cluster.SingleClusterSizeBarJSGenerator");
		obj.put("title","");
		obj.put("ClusterName",clusterNames);
		obj.put("Size",sizesArray);	
		obj.put("PercentStr", percentStr);
		obj.put("PercentValue", mNumFormater.format(percent) +"%");
		obj.put("ClusterColorStr", LegendColorUtil.getColorForCluster(mAllClusterNames, clusterID, style));
		
		return obj;		
	}
	
	
	/**
	 * Builds a ClusterDistributionViewer.displaySelectedCell call; the three names are escaped,
	 * while mFieldLabels and mFieldNames are inserted through their string form.
	 */
	protected String getOnclickActionString(String clusterID, String fieldName, String className){
		return "ClusterDistributionViewer.displaySelectedCell('"+jsString(className)+"', '"+jsString(clusterID)+"', '"+jsString(fieldName)+"', 'ClusterName', 'PredictorName', "+mFieldLabels +", "+mFieldNames +");\n";		
	}
	
	
	// this is addtional function to create data file for dialog data
	private void createDataFileFor(String fieldName,String clusterName , JSONObject fieldObj, boolean relative ){
		//get overall data from field json
		JSONObject overallclusterObj = mAllData.get("Overall");
		// Writes a text table with a header naming X, cluster Y and overall Y for the chosen mode,
		// then one row per overall bin, quoting X when the field is a string field. In relative
		// mode the field name gains '_relative', which also changes the file name.
		JSONObject ovarallFieldObj = (JSONObject) overallclusterObj.get(fieldName);
		
		JSONArray ovarallxValues =(JSONArray)ovarallFieldObj.get("BinOrCatValues");
		JSONArray ovarallrelativeValues =(JSONArray)ovarallFieldObj.get("relativeCounts");
		JSONArray ovarallabsoluteValues =(JSONArray)ovarallFieldObj.get("counts");
		
		JSONArray xValues =(JSONArray)fieldObj.get("BinOrCatValues");
		JSONArray relativeValues =(JSONArray)fieldObj.get("relativeCounts");
		JSONArray absoluteValues =(JSONArray)fieldObj.get("counts");
		
		boolean isStringVar = mDictionary.isFieldString(fieldName);

		
		String content ="";
		
		if(relative){
			content+="[['X','Y_relative','OverallY_relative'],\n";		
			fieldName += "_relative";
		}else{
			content+="[['X','Y_absolute','OverallY_absolute'],\n";
		}
		
		for(int i=0;i<ovarallxValues.size();i++){
			String row ="[";	
			if(isStringVar){
				row+="'";
			}
			row+= xValues.get(i);
			if(isStringVar){
				row +="'";
				
			}
			if(relative){
				row +=","+relativeValues.get(i) +","+ovarallrelativeValues.get(i)+"]";
			}else{
				row +=","+absoluteValues.get(i) +","+ovarallabsoluteValues.get(i)+"]";
			}
			
			// Rows are separated by commas, and the last row closes the outer bracket.
			if(i<ovarallxValues.size()-1){
				row+=",";
			}else{
				row += "]";
			}
			
			content += row+"\n";
		}
		String filename="/Users/devuser/clusterData/"+fieldName+"_"+clusterName+".txt";
		FileUtils.createTextFileInUTF8(filename, content);
	}
	
}
