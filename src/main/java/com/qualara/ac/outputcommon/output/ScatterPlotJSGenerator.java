/*
 * Builds a Brunel scatter chart of predicted against observed values, with frequency shown in the
 * tooltip, from the visualizationJSON held by the BrunelGenerator base. getDataset turns the
 * predictedValues, observedValues and frequencyValues arrays into three column fields under fixed
 * names. getCommandSyntax refers to the same names, so the two must stay in step, while the
 * display labels and the title come from the JSON.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.output.vis.brunel.BrunelGenerator;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

public class ScatterPlotJSGenerator extends BrunelGenerator {
    @Override
    public String getCommandSyntax() {
        // Both axes use linear scales with small circles. The plot area is made square with aspect
        // 1, and axes are hidden.
        String commandSyntax = "point x(" + getPredictedFieldName() + ":linear) y(" + getObservedFieldName() + ":linear) style('symbol:circle;size:2') ";
        commandSyntax += getFreqToolTipWithLabel(getPredictedFieldName(), getPredictedFieldLabel(), getObservedFieldName(), getObservedFieldLabel(), getFrequencyFieldName(), getFrequencyFieldLabel());
        commandSyntax += "rectangular(aspect:1, square) ";
        commandSyntax += " axes(none) effect(enter) interaction(none) ";
        return commandSyntax;
    }

    @Override
    public Dataset getDataset() {
        JSONArray predictedValuesJSONArray = (JSONArray) visualizationJSON.get("predictedValues");
        Double[] predictedValuesArray = DataHelper.jsonArrayToDoubleValuesArray(predictedValuesJSONArray);

        JSONArray observedValuesJSONArray = (JSONArray) visualizationJSON.get("observedValues");
        Double[] observedValuesArray = DataHelper.jsonArrayToDoubleValuesArray(observedValuesJSONArray);

        JSONArray frequencyValuesJSONArray = (JSONArray) visualizationJSON.get("frequencyValues");
        Integer[] frequencyValuesArray = DataHelper.jsonArrayToIntegerValuesArray(frequencyValuesJSONArray);

        Field predictedField = Fields.makeColumnField(getPredictedFieldName(), getPredictedFieldLabel(), predictedValuesArray);
        Field observedField = Fields.makeColumnField(getObservedFieldName(), getObservedFieldLabel(), observedValuesArray);
        Field frequencyField = Fields.makeColumnField(getFrequencyFieldName(), getFrequencyFieldLabel(), frequencyValuesArray);

        // Each row pairs the values found at one index of the three arrays.
        Dataset dataset = Dataset.make(new Field[]{predictedField, observedField, frequencyField});
        return dataset;
    }

    @Override
    public String getTitle() {
        return (String) visualizationJSON.get("title");
    }

    /**
     * Fixed names that identify the Brunel columns; the matching label getters supply the text
     * users see.
     */
    public String getPredictedFieldName() {
        return "Predicted";
    }

    public String getPredictedFieldLabel() {
        return (String) visualizationJSON.get("predictedFieldLabel");
    }

    public String getObservedFieldName() {
        return "Observed";
    }

    public String getObservedFieldLabel() {
        return (String) visualizationJSON.get("observedFieldLabel");
    }

    public String getFrequencyFieldName() {
        return "Frequency";
    }

    public String getFrequencyFieldLabel() {
        return (String) visualizationJSON.get("frequencyFieldLabel");
    }

    @Override
    public String getInteractionCSS() {
        return "";
    }

    @Override
    public String getInteractionChartId() {
        return "ScatterPlotJS";
    }

    @Override
    public RESIZE_TYPE resizableType() {
        // The chart may be resized in both directions.
        return RESIZE_TYPE.RESIZE_BOTH;
    }
}
