/*
 * Turns the ROC data extracted by ROCCurveChart into chart output. generateJSONObject picks which
 * class labels to show, then serializes a reference line plus either the binary curve or each
 * class's curve and their average into an array string. It passes that string to
 * SquaredLineChartBase.generateHTML and returns the HTML in a JSONObject under chart.ROCCurvePlot,
 * with a localized title and description. Everything depends on extract having filled the
 * inherited sorted arrays or the one-vs-all maps; with neither, no output is produced.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;

import java.util.Iterator;
import java.util.Set;

/**
 * Class that extract data and generate Line Chart's JSON object
 *
 */
public class ROCCurvePlot   extends ROCCurveChart   {

    /**
     * No node output is produced by this generator.
     * @param outputSettings
     * @return
     */
    @Override
    public NodeBase generate(OutputSettingBase outputSettings) {
        return null;
    }

    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {

        LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());

        // With the leaderboard flag, four or more classes with an AUC are cut to the two best and
        // the two worst; otherwise all classes are used, or null for a binary curve.
        String[] multiclassLabels = getMulticlassLabelArray(outputSettings.getBuildForAutoAILeaderboardFlag());
        String dataString = getDataArrayString(multiclassLabels);
        int dataArraySize = getDataArraySize(multiclassLabels);
        // An empty string means there is neither a binary curve nor any per-class curve, so no
        // chart JSON is returned.
        if (dataString.length() == 0) {
            return null;
        }

        String result =  SquaredLineChartBase.generateHTML(outputSettings, "ROCCurvePlot",
        		"ROC",
        		dataString,
        		1,
        		xAxisLabelShort,
        		yAxisLabelShort,
        		xAxisLabel,
        		yAxisLabel,
        		"roc_curve_chart",
        		multiclassLabels, true, dataArraySize);        

