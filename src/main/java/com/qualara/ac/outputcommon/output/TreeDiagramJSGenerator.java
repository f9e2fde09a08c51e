/*
 * Builds a Brunel tree diagram (edges plus nodes) and its surrounding HTML and script from the
 * JSON held in visualizationJSON. getCommandSyntax first calls createFutureTreeData, which reads
 * the node, parent, size and label arrays into the column fields that getDataset later wraps, so
 * the syntax must be built before the dataset is requested. getInteractionHTML emits one stats
 * table per node, and the zoom, checkbox and script methods emit controls that all address the
 * chart through one name built from the chart id and mUUID. getScores also sets the shared
 * mNumFormater once, and getScore later uses it to format node labels. getCommandSyntax_oldTree is
 * a separate builder that turns per-row level values into level_N columns held in mAllFields.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.output.vis.brunel.BrunelGenerator;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.UUID;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

public class TreeDiagramJSGenerator extends BrunelGenerator {
	/**
	 * Prefix for the columns built by getCommandSyntax_oldTree, giving level_1, level_2 and so on.
	 */
	static String mfieldRoot = "level_";
	/**
	 * Appended to labels cut short by getTricatedNodeValue.
	 */
	private static String mEclipses = "...";
	/**
	 * Stays -1 until getRowData records the length of the longest row.
	 */
	private int mMaxLevel = -1;
	/**
	 * Null until calculateScoreDecimals picks a pattern from the scores; while null, getScore
	 * returns scores unformatted.
	 */
	private DecimalFormat mNumFormater;
	/**
	 * Two fixed decimals with grouping, e.g. 1234.5 becomes "1,234.50".
	 */
	private DecimalFormat mDefaultNumFormater = new DecimalFormat("#,##0.00");
	/**
	 * Labels longer than this are cut by getTricatedNodeValue.
	 */
	private int mNumCharToShow = 25;
	/**
	 * Holds one column per level followed by a recordCount column, filled by
	 * getCommandSyntax_oldTree.
	 */
	private Field[] mAllFields;
	
	/**
	 * Eight columns, or nine when gain data exists, filled in a fixed order by
	 * createFutureTreeData.
	 */
	private Field[] mFutureTreeFields;
	
	/**
	 * The four arrays below are parallel by node index and are rebuilt on every getNodeIDs call; a
	 * null parent marks the root.
	 */
	private Integer[] mNodeIDs;
	private Integer[] mParentIDs;
	private Integer[] mSizes;
	private String[] mNodeTypes;
	
	/**
	 * createFutureTreeData must run first, because it fills mFutureTreeFields and reports whether
	 * a Gain column exists. The edge element is keyed by (Parent, ID) and the node element by ID,
	 * so edges join to nodes through those columns. Edge labels start hidden and node labels
	 * visible; the checkboxes from getAboveChartDiv toggle them.
	 */
	public String getCommandSyntax() {
		String commandSyntax = "";
		boolean hasGainData = createFutureTreeData();
		
		commandSyntax += "edge size(LinkStrength:[200%, 1000%]) key(Parent, ID) ";
		if (hasGainData) {
			// The Gain column exists only in this case, so only this tooltip may refer to it.
			commandSyntax += getTooltipWithLabel("SplitRule", "Gain", "Name", "Gain");
		} else {
			commandSyntax += "tooltip(Name) ";
		}
		commandSyntax += " label(EdgeLabel) style('.label{label-location:center;font-weight:bold;font-size:8pt; visibility:hidden;}')  style('symbol:curved') ";
		commandSyntax += " + tree(prune) size(NodeSize:[100%, 400%]) key(ID) label(NodeLabel) style('.label{label-location:bottom; text-anchor: bottom; font-weight:bold;font-size:8pt; visibility:visible;}') ";
		// The generated mouseover handler is later rewritten by insertChartIDToFunction so that it
		// also receives the interaction div id.
		commandSyntax += " interaction(call:'MdlVizTreeViewer.showNodeStats':mouseover) interaction(select:mouseover)";
		return commandSyntax;
	}

	@Override
	public Dataset getDataset() {
		// The fields exist only after getCommandSyntax has run createFutureTreeData.
		Dataset dataset = Dataset.make(mFutureTreeFields);
		return dataset;
	}

	@Override
	public String getInteractionChartId() {
		// Combined with mUUID to form every element id and script variable name emitted by this
		// class.
		return "TreeDiagramChart";
	}

	@Override
	public String getTitle() {
		return (String) this.visualizationJSON.get("title");
	}

	@Override
	protected String getTargetFieldName() {
		String target = (String) this.visualizationJSON.get("target");

		return target;
	}
	
	/**
	 * Each element of rowData must itself be a JSON array and becomes one string row. As a side
	 * effect the longest row length is kept in mMaxLevel, e.g. rows of length 2, 4 and 3 leave it
	 * at 4. If rowData is not an array, the list is empty and mMaxLevel is left unchanged.
	 */
	public ArrayList<String[]> getRowData() {
		ArrayList<String[]> result = new ArrayList<String[]>();
		
		Object obj = visualizationJSON.get("rowData");
		String[] dataArray = null;
		if (obj instanceof JSONArray) {
			JSONArray dataJSONArray = (JSONArray) obj;
			
			for (int i = 0; i < dataJSONArray.size(); i++) {
				JSONArray rowData = (JSONArray) dataJSONArray.get(i);
				dataArray = DataHelper.jsonArrayToStringValuesArray(rowData);
				if (dataArray.length > mMaxLevel) {
					mMaxLevel = dataArray.length;
				}
				result.add(dataArray);
			}
		}
		
		return result;
	}
	
	/**
	 * Allocates all four parallel arrays to the nodeID array length, then fills them. Each entry
	 * must carry ID, Size and parentID as Integer or Long, plus a Boolean isLeaf. A parentID of
	 * Integer.MAX_VALUE marks the root and is stored as a null parent.
	 */
	private Integer[] getNodeIDs() {
		JSONArray nodeIDJSONArray = (JSONArray) visualizationJSON.get("nodeID");
		mNodeIDs = new Integer[nodeIDJSONArray.size()];
		mParentIDs = new Integer[nodeIDJSONArray.size()];
		mSizes = new Integer[nodeIDJSONArray.size()];
		mNodeTypes = new String[nodeIDJSONArray.size()];
		for (int i = 0; i < nodeIDJSONArray.size(); i++) {
			JSONObject object = (JSONObject) nodeIDJSONArray.get(i);
			int id = getID(object.get("ID"));
			mNodeIDs[i] = id;
			int size = getID(object.get("Size"));
			mSizes[i] = size;
			int pid = getID(object.get("parentID"));
			if (pid != Integer.MAX_VALUE) {
				mParentIDs[i] = pid;
			} else {
				mParentIDs[i] = null;
			}
			Boolean isLeaf = (Boolean) object.get("isLeaf");
			// Unboxing needs isLeaf to be present on every node object.
			if (isLeaf) {
				mNodeTypes[i] = "leaf";
			} else {
				mNodeTypes[i] = "inner";
			}
		}
		return mNodeIDs;
	}
	
	/**
	 * The JSON parser may hand back either Integer or Long. A Long is narrowed with intValue, so
	 * values outside the int range do not survive, and any other type throws ClassCastException.
	 */
	private int getID(Object idObj) {
		int id;
		if (idObj instanceof Integer) {
			id = (Integer) idObj;
		} else {
			id = ((Long) idObj).intValue();
		}
		return id;
	}
	
	private String[] getEdgeSplitRules() {
		JSONArray splitRuleJSONArray = (JSONArray) visualizationJSON.get("edgeSplitRules");
		return DataHelper.jsonArrayToStringValuesArray(splitRuleJSONArray);
	}
	
	private String[] getEdgeLabels() {
		JSONArray splitRuleJSONArray = (JSONArray) visualizationJSON.get("edgeLabels");
		return DataHelper.jsonArrayToStringValuesArray(splitRuleJSONArray);
	}
	
	/**
	 * Besides converting, this call lets calculateScoreDecimals set mNumFormater the first time
	 * scores are read.
	 */
	private String[] getScores() {
		JSONArray scoreJSONArray = (JSONArray) visualizationJSON.get("scores");
		String[] retval = DataHelper.jsonArrayToStringValuesArray(scoreJSONArray);
		calculateScoreDecimals(retval);
		return retval;
	}
	
	private Integer[] getCounts() {
		JSONArray countJSONArray = (JSONArray) visualizationJSON.get("Counts");
		return DataHelper.jsonArrayToIntegerValuesArray(countJSONArray);
	}
	
	private Double[] getPercents() {
		JSONArray pctJSONArray = (JSONArray) visualizationJSON.get("percents");
		return DataHelper.jsonArrayToDoubleValuesArray(pctJSONArray);
	}
	
	/**
	 * Gain is optional; the null return is what makes createFutureTreeData build eight columns
	 * instead of nine.
	 */
	private Double[] getGainValues() {
		Object obj = visualizationJSON.get("gain");
		if (obj != null) {
			JSONArray gainJSONArray = (JSONArray) obj;
			return DataHelper.jsonArrayToDoubleValuesArray(gainJSONArray);
		}
		return null;
	}
	
	
	/**
	 * Optional as well; a null result makes getInteractionHTML omit the impurity row.
	 */
	private Double[] getImpurityValues() {
		Object obj = visualizationJSON.get("impurity");
		if (obj != null) {
			JSONArray impJSONArray = (JSONArray) obj;
			return DataHelper.jsonArrayToDoubleValuesArray(impJSONArray);
		}
		return null;
	}
	
	private boolean isClassificationTree() {
		// The flag must be present, because unboxing a missing value throws.
		return (Boolean) visualizationJSON.get("isClassificationTree");
	}

	public Integer[] getRecordCounts() {
		JSONArray countJSONArray = (JSONArray) visualizationJSON.get("recordCounts");
		return DataHelper.jsonArrayToIntegerValuesArray(countJSONArray);
	}
	
	private Double[] getRuleConfidence() {
		JSONArray confJSONArray = (JSONArray) visualizationJSON.get("ruleConfidence");
		return DataHelper.jsonArrayToDoubleValuesArray(confJSONArray);
	}
	
	private ArrayList<JSONArray> getScoreDistribution() {
		JSONArray list = (JSONArray) visualizationJSON.get("scoreDistribution");
		ArrayList<JSONArray> result = new ArrayList<JSONArray>();
		for (int i = 0; i < list.size(); i++) {
			JSONArray oneNode = (JSONArray) list.get(i);
			result.add(oneNode);
		}
		
		return result;
	}
	
	private String getNodeCheckLabel() {
		return (String) visualizationJSON.get("nodeLabelCheck");
	}
	
	private String getEdgeCheckLabel() {
		return (String) visualizationJSON.get("edgeLabelCheck");
	}
	
	/**
	 * Null stays null. A numeric score is reformatted with mNumFormater, e.g. "1234.5" with
	 * pattern "#,##0.##" gives "1,234.5". Non-numeric text, or a formatter not yet set, returns
	 * the input as given.
	 */
	private String getScore(String orig) {
		String result = orig;
		if (result == null) {
			return result;
		}
		
		try {
			if (null == mNumFormater)
				return orig;	//fast fail.
			double numValue = Double.parseDouble(orig);
			return mNumFormater.format(numValue);
		} catch (NumberFormatException nfe) {
			// non-number, return original scores
			return orig;
		}
	}
	
	/**
	 * Only regression scores are numeric and reformatted to two decimals, e.g. "12.3456" becomes
	 * "12.35". Classification scores are returned as given, and so is non-numeric text.
	 */
	private String getRawScore(String orig) {
		String result = orig;
		if (result == null) {
			return result;
		}
		
		if (!isClassificationTree()) {
			try {
				double numValue = Double.parseDouble(orig);
				return mDefaultNumFormater.format(numValue);
			} catch (NumberFormatException nfe) {
				// non-number, return original scores
				return orig;
			}
		}
		return result;
	}
	
	/**
	 * Standard deviations, like predicted means below, are read only for regression trees;
	 * classification trees get null.
	 */
	private Double[] getStdDevList() {
		if (!isClassificationTree()) {
			JSONArray stdDevJSONArray = (JSONArray) visualizationJSON.get("stdDevList");
			return DataHelper.jsonArrayToDoubleValuesArray(stdDevJSONArray);
		}
		return null;
	}
	
	private Double[] getPredictedMeanList() {
		if (!isClassificationTree()) {
			JSONArray meanJSONArray = (JSONArray) visualizationJSON.get("predictedMean");
			return DataHelper.jsonArrayToDoubleValuesArray(meanJSONArray);
		}
		return null;
	}
	
	@Override
	protected String getCustomScript() {
		return "";
	}
	
	/**
	 * Looks up display text by key and falls back to the key itself, so a missing "tooltip_Score"
	 * shows the literal "tooltip_Score".
	 */
	private String getStringField(String key) {
		String stringField = (String) visualizationJSON.get(key);
		if (null == stringField) {
			stringField = key;
		}
		return stringField;
	}

	/**
	 * Builds one tooltip block per node in nodeIDs order. Every per-node array read here is
	 * indexed by the same idx, so the scores, counts, percents, impurity, mean and distribution
	 * arrays must line up with the nodeID array. Calling getNodeIDs here rebuilds the shared node
	 * arrays as well.
	 */
	@Override
	public String getInteractionHTML() {
		StringBuilder builder = new StringBuilder();
		
		String[] scores = getScores();
		Integer[] counts = getCounts();
		Integer[] nodeIDs = getNodeIDs();
		Double[] pcts = getPercents();
		
		boolean isCatTree = isClassificationTree();
		
		Double[] confValues = getRuleConfidence();
		ArrayList<JSONArray> scoreDist = null;
		Double[] stdDevList = null;
		Double[] meanList = null;
		String widthStr = "width: 258px;";
		if (isCatTree) {
			scoreDist = getScoreDistribution();
		} else {
			stdDevList = getStdDevList();
			meanList = getPredictedMeanList();
		}
		Double[] impurityList = getImpurityValues();		
		
		String chartId = getInteractionChartId();
		// Created lazily here and in the zoom methods, so every piece emitted by one instance uses
		// the same id.
		if (mUUID == null)
			mUUID = UUID.randomUUID();
		// Hyphens become underscores so the id can also serve inside JavaScript variable names.
		String mvUUID = "_" + mUUID.toString().replace('-', '_');
		String brunelVizName = "visualization" + chartId + mvUUID;
		
		// The "interaction_" id is the one insertChartIDToFunction passes to showNodeStats.
		builder.append("\n<div class=\"interaction\" id='interaction_" + brunelVizName + "'>\n");
		for (int idx=0; idx<nodeIDs.length; idx++) {
			Integer nodeID = nodeIDs[idx];
			String className = "treeNodeTooltip";
			builder.append("<div class=\"" + className + "\" data-node-ID=\"").append("" + nodeID + "\"");
			
			if (!isCatTree) {
				builder.append("\"").append("  style=\"").append(widthStr).append("\">");
			} else {
				builder.append("\">");
			}

			builder.append("<div class=\"treeTable\">");
			builder.append("<table>");
			builder.append("<tbody>");
			builder.append("<tr><th>").append(this.getStringField("tooltip_NodeId")).append("</th><td>").append(nodeIDs[idx]).append("</td></tr>");
			
			if (impurityList != null) {
				// One impurity value per node is needed once the list exists.
				builder.append("<tr><th>").append(this.getStringField("tooltip_Impurity")).append("</th><td>").append(mDefaultNumFormater.format(impurityList[idx])).append("</td></tr>");
			}
			
			// A node without a score gets no score row.
			if (null != scores[idx]) {
				builder.append("<tr><th>").append(this.getStringField("tooltip_Score")).append("</th><td>").append(escapeHtml(getRawScore(scores[idx]))).append("</td></tr>");
			}
			
			// Confidence is shown only when there is exactly one value per node.
			if (isCatTree && confValues.length == nodeIDs.length) {
				builder.append("<tr><th>").append(this.getStringField("tooltip_Confidence")).append("</th><td>").append(mDefaultNumFormater.format(confValues[idx])).append("%</td></tr>");
			}
			
			// Rows with a null or zero count are skipped; otherwise the percent follows the count,
			// e.g. 150 and 37.5 give "150 (37.50%)".
			if (null != counts[idx] && 0 != counts[idx]) {
				String totalStr = ""+counts[idx]+" ("+mDefaultNumFormater.format(pcts[idx])+"%)";
				builder.append("<tr><th>").append(this.getStringField("tooltip_TotalRecords")).append("</th><td>").append(totalStr).append("</td></tr>");
			}
			
			// Empty row that separates the summary from the distribution or mean rows.
			builder.append("<tr><th>").append(" ").append("</th><td>").append(" ").append("</td></tr>");
			
			if (isCatTree) {
				// Each node's entry is a list of objects with string category and count; both
				// values are escaped because they come from the data.
				if (scoreDist != null && scoreDist.size() > 0) {
					builder.append("<tr><th>").append(this.getStringField("tooltip_Category")).append("*</th><td>").append("n (%)").append("</td></tr>");
					JSONArray scoreArray = scoreDist.get(idx);
					for (int s=0; s<scoreArray.size(); s++) {
						JSONObject obj = (JSONObject)scoreArray.get(s);
						String cat = (String) obj.get("category");
						String countStr = (String) obj.get("count");
						builder.append("<tr><th>").append(escapeHtml(cat)).append("</th><td>").append(escapeHtml(countStr)).append("</td></tr>");
					}
				}
			} else {
				// The mean row is written for every regression node, so meanList must be present
				// and cover every index.
				builder.append("<tr><th>").append(this.getStringField("tooltip_PredictedMean")).append("</th><td>").append(mDefaultNumFormater.format(meanList[idx])).append("</td></tr>");
				
				if (stdDevList != null && stdDevList.length > 0) {
					builder.append("<tr><th>").append(this.getStringField("tooltip_PredictedStdDev")).append("</th><td>").append(mDefaultNumFormater.format(stdDevList[idx])).append("</td></tr>");
				}
			}

			builder.append("</tbody>");
			builder.append("</table>");
			builder.append("</div>");
			builder.append("</div>\n");
		}
		builder.append("</div>\n");
		return builder.toString();
	}
	
	/**
	 * Replaces the five HTML-special characters with entities and returns null for null.
	 */
	private static String escapeHtml(String text) {
		if (text == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	/**
	 * Reset and zoom buttons call MdlVizPanZoom with the Brunel variable name ("v" + chart id +
	 * UUID suffix) and the visualization div name; zoom in scales by 1.2 and zoom out by 0.9.
	 */
	@Override
	protected String getZoomDiv() {
		String chartId = getInteractionChartId();
		if (mUUID == null)
			mUUID = UUID.randomUUID();
		String mvUUID = "_" + mUUID.toString().replace('-', '_');
		String brunelVarName = "v" + chartId + mvUUID;
		String brunelVizName = "visualization" + chartId + mvUUID;
		String divStr = "	<div class='treeChartZoom' id='treeChartZoom_" + brunelVizName + "'>\n";
		String urlRoot = getHtmlAssetsRootUrl();
		divStr += "	<input type=\"button\" class=\"resetFilled\" id=\"resetFilled_" + brunelVizName + "\" value=\"&#160;\" onclick=\"MdlVizPanZoom.resetToDefault( " + brunelVarName + ", '" + brunelVizName + "')\"  data-urlRoot='" + urlRoot + "'>\n";
		divStr += "	<input type=\"button\" class=\"treeZoomIn\" value=\"&#160;\" onclick=\"MdlVizPanZoom.zoomBy(1.2, " + brunelVarName + ", '" + brunelVizName + "')\">\n";
		divStr += "	<div id=\"slideZoom\"></div>\n";
		divStr += "	<input type=\"button\" class=\"treeZoomOut\" value=\"&#160;\" onclick=\"MdlVizPanZoom.zoomBy(0.9, "+brunelVarName+", '" + brunelVizName + "')\">\n";
		divStr += "	</div>\n";
		// This closing tag has no opening tag in this method; getAboveChartDiv leaves a flex div
		// open.
		divStr += "</div>\n";
		
		return divStr;
	}
	
	/**
	 * The script starts the zoom slider and the label checkboxes, shows 100% in the scale display
	 * if that element exists, and recomputes the zoom scale on every click of the chart element.
	 */
	@Override
	protected String getDefalultScaleValueStr() {
		if (mUUID == null)
			mUUID = UUID.randomUUID();

		String chartId = getInteractionChartId();
		String mvUUID = "_" + mUUID.toString().replace('-', '_');
		String brunelVizName = "visualization" + chartId + mvUUID;
		String scaleValueID = "scaleValue_visualization" + chartId + mvUUID;
		String result = "MdlVizPanZoom.initSlider(v" + chartId + mvUUID + ", '" + mvUUID + "' , '" + brunelVizName + "' , 'treeChartZoom');\n";
		result += "MdlVizTreeViewer.initCheckbox('" + brunelVizName + "')\n";
		result += "if ( null != document.getElementById('" + scaleValueID + "') )";
		result += "\n  document.getElementById('" + scaleValueID + "').innerHTML ='100%';\n";
		result += "document.getElementById('" + chartId + mvUUID + "').onclick = function(e)\n";
		result += "{\n";
		result += "	MdlVizPanZoom.calculateScaleZoom( v" + chartId + mvUUID + ", 'visualization" + chartId + mvUUID + "');\n";
		result += "};\n";
		
		return result;
	}	
	
	/**
	 * mUUID is used here without a null check, so it must already have been created by one of the
	 * other methods first.
	 */
	@Override
	protected String getAboveChartDiv() {
		String divStr = "";
		
		String chartId = getInteractionChartId();
		String mvUUID = "_" + mUUID.toString().replace('-', '_');
		String brunelVizName = "visualization" + chartId + mvUUID;
		divStr += "	<div class='checkboxDiv' id='checkboxDiv_" + brunelVizName + "'>\n";
		divStr += "		<div style=\"margin-right: 40px;\">\n";
		// element2 is the tree (node) element and element1 the edge element, matching the order of
		// the two elements in getCommandSyntax.
		divStr += "			<input type='checkbox' id='checkbox_" + brunelVizName + "_node' onclick=\"MdlVizTreeViewer.showOrHide('checkbox_" + brunelVizName + "_node', '" + brunelVizName + ".brunel .chart1 .element2 .label')\"/>\n";
		divStr += "			<label for=\"checkbox_" + brunelVizName + "_node\">" + getNodeCheckLabel() + "</label>\n";
		divStr += "		</div>\n";
		divStr += "		<div>\n";
		divStr += "			<input type='checkbox' id='checkbox_" + brunelVizName + "_edge' onclick=\"MdlVizTreeViewer.showOrHide('checkbox_" + brunelVizName + "_edge', '" + brunelVizName + ".brunel .chart1 .element1 .label')\"/>\n";
		divStr += "			<label for=\"checkbox_" + brunelVizName + "_edge\">" + getEdgeCheckLabel() + "</label>\n";
		divStr += "		</div>\n";
		divStr += "	</div>\n";
		divStr += "<div style=\"display: flex;\">\n";
		
		return divStr;
	}
	
	protected boolean needZoomControls(){
		return true;
	}
	
	protected boolean needZoomScript(){
		return false;
	}
	
	public boolean isTreeDiagram() {
		return true;
	}
	
	/**
	 * Rewrites the first occurrence of the generic label selector to the element1 selector and the
	 * next one to the element2 selector. If fewer occurrences exist, only what was found is
	 * replaced.
	 */
	protected String insertElementName(String cssStr) {
		String org = "#visualization.brunel .chart1 .label";
		String elemStr1 = "#visualization.brunel .chart1 .element1 .label";
		String elemStr2 = "#visualization.brunel .chart1 .element2 .label";
		
		int first = cssStr.indexOf(org);
		if ( first < 0)
			return cssStr;
		
		StringBuffer buffer = new StringBuffer(cssStr);
		buffer = buffer.replace(first, first+org.length(), elemStr1);
		first = buffer.indexOf(org, elemStr1.length()+1);
		if ( first < 0)
			return buffer.toString();
		return buffer.replace(first, org.length()+first, elemStr2).toString();
	}
	
	/**
	 * Adds the interaction div id as a fourth argument to the mouseover handler, and to the
	 * mouseout handler when present, so showNodeStats can find the tables built by
	 * getInteractionHTML. Without the mouseover pattern, the input is returned unchanged.
	 */
	protected String insertChartIDToFunction(String orig) {		
		String funOrig = ".on('mouseover.user', function(d) {MdlVizTreeViewer.showNodeStats(d, this, element)";
		int index = orig.indexOf(funOrig);
		if ( index < 0 )
			return orig;

		String chartId = getInteractionChartId();
		if (mUUID == null)
			mUUID = UUID.randomUUID();
		String mvUUID = "_" + mUUID.toString().replace('-', '_');
		String brunelVizName = "visualization" + chartId + mvUUID;
		

		// also pass the interaction id to the mouseout handler
		String funOrgNull = ".on('mouseout.user', function(d) {MdlVizTreeViewer.showNodeStats(null, this, element)";
		String funNewNull = ".on('mouseout.user', function(d) {MdlVizTreeViewer.showNodeStats(null, this, element, 'interaction_" + brunelVizName + "')";
		
		String funNew = ".on('mouseover.user', function(d) {MdlVizTreeViewer.showNodeStats(d, this, element, 'interaction_" + brunelVizName + "')";
		StringBuffer buffer = new StringBuffer(orig);
		buffer = buffer.replace(index, index+funOrig.length(), funNew);

		index = buffer.indexOf(funOrgNull);
		if ( index > 0 )
			buffer = buffer.replace(index, index+funOrgNull.length(), funNewNull);
		
		return buffer.toString();
	}
	
	/**
	 * Drops "<br>" and, when a score is given, prefixes "id | score; ". Text longer than 25
	 * characters keeps its first 24 plus "...". If the cut removed every ')', all '(' are removed
	 * too, e.g. "Age (over 40 and under 65)" becomes "Age over 40 and under 6...".
	 */
	private String getTricatedNodeValue(String orig, int id, String score) {
		String result = orig.replaceAll("<br>", "");
		
		if (score.length() > 0) {
			result = id + " | " + score + "; " + result;
		}
		
		if (result.length() > mNumCharToShow) {
			String tricated = result.substring(0, 24);
			result = tricated + mEclipses;
			if (result.indexOf(')') < 0) {
				result = result.replaceAll("\\(", "");
			}
		}
		

		return result;
	}
	

	//**************************new function for TreeDiagram***************************//
	
	private boolean createFutureTreeData() {
		// Check whether 'Gain' data is available.
		boolean hasGainData = false;
		// The gain check comes first because it fixes the array length. The columns are then added
		// in a fixed order, so index ends exactly at 8 or 9.
		Double[] gains = getGainValues();
		if (gains != null) {
			mFutureTreeFields = new Field[9];
			hasGainData = true;
		} else {
			mFutureTreeFields = new Field[8];
		}
		
		int index = 0;
		// Fills mNodeIDs, mParentIDs, mNodeTypes and mSizes, which the next four columns read
		// directly.
		getNodeIDs();
		// ID field
		Field idField = Fields.makeColumnField("ID", null, mNodeIDs);
		mFutureTreeFields[index++] = idField;
		// Parent field
		Field parentField = Fields.makeColumnField("Parent", null, mParentIDs);
		mFutureTreeFields[index++] = parentField;
		// Leaf/inner field
		Field typeField = Fields.makeColumnField("Type", null, mNodeTypes);
		mFutureTreeFields[index++] = typeField;
		// Node size field
		Field countField = Fields.makeColumnField("NodeSize", null, mSizes);
		mFutureTreeFields[index++] = countField;
		// Split Rules (i.e., Names)
		String[] splitRules = getEdgeSplitRules();
		Field splitRuleField = Fields.makeColumnField("Name", null, splitRules);
		mFutureTreeFields[index++] = splitRuleField;

		if (gains != null) {
			// Gain
			Field gainField = Fields.makeColumnField("Gain", null, gains);
			mFutureTreeFields[index++] = gainField;
		}
		// Edge label
		String[] edgelabels = getEdgeLabels();
		Field edgeLabelField = Fields.makeColumnField("EdgeLabel", null, edgelabels);
		mFutureTreeFields[index++] = edgeLabelField;	
		// Score
		String[] scores = getScores();
		// label
		String[] nodeLabel = new String[splitRules.length];
		// Labels read "id | formatted score", e.g. id 7 with score "1234.5" gives "7 | 1,234.5",
		// and a null score gives "7 | null". The label array is sized from the split rules but
		// filled per node, so both counts must match.
		for (int c = 0; c < mNodeIDs.length; c++) {
			int id = mNodeIDs[c];
			String score = getScore(scores[c]);
			nodeLabel[c] = ""+id + " | "+score;
		}
		Field nodeLabelField = Fields.makeColumnField("NodeLabel", null, nodeLabel);
		mFutureTreeFields[index++] = nodeLabelField;		
		// Link strength
		Double[] percents = getPercents();	
		Field linkStrField = Fields.makeColumnField("LinkStrength", null, percents);
		mFutureTreeFields[index++] = linkStrField;
		
		return hasGainData;
	}
	
	//***************************Old function for TreeDiagram****************************//
	
	public String getCommandSyntax_oldTree() {
		// Each row becomes one value in each of the level_1..level_N columns; rows shorter than
		// mMaxLevel are padded with null.
		String commandSyntax = "";
		// Generate X fields and set value
		ArrayList<String[]> rowData = getRowData();
		
		// With no usable rows, the empty syntax is returned and no fields are built.
		if (mMaxLevel <= 0) {
			return commandSyntax;
		}

		int rows = rowData.size();

		String[][] fieldValues = new String[rows][mMaxLevel];
		mAllFields = new Field[mMaxLevel+1];

		int row;
		for (row = 1; row <= rows; row++) {
			String[] rowValues = new String[mMaxLevel];
			String[] currentValue = rowData.get(row - 1);
			for (int j = 0; j < mMaxLevel; j++) {
				if (j < currentValue.length) {
					// An id of -1 with an empty score only strips and truncates the value, adding
					// no prefix.
					rowValues[j] = getTricatedNodeValue(currentValue[j], -1, "");
				} else {
					rowValues[j] = null;
				}
			}
			
			fieldValues[row - 1] = rowValues;
		}
		
		String[] fieldNames = new String[mMaxLevel];

		int col = 0;
		for (col = 0; col < mMaxLevel; col++) {
			String[] colData = new String[rows];
			for (row = 0; row < rows; row++) {
				colData[row] = fieldValues[row][col]; 
			}
			
			String name = mfieldRoot + (col + 1);
			fieldNames[col] = name;
			Field newField = Fields.makeColumnField(name, null, colData); 
			mAllFields[col] = newField;
		}
		
		// set record count field
		Integer[] records = getRecordCounts();

		String countName = "recordCount";
		Field countField = Fields.makeColumnField(countName, null, records); 
		// After the loop, col equals mMaxLevel, so the record count fills the extra last slot of
		// mAllFields.
		mAllFields[col] = countField;

		// E.g. mMaxLevel 3 gives "tree(prune) x(level_1, level_2, level_3)".
		commandSyntax += "tree(prune) x(";
		for (int c = 0; c < fieldNames.length; c++) {
			commandSyntax += fieldNames[c];
			if (c < mMaxLevel - 1) {
				commandSyntax += ", ";
			}
		}
		commandSyntax += ")  tooltip(#all) ";
		commandSyntax += "size(" + countName + ") ";
		commandSyntax += "interaction(call:'MdlVizTreeViewer.showNodeStats':mouseover) interaction(select:mouseover) ";
		return commandSyntax;
	}	
	
	/**
	 * Writes mFutureTreeFields as comma-separated text: a header of field names, then one line per
	 * node, with null values written as empty. Failures are logged, not thrown.
	 */
	private void writeToFile(String fileName) {
	    PrintWriter out = null;
	    try {
	        File file = new File(fileName);
	        out = new PrintWriter(new FileWriter(file));
	        String fieldNames = "";
	        int col = 0;
	        for (col = 0; col < mFutureTreeFields.length; col++) {
	        	fieldNames += mFutureTreeFields[col].name;
	        	if (col < mFutureTreeFields.length-1) {
	        		fieldNames += ",";
	        	}
	        }
	        out.println(fieldNames);
	        for (int row = 0; row < mNodeIDs.length; row++) {
		        String rowData = "";
		        for (col = 0; col < mFutureTreeFields.length; col++) {
		        	if (mFutureTreeFields[col].value(row) != null) {
		        		rowData += mFutureTreeFields[col].value(row);
		        	} else {
		        		rowData += "";
		        	}
		        	if (col < mFutureTreeFields.length-1) {
		        		rowData += ",";
		        	}
		        }
		        out.println(rowData);
	        }
	        
	        out.close();
	    } catch ( Exception e ) {
	    	LogUtils.getInstance().addException(e).logError("writeToFile error");
	    } finally {
	    	if (null != out)
	    		out.close();
	    }
	}
	
	@Override
	protected String getZoomPanelLayout() {
		// mUUID must exist already; its string form is also used as the script nonce.
		String mvUUID = "_" + mUUID.toString().replace('-', '_');
		String brunelVizName = "visualization" + this.getInteractionChartId() + mvUUID;
		String result = "<script nonce=\""+mUUID.toString()+"\">\n";
		result += "		$(window).on('load', function() {\n";
		// Runs only after the window load event, once the zoom panel element is in the page.
		result += "			MdlVizPanZoom.layoutZoomPanel('treeChartZoom_" + brunelVizName + "', '8%', '5px', '350px');\n";
		result += "	});\n</script>\n";
		return result;
	}
	
	/**
	 * Runs only once, while the formatter is unset, and skips unparseable scores. Nonzero scores
	 * below 1 count leading zeros after the point, and every nonzero score adds its digit count.
	 * E.g. "0.0045" gives 3 decimals and "12.5" gives 2 digits; as fewer than 3 digits appear, one
	 * more decimal is added, so the pattern is "#,##0.####". Scores "1500" and "20000" have no
	 * small values and 5 digits, so the pattern is "#,##0".
	 */
	private void calculateScoreDecimals(String[] scores) {

		Integer scoreDecimals = null;
		if (null == scores || null != mNumFormater)
			return;	//not calculate what already calculate.
		int maxMantissa = 1;
		int minDecimals = 0;
		for (String score : scores) {
			//parse score value first, ignore if not double
			Double dScore;
			try {
				dScore = Math.abs(Double.parseDouble(score));
			} catch (Exception e) {
				//ignore and continue
				continue;
			}
			
			if (dScore < 1.0 && 0.0 != dScore.doubleValue()) {
				//calculate how many zeros after the dot
				int dec = score.indexOf('.');
				// Tests the position of the point, then steps past it to the first decimal.
				if (dec++ >= 0) {
					int firstDec = 1;
					// Counting stops before the last character, so a string's final digit is never
					// counted as a zero.
					while (dec < score.length() - 1 && score.charAt(dec++) == '0')
						firstDec++;
					minDecimals = Math.max(minDecimals, firstDec);
				}
			}
			if (0.0 != dScore.doubleValue()) {
				int mantissa = ((int) Math.log10(dScore)) + 1;
				maxMantissa = Math.max(maxMantissa, mantissa);
			}
		}

		if (minDecimals > 0) {
			scoreDecimals = minDecimals;
			if (maxMantissa < 3)
				scoreDecimals++;
		} else {
			if (maxMantissa <= 3)
				scoreDecimals = 2;
			else
				scoreDecimals = 0;
		}

		if (null != scoreDecimals) {
			// Optional '#' digits drop trailing zeros, so the decimal count is a maximum, not a
			// fixed width.
			StringBuilder sb = new StringBuilder("#,##0");
			if (scoreDecimals > 0)
				sb.append('.');
			
			for (int idx = 0; idx < scoreDecimals; idx++) {
				sb.append('#');
			}
			mNumFormater = new java.text.DecimalFormat(sb.toString());
		}

	}

	@Override
	public RESIZE_TYPE resizableType() {
		// Allows resizing in both directions.
		return RESIZE_TYPE.RESIZE_BOTH;
	}

}
