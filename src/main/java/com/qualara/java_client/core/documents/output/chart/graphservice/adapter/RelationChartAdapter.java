/*
 * Turns a visualization specification with node, from, to and type data into a relation chart.
 * Each category value of the node variable becomes a node, and each from/to row becomes an edge
 * between two nodes. The constructor builds default settings. createChartOptions builds the data
 * source, resolves the title and footnote, and publishes both. CategoryVar ties a raw category
 * value to its label and an ID, and a table keyed by raw value lets edges find their end nodes.
 */
package com.qualara.java_client.core.documents.output.chart.graphservice.adapter;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.documents.output.chart.graphservice.ChartType;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

public class RelationChartAdapter extends ChartAdapter {

	private JSONObject mChartSettings;

	/**
	 * Source names of the data map columns: node values, edge start, edge end and edge weight.
	 */
	private static String s_NODE = "node";
	private static String s_FROM = "from";
	private static String s_TO = "to";
	private static String s_type = "type";

	public RelationChartAdapter(VisualizationSpecification spec, ByteBuffer buf) {
		super(spec, buf);
		createCommonSettings();
	}

	@Override
	public ChartType getChartType() {
		return ChartType.RELATIONSHIP;
	}

	@Override
	public boolean verifyViZmlChart() {
		return true;
	}

	@Override
	public void createChartOptions() {
		JSONObject dataSource = getDataSourceArray();
		// handle Footnotes
		String title = "";
		String footnote = "";
		// title1 is used only when this result exists but its title is empty; a null or empty
		// result leaves the title as an empty string.
		String[] titleAndFootnote = getTitleAndFootnote();
		if (titleAndFootnote != null && titleAndFootnote.length > 0) {
			title = titleAndFootnote[0];

			if (titleAndFootnote.length > 1) {
				footnote = titleAndFootnote[1];
			}

			// no title found, fall back to the chart title
			if (title == null || title.length() == 0) {
				title = getChartTitle("title1");
			}
		}
		
		mChartSettings.put("title", title);
		// The footnote key is overwritten only when a footnote is found, so otherwise the default
		// empty footnote remains.
		if (footnote.length() > 0) {
			mChartSettings.put("footnote", footnote);
		}

		addChartOptions("chartSettings", mChartSettings);
		if (dataSource != null) {
			addChartOptions("dataSource", dataSource);
		}

		addChartOptions("isAggregatedData", new Boolean(true));
	}

	/**
	 * Returns null when no source variable is named node, and createChartOptions then adds no data
	 * source. The first match is the one used to label the category values.
	 */
	private JSONObject getDataSourceArray() {
		SourceVariableSpecification nodeVar = null;
		SourceVariableSpecification[] sourceVars = mVisSpec.findDescendantsOfType(SourceVariableSpecification.class);
		for (SourceVariableSpecification sourceVar : sourceVars) {
			if (sourceVar.getSourceName().equals(s_NODE)) {
				nodeVar = sourceVar;
				break;
			}
		}

		if (nodeVar == null) {
			return null;
		}

		HashMap<String, ArrayList<String>> data = getData();
		ArrayList<String> values = data.get(s_NODE);
		// catValues holds a display label for each entry of values, at the same index.
		ArrayList<String> catValues = getCatgoryabel(values, nodeVar, true);

		Hashtable<String, CategoryVar> catValHash = new Hashtable<String, CategoryVar>();

		JSONArray nodes = new JSONArray();

		// Every node's value is the total category count; e.g. four categories give each node 4.0.
		double catCatEnryCount = catValues.size();
		for (int i = 0; i < catValues.size(); i++) {
			String catLabel = catValues.get(i);
			String catValue = values.get(i);
			CategoryVar objCateVar = new CategoryVar(catValue, catLabel);
			// Keyed by raw category value, so a repeated value replaces the earlier table entry
			// but still adds a second node.
			catValHash.put(catValue, objCateVar);
			nodes.add(createOneNode(objCateVar.getVarName(), objCateVar.getVarLabel(), objCateVar.getCateValue(),
					objCateVar.getCateValueLabel(), objCateVar.getVarID(), catCatEnryCount));
		}

		JSONArray edges = new JSONArray();
		ArrayList<String> from = data.get(s_FROM);
		ArrayList<String> to = data.get(s_TO);
		ArrayList<String> type = data.get(s_type);

		// Edges are read by row index across from, to and type. The from and to entries are raw
		// category values looked up in the table, and type is parsed into the edge weight.
		for (int i = 0; i < from.size(); i++) {
			String srcCat = from.get(i);
			String targetCat = to.get(i);
			double value = getDouble(type.get(i));

			CategoryVar srcVar = catValHash.get(srcCat);
			CategoryVar toVar = catValHash.get(targetCat);

			edges.add(createOneEdgeObj(srcVar.getVarID(), srcVar.getVarName(), srcVar.mVarLabel,
					srcVar.getCateValue(), srcVar.mCateValueLabel, toVar.getVarID(), toVar.getVarName(),
					toVar.getVarLabel(), toVar.getCateValue(), toVar.getCateValueLabel(), value));
		}

		JSONObject dataObj = new JSONObject();
		dataObj.put("nodes", nodes);
		dataObj.put("edges", edges);
		dataObj.put("type", "json");
		return dataObj;

	}

