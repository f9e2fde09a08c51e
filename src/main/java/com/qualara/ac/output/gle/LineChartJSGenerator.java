/*
 * Turns the visualization JSON into a Brunel line-and-point chart on [0,1] axes, with an optional
 * reference line, tooltips and a footer showing the area under the curve. getCommandSyntax must
 * run before getDataset for the probability column to be included, because only it sets mHasProb,
 * through checkProbValue. getDataset in turn computes mArea, which getFooterDiv prints, so the
 * footer reads 0.000 until the dataset is built. By default x and y are each sorted descending,
 * and the criticalProbability values are reordered to follow the sorted points. The item id picks
 * the chart id used for zoom controls and decides whether the zoom panel appears.
 */
package com.qualara.ac.output.gle;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.output.vis.brunel.BrunelGenerator;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collections;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

/**
 * Basic line chart
 *
 */
public class LineChartJSGenerator extends BrunelGenerator {
    private double mArea = 0;
    /**
     * Recomputed on every getCommandSyntax call; it is true only when criticalProbability is a
     * non-empty array.
     */
    private boolean mHasProb;
    /**
     * Prints exactly three decimals and at least one integer digit, so an area of 0.65 prints as
     * 0.650.
     */
    private DecimalFormat mNumFormater = new DecimalFormat("0.000");
    /**
     * Used as the dataset column name for the probabilities, and passed to the tooltip builder so
     * the tooltip can reference that column.
     */
    private static String NEW_LINE_LABEL = "criticalProbability";

    @Override
    public String getCommandSyntax() {
        String commandSyntax = "";
        boolean needRefLine = needRefLine();
        // Must run before getTooltipString below, which reads the flag this sets.
        checkProbValue();
        commandSyntax = "line x(" + getxAxisName() + ":[0,1]:linear) y(" + getyAxisName() + ":[0,1]) ";
        commandSyntax += " + point x(" + getxAxisName() + ":[0,1]:linear) y(" + getyAxisName() + ":[0,1]) size(" + getxAxisName() + ":[50, 50]) ";
        commandSyntax += getTooltipString();
        commandSyntax += " interaction(call:'BrunelD3.crosshairs':mouseover) ";
        commandSyntax += "rectangular(aspect:1, square)  ";
        commandSyntax += " axes(x:'" + getXFieldLabel().toUpperCase() + "':grid, y:'" + getYFieldLabel().toUpperCase() + "':grid) ";
        commandSyntax += "style('.inner {stroke-width:1px} "
                + getAxisLayoutSyntax() + " .element.point {stroke-width: 0px; fill-opacity: 1.0} ') ";
        if (needRefLine) {
            double refValue = getReflineValue();
            if (Double.isNaN(refValue)) {
                commandSyntax += " + guide(y:x)";
            } else {
                commandSyntax += " + guide(y:" + refValue + " )";
            }
        }
        return commandSyntax;
    }


    /**
     * Generate Dataset from visualization JSON
     *
     * @return Dataset
     */
    @Override
    public Dataset getDataset() {
        // x and y are sorted descending independently of each other. This keeps each x paired with
        // its own y only when y never decreases as x increases.
        boolean sortData = sortData();
        JSONArray xValuesJSONArray = (JSONArray) visualizationJSON.get("xValues");
        Double[] xValuesArray = DataHelper.jsonArrayToDoubleValuesArray(xValuesJSONArray);
        if (sortData) {
            Arrays.sort(xValuesArray, Collections.reverseOrder());
        }
        JSONArray yValuesJSONArray = (JSONArray) visualizationJSON.get("yValues");
        Double[] yValuesArray = DataHelper.jsonArrayToDoubleValuesArray(yValuesJSONArray);
        if (sortData) {
            Arrays.sort(yValuesArray, Collections.reverseOrder());
        }

        // Computed from the sorted arrays unless areaUnderCurve is given in the JSON.
        mArea = getAreaUnderCurve(yValuesArray, xValuesArray);

        Field xField = Fields.makeColumnField(getxAxisName(), getXFieldLabel(), xValuesArray);
        Field yField = Fields.makeColumnField(getyAxisName(), getYFieldLabel(), yValuesArray);

        Field probField = null;
        if (mHasProb) {
            // add probability to the dataset
            JSONArray probJSONArray = (JSONArray) visualizationJSON.get("criticalProbability");
            Double[] probArray = DataHelper.jsonArrayToDoubleValuesArray(probJSONArray);
            // The reordering works from fresh, unsorted copies of x and y taken from the JSON
            // arrays, because the arrays above are already sorted.
            if (sortData) {
                probArray = orderLikeSortedX(probArray, xValuesJSONArray, yValuesJSONArray);
            }
            probField = Fields.makeColumnField(NEW_LINE_LABEL, "", probArray);
            Dataset dataset = Dataset.make(new Field[]{xField, yField, probField});
            return dataset;
        }

        Dataset dataset = Dataset.make(new Field[]{xField, yField});
        return dataset;
    }

