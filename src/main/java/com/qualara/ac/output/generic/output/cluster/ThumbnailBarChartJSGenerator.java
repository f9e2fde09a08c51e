/*
 * Turns visualizationJSON into a small Brunel bar chart of X against Y, colored by cluster with no
 * axes or legends. getDataset builds five columns from parallel JSON arrays and labels.
 * getCommandSyntax refers to the X, Y and ClusterName columns and adds a tooltip through
 * getTooltip, which subclasses reuse.
 */
package com.qualara.ac.output.generic.output.cluster;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.output.vis.brunel.BrunelGenerator;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

public class ThumbnailBarChartJSGenerator extends BrunelGenerator {

	private static final String CLUSTER = "Cluster";

	public ThumbnailBarChartJSGenerator() {
	}

	@Override
	public String getCommandSyntax() {
		boolean hasPI = visualizationJSON.get("Importance")!=null?true:false;
		String overallColor = "#D8D8D8";

		String colorStr = (String) visualizationJSON.get("ClusterColorStr");
		
		String commandSyntax = "bar x(X) y(Y) axes(none) ";
		// The grey comes first in the color list, ahead of the supplied cluster color string.
		commandSyntax += " color(" + getClusterField() + ":[" + overallColor + "," + colorStr + "]) ";
		commandSyntax += getTooltip();
		commandSyntax += " effect(enter) interaction(none) legends(none)";
		return commandSyntax;
	}

	@Override
	public Dataset getDataset() {
		// get the X Axis values
		JSONArray xArray = (JSONArray) visualizationJSON.get("xValues");
		String[] xValues = DataHelper.jsonArrayToStringValuesArray(xArray);
		String xLabel = (String) visualizationJSON.get("xAxisLabel");
		// get the Y Axis values
		JSONArray yArray = (JSONArray) visualizationJSON.get("yValues");
		Double[] yValues = DataHelper.jsonArrayToDoubleValuesArray(yArray);
		String yLabel = (String) visualizationJSON.get("yAxisLabel");
		// get the ClusterName:
		JSONArray clusterArray = (JSONArray) visualizationJSON.get("ClusterName");
		String[] clusterIDs = DataHelper.jsonArrayToStringValuesArray(clusterArray);
		// get the ClusterLabel:
		JSONArray clusterLabelArray = (JSONArray) visualizationJSON.get("ClusterLabel");
		String[] clusterLabels = DataHelper.jsonArrayToStringValuesArray(clusterLabelArray);		
		Field clusterLabelField = Fields.makeColumnField(getClusterLabelField(), CLUSTER, clusterLabels);
		// get the PredictorName:
		JSONArray fieldArray = (JSONArray) visualizationJSON.get("PredictorName");
		String[] fieldNames = DataHelper.jsonArrayToStringValuesArray(fieldArray);
		Object piObj = null;

		// The column names X and Y, and those from the getters, must match the names the command
		// syntax and tooltip use. The second argument is only the display label.
		Field xField = Fields.makeColumnField("X", xLabel, xValues);
		Field yField = Fields.makeColumnField("Y", yLabel, yValues);
		Field clusterField = Fields.makeColumnField(getClusterField(), CLUSTER, clusterIDs);		
		Field predictorField = Fields.makeColumnField(getPredictorField(), "Field", fieldNames);

		Field[] ThumbnailBarChartJSGeneratorFields = new Field[] { xField, yField, clusterField, predictorField, clusterLabelField };

		Dataset dataset = Dataset.make(ThumbnailBarChartJSGeneratorFields);
		return dataset;
	}

	public String getClusterField() {
		return "ClusterName";
	}
	
	public String getPredictorField() {
		return "PredictorName";
	}
	public String getImportanceName() {
		return "Importance";
	}
	
	public String getClusterLabelField() {
		return "ClusterLabel";
	}
	
	public String getTitle() {
		return null;
	}

	@Override
	public String getInteractionChartId() {
		return "ThumbnailBarChart";
	}
	
    /**
     * The axis labels are placed inside quoted literals. With labels "Age" and "Count" the result
     * is tooltip("Input: ", PredictorName, "<br>Cluster: ", ClusterLabel, "<br>Age: ", X,
     * "<br>Count: ", Y).
     */
    protected String getTooltip() {
    	String xLabel = (String) visualizationJSON.get("xAxisLabel");
    	String yLabel = (String) visualizationJSON.get("yAxisLabel");
		String toolTip = "tooltip(";
		toolTip += "\"";
		toolTip += "Input" ;
		toolTip += ": \"" ;
		toolTip += ", ";
		toolTip += getPredictorField();
		toolTip += ", ";
		toolTip += "\"<br>Cluster: \", ";
		toolTip += getClusterLabelField();
		toolTip += ", ";
		toolTip += "\"<br>" + xLabel + ": \", ";
		toolTip += "X";
		toolTip += ", ";
		toolTip += "\"<br>" + yLabel + ": \", ";
		toolTip += "Y";
		toolTip += ") ";
		return toolTip;
    }
}
