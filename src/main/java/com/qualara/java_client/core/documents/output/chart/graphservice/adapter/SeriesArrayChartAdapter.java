/*
 * Builds graph-service options for a panel of line charts, with one panel for each
 * GraphSpecification found in the specification. getDataSourceOption turns each graph's first line
 * into a SeriesItem holding the x and y column names, the axis labels, the legend and a title
 * taken from label frames. It then lays out the column data in one of three row shapes, chosen by
 * graph count: three, five, or any other number. As a side effect it stores the items in
 * chartSettings. createChartOptions calls it before adding chartSettings, then fills in the title,
 * subtitle and footnote.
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

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

public class SeriesArrayChartAdapter extends ChartAdapter {

	private JSONObject chartSettings;
	private String[] mLineTitles;

	public SeriesArrayChartAdapter(VisualizationSpecification spec, ByteBuffer buffer) {
		super(spec, buffer);
		createCommonSettings();
	}

	@Override
	public void createChartOptions() {
		// Runs first because it writes the "items" entry into chartSettings before that object is
		// added to the options.
		JSONObject dataSource = getDataSourceOption();
		String chartTitle = getChartTitle("title1");
		String footnote = "";
		// This fallback reads entries 0 and 1, so it relies on getTitleAndFootnote returning at
		// least two entries.
		if (chartTitle == null || chartTitle.length() == 0) {
			String titles[] = getTitleAndFootnote();
			chartTitle = titles[0];
			footnote = titles[1];
		}
		chartSettings.put("title", chartTitle);
		String chartSubTitle = getChartTitle("title2");
		if (chartSubTitle.length() > 0) {
			chartSettings.put("subtitle", chartSubTitle);
		}
		// A footnote is only ever set on the fallback path, when "title1" is empty.
		if (footnote.length() > 0)
			chartSettings.put("footnote", footnote);
		chartSettings.put("showMarker", false);
		addChartOptions("chartSettings", chartSettings);
		addChartOptions("dataSource", dataSource); // seriesarray chart, has diff data source format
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
	 * One instance is made per graph, keyed by graph index. Fields left unset serialize as empty
	 * strings, but the axis labels can be null when an axis has no text.
	 */
	class SeriesItem {

		public String legend = "";// legend
		public String splitVar = "";// split
		public String title = "";// title
		public String xName = "";// x column name
		public String xAxisLabel = "";// xAxisLabel
		public String yName = "";// y column name
		public String yAxisLabel = "";// yAxisLabel

		public JSONObject getItemObject() {
			JSONObject item = new JSONObject();
			item.put("legend", this.legend);
			item.put("split", this.splitVar);
			item.put("title", this.title);
			item.put("type", "line"); // only line charts
			item.put("x", this.xName);
			item.put("xAxisLabel", this.xAxisLabel);
			item.put("y", this.yName);
			item.put("yAxisLabel", this.yAxisLabel);
			return item;
		}
	}

	@Override
	protected JSONObject getDataSourceOption() {
		GraphSpecification[] lineGraphSpecArray = mVisSpec.findDescendantsOfType(GraphSpecification.class);
		JSONObject dataSourceObject = null;
		// graph index ----> SeriesItem
		Hashtable<Integer, SeriesItem> itemTable = new Hashtable<Integer, SeriesItem>();
		int lineNumber = lineGraphSpecArray.length;
		int[] splitGraphs = new int[lineNumber];
		// Every title starts as "", so the titles stay empty when getLineTitles finds no matching
		// label frames.
		mLineTitles=new String[lineNumber];
		for (int i=0;i<lineNumber;i++) {
			mLineTitles[i]="";
		}
		getLineTitles(); // set title for each one
		for (int i = 0; i < lineNumber; i++) {
			GraphSpecification graphSpec = lineGraphSpecArray[i];
			LineSpecification[] lineSpecArray = graphSpec.findDescendantsOfType(LineSpecification.class);
			// Each graph must hold at least one line, and its x and y must be source variables, or
			// the cast fails.
			LineSpecification lineSpec = lineSpecArray[0]; // only the first line specification is used
			SourceVariableSpecification xVarSpec = (SourceVariableSpecification) lineSpec.getX();
			SourceVariableSpecification yVarSpec = (SourceVariableSpecification) lineSpec.getY();
			String xVarName = xVarSpec.getSourceName();
			String yVarName = yVarSpec.getSourceName();
			// An entry stays null when that axis has no label or its first text is null.
			String[] axisLabels = new String[2];
			AxisSpecification[] axisSpecArray = graphSpec.findDescendantsOfType(AxisSpecification.class);
			if (null != axisSpecArray && axisSpecArray.length > 0) {
				// The first two axes are taken as x and then y, so a graph with any axes must have
				// at least two.
				for (int j = 0; j < 2; j++) {
					LabelSpecification labelSpec = axisSpecArray[j].getLabel();
					if (null != labelSpec) {
						TextSpecification[] textSpecArray = labelSpec.getTextSpecifications();
						if (textSpecArray.length <= 0)
							continue;
						if (textSpecArray[0].getText() != null) {
							axisLabels[j] = textSpecArray[0].getText();
						}
					}
				}
			}
			splitGraphs[i]=i;
			SeriesItem seriesItem = new SeriesItem();
			seriesItem.xName = xVarName;
			seriesItem.yName = yVarName;
			seriesItem.xAxisLabel = axisLabels[0];
			seriesItem.yAxisLabel = axisLabels[1];
			seriesItem.legend = lineSpec.getName();
			seriesItem.title = mLineTitles[i];
			seriesItem.splitVar = "";
			itemTable.put(i, seriesItem);
		}
		// get data for these variables
		HashMap<String, ArrayList<String>> dataMap = getData();
		if (dataMap == null || dataMap.size() == 0)
			return null;
		SeriesItem firstItem = itemTable.get(0);
		// The first graph's x column sets the row count, and every other column is read with the
		// same indices, so none may be shorter.
		int rowNumberFor1Split = dataMap.get(firstItem.xName).size();

		JSONArray dataArray = new JSONArray();
		JSONArray schemaArray = new JSONArray();
		JSONArray itemArray = new JSONArray();
		// With three graphs each row holds six floats: the x and y of graph 0, then graph 1, then
		// graph 2. For example, 4 rows of input give 4 rows of output, 6 schema entries and 3
		// items.
		if (lineNumber == 3) {
			SeriesItem theItem = itemTable.get(0);
			ArrayList<String> xData = dataMap.get(theItem.xName);
			ArrayList<String> yData = dataMap.get(theItem.yName);
			schemaArray.add(createdSchemaFor(theItem.xName, "double", theItem.xAxisLabel, null, null));
			schemaArray.add(createdSchemaFor(theItem.yName, "double", theItem.yAxisLabel, null, null));
			itemArray.add(theItem.getItemObject());
			theItem = itemTable.get(1);
			ArrayList<String> xData2 = dataMap.get(theItem.xName);
			ArrayList<String> yData2 = dataMap.get(theItem.yName);
			schemaArray.add(createdSchemaFor(theItem.xName, "double", theItem.xAxisLabel, null, null));
			schemaArray.add(createdSchemaFor(theItem.yName, "double", theItem.yAxisLabel, null, null));
			itemArray.add(theItem.getItemObject());
			theItem = itemTable.get(2);
			ArrayList<String> xData3 = dataMap.get(theItem.xName);
			ArrayList<String> yData3 = dataMap.get(theItem.yName);
			schemaArray.add(createdSchemaFor(theItem.xName, "double", theItem.xAxisLabel, null, null));
			schemaArray.add(createdSchemaFor(theItem.yName, "double", theItem.yAxisLabel, null, null));
			itemArray.add(theItem.getItemObject());
			for (int i = 0; i < rowNumberFor1Split; i++) {
				JSONArray valueArray = new JSONArray();
				// x, y pairs of each line
				valueArray.add(Float.valueOf(convertToDecimal(xData.get(i)))); // x
				valueArray.add(Float.valueOf(convertToDecimal(yData.get(i)))); // y
				valueArray.add(Float.valueOf(convertToDecimal(xData2.get(i)))); // x
				valueArray.add(Float.valueOf(convertToDecimal(yData2.get(i)))); // y
				valueArray.add(Float.valueOf(convertToDecimal(xData3.get(i)))); // x
				valueArray.add(Float.valueOf(convertToDecimal(yData3.get(i)))); // y
				dataArray.add(valueArray);
			}
		} else if (lineNumber == 5) {
			// first
			int index = 0;
			SeriesItem theItem = itemTable.get(index);
			ArrayList<String> xData = dataMap.get(theItem.xName);
			ArrayList<String> yData = dataMap.get(theItem.yName);
			ArrayList<String> xData2 = dataMap.get(itemTable.get(index + 1).xName);
			ArrayList<String> yData2 = dataMap.get(itemTable.get(index + 1).yName);
			schemaArray.add(createdSchemaFor(theItem.xName, "double", theItem.xAxisLabel, null, null));
			schemaArray.add(createdSchemaFor(theItem.yName, "double", theItem.yAxisLabel, null, null));
			schemaArray.add(createdSchemaFor("split1", "string", "split1", null, null));
			theItem.title = "{0}";
			theItem.splitVar = "split1";
			itemArray.add(theItem.getItemObject());
			index += 2;
			theItem = itemTable.get(index);
			ArrayList<String> xData3 = dataMap.get(theItem.xName);
			ArrayList<String> yData3 = dataMap.get(theItem.yName);
			ArrayList<String> xData4 = dataMap.get(itemTable.get(index + 1).xName);
			ArrayList<String> yData4 = dataMap.get(itemTable.get(index + 1).yName);
			schemaArray.add(createdSchemaFor(theItem.xName, "double", theItem.xAxisLabel, null, null));
			schemaArray.add(createdSchemaFor(theItem.yName, "double", theItem.yAxisLabel, null, null));
			schemaArray.add(createdSchemaFor("split2", "string", "", null, null));
			theItem.title = "{0}";
			theItem.splitVar = "split2";
			itemArray.add(theItem.getItemObject());
			index += 2;
			theItem = itemTable.get(index);
			ArrayList<String> xData5 = dataMap.get(theItem.xName);
			ArrayList<String> yData5 = dataMap.get(theItem.yName);
			schemaArray.add(createdSchemaFor(itemTable.get(index).xName, "double", itemTable.get(index).xAxisLabel, null, null));
			schemaArray.add(createdSchemaFor(itemTable.get(index).yName, "double", itemTable.get(index).yAxisLabel, null, null));
			itemArray.add(itemTable.get(index).getItemObject());
			// The first half of the rows carries graphs 0, 2 and 4, tagged with titles 0 and 2.
			// The second half carries graphs 1 and 3, tagged with titles 1 and 3, with nulls for
			// graph 4. For example, 10 input rows give 20 rows of 8 values each.
			int totalRowNumber = rowNumberFor1Split * 2;
			for (int i = 0; i < totalRowNumber; i++) {
				JSONArray valueArray = new JSONArray();
				if (i < rowNumberFor1Split) {
					// x, y, split
					valueArray.add(Float.valueOf(convertToDecimal(xData.get(i)))); // x
					valueArray.add(Float.valueOf(convertToDecimal(yData.get(i)))); // y
					valueArray.add(mLineTitles[0]); // split
					valueArray.add(Float.valueOf(convertToDecimal(xData3.get(i)))); // x
					valueArray.add(Float.valueOf(convertToDecimal(yData3.get(i)))); // y
					valueArray.add(mLineTitles[2]); // split
					// for the third
					valueArray.add(Float.valueOf(convertToDecimal(xData5.get(i))));
					valueArray.add(Float.valueOf(convertToDecimal(yData5.get(i))));
				} else {
					int index2 = i - rowNumberFor1Split;
					valueArray.add(Float.valueOf(convertToDecimal(xData2.get(index2)))); // x
					valueArray.add(Float.valueOf(convertToDecimal(yData2.get(index2)))); // y
					valueArray.add(mLineTitles[1]); // split
					valueArray.add(Float.valueOf(convertToDecimal(xData4.get(index2)))); // x
					valueArray.add(Float.valueOf(convertToDecimal(yData4.get(index2)))); // y
					valueArray.add(mLineTitles[3]); // split
					// for the third, set null
					valueArray.add(null);
					valueArray.add(null);
				}
				dataArray.add(valueArray);
			}
		} else {
			// Any other number of graphs: each row holds the x,y pairs of all lines side by side,
			// as with three graphs.
			for (int k = 0; k < lineNumber; k++) {
				SeriesItem theItem = itemTable.get(k);
				schemaArray.add(createdSchemaFor(theItem.xName, "double", theItem.xAxisLabel, null, null));
				schemaArray.add(createdSchemaFor(theItem.yName, "double", theItem.yAxisLabel, null, null));
				itemArray.add(theItem.getItemObject());
			}
			for (int i = 0; i < rowNumberFor1Split; i++) {
				JSONArray valueArray = new JSONArray();
				for (int k = 0; k < lineNumber; k++) {
					SeriesItem theItem = itemTable.get(k);
					valueArray.add(Float.valueOf(convertToDecimal(dataMap.get(theItem.xName).get(i)))); // x
					valueArray.add(Float.valueOf(convertToDecimal(dataMap.get(theItem.yName).get(i)))); // y
				}
				dataArray.add(valueArray);
			}
		}
		// Schema entries and row values are built in the same column order, so each value lines up
		// with its schema entry.
		dataSourceObject = new JSONObject();
		dataSourceObject.put("schema", schemaArray);
		dataSourceObject.put("data", dataArray);
		dataSourceObject.put("type", "json");
		// adjust items
		chartSettings.put("items", itemArray);
		return dataSourceObject;
	}
	
	 private float convertToDecimal(String value) {
			// A non-numeric string makes the BigDecimal constructor throw NumberFormatException,
			// and null throws NullPointerException. For example, "1e3" converts to 1000.0f.
			BigDecimal bd = new BigDecimal(value);
			bd.setScale(16, RoundingMode.HALF_UP);
			return bd.floatValue();
	 }
	 

	/**
	 * Called from the constructor. The title and subtitle here are placeholders that
	 * createChartOptions replaces.
	 */
	private void createCommonSettings() {
		// global settings
		chartSettings = new JSONObject();
		chartSettings.put("type", "seriesarray");
		chartSettings.put("title", "");
		chartSettings.put("theme", "ibm_carbon_light_white");
		chartSettings.put("subtitle", "");
		chartSettings.put("mouseTracker", false);
		chartSettings.put("truncationLimit", 0);
		chartSettings.put("titleAlign", "center");
		chartSettings.put("filterNullValue", false);

		chartSettings.put("showToolbox", false);
		chartSettings.put("showValueLabels", true);
		chartSettings.put("defaultTitleEnabled", false);
		// axis
		JSONObject xAxisSpec = createAxisSpec(false);
		chartSettings.put("xAxisSpec", xAxisSpec);
		JSONObject yAxisSpec = createAxisSpec(true);
		chartSettings.put("yAxisSpec", yAxisSpec);
	}

	/**
	 * The x and y axes share these defaults, and only the y axis also gets a middle name location.
	 */
	private JSONObject createAxisSpec(boolean isYAxis) {
		JSONObject axisSpec = new JSONObject();
		axisSpec.put("axisOnZero", false);
		axisSpec.put("gridLines", false);
		axisSpec.put("truncationLimit", 0);
		axisSpec.put("tickDecimal", 1);
		if (isYAxis) {
			axisSpec.put("nameLocation", "middle");
		}
		return axisSpec;
	}
	
	/**
	 * Titles are assigned in label-frame order, and only when the frame count equals the graph
	 * count. A frame's text lines are joined with "<br />", so "A" and "B" become "A<br />B".
	 */
	private void getLineTitles() {
        LabelFrameSpecification[] labelFrames = mVisSpec.findDescendantsOfType(LabelFrameSpecification.class);
        if(labelFrames==null || labelFrames.length<=0)   return;
        if(mLineTitles.length!=labelFrames.length)   return;
        int index=0;
        for (LabelFrameSpecification labelF : labelFrames) {
          TextSpecification[] texts = labelF.getLabelChild().getTextSpecifications();
          String theText = "";
          for (int j=0;texts!=null && j<texts.length;j++) {
        	if(j>0)
        		theText+="<br />";
            theText += texts[j].getText();
          }
          mLineTitles[index++] = theText;
        }
      }
}
