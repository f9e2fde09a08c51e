/*
 * Turns a visualization specification with two point variables into area-chart options. A settings
 * object is built once in the constructor, and a JSON data source of [x, y] pairs is read from the
 * decoded data columns. createChartOptions must run getDataSourceOption before it writes the x and
 * y field names, because that call is what fills mXFieldName and mYFieldName. Titles come from the
 * specification, and the subtitle keeps its default empty string when title2 is empty.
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

public class AreaChartAdapter extends ChartAdapter {

    private JSONObject mChartSettings;
    private String mXFieldName;
    private String mYFieldName;

    public AreaChartAdapter(VisualizationSpecification vizSpec, ByteBuffer optimizedVisData) {
        super(vizSpec, optimizedVisData);

        // The settings object must exist before createChartOptions, which only overwrites
        // individual keys in it.
        this.createCommonSettings();
    }

    @Override
    public void createChartOptions() {
        // Computed first on purpose: besides returning the data source, it sets mXFieldName and
        // mYFieldName, which are published below as x and y.
        JSONObject dataSource = this.getDataSourceOption();
        mChartSettings.put("title", getChartTitle("title1"));
        String title2 = getChartTitle("title2");
        if (title2.length() > 0) {
            mChartSettings.put("subtitle", title2);
        }
        mChartSettings.put("x", mXFieldName);
        mChartSettings.put("y", mYFieldName);
        super.addChartOptions("chartSettings", mChartSettings);
        if (dataSource != null)
            super.addChartOptions("dataSource", dataSource);
        super.addChartOptions("isAggregatedData", new Boolean(true));
    }
    @Override
    public ChartType getChartType() {
        return ChartType.AREA_CHART;
    }
    
    @Override
    public boolean verifyViZmlChart() {
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected JSONObject getDataSourceOption() {
        ArrayList packedVariables = getXYVariablesFromPointOrPath(PointSpecification.class);
        // Exactly two point variables are expected, x then y; any other count yields no data
        // source and leaves the field names as they were.
        if (packedVariables.size() != 2) {
            return null;
        }
        String[] allFields = new String[packedVariables.size()];
        // getSourceNames fills allFields with the field names and returns the matching data-column
        // keys in the same order.
        String[] allSources = getSourceNames(packedVariables, allFields);
        mXFieldName = allFields[0];
        mYFieldName = allFields[1];

        HashMap<String, ArrayList<String>> data = this.getData();
        if (data != null && data.size() != 0) {
            ArrayList<String> x = null;
            ArrayList<String> y = null;
            Set<String> keys = data.keySet();
            for (String currKey : keys) {
                if (currKey.equals(allSources[0])) {
                    x = data.get(currKey);
                }
                if (currKey.equals(allSources[1])) {
                    y = data.get(currKey);
                }
            }
            // Columns must have equal length, and a pair is kept only when both values are
            // non-null; e.g. x [1, 2, null] and y [5, 6, 7] give [[1, 5], [2, 6]].
            if (x != null && y != null && x.size() == y.size()) {
                JSONArray dataPoints = new JSONArray();
                for (int i = 0; i < y.size(); i++) {
                    if (x.get(i) != null && y.get(i) != null) {
                        JSONArray dataPoint = new JSONArray();
                        dataPoint.add(x.get(i));
                        dataPoint.add(y.get(i));
                        dataPoints.add(dataPoint);
                    }
                }
                JSONArray schema = createDataSchemaArray(new String[] { mXFieldName }, new String[] { "double" },
                        mYFieldName, "double");
                JSONObject dataSource = new JSONObject();
                dataSource.put("data", dataPoints);
                dataSource.put("schema", schema);
                dataSource.put("type", "json");
                return dataSource;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private void createCommonSettings() {
        mChartSettings = new JSONObject();
        // The area chart is requested as a line type with areaStyle switched on.
        mChartSettings.put("type", "line");
        mChartSettings.put("title", "");
        mChartSettings.put("subtitle", "");
        mChartSettings.put("x", "");
        mChartSettings.put("y", "");
        mChartSettings.put("splitField", "");
        mChartSettings.put("areaStyle", true);
        mChartSettings.put("mouseTracker", false);
        mChartSettings.put("gridLines", true);

    }

}