	private JSONObject createOneEdgeObj(String source, String sourceCategoryName, String sourceCategoryNameLabel,
			String sourceCategoryValue, String sourceCategoryValueLabel, String target, String targetCategoryName,
			String targetCategoryNameLabel, String targetCategoryValue, String targetCategoryValueLabel,
			double value) {
		JSONObject edge = new JSONObject();
		edge.put("source", source);
		edge.put("sourceCategoryName", sourceCategoryName);
		edge.put("sourceCategoryNameLabel", sourceCategoryNameLabel);
		edge.put("sourceCategoryValue", sourceCategoryValue);
		edge.put("sourceCategoryValueLabel", sourceCategoryValueLabel);

		edge.put("target", target);
		edge.put("targetCategoryName", targetCategoryName);
		edge.put("targetCategoryNameLabel", targetCategoryNameLabel);
		edge.put("targetCategoryValue", targetCategoryValue);
		edge.put("targetCategoryValueLabel", targetCategoryValueLabel);

		edge.put("value", value);
		return edge;
	}

	private JSONObject createOneNode(String categoryName, String categoryNameLabel, String categoryValue,
			String catValLabel, String name, double value) {
		JSONObject node = new JSONObject();
		node.put("categoryName", categoryName);
		node.put("categoryNameLabel", categoryNameLabel);

		node.put("categoryValue", categoryValue);
		node.put("categoryValueLabel", catValLabel);
		node.put("name", name);
		node.put("value", value);
		return node;
	}

	private void createCommonSettings() {
		mChartSettings = new JSONObject();

		mChartSettings.put("type", "relation");
		mChartSettings.put("title", "");
		mChartSettings.put("titleAlign", "center");
		mChartSettings.put("subtitle", "");
		mChartSettings.put("theme", "ibm_carbon_light_white");
		mChartSettings.put("footnote", "");
		mChartSettings.put("labelThreshold", 0);
		mChartSettings.put("relationLineStyle", "straight");
		mChartSettings.put("legendOrient", "vertical");
		mChartSettings.put("zoomSlider", false);
		mChartSettings.put("mouseTracker", false);
		mChartSettings.put("showToolbox", false);
		mChartSettings.put("showValueLabels", true);
	}

	/**
	 * The label serves as variable name, variable label and value label, while the raw value is
	 * kept separately.
	 */
	private class CategoryVar {

		private String mVarName, mVarLabel, mCateValue, mCateValueLabel;
		private String mVarID;

		public CategoryVar(String value, String label) {
			mVarName = label;
			mVarLabel = label;

			mCateValue = value;
			mCateValueLabel = label;

			// Joins label and raw value with a dot; e.g. label "Yes" and value "1" give "Yes.1".
			// Nodes use this ID as their name and edges as source and target.
			mVarID = mVarName + "." + mCateValue;
		}

		public String getVarName() {
			return mVarName;
		}

		public String getVarLabel() {
			return mVarLabel;
		}

		public String getCateValue() {
			return mCateValue;
		}

		public String getCateValueLabel() {
			return mCateValueLabel;
		}

		public String getVarID() {
			return mVarID;
		}
	}
}