    @Override
    public String getxAxisName() {
        return (String) visualizationJSON.get("xAxisName");
    }

    @Override
    public String getXFieldLabel() {
        return (String) visualizationJSON.get("xAxisLabel");
    }

    @Override
    public String getyAxisName() {
        return (String) visualizationJSON.get("yAxisName");
    }

    @Override
    public String getYFieldLabel() {
        return (String) visualizationJSON.get("yAxisLabel");
    }

    @Override
    public String getTitle() {
        return (String) visualizationJSON.get("title");
    }

    public String getRefLineName() {
        return "refLine";
    }

    public String getProbThreshStr() {
        return (String) visualizationJSON.get("ProbThreshStr");
    }

    public String getFooterText() {
        return (String) visualizationJSON.get("footerContent");
    }

    /**
     * Copies the inner x values and pins the ends to 0 and 1, so [0.9, 0.4, 0.1] becomes [0.0,
     * 0.4, 1.0]. With a single element, the result is [1.0].
     */
    public Double[] getRefLineData(Double[] xvalue) {
        Double[] refValues = new Double[xvalue.length];
        refValues[0] = 0.0;
        for (int i = 1; i < xvalue.length - 1; ++i) {
            refValues[i] = xvalue[i];
        }
        refValues[xvalue.length - 1] = 1.0;
        return refValues;
    }

    @Override
    protected boolean needZoomControls() {
        return true;
    }

    @Override
    protected String getZoomDiv() {
        return getZoomDiv(getLineChartId());
    }

    @Override
    protected String getDefalultScaleValueStr() {
        return getDefalultScaleValueStr(getLineChartId());
    }

    @Override
    public String getInteractionChartId() {
        return getLineChartId();
    }

    @Override
    protected String getFooterDiv() {
        // With footerContent "AUC" and an area of 0.65, the footer reads "AUC: 0.650".
        String footerString = getFooterText() + ": " + mNumFormater.format(mArea);
        return "<div class='slideZoomScale' style=\"margin-left: 70px; height: 20px; width: 50%; text-align: left; font-size: 14px;\">"
                + footerString + "</div>\n";
    }

    @Override
    protected String getZoomPanelLayout() {
        String itemId = getItemId();
        if (itemId.endsWith("ROCChartJS") || itemId.endsWith("PRChartJS")) {
            //only ROC and PR charts get the zoom panel
            return super.getZoomPanelLayout();
        } else {
            return "";
        }
    }

    private String getLineChartId() {
        // Maps the item id suffix to the chart id used for zoom controls and the default scale;
        // any other item gets an empty id.
        String itemId = getItemId();
        if (itemId.endsWith("ROCChartJS")) {
            return "ROCCurveChart";
        } else if (itemId.endsWith("gainChartJS")) {
            return "GainsChartJS";
        } else if (itemId.endsWith("PRChartJS")) {
            return "PrecisionRecallCurveChart";
        } else {
            return "";
        }
    }

    private String getItemId() {
        return (String) visualizationJSON.get("itemId");
    }

    private boolean sortData() {
        // A missing or non-Boolean sortData value means the data is sorted. needRefLine below uses
        // the same default of true.
        Object obj = visualizationJSON.get("sortData");
        if ((obj != null) && (obj instanceof Boolean)) {
            return (Boolean) obj;
        }
        return true;
    }

