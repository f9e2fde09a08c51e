/*
 * Builds the graph-service options for a scatterplot matrix of three numeric variables, with an
 * optional color-map variable and an optional label variable. The constructor fills chartSettings
 * with fixed defaults. createChartOptions then calls getDataSourceArray first, because that call
 * sets the color and label names and mFieldNames, which the later settings read.
 * getDataSourceArray finds the point element's label and color variables and keeps every other
 * source variable. It reads their column data and emits rows of rescaled numbers plus a matching
 * schema.
 */
package com.qualara.java_client.core.documents.output.chart.graphservice.adapter;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.documents.output.chart.graphservice.ChartType;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.element.PointSpecification;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class ScatterplotMatrixAdapter extends ChartAdapter {

	private JSONObject chartSettings;
	private String[] mFieldNames;
	private String colorMapVarName = null;
	private String labelingVarName = null;

	public ScatterplotMatrixAdapter(VisualizationSpecification spec, ByteBuffer bufferOfData) {
		super(spec, bufferOfData);
		createCommonSettings();
	}

	@Override
	public void createChartOptions() {
		JSONArray dataSource = getDataSourceArray(); // scatter matrix, has diff data source format
		String titles[] = getTitleAndFootnote();
		String chartTitle = getChartTitle("title1");
		// Falls back to the first title entry only when "title1" is empty.
		if (titles.length > 0 && chartTitle.length() == 0) {
			chartTitle = titles[0];
		}
		chartSettings.put("title", chartTitle);
		String chartSubTitle = getChartTitle("title2");
		if (chartSubTitle.length() > 0) {
			chartSettings.put("subtitle", chartSubTitle);
		}
		// A footnote is taken only when exactly two title entries exist.
		if (titles.length == 2 && titles[1].length() > 0) {
			chartSettings.put("footnote", titles[1]);
		}
		// add matrix fields
		JSONArray fieldArray = new JSONArray();
		// If getDataSourceArray returned before assigning mFieldNames on the first call, the field
		// stays null and matrixFields is an empty array.
		for (int i = 0; mFieldNames != null && i < mFieldNames.length; i++) {
			fieldArray.add(mFieldNames[i]);
		}
		if (this.colorMapVarName != null) {
			chartSettings.put("colorMap", this.colorMapVarName);
		}
		if (this.labelingVarName != null) {
			chartSettings.put("labelField", this.labelingVarName);
			chartSettings.put("showLabel", true);
		}
		// add dimension array
		chartSettings.put("matrixFields", fieldArray);
		// set all options to chart
		addChartOptions("chartSettings", chartSettings);
		if (dataSource != null) {
			addChartOptions("dataSource", dataSource);
		}
		addChartOptions("isAggregatedData", new Boolean(true));
	}

	/**
	 * Returns null whenever the variables or columns don't fit the three-field shape, and
	 * createChartOptions then leaves out the dataSource option.
	 */
	protected JSONArray getDataSourceArray() {
		JSONArray dataSourceArray = null;
		SourceVariableSpecification[] labelingVars = new SourceVariableSpecification[1];
		SourceVariableSpecification[] colorMapVars = new SourceVariableSpecification[1];
		// The single-slot arrays are passed as outputs and read back just below.
		getXYVariablesFromPointOrPath(PointSpecification.class, labelingVars, colorMapVars, null, 0);
		// Both names are cleared first so values left from an earlier call are never reused.
		this.colorMapVarName = this.labelingVarName = null;
		if (colorMapVars[0] != null) {
			this.colorMapVarName = colorMapVars[0].getSourceName();
		}
		if (labelingVars[0] != null) {
			this.labelingVarName = labelingVars[0].getSourceName();
		}
		ArrayList<VariableSpecification> varSpecs = new ArrayList<VariableSpecification>();
		VariableSpecification[] varSpecArray = mVisSpec.getVariableSpecifications();
		for (VariableSpecification varSpec : varSpecArray) {
			if (varSpec instanceof SourceVariableSpecification) {
				SourceVariableSpecification sourceVarSpec = (SourceVariableSpecification) varSpec;
				String name = sourceVarSpec.getSourceName();
				if (this.colorMapVarName != null && this.colorMapVarName == name)
					continue;
				if (this.labelingVarName != null && this.labelingVarName == name)
					continue;
				varSpecs.add(sourceVarSpec);
			}
		}
		// Exactly three source variables must remain once the color and label variables are set
		// aside.
		if (varSpecs.size() != 3)
			return null;
		// suggestedNames is handed to getSourceNames and read back when the schema is built.
		String[] suggestedNames = new String[varSpecs.size()];
		mFieldNames = getSourceNames(varSpecs, suggestedNames, null, new String[varSpecs.size()], true);
		HashMap<String, ArrayList<String>> valueMap = getData();
		if (valueMap == null || valueMap.size() == 0)
			return null;
		Set<String> keySet = valueMap.keySet();
		// Fewer keys than fields means at least one matrix column cannot be present.
		if (keySet.size() < mFieldNames.length)
			return null;
		ArrayList<String> data1 = null;
		ArrayList<String> data2 = null;
		ArrayList<String> data3 = null;
		ArrayList<String> labelData = null;
		ArrayList<String> colorMapData = null;
		Iterator<String> it = keySet.iterator();
		// The branches are checked in order, so a key equal to a field name is never taken as
		// label or color data.
		while (it.hasNext()) {
			String key = it.next();
			if (key.equals(mFieldNames[0]))
				data1 = valueMap.get(key);
			else if (key.equals(mFieldNames[1]))
				data2 = valueMap.get(key);
			else if (key.equals(mFieldNames[2]))
				data3 = valueMap.get(key);
			else if (this.labelingVarName != null && key.equals(this.labelingVarName))
				labelData = valueMap.get(key);
			else if (this.colorMapVarName != null && key.equals(this.colorMapVarName))
				colorMapData = valueMap.get(key);
		}
		// The three columns are read by the same row index, so all of them must exist and have
		// equal length.
		if (data1 == null || data2 == null || data3 == null || data1.size() != data2.size() || data2.size() != data3.size())
			return null;
		JSONArray dataArray = new JSONArray();
		for (int i = 0; i < data1.size(); i++) {
			JSONArray rowArray = new JSONArray();
			// rescale all data
			rowArray.add(adjustValue(getDouble((String) data1.get(i))));
			rowArray.add(adjustValue(getDouble((String) data2.get(i))));
			rowArray.add(adjustValue(getDouble((String) data3.get(i))));
			if (this.colorMapVarName != null)
				rowArray.add(colorMapData.get(i));
			if (this.labelingVarName != null)
				rowArray.add(labelData.get(i));
			dataArray.add(rowArray);
		}
		// create schema
		JSONArray schemaArray = new JSONArray();
		for (int i = 0; i < suggestedNames.length; i++) {
			// Overwrites the lookup names with the suggested names, so the matrixFields list built
			// afterwards in createChartOptions uses the suggested names.
			mFieldNames[i] = suggestedNames[i];
			JSONObject schemaItem = new JSONObject();
			schemaItem.put("name", suggestedNames[i]);
			schemaItem.put("type", "double");
			schemaItem.put("measurement", "continuous");
			schemaArray.add(schemaItem);
		}
		if (this.colorMapVarName != null) {
			JSONObject schemaItem = new JSONObject();
			schemaItem.put("name", this.colorMapVarName);
			schemaItem.put("type", "string");
			schemaArray.add(schemaItem);
		}
		if (this.labelingVarName != null) {
			JSONObject schemaItem = new JSONObject();
			schemaItem.put("name", this.labelingVarName);
			schemaItem.put("type", "string");
			schemaArray.add(schemaItem);
		}
		dataSourceArray = new JSONArray();
		JSONObject dataSource = new JSONObject();
		dataSource.put("data", dataArray);
		dataSource.put("schema", schemaArray);
		dataSource.put("type", "json");
		// The single data-source object is wrapped in a one-element array.
		dataSourceArray.add(dataSource);
		return dataSourceArray;
	}

	// maps a value of 0..1 into 0.05..1
	private double adjustValue(double value1) {
		// Worked values: 0 gives 0.05, 0.5 gives 0.525, and 1 gives 1.0.
		double newValue = 0.05 + value1 * 0.95;
		return newValue;
	}

	@Override
	public ChartType getChartType() {
		return ChartType.SCATTER_MATRIX;
	}

	@Override
	public boolean verifyViZmlChart() {
		return true;
	}

	/**
	 * Called from the constructor so chartSettings exists before createChartOptions writes the
	 * title, colorMap and labelField over these defaults.
	 */
	private void createCommonSettings() {
		// global settings
		chartSettings = new JSONObject();
		chartSettings.put("type", "matrixscatter");
		chartSettings.put("subtitle", "");
		chartSettings.put("theme", "ibm_carbon_light_white");
		chartSettings.put("colorMap", "");
		chartSettings.put("showCorrelation", false);
		chartSettings.put("showKDE", false);
		chartSettings.put("gradientBubble", true);
		chartSettings.put("bubbleSize", 4);
		chartSettings.put("showValueLabels", false);
		chartSettings.put("globalTitleEnabled", false);
		chartSettings.put("showToolbox", true);
		chartSettings.put("showARIA", true);
		chartSettings.put("gridLines", false);
		chartSettings.put("xAxisOnZero", true);
		chartSettings.put("yAxisOnZero", true);
		chartSettings.put("zoomSlider", false);
		chartSettings.put("yAxisNameLocation", "middle");
	}
}
