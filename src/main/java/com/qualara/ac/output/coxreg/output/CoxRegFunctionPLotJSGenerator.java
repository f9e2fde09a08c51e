/*
 * Builds a Brunel chart for a Cox regression function plot from the inherited visualizationJSON
 * map. The chart draws a line of time against cumulative survival, with a point layer on top that
 * carries tooltips and a crosshair interaction. When legend values are present, the line is
 * colored by legend group. getDataset builds the columns from the JSON arrays, and
 * getCommandSyntax refers to those columns by the same static names, so the two must stay in step.
 * The remaining overrides read labels, title, target and chart id from the same map, or return
 * fixed layout settings.
 */
package com.qualara.ac.output.coxreg.output;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.outputcommon.util.LegendColorUtil;
import com.qualara.output.vis.brunel.BrunelGenerator;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

public class CoxRegFunctionPLotJSGenerator extends BrunelGenerator
{
    /**
     * These names are the Brunel column identifiers shared by getDataset and getCommandSyntax;
     * renaming one side alone breaks the chart.
     */
    private static String mXAxisNamePoint = "timeVarValuesPoint";
    private static String mYAxisNamePoint = "CumSurvivalPoint";
    private static String mXAxisNameLine = "timeVarValuesLine";
    private static String mYAxisNameLine = "CumSurvivalLine";
    private static String mLegend = "LegendField";

    @Override
    public String getCommandSyntax()
    {
        String commandSyntax = "";
        // Legend presence is keyed on legendValues, the same key getDataset uses, so color() is
        // only emitted when the legend column exists.
        boolean hasLegend = visualizationJSON.get("legendValues") != null;

        commandSyntax += "line x(" + mXAxisNameLine + ") y(" + mYAxisNameLine + ":linear)  ";
        if (hasLegend)
        {
            // legendCount must be a Number whenever legendValues is present; a missing key fails
            // on the unboxing here.
            int count = ((Number) visualizationJSON.get("legendCount")).intValue();
            commandSyntax += " color(" + mLegend + ":[" + LegendColorUtil.getLegendColorStr(getStyleSheetBaseFolder(), count, 0) + "]) ";
        }
        // Only the axis title is uppercased; the y field label in the dataset keeps its original
        // case.
        commandSyntax += " axes(x:'" + getXFieldLabel() + "':grid, y:'" + getYFieldLabel().toUpperCase() + "':grid) ";
        // The style makes filled points transparent, so the point layer stays invisible while
        // still supplying the tooltip and crosshair interaction.
        commandSyntax += "style('.inner {stroke-width:1px} "
                + getAxisLayoutSyntax()
                + "  .element.point {stroke-width: 0px; fill-opacity: 1.0} .element.point.filled {fill: transparent; stroke: transparent;} .grid{opacity:1} ') ";
        // The leading plus overlays this point element on the line element in one chart.
        commandSyntax += " + point x(" + mXAxisNamePoint + ") y(" + mYAxisNamePoint + ":linear) tooltip(#all) interaction(call:\'BrunelD3.crosshairs\':mouseover) ";

        return commandSyntax;
    }

