/*
 * Reads the graphics XML container and flattens its embedded sources into parallel JSON arrays for
 * the SLRM predictor importance and model performance charts, along with axis bounds for each
 * category. extract first checks each graph's variable importance source, which must have five
 * named columns. It collects one entry per row and stores each category's maxima in mMaxes.
 * retrieveModelPerformanceData then walks the same graphs' three-column performance sources,
 * turning each row into average, upper and lower points, and calls addMinMax, which reads mMaxes
 * and so must run after the first pass. A malformed graph stops extraction with false, which
 * validate reports; on success, dropdown HTML carrying each category's bounds goes to the output
 * settings.
 */
package com.qualara.ac.output.slrm.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.slrm.OutputModel_SLRM;
import com.qualara.ac.output.slrm.output.data.SLRMLocalizationProcessor;
import com.qualara.ac.output.xmldata.graphicsxml.embeddedSource;
import com.qualara.ac.output.xmldata.graphicsxml.gplGraph;
import com.qualara.ac.output.xmldata.graphicsxml.graphics;
import com.qualara.ac.output.xmldata.graphicsxml.row;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Hashtable;
import java.util.List;
import java.util.UUID;
import java.util.Vector;

/**
 *  Extracts the variable importance and model performance data for the SLRM charts
 */

public class VariableImportanceData implements GeneratorBase {
    protected String mTitle = "";
    protected String mTargetName;            // target field or variable name
    /**
     * Starts true, but extract sets it false before checking input; only a completed model
     * performance pass sets it back to true.
     */
    protected boolean extractSuccess = true;
    /**
     * The five arrays below are parallel: index i in each describes one model performance point
     * (case number, category, series name, value, tooltip series name), filled three points per
     * source row by createOneRow.
     */
    protected JSONArray mCaseNumber = new JSONArray();
    protected JSONArray mTargetCats = new JSONArray();    // categories of dependent field
    protected JSONArray mValueType = new JSONArray();
    protected JSONArray mValueTypeTooltips = new JSONArray();
    protected JSONArray mValues = new JSONArray();
    /**
     * Holds each graph's category in graph order, one dropdown option each; a duplicate category
     * gives repeated options that share the last bounds stored for it.
     */
    protected String[] mUniqTargetCats = null;
    // the following are used for variable importance data
    protected Hashtable<String, JSONObject> mMinMax;       // min/max values of X and Y axes
    /**
     * Per-row predictor importance arrays, all indexed alike; mTargetCates tags each row with the
     * category of the graph it came from.
     */
    protected JSONArray mVarNames;
    protected JSONArray mImportances;
    protected JSONArray mAverages;
    protected JSONArray mVariances;
    protected JSONArray mCompleteAccuracy;
    protected JSONArray mTargetCates;
    /**
     * Keyed by category; holds the rounded importance and association limits that addMinMax
     * appends to the packed xmax string.
     */
    protected Hashtable<String, JSONObject> mMaxes;        // maximum values of Importance and Association


    @Override
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
        graphics graphicXML = (graphics) inputContainer.getContainerWithoutException(ContainerType.GRAPHICS_XML);

        // Set false up front so every early return below reports failure.
        extractSuccess = false;
        if (graphicXML == null || graphicXML.getGplGraphList() == null || graphicXML.getEmbeddedSourcelist() == null)
            return extractSuccess;

        // Replaces the variable importance arrays and mMaxes, so rows from an earlier call do not
        // accumulate there.
        init();

