/*
 * Renders a histogram with Brunel from values held in the inherited visualizationJSON object.
 * getDataset builds an x column from histogramValues and a freqs column from histogramFrequencies.
 * getCommandSyntax bins x and sums freqs into bars, with axis titles, tooltip and bin count taken
 * from xAxisLabel, yAxisLabel and minBins.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.output.vis.brunel.BrunelGenerator;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

public class HistogramJSGenerator extends BrunelGenerator {

    public String getCommandSyntax() {
        String xAxisLabel = (String)visualizationJSON.get("xAxisLabel");
        String yAxisLabel = (String)visualizationJSON.get("yAxisLabel");
        String minBinStr = "";
        // When minBins is present it becomes bin(x:N); otherwise bin(x) runs without a count.
        Integer minBins = (Integer)visualizationJSON.get("minBins");
        if (null !=  minBins) {
            minBinStr = ":"+minBins.toString();
        }

        // Axis titles are upper-cased, while the tooltip below keeps the labels as given.
        String syntax = "x(x: linear) y(freqs: linear) " +
                " bin(x"+minBinStr+")  sum(freqs) bar axes(x: \""+ xAxisLabel.toUpperCase()+"\":grid, y: \""+yAxisLabel.toUpperCase()+"\") effect(enter) interaction(none) ";
        syntax += " tooltip(\""+xAxisLabel+": \", x,\"<br>"+yAxisLabel+": \", freqs) ";

        syntax += " style('.element.bar{stroke-width: 1px} .grid{opacity:1} ";
        syntax += getAxisLayoutSyntax() + "') ";
        return syntax;
    }

    public Dataset getDataset() {
        String xAxisVarName = "x";
        String xAxisVarLabel = (String)visualizationJSON.get("xAxisLabel");

        String freqVarName = "freqs";
        String freqVarLabel = (String)visualizationJSON.get("yAxisLabel");

        JSONArray histogramValuesArray = (JSONArray)visualizationJSON.get("histogramValues");
        // x values are read as strings, while the command syntax declares x linear for binning.
        String [] xAxisValues = DataHelper.jsonArrayToStringValuesArray(histogramValuesArray);

        JSONArray histogramFreqJSONArray = (JSONArray)visualizationJSON.get("histogramFrequencies");
        Double[] histogramFreqArray = DataHelper.jsonArrayToDoubleValuesArray(histogramFreqJSONArray);

        Field regionField = Fields.makeColumnField(xAxisVarName, xAxisVarLabel, xAxisValues);
        Field freqField = Fields.makeColumnField(freqVarName, freqVarLabel, histogramFreqArray);

        Dataset data = Dataset.make(new Field[]{regionField, freqField});
        return data;
    }

    public String getTitle() {
        return (String)visualizationJSON.get("title");
    }

    protected boolean changeBackgroundCursor() {
        return true;
    }

    public String getInteractionChartId() {
        return getHistogramId();
    }

    private String getHistogramId() {
        String id = "";
        String itemId = (String)visualizationJSON.get("itemId");
        // Only the itemId suffix matters: residHistJS and targetHistJS map to their chart ids, and
        // anything else gives an empty id.
        if (itemId.endsWith("residHistJS")) {
            return "ResidualHistogramJS";
        } else if (itemId.endsWith("targetHistJS")) {
            return "TargetHistogramJS";
        } else {
            return "";
        }
    }

    public Integer getHeightAdjust() {
        return 0;
    }

    public Integer getWidthAdjust() {
        return 0;
    }

    public RESIZE_TYPE resizableType() {
        return RESIZE_TYPE.RESIZE_BOTH;
    }

}
