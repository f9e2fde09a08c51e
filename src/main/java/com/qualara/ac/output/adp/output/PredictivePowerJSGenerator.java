/*
 * Produces the Brunel command and dataset for a horizontal bar chart of predictive power per
 * predictor, from the JSON payload built by PredictivePowerChart. getDataset reads the
 * "predictorNames" and "predictivePowers" arrays into two columns. The columns have fixed internal
 * names but take their display labels from the localized "xAxisLabel_name" and "yAxisLabel_size"
 * entries. getCommandSyntax refers to the same internal names and uses the localized labels for
 * the axis title and tooltip, so both methods depend on those JSON keys being present.
 */
package com.qualara.ac.output.adp.output;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.output.vis.brunel.BrunelGenerator;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

public class PredictivePowerJSGenerator extends BrunelGenerator {

    @Override
    public String getCommandSyntax() {

        String commandSyntax="";
        // The power axis is fixed to the range 0 to 1 on a linear scale, whatever the data holds.
        commandSyntax="bar x(" + getPredictorName() + ") y(" + getPredictivePowerName() + ":[0,1]:linear) ";
        // The x-axis title is blanked, and the power axis title is the localized label in upper
        // case.
        commandSyntax +="axes(x: \'\', y:"+ quoteText(getPredictivePowerLabel().toUpperCase()) + ") ";
        // Order predictor name axis by predictive power
        commandSyntax += "sort(" + getPredictivePowerName() + ")  ";
        commandSyntax += getTooltipWithLabel(getPredictorNameLabel(), getPredictivePowerLabel(), getPredictorName(), getPredictivePowerName());
        // transpose swaps the axes so the bars run horizontally, with predictor names down the
        // side.
        commandSyntax += " transpose effect(enter) interaction(none) ";
        commandSyntax += "title(" + quoteText(getTitle()) + ") ";
        // The style block opens a single quote here and closes it below, so the inherited axis
        // layout syntax is placed inside that quoted CSS.
        commandSyntax += " style(\' ";
        commandSyntax += ".header {padding-top: 6px; padding-bottom: 20px; font-size: 24px; font-weight: normal; ";
        commandSyntax += "fill: #152935; font-family: IBM Plex Sans, \"Helvetica Neue\", Helvetica, Arial, Roboto, sans-serif;} ";
        commandSyntax += ".label {label-location:outside-top-left; text-align:end; padding:1px; font-size:12px} ";
        commandSyntax += getAxisLayoutSyntax();
        commandSyntax += " \') ";

        return commandSyntax;
    }

    @Override
    public Dataset getDataset() {

        JSONArray predictorNames = (JSONArray) visualizationJSON.get("predictorNames");
        String[] names = DataHelper.jsonArrayToStringValuesArray(predictorNames);
        // Names and powers are paired by array index, so both arrays must have the same length and
        // order.
        Field nameField =  Fields.makeColumnField(getPredictorName(), getPredictorNameLabel(), names);

        JSONArray predictivePowers = (JSONArray) visualizationJSON.get("predictivePowers");
        Double[] sizes = DataHelper.jsonArrayToDoubleValuesArray(predictivePowers);
        Field sizeField =  Fields.makeColumnField(getPredictivePowerName(), getPredictivePowerLabel(), sizes);

        Dataset dataset = Dataset.make(new Field[] {nameField, sizeField});

        return dataset;
    }

    @Override
    public String getInteractionChartId() {

        return "PredictivePowerJSGenerator";
    }

    private String getPredictorName() {

        return "Predictor_Name";
    }

    // Use double quotes when the text holds an apostrophe, so the quoted section stays whole.
    private String quoteText(String text) {

        // Double quotes are used only when the text has an apostrophe and no double quote:
        // "Field's power" becomes "\"Field's power\"", while plain text such as "Power" becomes
        // 'Power'.
        if (text != null && text.indexOf('\'') >= 0 && text.indexOf('"') < 0) {
            return "\"" + text + "\"";
        }
        return "\'" + text + "\'";
    }

    // Get predictor name label from json because it is localized.
    public String getPredictorNameLabel() {

        return (String) visualizationJSON.get("xAxisLabel_name");
    }

    public String getPredictivePowerName() {

        return "Predictive_Power";
    }

    // Get predictive power label from json because it is localized.
    public String getPredictivePowerLabel() {

        return (String) visualizationJSON.get("yAxisLabel_size");
    }

    @Override
    public String getTitle() {

        return (String) visualizationJSON.get("title");
    }
}