        List<gplGraph> graphs = graphicXML.getGplGraphList();
        for (int g = 0; g < graphs.size(); g++) {
            // check if each graph has the right parts:
            // there is a category field, and there is a source.
            // And they are all valid
            String cat = graphs.get(g).getGraphCategory();
            if (cat == null || cat.length() == 0) {
                return extractSuccess;
            }

            // get the embedded source for the graph
            String sourceID = graphs.get(g).getVarImportanceSourceID();
            if (sourceID == null || sourceID.length() == 0) {
                // This shouldn't happen
                return extractSuccess;
            }

            embeddedSource datasource = graphicXML.getEmbeddedSource(sourceID);
            if (datasource == null) {
                // This shouldn't happen
                return extractSuccess;
            }
            //check the descriptor has the correct parts
            //should be 5 items: variablename, importance, average, variance, completemodelaccuracy
            Vector<String> varNames = datasource.getNames().getNameData();
            Vector<String> varTypes = datasource.getTypes().getTypeData();
            if (varNames == null || varNames.size() != 5 || varTypes == null || varTypes.size() != 5) {
                // This shouldn't happen
                return extractSuccess;
            }
            // The columns must appear in exactly this order, compared case-insensitively, because
            // rows are read by position below.
            if (!varNames.get(0).equalsIgnoreCase("variablename") ||
                    !varNames.get(1).equalsIgnoreCase("importance") ||
                    !varNames.get(2).equalsIgnoreCase("average") ||
                    !varNames.get(3).equalsIgnoreCase("variance") ||
                    !varNames.get(4).equalsIgnoreCase("completemodelaccuracy")) {
                // This shouldn't happen
                return extractSuccess;
            }

            // get the rows of data
            List<row> dataRows = datasource.getRowList();
            // Both maxima start at 0, so a graph with no rows or only negative values stores the
            // limit of 0, which getLimit turns into 0.1.
            double maxImportance = 0;
            double maxAssociation = 0;

            for (int r = 0; r < dataRows.size(); r++) {
                row aRow = dataRows.get(r);
                Vector<String> rowData = aRow.getData();
                // A row whose value count differs from the declared types aborts the whole
                // extraction, even after earlier rows were appended.
                if (rowData.size() != varTypes.size()) {
                    // This shouldn't happen
                    return extractSuccess;
                }
                mTargetCates.add(cat);
                mVarNames.add(rowData.get(0));
                // The importance column (index 1) is what the association maximum tracks;
                // unparsable text becomes 0 through getDouble.
                double tempAssoc = getDouble(rowData.get(1));
                mImportances.add(tempAssoc);
                double tempAver = getDouble(rowData.get(2));
                mAverages.add(tempAver);
                double variance = getDouble(rowData.get(3));
                mVariances.add(variance);
                double tempAccuracy = getDouble(rowData.get(4));
                mCompleteAccuracy.add(tempAccuracy);

                // keeps the max values for the Importance and Association
                if (maxAssociation < tempAssoc) {
                    maxAssociation = tempAssoc;
                }
                // The importance bound is the gap between complete-model accuracy and the average,
                // widened by the variance: accuracy 0.8, average 0.75 and variance 0.02 give 0.07.
                double tempIm = Math.abs(tempAccuracy - tempAver) + variance;
                if (maxImportance < tempIm)
                    maxImportance = tempIm;
            }//for rows
            JSONObject jsonObj = new JSONObject();
            // getLimit turns each maximum into a short decimal bound and caps anything of 1 or
            // more at 1.0.
            jsonObj.put("importance", getLimit(maxImportance, false));
            jsonObj.put("association", getLimit(maxAssociation, false));
            mMaxes.put(cat, jsonObj);
        }//for graphs

