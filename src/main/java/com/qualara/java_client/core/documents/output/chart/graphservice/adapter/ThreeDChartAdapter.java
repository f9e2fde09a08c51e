/*
 * Builds the options for a 3D surface chart from a visualization spec and its data buffer. The
 * constructor seeds chartSettings with defaults. createChartOptions then calls
 * getDataSourceOption, which sets the three field names, collects the numeric rows and writes tick
 * decimals into the axis specs of chartSettings. After that it fills titles and axis names and
 * publishes chartSettings and the data source. The second variable is emitted as the chart's z and
 * the third as its y, in both the settings and each row.
 */
package com.qualara.java_client.core.documents.output.chart.graphservice.adapter;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.documents.output.chart.graphservice.ChartType;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.element.PointSpecification;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * Chart Adapter for 3D chart
 */
public class ThreeDChartAdapter extends ChartAdapter {
  /**
   * Built in the constructor and changed later by both option methods, so updateAxisSpec can count
   * on the three axis spec keys being present.
   */
  private  JSONObject chartSettings;

  private boolean mIsXFieldDouble;
  private String mXFieldName;
  private String mYFieldName;
  private String mZFieldName;

  /**
   * Each array holds the minimum at index 0 and the maximum at index 1; initMinMax resets all
   * three each time getDataSourceOption reaches the row loop.
   */
  private double[] mXMinMax;
  private double[] mYMinMax;
  private double[] mZMinMax;

  public ThreeDChartAdapter(VisualizationSpecification visSpec, ByteBuffer data) {
    super(visSpec, data);

    createCommonSettings();
  }

  @Override
  public void createChartOptions() {
    // Must run before the field names are read below, because it is what assigns them.
    JSONObject dataSource = getDataSourceOption();

    String title = getChartTitle("title1");
    String subTitle = "";

    String[] bodyText = getTitleAndFootnote();
    String footNote;
    // Without a title/footnote pair, the footnote falls back to the still-empty subTitle;
    // bodyText[0] replaces the title only when the visualization gives none.
    if (bodyText == null || bodyText.length != 2) {
      footNote = subTitle;
    } else {
      if (title == null || title.length() == 0) { // empty title from visualization
        title = bodyText[0];
      }
      footNote = bodyText[1];
    }

    chartSettings.put("title", title);
    // subTitle is reassigned only after the footnote has taken its empty fallback value.
    subTitle = getChartTitle("title2");
    if (subTitle.length() > 0) {
      chartSettings.put("subtitle", subTitle);
    }

    if (footNote.length() > 0) {
      chartSettings.put("footnote", footNote);
    }

    chartSettings.put("x", mXFieldName);
    // The y setting receives the third variable's name and z the second's, matching the x, z, y
    // order of each data row.
    chartSettings.put("y", mZFieldName);
    chartSettings.put("z", mYFieldName);
    chartSettings.put("showMarker", showPoints());

    addChartOptions("chartSettings", chartSettings);

    if (dataSource != null) {
      addChartOptions("dataSource", dataSource);
    }

    addChartOptions("isAggregatedData", new Boolean(true));
  }


  @Override
  public ChartType getChartType() {
    return ChartType.THREE_D;
  }

  @Override
  public boolean verifyViZmlChart() {
    // Accepts every chart without any check.
    return true;
  }