        JSONObject obj = new JSONObject();
        obj.put("chart.ROCCurvePlot", result);
        obj.put("title", localizationProcessor.process("roc_curve_chart"));
        obj.put("description", localizationProcessor.process("roc_curve_chart_Description"));
        return obj;
    }

    /**
     * Counts TPR plus FPR points over the chosen classes and stays 0 for a binary curve. Every key
     * must exist in both maps; this holds for labels from getMulticlassLabelArray.
     */
    private int getDataArraySize(String [] keys) {
        int result = 0;
        if ((oneVsAllSortedTrueValuesMap != null) && (oneVsAllSortedTrueValuesMap.size() > 0)) {
            for (String varName : keys) {
                result += oneVsAllSortedTrueValuesMap.get(varName).length;
                result += oneVsAllSortedFalseValuesMap.get(varName).length;
            }
        }
        return result;
    }

    /**
     * Builds [reference, curve, ...], with each curve as [[fpr,tpr],...]; a non-empty binary curve
     * takes precedence over the per-class curves.
     */
    protected String getDataArrayString(String [] keys) {
        String result = "[";


        // Add the "Random Guess" reference line
        result += SquaredLineChartBase.createRefrenceLineData();

        if ((this.sortedTrueValues != null) && (this.sortedTrueValues.length > 0)) {
            result += "," + getDataArrayStringOneSet(this.sortedTrueValues, this.sortedFalseValues) + "\n";
        }
        else if ((oneVsAllSortedTrueValuesMap != null) && (oneVsAllSortedTrueValuesMap.size() > 0)) {
            for (String varName : keys) {
                result += "," + getDataArrayStringOneSet(oneVsAllSortedTrueValuesMap.get(varName), oneVsAllSortedFalseValuesMap.get(varName)) + "\n";
            }
            // The averaged curve comes last, after one curve per label.
            result += "," + createMircoLineDate(keys);
        }
        else {
            return "";
        }
        result += "]";
        return result;
    }

    protected String createMircoLineDate(String [] keys) {
        // Average of the per-class curves sampled at 100 steps of 0.01 on the x axis
        Double [] mircoXValues = new Double[100];
        Double [] mircoYValues = new Double[100];
        for (int i = 0 ; i < 100; i++) {
            mircoXValues[i] = i * 0.01;
            mircoYValues[i] = 0.0;
        }
        
        for (String varName : keys) {
            Double [] yValues = new Double[100];
            Double[] falseValues = oneVsAllSortedFalseValuesMap.get(varName);

            Double[] trueValues = oneVsAllSortedTrueValuesMap.get(varName);

            
            Double start = 0.0;
            // xInterval is the index of the next sampled y value
            int xInterval = 0;
            // Walks the class curve segment by segment and interpolates linearly along the 0.01
            // grid. For example, FPR [0, 0.5, 1] with TPR [0, 0.8, 1] gives y = 1.6x below 0.5 and
            // y = 0.8 + 0.4(x - 0.5) from 0.5 on.
            for (int i = 0 ; i < falseValues.length-1; i++) {
                Double thisFalseValue = falseValues[i];
                Double thisTrueValue = trueValues[i];
                Double nextFalseValue = falseValues[i+1];
                Double nextTrueValue = trueValues[i+1];
                
                // A segment with no change in FPR (a vertical step) adds no samples; the next
                // segment interpolates from its own starting TPR.
                if ( (nextFalseValue-thisFalseValue) != 0 ) {
                    // Repeated addition of 0.01 is inexact, so sampling stops after index 99.
                    // Slots that are never filled stay null, and adding
                    // them below throws on unboxing.
                    for (Double falseValue = start; falseValue < nextFalseValue && xInterval < 100; falseValue += 0.01) {
                        if ((nextTrueValue-thisTrueValue) == 0) {
                            yValues[xInterval] = nextTrueValue;
                        } else {
                            yValues[xInterval] = (falseValue-thisFalseValue) * (nextTrueValue-thisTrueValue) / (nextFalseValue-thisFalseValue) + thisTrueValue;
                        }
                        xInterval++;
                    }
                    // Restarting from the count of samples already taken keeps the next segment on
                    // the 0.01 grid.
                    start = xInterval * 0.01;
                }
            }
            for (int i = 0; i < 100; i++) {
                mircoYValues[i] += yValues[i];
            }
        }

        for (int i = 0; i < 100; i++) {
            mircoYValues[i] = mircoYValues[i] /(keys.length);
        }

        // The Y samples go in the true slot and the X samples in the false slot, so the pairs
        // print as [x, y] like the other curves.
        return getDataArrayStringOneSet(mircoYValues, mircoXValues);
    }

    protected String[] getMulticlassLabelArray(Boolean isTopNeeded) {
        // Ranking applies only with the flag set and at least four AUC entries.
        if (isTopNeeded && (onvVsAllAUROC != null) && (onvVsAllAUROC.size() >= 4)) {
            Double dTop2 = 0.0;
            Double dTop1 = 0.0;
            Double dLow2 = 1.0;
            Double dLow1 = 1.0;
            String sLow2 = "";
            String sLow1 = "";
            String sTop2 = "";
            String sTop1 = "";
            // AUCs A 0.9, B 0.7, C 0.8, D 0.6, seen in that order, produce {A, C, B, D}: highest,
            // second highest, second lowest, lowest.
            for (String key : onvVsAllAUROC.keySet()) {
                Double value = onvVsAllAUROC.get(key);
                if (value >= dTop1) {
                    dTop2 = dTop1;
                    dTop1 = value;
                    sTop2 = sTop1;
                    sTop1 = key;
                }
                else if (value > dTop2 && value < dTop1) {
                    dTop2 = value;
                    sTop2 = key;
                }
                if (value <= dLow1) {
                    dLow2 = dLow1;
                    dLow1 = value;
                    sLow2 = sLow1;
                    sLow1 = key;
                }
                else if (value < dLow2 && value > dLow1) {
                    dLow2 = value;
                    sLow2 = key;
                }
            }
            return new String[] {sTop1, sTop2, sLow2, sLow1};

        }
        // Otherwise all class labels are returned in the map's iteration order, or null when no
        // per-class curves exist.
        String [] result = null;
        if ((oneVsAllSortedTrueValuesMap!= null) && (oneVsAllSortedTrueValuesMap.size() > 0)) {
            Set<String> keys =  oneVsAllSortedTrueValuesMap.keySet();
            Iterator<String> iter = keys.iterator();
            int index = 0;
            result = new String[keys.size()];
            while (iter.hasNext()) {
                result[index ++] = iter.next();
            }

        }
        return result;
    }
    private String getDataArrayStringOneSet(Double[] sortedTrueValues, Double[] sortedFalseValues) {
        String result = "[";
        // The pair count follows the false array. For example, false [0.0, 1.0] and true [0.0,
        // 1.0] give [[0.0,0.0],[1.0,1.0]].
        for (int index = 0; index < sortedFalseValues.length; index++) {
            result += "[" + sortedFalseValues[index] + "," + sortedTrueValues[index] + "]";

            if (index < sortedFalseValues.length -1 )
                result += ",";
        }
        result += "]";
        return result;
    }

    private String getFakeDataString() {
        return "[[1.0, 1.0], [ 0.8282828282828283, 0.8782608695652174],[0.696969696969697, 0.8237681159420289], [0.5454545454545454, 0.727536231884058],[0.46464646464646464, 0.7130434782608695],\n" +
          "[0.3434343434343434, 0.655072463768116],[0.29292929292929293, 0.6260869565217391],[0.24242424242424243, 0.5898550724637681],[0.19191919191919193, 0.5318840579710145],[0.14141414141414144, 0.4521739130434783],\n" +
          "[0.101010101010101, 0.372463768115942], [0.09090909090909094, 0.3144927536231884],[0.06060606060606055, 0.2420289855072464],[0.04040404040404044, 0.1695652173913043],[0.02020202020202022, 0.0971014492753623],\n" +
          "[0.010101010101010055, 0.01739130434782608], [0.0, 0.00217391304347827],[0.0, 0.007246376811594203], [0.0, 0.0]]";
    }
}
