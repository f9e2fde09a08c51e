/*
 * Generates a Brunel chart of precision, recall and F-measure against threshold, together with the
 * HTML checkboxes and start-up script that switch each statistic on or off. getDataset flattens
 * the per-statistic arrays from visualizationJSON into one table of (threshold, value, statistic
 * name) rows. getCommandSyntax draws that table as a line layer plus a point layer, colored and
 * filtered by the statistic name column. createBuilderOption, getZoomDiv and
 * getDefalultScaleValueStr all derive element names from the chart id and mUUID, so the checkbox
 * handlers and the init call address the same visualization and checkbox div. mUUID must exist
 * before getZoomDiv runs, because only createBuilderOption and getDefalultScaleValueStr create it
 * when it is null.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.output.vis.brunel.BrunelGenerator;

import java.util.UUID;
import java.util.Vector;

import org.brunel.build.util.BuilderOptions;
import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

public class ThresholdChartJSGenerator extends BrunelGenerator {
    /**
     * The three statistic names serve as category values in the STATISTICS column, as CSS class
     * names of the checkbox divs and as suffixes of the checkbox ids, so renaming one changes all
     * three uses.
     */
    private static String PRECISION = "Precision";
    private static String RECALL = "Recall";
    private static String F_MEASURE = "F_Measure";

    /**
     * Name of the category column built in getDataset; the chart's color and filter clauses, the
     * tooltip and the checkbox handlers all refer to the column by this name.
     */
    private static String STATISTICS = "STATISTICS_NAME";

    /**
     * These colors are used both in the chart palette and in the checkbox CSS, so each checkbox
     * marker matches its line.
     */
    private static String color_precision = "#00b6cb";
    private static String color_recall = "#785ef0";
    private static String color_fmeasure = "#164d56";

    @Override
    public String getCommandSyntax() {
        String commandSyntax = "";
        // The palette lists F-measure, precision, recall, which is the alphabetical order of the
        // three statistic names rather than the order in which getDataset adds rows.
        String colorStr = "[" +
                color_fmeasure + ", " +
                color_precision + ", " +
                color_recall + "]";
        // Both axes are fixed to the domain 0 to 1 and the x axis is linear; the line layer has
        // legends and interaction switched off, so hover behaviour comes only from the point
        // layer.
        commandSyntax = "line x(" + getxAxisName() + ":[0,1]:linear) " +
                "y(" + getyAxisName() + ":[0,1]) " +
                "color( " + STATISTICS + ":";
        commandSyntax += colorStr;
        commandSyntax += " ) " +
                "filter( " + STATISTICS + " ) " +
                "legends( none ) interaction(none) ";

        // A second element joined with + draws a point for every row over the lines, using the
        // same domains, palette and filter column.
        commandSyntax += " + " +
                "point x(" + getxAxisName() + ":[0,1]:linear) " +
                "y(" + getyAxisName() + ":[0,1]) " +
                " color( " + STATISTICS + ":";
        commandSyntax += colorStr;
        commandSyntax += " ) " +
                "filter( " + STATISTICS + " ) " +
                "legends( none ) ";

        // Tooltip, crosshair interaction, axes and style are appended after the point element.
        commandSyntax += getTooltipString();

        // Axis titles are the JSON labels in upper case, so xAxisLabel and yAxisLabel must be
        // present in visualizationJSON or toUpperCase fails on null.
        commandSyntax += " interaction(call:'BrunelD3.crosshairs':mouseover) " +
                " axes(x:'" + getXFieldLabel().toUpperCase() + "':grid, " +
                "y:'" + getYFieldLabel().toUpperCase() + "':grid) ";

        // Lines are drawn 1px wide and points as solid fills with no outline, with the base class
        // axis layout inserted between the two rules.
        commandSyntax += "style('.inner {stroke-width:1px} " +
                        getAxisLayoutSyntax() +
                " .element.point {stroke-width: 0px; fill-opacity: 1.0} ') ";

        return commandSyntax;
    }

    @Override
    public Dataset getDataset() {
        //Create the dataset here, add columns to it
        // xValues = threshold, yValues = fmeasure/precision/recall
        JSONArray threshValuesJSONArray = (JSONArray) visualizationJSON.get("xValues");

        //get threshFloatValues
        Double[] threshValuesArray = DataHelper.jsonArrayToDoubleValuesArray(threshValuesJSONArray);

        // count is the number of statistics present (0 to 3), and statsVector holds their names in
        // the fixed order precision, recall, F-measure; a statistic that is missing from the JSON
        // or given as an empty array is skipped entirely.
        int count = 0;

        Vector statsVector = new Vector();
        Object tempObj = visualizationJSON.get("precision");
        JSONArray precisionJSONArray = null;
        Double[] precisionValuesArray = null;
        if (tempObj != null) {
            precisionJSONArray = (JSONArray) tempObj;
            //Handle null precisionJSONArray
            if (precisionJSONArray != null && precisionJSONArray.size() > 0) {
                //Get precisionFloatValues here
                precisionValuesArray = DataHelper.jsonArrayToDoubleValuesArray(precisionJSONArray);
                count++;
                statsVector.add(PRECISION);
            }
        }

        //Get recall value here
        tempObj = visualizationJSON.get("recall");
        JSONArray recallJSONArray = null;
        Double[] recallValuesArray = null;
        if (tempObj != null) {
            recallJSONArray = (JSONArray) tempObj;
            //Handle null recallJSONArray
            if (recallJSONArray != null && recallJSONArray.size() > 0) {
                //Get recallFloatValues here
                recallValuesArray = DataHelper.jsonArrayToDoubleValuesArray(recallJSONArray);
                count++;
                statsVector.add(RECALL);
            }
        }

        //Get fmeasure value here
        tempObj = visualizationJSON.get("fmeasure");
        JSONArray fmeasureJSONArray = null;
        Double[] fmeasureValuesArray = null;

        if (tempObj != null) {
            fmeasureJSONArray = (JSONArray) tempObj;
            //Handle null fmeasureJSONArray
            if (fmeasureJSONArray != null && fmeasureJSONArray.size() > 0) {
                fmeasureValuesArray = DataHelper.jsonArrayToDoubleValuesArray(fmeasureJSONArray);
                count++;
                statsVector.add(F_MEASURE);
            }
        }

        //Now create 3 arrays
        int size = threshValuesArray.length * count;
        // Each threshold yields one row per present statistic, so with 5 thresholds and only
        // precision and F-measure present there are 5 × 2 = 10 rows.
        Double[] xValuesArray = new Double[size];
        Double[] yValuesArray = new Double[size];
        String[] filterArray = new String[size];

        //assign the 3 arrays with threshold, precision, recall, fmeasure
        int row = 0;
        // Rows are interleaved by threshold: for thresholds t0 and t1 with precision and F-measure
        // present, the order is (t0, Precision), (t0, F_Measure), (t1, Precision), (t1,
        // F_Measure).
        int statsIndex = 0;
        for (int t=0; t<threshValuesArray.length; t++) {
            // statsIndex restarts for each threshold and advances in the same precision, recall,
            // F-measure order in which names were added to statsVector, so each row gets the name
            // of the array it came from. Each present statistic array must be at least as long as
            // the threshold array.
            statsIndex = 0;
            if (precisionValuesArray != null) {
                xValuesArray[row] = threshValuesArray[t];
                yValuesArray[row] = precisionValuesArray[t];
                filterArray[row] = (String) statsVector.get(statsIndex);
                statsIndex++;
                row++;
            }
            if (recallValuesArray != null) {
                xValuesArray[row] = threshValuesArray[t];
                yValuesArray[row] = recallValuesArray[t];
                filterArray[row] = (String) statsVector.get(statsIndex);
                statsIndex++;
                row++;
            }
            if (fmeasureValuesArray != null) {
                xValuesArray[row] = threshValuesArray[t];
                yValuesArray[row] = fmeasureValuesArray[t];
                filterArray[row] = (String) statsVector.get(statsIndex);
                statsIndex++;
                row++;
            }
        }

        //Create the fields here
        Field xField = Fields.makeColumnField(getxAxisName(), getXFieldLabel(), xValuesArray);
        Field yField = Fields.makeColumnField(getyAxisName(), getYFieldLabel(), yValuesArray);
        Field filterField = Fields.makeColumnField(STATISTICS, "", filterArray);

        // Column names here must match those used in getCommandSyntax: threshold, statistics and
        // STATISTICS_NAME.
        Dataset dataset = Dataset.make(new Field[]{xField, yField, filterField});

        return dataset;
    }

    @Override
    public String getxAxisName() {
        // Field name of the threshold column, used both in the dataset and in the Brunel x and
        // tooltip clauses.
        return "threshold";
    }

    @Override
    public String getXFieldLabel() {
        return (String) visualizationJSON.get("xAxisLabel");
    }

    @Override
    public String getyAxisName() {
        return "statistics";
    }

    @Override
    public String getYFieldLabel() {
        return (String) visualizationJSON.get("yAxisLabel");
    }

    @Override
    public String getTitle() {
        return (String) visualizationJSON.get("title");
    }

    /**
     * Returns the display text stored under key; getZoomDiv uses it for the precisionLabel,
     * recallLabel and fmeasureLabel checkbox captions.
     */
    public String getCheckboxLabel(String key) {
        return (String) visualizationJSON.get(key);
    }

    @Override
    protected boolean needZoomControls() {
        return true;
    }

    @Override
    protected String getZoomDiv() {
        // Hyphens in the UUID are replaced with underscores, as in createBuilderOption, so vizName
        // here equals the visIdentifier the chart is built with.
        String mvUUID = "_" + mUUID.toString().replace('-','_');

        String vizName = "visualization" + getInteractionChartId() + mvUUID;
        String checkboxName = "checkboxDiv_" + vizName;
        // The full list of statistic names goes to every checkbox handler, whichever statistics
        // actually have data.
        String statsNameArray = "['" + PRECISION + "','" + RECALL + "','" + F_MEASURE + "']";
        String result = "<div class='checkboxDiv mdlvr' id='" + checkboxName + "'  style=\"display: block;\">\n";

        // getCheckboxStyleCSS also reads mUUID, so it shares the requirement that mUUID is already
        // set.
        result += getCheckboxStyleCSS();

        //Draw precision checkbox
        result +=
                "\t<div style=\"margin-right: 40px;\" class=\"" + PRECISION + "\">\n" +
                        "\t\t<input type='checkbox'  id='" + checkboxName + "_" + PRECISION + "' onclick=\"ThresholdChartViewer.updateThresholdChart('" + vizName + "', '" + STATISTICS + "', '" +
                        checkboxName + "', " + statsNameArray + ")\"/>\n" +
                        "\t\t\t<label for=\"" + checkboxName + "_" + PRECISION + "\">" + getCheckboxLabel("precisionLabel") + "</label>\n" +
                        "\t</div>\n";

        //Draw recall checkbox
        result +=
                "\t\t<div class=\"" + RECALL + "\">\n" +
                        "\t\t\t<input type='checkbox' id='" + checkboxName + "_" + RECALL + "' onclick=\"ThresholdChartViewer.updateThresholdChart('" + vizName + "', '" + STATISTICS + "', '" +
                        checkboxName + "', " + statsNameArray + ")\"/>\n" +
                        "\t\t\t<label for=\"" + checkboxName + "_" + RECALL + "\">" + getCheckboxLabel("recallLabel") + "</label>\n" +
                        "\t</div>\n";

        //Draw F-measure checkbox
        result +=
                "\t<div class=\"" + F_MEASURE + "\">\n" +
                        "\t\t\t<input type='checkbox' id='" + checkboxName + "_" + F_MEASURE + "' onclick=\"ThresholdChartViewer.updateThresholdChart('" + vizName + "', '" + STATISTICS + "', '" +
                        checkboxName + "', " + statsNameArray + ")\"/>\n" +
                        "\t\t\t<label for=\"" + checkboxName + "_" + F_MEASURE + "\">" + getCheckboxLabel("fmeasureLabel") + "</label>\n" +
                        "\t</div>\n";

        // Closes the checkboxDiv opened at the start of the method.
        result +=
                "\t\t</div>\n";

        return result;
    }

    @Override
    protected BuilderOptions createBuilderOption() {
        // Creates the UUID on first use; later name derivations in this object reuse it, so all
        // generated identifiers share one suffix.
        if (null == mUUID) mUUID = UUID.randomUUID();
        String mvUUID = "_" + mUUID.toString().replace('-','_');
        String chartID = getInteractionChartId();

        // For chart id ThresholdChart and a suffix _abc, the vis identifier is
        // visualizationThresholdChart_abc and the controls identifier is
        // ThresholdChart_abc_control.
        String brunelVizName = "visualization" + chartID + mvUUID;

        BuilderOptions options = new BuilderOptions();
        options.version = "2.6";
        options.accessibleContent = true;
        options.controlsIdentifier = chartID + mvUUID + "_control";
        options.visIdentifier = brunelVizName;
        // Appends the chart id and suffix to the builder's default class name rather than
        // replacing it.
        options.className = options.className + chartID + mvUUID;
        options.dataName = "table" + chartID + mvUUID + "_%d";
        options.visObject = "v" + chartID + mvUUID;
        return options;
    }

    @Override
    protected String getDefalultScaleValueStr() {
        // This method also creates mUUID when needed, so whichever of it and createBuilderOption
        // runs first fixes the suffix.
        if (null == mUUID) mUUID = UUID.randomUUID();
        String mvUUID = "_" + mUUID.toString().replace('-','_');

        String vizName = "visualization" + getInteractionChartId() + mvUUID;
        String checkboxName = "checkboxDiv_" + vizName;
        String statsNameArray = "['" + PRECISION + "','" + RECALL + "','" + F_MEASURE + "']";
        // Emits a script call that initialises the checkboxes inside the div built by getZoomDiv,
        // whose id is derived the same way.
        String result =
                "ThresholdChartViewer.initThresholdChartCheckbox('" + checkboxName + "', " + statsNameArray + ");\n";
        return result;
    }

    private String getCheckboxStyleCSS() {
        // The style tag carries mUUID as its nonce attribute. Each statistic's label marker gets
        // its own color in the unchecked, checked and checked-hover states, keyed by the class
        // names used on the checkbox divs.
        String styleStr = "\t<style nonce=\"" + mUUID.toString() +"\">\n";
        styleStr += "\t\t." + PRECISION + " input[type=\"checkbox\"] + label:before {\n";
        styleStr += "\t\t\t background-color: " + color_precision + "; }\n";
        styleStr += "\t\t." + RECALL + " input[type=\"checkbox\"] + label:before {\n";
        styleStr += "\t\t\t background-color: " + color_recall + "; }\n";
        styleStr += "\t\t." + F_MEASURE + " input[type=\"checkbox\"] + label:before {\n";
        styleStr += "\t\t\t background-color: " + color_fmeasure + "; }\n";
        styleStr += "\t\t." + PRECISION + " input[type=\"checkbox\"]:checked + label:before {\n";
        styleStr += "\t\t\t background-color: " + color_precision + ";}\n";
        styleStr += "\t\t." + PRECISION + " input[type=\"checkbox\"]:checked + label:hover:before {\n";
        styleStr += "\t\t\t     background-color: " + color_precision + ";}\n";
        styleStr += "\t\t." + RECALL + " input[type=\"checkbox\"]:checked + label:before {\n";
        styleStr += "\t\t\t   background-color: " + color_recall + ";}\n";
        styleStr += "\t\t." + RECALL + " input[type=\"checkbox\"]:checked + label:hover:before {\n";
        styleStr += "\t\t\t    background-color: " + color_recall + ";}\n";
        styleStr += "\t\t." + F_MEASURE + " input[type=\"checkbox\"]:checked + label:before {\n";
        styleStr += "\t\t\t   background-color: " + color_fmeasure + ";}\n";
        styleStr += "\t\t." + F_MEASURE + " input[type=\"checkbox\"]:checked + label:hover:before {\n";
        styleStr += "\t\t\t   background-color: " + color_fmeasure + ";}\n";
        styleStr += "\t</style>\n";

        return styleStr;
    }

    public String getInteractionChartId() {
        // The chart id is the stem of every generated identifier and is a constant.
        return "ThresholdChart";
    }

    private String getItemId() {
        return (String) visualizationJSON.get("itemId");
    }

    private String getTooltipString() {
        // Both label strings are empty, so with an x label of Threshold the result is tooltip("",
        // STATISTICS_NAME, ": ", statistics, "<br>Threshold: ", threshold), which shows the
        // statistic name, its value and the threshold.
        String statxLabel = "";
        String yFieldLabel = "";
        String toolTip = "tooltip(";

        toolTip += "\"";
        toolTip += statxLabel;
        toolTip += "\"";

        toolTip += ", ";

        toolTip += STATISTICS;
        toolTip += ", ";

        toolTip += "\"" + yFieldLabel + ": \", ";
        toolTip += getyAxisName();
        toolTip += ", ";

        toolTip += "\"<br>" + getXFieldLabel() + ": \", ";
        toolTip += getxAxisName();
        toolTip += ") ";

        return toolTip;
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
    public BrunelGenerator.RESIZE_TYPE resizableType() {
        return RESIZE_TYPE.RESIZE_BOTH;
    }

}