  @Override
  protected JSONObject getDataSourceOption() {
    // Always true here, so the x value is always written into each row.
    mIsXFieldDouble = true;

    ArrayList xyzTriple = getLineXYZVariables();
    // Exactly three variables are needed; otherwise no data source is made and the field names are
    // not assigned.
    if (xyzTriple.size() != 3) {
      return null;
    }

    String[] fieldNames = new String[xyzTriple.size()];
    String[] measurementLevels = new String[xyzTriple.size()];
    // Fills fieldNames and measurementLevels in place and returns the names used as keys into the
    // data map.
    String[] sourceNames = getSourceNames(xyzTriple, fieldNames, new String[xyzTriple.size()],
            measurementLevels, true);

    ArrayList<String> labels = getAxisLabels();
    // Axis labels override field names only when there are exactly three labels, and only the
    // labels that are non-empty.
    if (labels.size() == 3) {
      for (int i = 0; i < 3; i++) {
        String label = labels.get(i);
        if (label.length() > 0) {
          fieldNames[i] = label;
        }
      }
    }

    mXFieldName = fieldNames[0];
    mYFieldName = fieldNames[1];
    mZFieldName = fieldNames[2];



    HashMap<String, ArrayList<String>> dataMap = getData();
    if (dataMap == null || dataMap.size() == 0) {
      return null;
    }

    // collect data for each axis
    ArrayList<String> first = null;
    ArrayList<String> second = null;
    ArrayList<String> third = null;
    Set<String> varNames = dataMap.keySet();
    for (String key : varNames) {
      if (key.equals(sourceNames[0])) {
        first = dataMap.get(key);
      }
      if (key.equals(sourceNames[1])) {
        second = dataMap.get(key);
      }
      if (key.equals(sourceNames[2])) {
        third = dataMap.get(key);
      }
    }

    // All three columns must exist and have equal lengths, or no data source is produced.
    if (first == null || second == null || third == null || first.size() != second.size()
        || first.size() != third.size()) {
      return null;
    }

    String[] schemaNames = { mXFieldName, mZFieldName, mYFieldName };
    String[] schemaTypes = { "double", "double", "double" };

    //data construct

    JSONArray dataArray = new JSONArray();
    initMinMax();
    for (int i = 0; i < second.size(); i++) {
      // Only the first and second columns are checked for nulls; a null from getDouble is still
      // added to the row.
      if (first.get(i) == null || second.get(i) == null) {
        continue;
      }

      JSONArray element = new JSONArray();
      if (mIsXFieldDouble) {
        // Null results skip the range update but are still added to the row.
        Double xVal = getDouble(first.get(i));
        if (xVal != null) {
          updateMinMax(mXMinMax, xVal.doubleValue());
        }
        element.add(xVal);
      }

      Double zVal = getDouble(third.get(i));
      if (zVal != null) {
        updateMinMax(mZMinMax, zVal.doubleValue());
      }

      element.add(zVal);

      Double yVal = getDouble(second.get(i));
      if (yVal != null) {
        updateMinMax(mYMinMax, yVal.doubleValue());
      }

      element.add(yVal);

      dataArray.add(element);
    }


    // update axis spec tick decimals from the data range
    updateAxisSpec("xAxisSpec", mXMinMax);
    // Runs after the loop so each axis range covers every row kept.
    updateAxisSpec("yAxisSpec", mYMinMax);
    updateAxisSpec("zAxisSpec", mZMinMax);


    JSONArray dataSchema = createDataSchemaArray(schemaNames, schemaTypes);

    JSONObject dataSource = new JSONObject();
    dataSource.put("data", dataArray);
    dataSource.put("schema", dataSchema);
    dataSource.put("type", "json");

    return dataSource;
  }

  private void initMinMax() {
    // Starting at the extreme values lets the first value set both ends, for example 3 gives [3,
    // 3] and a later 5 gives [3, 5].
    mXMinMax = new double[2];
    mXMinMax[0] = Double.MAX_VALUE;
    mXMinMax[1] = -Double.MAX_VALUE;

    mYMinMax = new double[2];
    mYMinMax[0] = Double.MAX_VALUE;
    mYMinMax[1] = -Double.MAX_VALUE;

    mZMinMax = new double[2];
    mZMinMax[0] = Double.MAX_VALUE;
    mZMinMax[1] = -Double.MAX_VALUE;
  }

  private void updateMinMax(double[] minMax, double value) {
    if (value > minMax[1]) {
      minMax[1] = value;
    }

    if (value < minMax[0]) {
      minMax[0] = value;
    }
  }

  private void updateAxisSpec (String axisSpecKey, double[] minMax) {
    JSONObject axisSpec = (JSONObject) chartSettings.get(axisSpecKey);

    if (minMax != null) {
      // The tick decimal count comes from the axis's min and max; the same spec object is then
      // removed and put back under its key.
      axisSpec.put("tickDecimal", getTickDecimalNumber(minMax[0], minMax[1]));
      chartSettings.remove(axisSpecKey);
      chartSettings.put(axisSpecKey, axisSpec);
    }
  }

  private void createCommonSettings() {
    chartSettings = new JSONObject();

    // A multi-dimensional chart drawn as a surface; nulls are filtered by the chart.
    chartSettings.put("type", "md");
    chartSettings.put("mdChartType", "surface");

    chartSettings.put("title", "");
    chartSettings.put("theme", "ibm_carbon_light_white");
    chartSettings.put("subtitle", "");

    chartSettings.put("x", "" );
    chartSettings.put("y", "" );
    chartSettings.put("z", "" );

    chartSettings.put("filterNullValue", true);

    // x and y use the shared default spec builder with different flags, while z only turns its
    // grid lines off.
    chartSettings.put("xAxisSpec", createDefaultAxisSpec(false));
    chartSettings.put("yAxisSpec", createDefaultAxisSpec(true));

    JSONObject zAxisSpec = new JSONObject();
    zAxisSpec.put("gridLines", false);
    chartSettings.put("zAxisSpec", zAxisSpec);
  }

  private boolean showPoints() {
    // Markers are shown when the spec has at least one point element anywhere below it.
    PointSpecification[] pointSpecList = mVisSpec.findDescendantsOfType(PointSpecification.class);

    return (pointSpecList != null && pointSpecList.length > 0);
  }

}
