/*
 * Provides the Brunel command and data for a pie chart of missing-value counts, read from the
 * "labels", "values" and "percent" arrays and the "title" of the inherited visualizationJSON. The
 * pie is a stacked bar in polar coordinates: one slice per row, with slice size from the values
 * column and slice colour from the labels column. getDataset builds three parallel columns whose
 * row order follows the JSON arrays. getCommandSyntax refers to those columns by the same fixed
 * names, so the names in the command and in the dataset must stay identical.
 */
package com.qualara.ac.output.adp.output;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.outputcommon.util.LegendColorUtil;
import com.qualara.output.vis.brunel.BrunelGenerator;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

public class MissingValuesPieJSGenerator extends BrunelGenerator {

    @Override
    public String getCommandSyntax() {
        String commandSyntax="";

        String colorStr = LegendColorUtil.getLegendColorStr(2);
        // Two legend colours are requested, so the pie is shaped for two slices; the title is
        // spliced into single quotes, or into double quotes when it holds a single quote.
        commandSyntax="bar y(" + getValuesFieldName() + ") color(" + getLabelsFieldName() + ":[" + colorStr + "]) stack polar legends(none) ";
        // With a title of "Sam's data", titleQuote becomes a double quote and the output is
        // title("Sam's data"), so the apostrophe does not end the quoted text.
        String titleQuote = getTitle() != null && getTitle().indexOf('\'') >= 0 ? "\"" : "\'";
        commandSyntax +="title(" + titleQuote + getTitle() + titleQuote + ") ";

        // The tooltip is appended directly after the title; getTooltipSyntax supplies no leading
        // space, but the title piece ends with one.
        commandSyntax += getTooltipSyntax();

        commandSyntax += " style(" + "\' .header {label-location:center; padding-bottom: 10px; font-size: 12px; font-weight: normal; " + "fill: #152935; font-family: IBM Plex Sans, \"Helvetica Neue\", Helvetica, Arial, Roboto, sans-serif;} " + "\') ";

        return commandSyntax;
    }

    @Override
    public Dataset getDataset() {
        // Row i of each column comes from index i of its JSON array, so the three arrays must be
        // the same length and in the same order.
        JSONArray labelsJSONArray = (JSONArray) visualizationJSON.get("labels");
        String[] labels = DataHelper.jsonArrayToStringValuesArray(labelsJSONArray);
        Field labelsField =  Fields.makeColumnField(getLabelsFieldName(), getLabelsFieldName(), labels);

        JSONArray valuesJSONArray = (JSONArray) visualizationJSON.get("values");
        Integer[] values = DataHelper.jsonArrayToIntegerValuesArray(valuesJSONArray);
        Field valuesField =  Fields.makeColumnField(getValuesFieldName(), getValuesFieldName(), values);

        JSONArray percentJSONArray = (JSONArray) visualizationJSON.get("percent");
        Double[] percent = DataHelper.jsonArrayToDoubleValuesArray(percentJSONArray);
        // The percent column is only referenced by the tooltip, not by the pie geometry.
        Field percentField =  Fields.makeColumnField(getPercentFieldName(), getPercentFieldName(), percent);

        Dataset dataset = Dataset.make(new Field[] {labelsField, valuesField, percentField});

        return dataset;
    }

    private String getTooltipSyntax() {
        // The tooltip concatenates label, ': ', value, ' (', percent, '%)'; for example, Missing,
        // 12 and 40.0 read as "Missing: 12 (40.0%)".
        String toolTip = "tooltip(" + getLabelsFieldName() + ",\': \',";
        toolTip += getValuesFieldName() + ",\' (\',";
        toolTip  += getPercentFieldName() + ",\'%)\')"; // Only show label, value and percent
        return toolTip;
    }

    @Override
    public String getInteractionChartId() {

        // Returns a fixed chart id, so every instance reports the same id for interaction.
        return "MissingValuesPieJSGenerator";
    }

    private String getLabelsFieldName() {

        return "Labels";
    }

    private String getValuesFieldName() {

        return "Values";
    }

    private String getPercentFieldName() {

        return "Percent";
    }

    public String getTitle() {

        return (String) visualizationJSON.get("title");
    }

}
