/*
 * Builds pie chart options from a visualization specification. Category values and their counts or
 * percentages are read from the data map and written as a two-column JSON data source. The
 * constructor creates default settings. createChartOptions then builds the data source, which also
 * sets the category and value field names the settings need, so that call must come first.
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
import java.util.Iterator;
import java.util.Set;

public class PieChartAdapter extends ChartAdapter {
	private JSONObject mChartSettings;
	private String mCategoryFieldNameLabel;
	private String mCategoryFieldName;
	private String mValueFieldName;

	public PieChartAdapter(VisualizationSpecification spec, ByteBuffer buf) {
		super(spec, buf);
		createCommonSettings();
	}

	@Override
	public void createChartOptions() {
		// Assigns mCategoryFieldName and mValueFieldName as a side effect; if it returns null
		// before that, they stay null on the first call.
		JSONObject dataSource = getDataSourceOption();
		
		mChartSettings.put("title", getChartTitle("title1"));
		
		final String subTitle = getChartTitle("title2");
		if (subTitle.length() > 0) {
			mChartSettings.put("subtitle", subTitle);
		}

		mChartSettings.put("categoriesField", mCategoryFieldName);
		mChartSettings.put("summaryMethod", "count");
		mChartSettings.put("valuesField", mValueFieldName);
		addChartOptions("chartSettings", mChartSettings);
		if (dataSource != null) {
			addChartOptions("dataSource", dataSource);
		}
		addChartOptions("isAggregatedData", new Boolean(true));
	}

	@Override
	protected JSONObject getDataSourceOption() {
		
		JSONObject dataSourceOption = null;

		ArrayList<SourceVariableSpecification> bars = getAestheticVariables();
		String[] fieldNameHE = new String[bars.size()]; 
		String[] fieldNameHEName = new String[bars.size()]; 
		// Category fields come from aesthetic variables and value fields from x variables.
		// fieldNameHE and fieldNameHEName are filled here and later read at index 0 as the
		// category label and name.
		String[] fieldNameY = getSourceNames(bars, fieldNameHE, null, fieldNameHEName, true);


		ArrayList<SourceVariableSpecification> y2s = getXVariables();
		String[] fieldNameY2 = getSourceNames(y2s, new String[y2s.size()]);

		HashMap<String, ArrayList<String>> dataMap = getData();
		if (dataMap == null || dataMap.size() == 0) { 
			return dataSourceOption;
		}

		Set<String> keys = dataMap.keySet();

		Iterator<String> keyIt = keys.iterator();
		String percentType = "integer", percentFieldName = "$PERCENT";
		boolean isAbsoluteValue = true;
		ArrayList<String> yValue = null;
		ArrayList<String> xValue = null;
		ArrayList<String> xLabel = null;

		// Each key is checked against both name lists; if several keys match, the last in the
		// map's iteration order wins. A value key named $PERCENT switches values to float, while
		// any other keeps integers.
		while (keyIt.hasNext()) {
			String keyValue = keyIt.next();
			if (contains(fieldNameY2, keyValue)) {
				yValue = dataMap.get(keyValue);
				if (keyValue.equals(percentFieldName)) {
					percentType = "float";
					isAbsoluteValue = false;
				}
			}
			
			if (contains(fieldNameY, keyValue)) {
				xValue = dataMap.get(keyValue);
				xLabel = dataMap.get(keyValue);
				if (y2s.size() > 0) {
					xLabel = getCatgoryabel(keyValue, xValue, bars);
				}
			}
		}

		// Labels and values must both exist with equal lengths; otherwise null is returned and no
		// data source is added.
		if (xLabel == null || yValue == null || xLabel.size() != yValue.size()) { 
			return dataSourceOption;
		}

		// Fallback names used when no aesthetic variable names were found.
		mValueFieldName = "Frequency";
		mCategoryFieldNameLabel = "Unknown";
		mCategoryFieldName = "Name";
		if (fieldNameHE.length > 0) {

			mCategoryFieldNameLabel = fieldNameHE[0];
			mCategoryFieldName = fieldNameHEName[0];
		}

		JSONArray data = new JSONArray();
		// Each row is [category value, value]. For example, "A" with "12" becomes ["A", 12] via
		// getInteger, or ["A", 12.0] via getDouble for $PERCENT data.
		for (int i = 0; i < yValue.size(); i++) {
			JSONArray resD = new JSONArray();
			resD.add(xValue.get(i));
			if (isAbsoluteValue) {
				resD.add(getInteger(yValue.get(i)));
			} else {
				resD.add(getDouble(yValue.get(i)));
			}
			data.add(resD);
		}

		JSONArray schema = new JSONArray();
		// The category column carries both the raw values and the display labels, which differ
		// from the raw values when x variables were present.
		schema.add(createdSchemaFor(mCategoryFieldName, "string", mCategoryFieldNameLabel, xValue, xLabel));
		schema.add(createdSchemaFor(mValueFieldName, percentType));
		
		JSONObject data2 = new JSONObject();
		data2.put("data", data);
		data2.put("schema", schema);
		data2.put("type", "json");
		dataSourceOption = data2;
		return dataSourceOption;
	}


	private void createCommonSettings() {
		mChartSettings = new JSONObject();
		
		mChartSettings.put("type", "pie");
		mChartSettings.put("subtitle", "");
		mChartSettings.put("theme", "ibm_carbon_light_white");
		
		mChartSettings.put("categoriesField", "");
		mChartSettings.put("summaryMethod", "");
		mChartSettings.put("valuesField", "");
	    mChartSettings.put("pieStyle", "normal");
	    mChartSettings.put("showValueLabels", true);
	}
	
	@Override
	public ChartType getChartType() {
		return ChartType.PIE_CHART;
	}

	
	@Override
	public boolean verifyViZmlChart() {
		return true;
	}

}