        // This second pass depends on mMaxes already holding an entry for every category.
        extractSuccess = retrieveModelPerformanceData(outputWidgetName, outputSettings, graphicXML);
        return extractSuccess;
    }

    // retrieve data for Model Performance
    private boolean retrieveModelPerformanceData(String outputWidgetName, OutputSettingBase outputSettings,
                                                graphics graphicXML) {
        LocalizationProcessorBase localizationProcessor = new SLRMLocalizationProcessor(outputSettings.getClientLocale());

        // Series names are localized for the client's locale; the average series has an empty
        // tooltip name.
        String[] typeString = {
                // linechart series names
                localizationProcessor.process("average"),
                localizationProcessor.process("upper"),
                localizationProcessor.process("lower")
        };

        String[] typeTooltipString = {
                "",
                // series name used in tooltip
                localizationProcessor.process("Upper_Bound"),
                localizationProcessor.process("Lower_Bound")
        };

        List<gplGraph> graphs = graphicXML.getGplGraphList();
        // Sized to the graph count and filled in graph order; after an early return, the remaining
        // slots stay null.
        mUniqTargetCats = new String[graphs.size()];
        for (int g = 0; g < graphs.size(); g++) {
            String cat = graphs.get(g).getGraphCategory();
            // xmin and ymin start at the largest double and ymax at its negative, so the first row
            // replaces them; xmax starts at -1.
            double xmin = Double.MAX_VALUE, xmax = -1, ymin = Double.MAX_VALUE, ymax = -Double.MAX_VALUE;
            if (cat == null || cat.length() == 0)
                return extractSuccess;

            mUniqTargetCats[g] = cat;

            String sourceID = graphs.get(g).getModelPerformanceSourceID();
            if (sourceID == null || sourceID.length() == 0)
                return extractSuccess;

            embeddedSource datasource = graphicXML.getEmbeddedSource(sourceID);
            if (datasource == null)
                return extractSuccess;

            // check if this descriptor has the correct parts
            Vector<String> varNames = datasource.getNames().getNameData();
            Vector<String> varTypes = datasource.getTypes().getTypeData();
            if (varNames == null || varNames.size() != 3 || varTypes == null || varTypes.size() != 3)
                return extractSuccess;
            if (!varNames.get(0).equalsIgnoreCase("casenumber") ||
                    !varNames.get(1).equalsIgnoreCase("average") ||
                    !varNames.get(2).equalsIgnoreCase("variance"))
                return extractSuccess;

            List<row> dataRows = datasource.getRowList();
            for (int r = 0; r < dataRows.size(); r++) {
                row aRow = dataRows.get(r);
                Vector<String> rowData = aRow.getData();
                if (rowData.size() != varTypes.size())
                    return extractSuccess;
                double caseNum = getDouble(rowData.get(0));
                double average = getDouble(rowData.get(1));
                double variance = getDouble(rowData.get(2));

                // Builds a band around the average: average 0.6 and variance 0.05 give upper 0.65
                // and lower 0.55, and these, not the average, set the y range.
                double upper = average + variance;
                double lower = average - variance;

                // Each source row becomes three points that share its case number and category,
                // one per series.
                createOneRow(caseNum, typeString[0], typeTooltipString[0], cat, average);
                createOneRow(caseNum, typeString[1], typeTooltipString[1], cat, upper);
                createOneRow(caseNum, typeString[2], typeTooltipString[2], cat, lower);

                if (xmin > caseNum)
                    xmin = caseNum;

                if (xmax < caseNum)
                    xmax = caseNum;

                if (ymin > lower)
                    ymin = lower;

                if (ymax < upper)
                    ymax = upper;
            }//for rows
            // addMinMax reads this category's entry in mMaxes, filled during extract.
            addMinMax(xmin, xmax, ymin, ymax, cat);
        }//for graphs

        // Reached only when every graph passed its checks.
        extractSuccess = true;

        // get HTML for the target category dropdown shared by the charts
        String commonHTML = getCommonDropdownHTML(outputSettings.getUUID());
        // Empty HTML, from a missing UUID or no categories, leaves the common control untouched.
        if (commonHTML.length() > 0)
            outputSettings.setCommonControlHTML(commonHTML);

        return extractSuccess;
    }

    @Override
    public Boolean validate() {
        return extractSuccess;
    }

    /**
     * Both generate methods return null; this class only gathers data for other code to use.
     */
    @Override
    public NodeBase generate(OutputSettingBase outputSettings) {
        return null;
    }

    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        return null;
    }

    @Override
    public void setInstance(String meta) {
    }

    /**
     * Builds the target category dropdown shared by the three charts. Its onchange handler passes
     * SLRMChart.targetCatChanged the UUID suffix, the category field name, the dropdown id, and
     * the table and visualization variable names of the three charts.
     */
    private String getCommonDropdownHTML(UUID mUUID) {
        if (mUUID == null)
            return "";
        String uuid;

        String divStr = "";
        if (mUniqTargetCats != null && mUniqTargetCats.length > 0) {
            // create a dropdown of the target categories
            uuid = "_" + mUUID.toString().replace('-', '_');
            String tableVars = "[tableModelPerformanceChart" + uuid + ", tablePredictorImportance" + uuid + ", tableAssociationWithResponseChart" + uuid + "]";
            String vizVars = "[vModelPerformanceChart" + uuid + ", vPredictorImportance" + uuid + ", vAssociationWithResponseChart" + uuid + "]";
            divStr += "\t\t\t<ul class=\"section_item\" style=\"width: 150px; display: flex;\">\n";
            divStr += "\t\t\t\t\t<label style=\" font-size: 20px; margin-right: 20px; margin-top: 20px; \">" + getDropdownLabel() + ":</label>\n";
            divStr += "\t\t\t\t\t<select id=\"" + OutputModel_SLRM.getDropdownId() + uuid + "\"  class=\"custom_select_01\" \n" +
                    "\t\t\t\t\t\t onchange=\"SLRMChart.targetCatChanged('" + uuid + "', '" + getCatFieldName() + "', " +
                    "'" + OutputModel_SLRM.getDropdownId() + uuid + "', " + tableVars + ", " + vizVars + ")\">\n";
            for (String svalue : mUniqTargetCats) {
                // Each option carries its category's packed axis bounds as attributes; addMinMax
                // has stored an entry for every category by the time this runs.
                JSONObject obj = mMinMax.get(svalue);
                double ymin = ((Number) obj.get("ymin")).doubleValue();
                double ymax = ((Number) obj.get("ymax")).doubleValue();
                // The category is escaped because it goes both into an attribute value and into
                // element text.
                String escaped = escapeHtml(svalue);
                divStr += "\t\t\t\t\t\t\t<option xmin=\"" + obj.get("xmin") + "\" xmax=\"" + obj.get("xmax") +
                        "\" ymin=\"" + ymin + "\" ymax=\"" + ymax +
                        "\" value=\"" + escaped + "\">" + escaped + "</option>\n";
            }
            divStr += "\t\t\t\t\t</select>\n";
            divStr += "\t\t\t</ul>\n";
        }
        return divStr;
    }

    // escape characters that would break out of HTML text or attribute values
    private String escapeHtml(String value) {
        if (value == null)
            return null;
        // Ampersands are replaced first so the entities made by the later replacements are not
        // escaped again.
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }

    /**
     * Appends one point across the five parallel arrays, keeping them the same length.
     */
    private void createOneRow(double caseNum, String typeStr, String typeTooltip, String cat, double value) {
        mCaseNumber.add(caseNum);
        mTargetCats.add(cat);
        mValueType.add(typeStr);
        mValues.add(value);
        mValueTypeTooltips.add(typeTooltip);
    }

    /**
     * Unparsable text yields 0 instead of failing the extraction.
     */
    private double getDouble(String numStr) {
        double result = 0;
        try {
            result = Double.parseDouble(numStr);
        } catch (NumberFormatException ex) {
        }

        return result;
    }

    /**
     * Pads the case-number range by a fifth of its span on each side and packs it, with the
     * importance and association limits, into comma-separated strings. For case numbers 1 to 100,
     * interval is round(99/5) = 20, so xmin is "-19.0,0,0" and xmax starts "120.0," followed by
     * the two limits from mMaxes.
     */
    private void addMinMax(double xmin, double xmax, double ymin, double ymax, String key) {
        if (mMinMax == null)
            mMinMax = new Hashtable<>();

        int interval;
        if (xmax != xmin)
            interval = (int) Math.round((xmax - xmin) / 5);
        else
            interval = (int) Math.round((xmax) / 10);
        JSONObject obj = new JSONObject();
        String minStr = "" + (xmin - interval) + ",0,0";
        obj.put("xmin", minStr);
        // mMaxes must already hold this key; extract puts it there before the model performance
        // pass.
        String maxStr = "" + (xmax + interval) + "," + mMaxes.get(key).get("importance") + ","
                + mMaxes.get(key).get("association");
        obj.put("xmax", maxStr);

        double step;
        // The y range gets the same fifth-of-span padding, without integer rounding; getLimit then
        // rounds ymin down and ymax up.
        if (ymax != ymin)
            step = (ymax - ymin) / 5;
        else
            step = (ymax) / 10;

        obj.put("ymin", getLimit(ymin - step, true));
        obj.put("ymax", getLimit(ymax + step, false));
        mMinMax.put(key, obj);
    }

    /**
     * Turns a value below 1 into a short decimal bound. It scales to the first nonzero digit after
     * the point and rounds there; for a minimum it keeps more digits until the result is at most
     * the input, and for a maximum it adds one unit of that digit. Any value of 1 or more returns
     * 1.0.
     */
    private double getLimit(double orig, boolean isMin) {
        double result = orig;
        if (orig < 1) {
            String numStr = Double.toString(orig);
            char[] carray = numStr.toCharArray();
            double factor = 1;
            int numOfZeros = 0;

            //start from index 2, which will skip "0."
            for (int index = 2; index < carray.length; index++) {
                factor *= 10;
                ++numOfZeros;
                result *= 10;
                if (carray[index] != '0')
                    break;
            }

            // Rounds at that digit: 3.42 gives 3, so temp is 0.03.
            double temp = Math.round(result) / factor;

            if (isMin) {
                // If rounding went above the input, as 0.0372 going to 0.04, digits are added
                // until it no longer does: 37.2 over 1000 gives 0.037.
                if (temp > orig) {
                    result = orig * factor;
                    while (temp > orig) {
                        factor *= 10;
                        result *= 10;
                        temp = Math.round(result) / factor;
                    }
                }
                result = temp;

                return result;
            }

            // for max value
            result = temp;
            // factor now holds one unit of the kept digit, 0.01 for 0.03, which lifts the bound to
            // 0.04. When adding that unit would reach 1, the rounded value is kept.
            factor = 1 / factor;
            if (result < 1) {
                if (result + factor < 1) {
                    // The pattern keeps as many decimals as digits were scanned; formatting and
                    // parsing again drops any floating-point tail left by the addition.
                    String formatStr = ".";
                    for (int count = 0; count < numOfZeros; ++count)
                        formatStr += "0";

                    result += factor;
                    NumberFormat formatter = new DecimalFormat(formatStr);
                    String withDecimal = formatter.format(result);
                    result = Double.parseDouble(withDecimal);
                }
            }
        } else
            result = 1.0;

        return result;
    }

    /**
     * Fixed label and field name used in the dropdown markup and its onchange call.
     */
    private String getDropdownLabel() {
        return "View";
    }

    private String getCatFieldName() {
        return "Categories";
    }

    /**
     * Replaces only the variable importance arrays and mMaxes; mMinMax and the model performance
     * arrays are not replaced here.
     */
    private void init() {
        mVarNames = new JSONArray();
        mImportances = new JSONArray();
        mAverages = new JSONArray();
        mVariances = new JSONArray();
        mCompleteAccuracy = new JSONArray();
        mTargetCates = new JSONArray();

        mMaxes = new Hashtable<>();
    }
}