    private boolean needRefLine() {
        Object obj = visualizationJSON.get("needRefLine");
        if ((obj != null) && (obj instanceof Boolean)) {
            return (Boolean) obj;
        }
        return true;
    }

    private double getReflineValue() {
        // Accepts any JSON number. NaN marks the value as absent and makes getCommandSyntax choose
        // the diagonal guide.
        Object obj = visualizationJSON.get("referenceValue");
        if ((obj != null)) {
            return ((Number) obj).doubleValue();
        }
        return Double.NaN;
    }

    /**
     * Returns areaUnderCurve from the JSON if present. Otherwise it sums a trapezoid between each
     * pair of neighbouring points, each with width falseValues[i] - falseValues[i + 1] and height
     * the mean of the two trueValues, so x must be descending for a positive area. For x [1, 0.5,
     * 0] and y [1, 0.8, 0] the sum is 0.45 + 0.2 = 0.65. Null arrays, or arrays of unequal length,
     * give 0.
     */
    private double getAreaUnderCurve(Double[] trueValues, Double[] falseValues) {
        double result = 0;
        Object obj = visualizationJSON.get("areaUnderCurve");
        if ((obj != null)) {
            return ((Number) obj).doubleValue();
        } else if (trueValues != null && falseValues != null && trueValues.length == falseValues.length) {
            for (int i = 0; i < trueValues.length - 1; i++) {
                result += (falseValues[i] - falseValues[i + 1]) * trueValues[i + 1]
                        + 0.5 * (falseValues[i] - falseValues[i + 1]) * (trueValues[i] - trueValues[i + 1]);
            }
        }
        return result;
    }


    /**
     * Reorders values the same way x is sorted descending (y descending among equal x), so each
     * value stays with its point.
     */
    private Double[] orderLikeSortedX(Double[] values, JSONArray xValuesJSONArray, JSONArray yValuesJSONArray) {
        final Double[] xInput = DataHelper.jsonArrayToDoubleValuesArray(xValuesJSONArray);
        final Double[] yInput = DataHelper.jsonArrayToDoubleValuesArray(yValuesJSONArray);
        // Null inputs, or inputs of differing lengths, leave the values in their original order.
        if (values == null || xInput == null || yInput == null || values.length != xInput.length
                || values.length != yInput.length) {
            return values;
        }
        // Indices are sorted rather than values, so the same permutation can be applied to the
        // values. For x [0.2, 0.5, 0.5] and y [0.3, 0.6, 0.9], the order is 2, 1, 0.
        Integer[] order = new Integer[xInput.length];
        for (int i = 0; i < order.length; i++) {
            order[i] = i;
        }
        Arrays.sort(order, (a, b) -> xInput[b].equals(xInput[a]) ? yInput[b].compareTo(yInput[a])
                : xInput[b].compareTo(xInput[a]));
        Double[] result = new Double[values.length];
        for (int i = 0; i < order.length; i++) {
            result[i] = values[order[i]];
        }
        return result;
    }

    private String getTooltipString() {
        // With probabilities, the tooltip also shows the probability column under the
        // ProbThreshStr label; without them, tooltip(#all) shows all fields.
        if (mHasProb) {
            return getFreqToolTipWithLabel(getxAxisName(), getXFieldLabel(), getyAxisName(), getYFieldLabel(), NEW_LINE_LABEL, getProbThreshStr());
        } else {
            return "tooltip(#all)";
        }
    }

    private void checkProbValue() {
        mHasProb = false;
        Object obj = visualizationJSON.get("criticalProbability");

        if (obj != null) {
            JSONArray valuesJSONArray = (JSONArray) obj;
            if (valuesJSONArray.size() > 0) {
                mHasProb = true;
            }
        }
    }

    @Override
    public Integer getHeightAdjust() {
        return 0;
    }

    @Override
    public Integer getWidthAdjust() {
        return 60;
    }

    @Override
    public boolean preserveAspectRatio() {
        return true;
    }

    @Override
    public RESIZE_TYPE resizableType() {
        return RESIZE_TYPE.RESIZE_BOTH;
    }

}
