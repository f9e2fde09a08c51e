/*
 * Turns the payload from EnsembleAccuracyChart into a Brunel chart: a line with circle points that
 * plots model number on x against accuracy percent on y, with tooltips and a mouseover crosshair.
 * getDataset reads accuracyValues from visualizationJSON and pairs each value with its 1-based
 * index. getCommandSyntax refers to the same field names and sizes the x domain from the number of
 * values.
 */
package com.qualara.ac.outputcommon.ensemble.output;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.output.vis.brunel.BrunelGenerator;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

public class EnsembleAccuracyChartJSGenerator extends BrunelGenerator {

    @Override
    public String getCommandSyntax() {
        String commandSyntax = "";
        int modelCount = getModelCount();

        // The x domain runs from 0 to the model count, so three models give
        // x(models:[0,3]:linear). The y domain is fixed at 0 to 100 because the values are
        // percentages.
        commandSyntax = "line" + " x(" + getxAxisName() + ":[0," + modelCount + "]:linear) y(" + getyAxisName()
                + ":[0,100]) ";

        commandSyntax += " + point x(" + getxAxisName() + ":[0," + modelCount + "]:linear) y("
                + getyAxisName() + ":[0,100])  style('symbol:circle; size:4px') ";

        commandSyntax += getTooltipString();
        commandSyntax += " interaction(call:'BrunelD3.crosshairs':mouseover) ";
        commandSyntax += " axes(x:'" + getXFieldLabel() + "':grid, y:'" + getYFieldLabel() + "') ";

        return commandSyntax;
    }

    @Override
    public Dataset getDataset() {
        JSONArray yValuesJSONArray = (JSONArray) this.visualizationJSON.get("accuracyValues");
        Double[] yValuesArray = DataHelper.jsonArrayToDoubleValuesArray(yValuesJSONArray);
        Integer[] xValuesArray = new Integer[yValuesArray.length];
        // The x values are 1-based, so three accuracy values get x positions 1, 2 and 3 and each
        // point sits at its model number.
        for (int i = 1; i <= yValuesArray.length; i++) {
            xValuesArray[i - 1] = i;
        }

        Field xField = Fields.makeColumnField(getxAxisName(), getXFieldLabel(), xValuesArray);
        Field yField = Fields.makeColumnField(getyAxisName(), getYFieldLabel(), yValuesArray);

        Dataset dataset = Dataset.make(new Field[] { xField, yField });
        return dataset;
    }

    @Override
    public String getxAxisName() {
        return "models";
    }

    @Override
    public String getXFieldLabel() {
        return (String) this.visualizationJSON.get("xAxisLabel");
    }

    @Override
    public String getyAxisName() {
        // Dataset field names must match the names used in getCommandSyntax, or the chart cannot
        // find its columns.
        return "caccuracy";
    }

    @Override
    public String getYFieldLabel() {
        // Appends (%) because the stored values are already scaled to percent.
        return (String) this.visualizationJSON.get("yAxisLabel") + " (%)";
    }

    private int getModelCount() {
        JSONArray yValuesJSONArray = (JSONArray) this.visualizationJSON.get("accuracyValues");
        return yValuesJSONArray.size();
    }

    @Override
	public String getTitle() {
        return (String) this.visualizationJSON.get("title");
    }

    @Override
    public String getInteractionChartId() {
        return (String) this.visualizationJSON.get("itemId");
    }

    @Override
    public RESIZE_TYPE resizableType() {
        return BrunelGenerator.RESIZE_TYPE.RESIZE_BOTH;
    }

    private String getTooltipString() {
        return "tooltip(#all)";
    }
}
