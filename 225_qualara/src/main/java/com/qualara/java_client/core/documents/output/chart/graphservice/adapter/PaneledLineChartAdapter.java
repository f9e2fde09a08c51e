/*
 * Turns a visualization specification holding several line graphs into a matrix chart, with one
 * panel per graph. The constructor builds shared settings. createChartOptions then walks each
 * graph, gathering axis names, panel titles and x/y rows from the data map. It writes a per-panel
 * spec into matrixFields and adds one JSON data block per panel to the data source. Layout, panel
 * titles and matrixFields are filled as a side effect of building the data source, so that step
 * must run before the settings are published.
 */
package com.qualara.java_client.core.documents.output.chart.graphservice.adapter;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.documents.output.chart.graphservice.ChartType;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.axis.AxisSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.element.LineSpecification;
import com.qualara.vis.specification.label.LabelSpecification;
import com.qualara.vis.specification.label.TextSpecification;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;

public class PaneledLineChartAdapter extends ChartAdapter {

	/**
	 * Shared settings object created in the constructor; layout, title and matrixFields are added
	 * to it before it is passed to addChartOptions.
	 */
	private JSONObject mChartSettings;
	private static String sDateTimePattern = "yyyy-MM-dd HH:mm:ss.SSS";
	/**
	 * Names both the chart's legend field and the third, string column of every panel's rows, so
	 * each row carries its line's name as the legend value.
	 */
	private static String sLegendName = "Lines";
	private String[] mXFieldNames, mYFieldNames;
	private String mSplitFieldName;
	private String[] mLineTitles, mLineIDs, mLegendValues;
	private JSONArray mMatrixFields = null;
	
	public PaneledLineChartAdapter(VisualizationSpecification spec, ByteBuffer buf) {
		super(spec, buf);
		createCommonSettings();
	}

	@Override
	public void createChartOptions() {
		// Computed first because it fills mMatrixFields and writes the layout into the settings
		// used below.
		JSONArray dataSource = handleBayesStatsDataSource();
		// handle Footnotes
		String title = getChartTitle("title1");
		String footnote = "";
		// A non-empty title1 wins and leaves the footnote empty; only an empty or null title1
		// takes both title and footnote from getTitleAndFootnote.
		if (title == null || title.length() == 0) {
			final String[] titleAndFootnote = getTitleAndFootnote();
			 title = titleAndFootnote[0];
			 footnote = titleAndFootnote[1];
		}
		mChartSettings.put("title", title);
		
		final String subTitle = getChartTitle("title2");
		if (subTitle.length() > 0) {
			mChartSettings.put("subtitle", subTitle);
		}
		if (footnote.length() > 0) {
			mChartSettings.put("footnote", footnote);
		}
		mChartSettings.put("matrixFields", mMatrixFields);
	    mChartSettings.put("showMaker", false);
	    
		addChartOptions("chartSettings", mChartSettings);
		addChartOptions("dataSource", dataSource);
		addChartOptions("isAggregatedData", new Boolean(true));
	}

	@Override
	public ChartType getChartType() {
		return ChartType.PANEL_LINE;
	}

	@Override
	public boolean verifyViZmlChart() {
		return true;
	}

	/**
	 * Builds one JSON data block per graph, in graph order, so block i matches the matrixFields
	 * entry whose dataindex is i. An empty or null data map makes it return null at the first
	 * panel, so no panel data is produced.
	 */
	private JSONArray handleBayesStatsDataSource() {
		JSONArray dataSource = new JSONArray();

		GraphSpecification[] xyLineGraphs = mVisSpec.findDescendantsOfType(GraphSpecification.class);
		int panel = xyLineGraphs.length;

		setChartLayout(panel);
		mLineTitles = new String[panel];
		getLineTitles();

		mLegendValues = new String[panel];
		mMatrixFields = new JSONArray();

		for (int i = 0; i < panel; i++) {
			GraphSpecification xyLineGraph = xyLineGraphs[i];
			// Only the first line of each graph is used; its x and y must be source variables,
			// whose source names key the data map.
			LineSpecification lineSpec = xyLineGraph.findDescendantsOfType(LineSpecification.class)[0];
			SourceVariableSpecification gxField = (SourceVariableSpecification) lineSpec.getX();
			SourceVariableSpecification gyField = (SourceVariableSpecification) lineSpec.getY();
			
			String gxFieltName = gxField.getSourceName();
			String gyFieltName = gyField.getSourceName();
			mLegendValues[i] = lineSpec.getName();
			
			// get x, y label names
			final String[] xyNames = { "", "" };

			AxisSpecification[] axes = xyLineGraph.findDescendantsOfType(AxisSpecification.class);
			if (null != axes && axes.length > 0) {
				// The first two axes are taken as x then y, and the first text of each axis label
				// becomes that axis name.
				for (int j = 0; j < 2; j++) {
					AxisSpecification axis = axes[j];
					LabelSpecification label = axis.getLabel();
					if (null != label) {
						TextSpecification[] texts = label.getTextSpecifications();
						if (texts.length > 0) {
							TextSpecification text = texts[0];
							if (null != text.getText()) {
								xyNames[j] = text.getText();
							}
						}
					}
				}
			}

			getLineTitles();
			JSONObject fieldObj = new JSONObject();
			fieldObj.put("dataindex", i);

			// An axis with no label text is named after its field's source name instead.
			if (xyNames[0].equals("")) {
				xyNames[0] = gxFieltName;
			}
			if (xyNames[1].equals("")) {
				xyNames[1] = gyFieltName;
			}

			// Only the last panel passes true as bottomChart, which changes one argument of its x
			// axis spec.
			fieldObj.put("spec", createOneSpec(xyNames[0], xyNames[1], mLineTitles[i], (i == panel - 1)));
			mMatrixFields.add(fieldObj);

			HashMap<String, ArrayList<String>> dataMap = getData();
			if (dataMap == null || dataMap.size() == 0) {
				return null;
			}

			ArrayList<String> gxFieldValue = dataMap.get(gxFieltName);
			ArrayList<String> gyFieldValue = dataMap.get(gyFieltName);

			JSONArray chartData = new JSONArray();
			// Rows are paired by index and the x list drives the loop, so the y list must be at
			// least as long. Each row is [x, y, line name], with x and y passed through getDouble;
			// e.g. "1.5", "2" and line "L1" give [1.5, 2.0, "L1"].
			for (int j = 0; j < gxFieldValue.size(); j++) {
				JSONArray listOneFrame = new JSONArray();
				listOneFrame.add(getDouble(gxFieldValue.get(j)));
				listOneFrame.add(getDouble(gyFieldValue.get(j)));
				listOneFrame.add(mLegendValues[i]);
				chartData.add(listOneFrame);
			}

			JSONArray schema = new JSONArray();
			schema.add(createdSchemaFor(xyNames[0], "double", gxFieltName, null, null));
			schema.add(createdSchemaFor(xyNames[1], "double", gyFieltName, null, null));
			schema.add(createdSchemaFor(sLegendName, "string", sLegendName, null, null));

			JSONObject data2 = new JSONObject();
			data2.put("schema", schema);
			data2.put("data", chartData);
			data2.put("type", "json");
			dataSource.add(data2);
		}

		return dataSource;
	}