    @Override
    public Dataset getDataset()
    {
        // isXDateVar unboxes a Boolean, so the JSON must always contain isXDateVar.
        boolean isDateVar = isXDateVar();
        JSONArray xPointsJSONArray = (JSONArray) visualizationJSON.get("xValues");
        JSONArray xLineJSONArray = (JSONArray) visualizationJSON.get("xValuesForLine");

        Field xPointField;
        Field xLineField;

        // Numeric x values become Double columns; date variables are kept as strings.
        if (!isDateVar)
        {
            Double[] xValueArray = DataHelper.jsonArrayToDoubleValuesArray(xPointsJSONArray);
            xPointField = Fields.makeColumnField(mXAxisNamePoint, getXFieldLabel(), xValueArray);

            xValueArray = DataHelper.jsonArrayToDoubleValuesArray(xLineJSONArray);
            // Line columns get an empty label, so only the point columns carry the axis labels.
            xLineField = Fields.makeColumnField(mXAxisNameLine, "", xValueArray);

        }
        else
        {
            String[] xValueArrayStr = DataHelper.jsonArrayToStringValuesArray(xPointsJSONArray);

            xPointField = Fields.makeColumnField(mXAxisNamePoint, getXFieldLabel(), xValueArrayStr);

            xValueArrayStr = DataHelper.jsonArrayToStringValuesArray(xLineJSONArray);
            xLineField = Fields.makeColumnField(mXAxisNameLine, "", xValueArrayStr);
        }

        // Both y columns are always numeric, whatever the type of x.
        JSONArray yPointsJSONArray = (JSONArray) visualizationJSON.get("yValues");
        Double[] yPointArray = DataHelper.jsonArrayToDoubleValuesArray(yPointsJSONArray);
        Field yPointField = Fields.makeColumnField(mYAxisNamePoint, getYFieldLabel(), yPointArray);

        JSONArray yLineJSONArray = (JSONArray) visualizationJSON.get("yValuesForLine");
        Double[] yLineArray = DataHelper.jsonArrayToDoubleValuesArray(yLineJSONArray);
        Field yLineField = Fields.makeColumnField(mYAxisNameLine, "", yLineArray);

        Dataset dataset;
        // Only when legendValues is present is a fifth column, for legend grouping, added to the
        // four x and y columns.
        if (visualizationJSON.get("legendValues") != null)
        {
            JSONArray legendJSONArray = (JSONArray) visualizationJSON.get("legendValues");
            String[] legendArray = DataHelper.jsonArrayToStringValuesArray(legendJSONArray);
            Field legeddField = Fields.makeColumnField(mLegend, "", legendArray);

            dataset = Dataset.make(new Field[]{xPointField, xLineField, yPointField, yLineField, legeddField});
        }
        else
        {
            dataset = Dataset.make(new Field[]{xPointField, xLineField, yPointField, yLineField});
        }
        return dataset;
    }

    @Override
    public String getXFieldLabel()
    {
        // Shared by the x point column label and the x axis title.
        return (String) visualizationJSON.get("xAxisLabel");
    }

    @Override
    public String getYFieldLabel()
    {
        return (String) visualizationJSON.get("yAxisLabel");
    }

    @Override
    public String getTitle()
    {
        return (String) visualizationJSON.get("title");
    }

    @Override
    protected boolean needZoomControls()
    {
        return true;
    }

    @Override
    protected String getZoomDiv()
    {
        return this.getZoomDiv(getInteractionChartId());
    }

    @Override
    protected String getDefalultScaleValueStr()
    {
        return this.getDefalultScaleValueStr(getInteractionChartId());
    }

    @Override
    protected String getTargetFieldName()
    {
        return (String) visualizationJSON.get("target");
    }


    @Override
    public String getInteractionChartId()
    {
        // The chart id from the JSON also keys the zoom div and default scale string.
        return (String) visualizationJSON.get("itemId");
    }


    @Override
    public Integer getHeightAdjust()
    {
        return 0;
    }

    /**
     * A fixed width adjustment of 60 and no height adjustment are returned, regardless of the
     * data.
     */
    @Override
    public Integer getWidthAdjust()
    {
        return 60;
    }

    @Override
    public boolean preserveAspectRatio()
    {
        return false;
    }

    /**
     * Throws if the isXDateVar entry is missing, because the null Boolean is unboxed.
     */
    private boolean isXDateVar()
    {
        return (Boolean) visualizationJSON.get("isXDateVar");
    }

    /**
     * The chart may be resized in both directions, and preserveAspectRatio returns false, so its
     * proportions are not kept.
     */
    @Override
    public BrunelGenerator.RESIZE_TYPE resizableType()
    {
        return RESIZE_TYPE.RESIZE_BOTH;
    }
}
