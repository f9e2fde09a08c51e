/*
 * Turns the JSON built by AllGroupsScatterPlot into Brunel command syntax and a Brunel Dataset.
 * getCommandSyntax overlays two point layers: case points coloured by legend label, and square
 * centroid markers that use the same colour list with their own legend turned off. getDataset
 * builds the x, y, xCentroid, yCentroid and legendLabel columns that those layers name. Both
 * methods read visualizationJSON, inherited from BrunelGenerator, and depend on the keys written
 * by AllGroupsScatterPlot.createDataJSON.
 */
package com.qualara.ac.output.discriminant.output;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.outputcommon.util.LegendColorUtil;
import com.qualara.output.vis.brunel.BrunelGenerator;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

public class AllGroupsScatterPlotJSGenerator extends BrunelGenerator {

    @Override
    public String getCommandSyntax() {

        String baseStyle  = getStyleSheetBaseFolder();
        // The axis titles come from the point labels; the centroid labels only name their dataset
        // columns.
        String xLabel = (String) visualizationJSON.get("xPointAxisLabel");
        String yLabel = (String) visualizationJSON.get("yPointAxisLabel");

        String commandSyntax = "point x(x) y(y) tooltip(#all)  interaction(call:'BrunelD3.crosshairs':mouseover) ";
        //  legends
        Integer numLegendCategories = (Integer) visualizationJSON.get("numLegendCategories");

        String colorStr = LegendColorUtil.getLegendColorStr(baseStyle, numLegendCategories, 0);
        commandSyntax += " color(legendLabel:[" + colorStr + "]) style('fill-opacity:1.0;') ";

        // The + starts a second layer over the same data; colouring it by legendLabel with the
        // same colorStr keeps groups consistent, and legends(none) stops a second legend from
        // appearing.
        commandSyntax += " + point x(xCentroid) y(yCentroid) tooltip(#all) interaction(call:'BrunelD3.crosshairs':mouseover)  style('symbol:square;size:15px; stroke:white; stroke-width:2px') ";
        //  legends
        commandSyntax += " color(legendLabel:[" + colorStr + "]) legends(none) ";

        //  Y Axis
        //  X Axis
        commandSyntax += "axes(x:'" + xLabel + "' , y:'" + yLabel + "')";


        return commandSyntax;
    }

    @Override
    public Dataset getDataset() {

        //  x points
        JSONArray xPointsJSONArray = (JSONArray) visualizationJSON.get("xPointValues");
        // Each coordinate column is converted from its JSON array by DataHelper and given the
        // field id used in the command syntax, with the stored label as its display name.
        Double[] xValueArray = DataHelper.jsonArrayToDoubleValuesArray(xPointsJSONArray);
        String xLabel = (String) visualizationJSON.get("xPointAxisLabel");
        Field xPointField = Fields.makeColumnField("x", xLabel, xValueArray);

        //  y points
        JSONArray yPointsJSONArray = (JSONArray) visualizationJSON.get("yPointValues");
        Double[] yValueArray = DataHelper.jsonArrayToDoubleValuesArray(yPointsJSONArray);
        String yLabel = (String) visualizationJSON.get("yPointAxisLabel");
        Field yPointField = Fields.makeColumnField("y", yLabel, yValueArray);

        //  legend
        JSONArray labelArray = (JSONArray) visualizationJSON.get("legendLabels");
        // The legend labels become the string column that drives colour in both layers.
        String[] legendLabelArray = DataHelper.jsonArrayToStringValuesArray(labelArray);
        String legendLabel = (String) visualizationJSON.get("legendPointAxisLabel");
        Field legendLabelField = Fields.makeColumnField("legendLabel", legendLabel, legendLabelArray);

        //  x centroid points
        JSONArray xCentroidPointsJSONArray = (JSONArray) visualizationJSON.get("xCentroidValues");
        Double[] xCentroidValueArray = DataHelper.jsonArrayToDoubleValuesArray(xCentroidPointsJSONArray);
        String xCentroidLabel = (String) visualizationJSON.get("xCentroidAxisLabel");
        Field xCentroidField = Fields.makeColumnField("xCentroid", xCentroidLabel, xCentroidValueArray);

        //  y centroid points
        JSONArray yCentroidJSONArray = (JSONArray) visualizationJSON.get("yCentroidValues");
        Double[] yCentroidValueArray = DataHelper.jsonArrayToDoubleValuesArray(yCentroidJSONArray);
        String yCentroidLabel = (String) visualizationJSON.get("yCentroidAxisLabel");
        Field yCentroidField = Fields.makeColumnField("yCentroid", yCentroidLabel, yCentroidValueArray);

        // Point, centroid and legend columns sit side by side in one dataset, so the centroid
        // columns carry one value per legend label as built upstream.
        Dataset dataset = Dataset.make(new Field[]{xPointField, yPointField, xCentroidField, yCentroidField, legendLabelField});

        return dataset;
    }

    @Override
    public String getTitle() {
        return "temp";
    }

    @Override
    public String getInteractionChartId() {
        // The itemId written by the producer is reused as the interaction chart id.
        return (String) visualizationJSON.get("itemId");
    }

    @Override
    protected boolean needZoomControls() {
        // Turns on zoom controls; resizableType below lets the chart resize in both directions.
        return true;
    }

    @Override
	public RESIZE_TYPE resizableType() {
		return BrunelGenerator.RESIZE_TYPE.RESIZE_BOTH;
	}
}