	/**
	 * A missing or empty title is written as an empty string rather than left out.
	 */
	private JSONObject createOneSpec(String chartx,String charty, String title, boolean bottomChart) {
		JSONObject row = new JSONObject();
		row.put("x", chartx);
		row.put("y", charty);
		row.put("type", "line");
		row.put("showToolbox", false);
		row.put("showMarker", false);
		row.put("zoomSlider", false);
		row.put("sort", false);

		row.put("yAxisNameLocation", "middle");
		row.put("theme", "ibm_carbon_light_white");

		if (title != null && title.length() > 0) {
			row.put("title", title);
		} else {
			row.put("title", "");
		}

		boolean isBottomChart = bottomChart;
		JSONObject xAxisSpec = createDefaultAxisSpec(false, false, isBottomChart, true, true);
		row.put("xAxisSpec", xAxisSpec);

		JSONObject yAxisSpec = createDefaultAxisSpec(true, false, true, true, true);
		row.put("yAxisSpec", yAxisSpec);

		return row;
	}

	/**
	 * Exactly three panels stack in one full-width column; any other count uses two 50% columns
	 * with lastAutoFill on. Either way the rows are three of 33.33%.
	 */
	private void setChartLayout(int chartNumber) {
		JSONObject layout = new JSONObject();

		if (chartNumber == 3) {
			layout.put("columnsTemplate", "100%");
			layout.put("lastAutoFill", false);
		} else {
			layout.put("columnsTemplate", "50% 50%");
			layout.put("lastAutoFill", true);
		}
		layout.put("rowsTemplate", "repeat(3, 33.33%)");

		mChartSettings.put("layout", layout);
	}

	private void createCommonSettings() {
		mChartSettings = new JSONObject();

		mChartSettings.put("type", "matrix");
		mChartSettings.put("title", "");
		mChartSettings.put("legendField", sLegendName);
		mChartSettings.put("legendOrient", "vertical");
		mChartSettings.put("theme", "ibm_carbon_light_white");
		mChartSettings.put("subtitle", "");
		mChartSettings.put("splitField", "");
		mChartSettings.put("areaStyle", false);
		mChartSettings.put("mouseTracker", false);
		mChartSettings.put("filterNullValue", true);
		mChartSettings.put("showValueLabels", true);
		mChartSettings.put("defaultTitleEnabled", false);
		
		JSONObject xAxisSpec = createDefaultAxisSpec(false);
		mChartSettings.put("xAxisSpec", xAxisSpec);
		
		JSONObject yAxisSpec = createDefaultAxisSpec(true);
		mChartSettings.put("yAxisSpec", yAxisSpec);
	}

	/**
	 * Fills mLineTitles only when the label frame count equals the panel count, matching frame i
	 * to panel i. Otherwise the entries are left as they were, which is null on the first call. A
	 * frame's texts are joined with <br />, so "A" and "B" give "A<br />B".
	 */
	private void getLineTitles() {
		LabelFrameSpecification[] labels = mVisSpec.findDescendantsOfType(LabelFrameSpecification.class);
		int index = 0;
		if (labels != null && labels.length > 0 && mLineTitles.length == labels.length) {
			for (LabelFrameSpecification label : labels) {
				LabelSpecification lc = label.getLabelChild();
				TextSpecification[] texts = lc.getTextSpecifications();
				String itemTitle = "";
				for (int x = 0; texts != null && x < texts.length; x++) {
					if (x > 0) {
						itemTitle += "<br />";
					}
					itemTitle += texts[x].getText();
				}
				mLineTitles[index++] = itemTitle;
			}
		}
	}
}
