/*
 * Finds chart-title and pivot-table elements in an OXML DOM document by type, and turns chart
 * variable values into JSON arrays for plotting. Charts are matched by comparing each chartTitle
 * text attribute with localized title strings in the locale of the first chart title. Tables are
 * matched by comparing the pivotTable subType attribute with fixed English names. getVarValues
 * splits values into runs of equal legend values, builds duplicated point and line arrays for each
 * run through fillOneLegendValaue, and appends later runs onto the first with mergeObj. The enums
 * give each type a display name through toString, and UNDEFINED is returned when nothing matches.
 */
package com.qualara.ac.outputcommon.util;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.outputcommon.data.CommonLocalizationProcessor;
import com.qualara.ac.outputcommon.data.CommonOutputResourceBundle;
import com.qualara.output.vis.common.util.ChartVariable;
import com.qualara.output.vis.common.util.OXMLExtractor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Common utilities. This class centralizes OXML Manipulation.
 *
 * @exclude
 */
public class OXMLModelDataUtil {

    /**
     * Model kinds with display names. toString returns the display name, which is empty for
     * UNDEFINED.
     */
    @SuppressWarnings("nls")
    public enum SPVModelType
    {
        SPSS_REGRESSION("Regression"),
        SPSS_COX_REGRESSION("Cox Regression"),
        SPSS_PCA_FACTOR("Factor Analysis"),
        SPSS_DISCRIMINANT("Discriminant"),
        SPSS_LOGISTIC_REGRESSION("Logistic Regression"),
        SPSS_NORMINAL_REGRESSION("Nominal Regression"),
        SPSS_TEMPORAL_CAUSAL_MODELING("Temporal Causal Modeling"),
        SPSS_SPATIAL_TEMPORAL_PREDICTION("Spatio-Temporal Prediction"),
        SPSS_ASSOCIATION_RULES("Association Rules"),
        SPSS_GENERALIZED_LINEAR_MODELS("Generalized Linear Models"),

        UNDEFINED("");


        private String modelTypeName;
        SPVModelType(String name)
        {
            this.modelTypeName = name;
        }

        /**
         * Returns the display name rather than the constant name, so string comparisons and
         * concatenation see the readable text.
         */
        public String toString()
        {
            return modelTypeName;
        }
    }

    /**
     * Chart kinds that getChartElement looks for. getChartType matches titles against localized
     * resource strings, not against these names, so the names here only serve for display.
     */
    @SuppressWarnings("nls")
    public enum OXMLChartType
    {
        SURVIVAL("Survival Function"),
        ONE_MINUS( "One Minus Survival Function"),
        HAZARD("Hazard Function"),
        LML("LML Function"),
        PCA_SCREE("Scree Plot"),
        ALL_GROUPS_SCATTER("All-Groups Scatter Plot"),

        UNDEFINED("");

        private String chartName;
        OXMLChartType(String name)
        {
            this.chartName = name;
        }

        public String toString()
        {
            return chartName;
        }
    }

    /**
     * Table kinds that getTableElement and getTableElements look for. getTableType maps seventeen
     * subType values to constants: CASE_PROCESSING_SUMMARY through STRATUM_STATUS, except
     * EIGENVALUES and SUMMARYWILKSLAMBDA. Any other subType, including names listed here such as
     * ANOVA, gives UNDEFINED, so a search for those types finds nothing.
     */
    @SuppressWarnings("nls")
    public enum OXMLTableType
    {
        /**
         * Cox Regression Table Names
         */
        CASE_PROCESSING_SUMMARY("Case Processing Summary"),
        TESTS_OF_MODEL_COEFFICIENTS("Omnibus Tests of Model Coefficients"),
        VARIABLES_IN_THE_EQUATION("Variables in the Equation"),
        VARIABLES_NOT_IN_THE_EQUATION("Variables not in the Equation"),
        CORRELATION_MATRIX("Correlation Matrix of Regression Coefficients"),
        SURVIVAL_TABLE("Survival Table"),
        COVARIATE_MEANS("Covariate Means"),
        MODEL_TERM_REMOVED("Model if Term Removed"),

        /**
         * Factor Analysis
         */
        COMMUNALITIES("Communalities"),
        TOTAL_VARIANCE_EXPLAINED("Total Variance Explained"),
        FACTOR_CORRELATION_MATRIX("Factor Correlation Matrix"),
        FACTOR_MATRIX("Factor Matrix"),
        GOODNESS_OF_FIT_TEST("Goodness of fit Test"),
        /**
         * This constant carries the rotated factor matrix name, and getTableType maps that same
         * subType string back to it.
         */
        PATTERN_MATRIX("Rotated Factor Matrix"),
        STRUCTURE_MATRIX("Structure Matrix"),
        EIGENVALUES("Eigenvalues"),

        SUMMARYWILKSLAMBDA("Summary Wilks Lambda"),
        CATEGORICAL_VARIABLE_CODINGS("Categorical Variable Codings"),
        STRATUM_STATUS("Stratum Status"),

        // Discriminant Analysis
        ANALYSIS_CASE_PROCESSING_SUMMARY("Analysis Case Processing Summary"),
        GROUP_STATISTICS("Group Statistics"),
        TESTS_OF_EQUALITY_OF_GROUP_MEANS("Tests of Equality of Group Means"),
        POOLED_WITHIN_GROUPS_MATRICES("Pooled Within Groups Matrices"),
        COVARIANCE_MATRICES("Covariance Matrices"),
        STANDARDIZED_CDF_COEFFICIENTS("Standardized CDF Coefficients"),
        FUNCTIONS_AT_GROUP_CENTROIDS("Functions at Group Centroids"),
        CANONICAL_DISCRIMINANT_FUNCTION_COEFFICIENTS("CDF Coefficients"),
        CLASSIFICATION_RESULTS("Classification Results"),

        // Regression Analysis
        DESCRIPTIVESTATISTICS("Descriptive Statistics"),
        CORRELATIONS("Correlations"),
        ANOVA("ANOVA"),
        COEFFICIENTS("Coefficients"),
        COEFFICIENTCORRELATIONS("Coefficient Correlations"),
        COLLINEARITYDIAGNOSTICS("Collinearity Diagnostics"),
        RESIDUALS_STATISTICS("Residuals Statistics"),

        /**
         * Logistic Regression
         */
        MODEL_FITTING_INFORMATION("Model Fitting Information"),
        PSEUDO_R_SQUARE("Pseudo R-Square"),
        PARAMETER_ESTIMATES("Parameter Estimates"),
        MODEL_SUMMARY("Model Summary"),
        CLASSIFICATION_TABLE("Classification Table"),
        DEPENDENT_VARIABLE_ENCODING("Dependent Variable Encoding"),
        STEP_SUMMARY("Step Summary"),

        /**
         * Temporal Causal Modeling
         */
        MODEL_SPECIFICATION("Model_Specification"),
        TEMPORAL_INFORMATION("Temperal_Information_Summary"),
        TRANSFORMATIONS("Transformations"),
        MODEL_STATISTICS("Model_Statistics"),

        SERIES_WITH_OUTLIERS("Series_With_Outliers"),

        /**
         * Spatio-Temporal Prediction
         */
        FORECASTED_VALUES_FOR_MODEL("Forecasted Values for Model"),
        FORECASTED_VALUES_FOR_TARGETS("Forecasted Values for Targets"),
        FORECASTE_VALUES_FOR_SCENARIO("Forecasted Values for Scenario"),
        OUTLIERS("Outliers"),
        PARAMETER_ESTIMATES_FOR_TARGET("Parameter Estimates for target"),
        SCENARIO("Scenario"),
        TEST_OF_MODEL_EFFECTS_FOR_TARGET("Test of Model Effects for target"),
        MODEL_SPECIFICATIONS("Model Specifications"),
        TEMPORAL_INFORMATION_SUMMARY("Temporal Information Summary"),
        LOCATIONS_SUMMARY("Locations Summary"),
        MODEL_QUALITY("Model Quality"),
        TESTS_OF_EFFECTS_IN_MEAN_STRUCTURE_MODEL("Tests of Effects in Mean Structure Model"),
        AUTOREGRESSIVE_COEFFICIENTS("Autoregressive Coefficients"),
        MEAN_STRUCTURE_MODEL_COEFFICIENTS("Mean Structure Model Coefficients"),
        TEST_OF_DECAY_OVER_SPACE("Test of Decay over Space"),
        PARAMETRIC_SPATIAL_COVARIANCE_MODEL("Parametric Spatial Covariance Model Parameters"),
        EXCLUDED_INPUTS("Excluded Inputs"),

        /**
         * Generalized Linear Model
         */
        MULTIPLE_SELECT("Multiple Select"),
        PREDICTION("Prediction"),
        SINGLE_SELECT("Single Selected Table"),
        TEST_OF_HOMOGENEITY_OF_VARIANCE("Test of Homogeneity of Variance"),

        /**
         * Non-Spatial Prediction
         */
        LOCATION_CLUSTERING("Location Clustering"),
        SPATIAL_CORRELATION_MATRIX("Spatial Correlation matrix"),
        SPATIAL_COVARIANCE_MATRIX("Spatial Covariance matrix"),

        /**
         * Association Rules Node
         */
        BUILD_SETTINGS_TABLE("Build Settings"),
        RULE_STATISTICS("Rule Statistics"),
        MOST_FREQUENT_VALUES("Information for Most Frequent Items"),
        CONFIDENCE("Most Interesting Rules by Confidence"),
        RULE_SUPPORT("Most Interesting Rules by Rule Support"),
        RULE_BY_LIFT("Most Interesting Rules by Lift"),
        RULE_BY_DEPLOYBILITY("Most Interesting Rules by Deployability"),
        RULE_BY_CONDITION_SUPPORT("Most Interesting Rules by Condition Support"),
        RECORD_SUMMARY("Records Summary for Events Data Source"),
        FIELD_TRANSFORMATION("Fields and Transformations"),
        MOST_FREQ_FIELDS("Information for Most Frequent Fields"),


        UNDEFINED("");

        private String tableName;
        OXMLTableType(String name)
        {
            this.tableName = name;
        }

        /**
         * Returns the subType-style name. getTableType compares against this value for the first
         * two constants and against literal copies of the names for the rest, so renaming a
         * constant's text means editing both places.
         */
        public String toString()
        {
            return tableName;
        }
    }

    /**
     * Return an Element from the given Document object based on OXMLChartType
     *
     * @param chartType The type of chart we're interested in finding.
     */
    public static Element getChartElement(Document doc, OXMLChartType chartType)
    {
        Element result = null;
        // Resolved once, from the first element node, and reused for every later title, so all
        // titles are matched in that one locale.
        Locale chartLocale = null;
        // Descendants come back in document order, so the first title of the requested type wins.
        // Null is returned when none matches.
        NodeList chartNodeList = doc.getElementsByTagName("chartTitle");

        for (int i=0; i < chartNodeList.getLength(); i++)
        {
            Node chartNode = chartNodeList.item(i);

            if (chartNode.getNodeType() == Node.ELEMENT_NODE)
            {
                // Determine the locale of the chart title to resolve the correct localized
                // string to match against.
                if (chartLocale == null)
                    chartLocale = getChartLocale((Element)chartNode);

                // getChartType builds a new localization processor and generator for each title it
                // examines.
                if (getChartType((Element) chartNode, chartLocale) == chartType)
                {
                    // break once chart type is found
                    result = (Element)chartNode;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Return an Element from the given Document object based on OXMLTableType
     *
     * @param tableType The type of table we're interested in finding.
     */
    public static Element getTableElement(Document doc, OXMLTableType tableType)
    {
        Element result = null;
        // Searched in document order, so the first table of the requested type is returned, or
        // null if there is none.
        NodeList tableNodeList = doc.getElementsByTagName("pivotTable");

        for (int i=0; i < tableNodeList.getLength(); i++)
        {
            // The cast holds because getElementsByTagName yields only element nodes.
            Element tableEl = (Element) tableNodeList.item(i);

            // If UNDEFINED is passed, the first table whose subType is empty or unrecognized by
            // getTableType matches.
            if (getTableType(tableEl) == tableType)
            {
                result = tableEl;
                break;
            }
        }

        return result;
    }

    /**
     * Return a list of Elements from the given Document object based on OXMLTableType
     *
     * @param tableType The type of table we're interested in finding.
     */
    public static ArrayList<Element> getTableElements(Document doc, OXMLTableType tableType)
    {
        // The list is created only on the first match, so callers get null, not an empty list,
        // when no table has the requested type.
        ArrayList<Element> result = null;
        NodeList tableNodeList = doc.getElementsByTagName("pivotTable");

        for (int i=0; i < tableNodeList.getLength(); i++)
        {
            Element tableEl = (Element) tableNodeList.item(i);

            if (getTableType(tableEl) == tableType)
            {
                if (null == result)
                    result = new ArrayList<Element>();

                result.add(tableEl);
            }
        }

        return result;
    }


    /**
     * Builds point and line arrays for one axis variable, plus a legend array for Y values that
     * have a label. Only the X and Y roles are processed; any other role returns an empty object.
     * Without a legend variable the whole value list is one segment. With one, the legend values
     * are split into runs of consecutive equal values, and each run [start, end) becomes a
     * segment.
     */
    public static JSONObject getVarValues(ChartVariable xVar, ChartVariable legendVar)
    {
        JSONObject values = new JSONObject();
        if(xVar.getRole() == ChartVariable.Role.X || xVar.getRole() ==  ChartVariable.Role.Y)
        {
            ArrayList<Object> valuesOrig = xVar.getValues(); // x or y variable

            if(legendVar == null) {
                 // A single segment covers every value: start 0, end and size both equal to the
                 // value count, and no label.
                 values = fillOneLegendValaue(xVar.getRole(), valuesOrig, 0, valuesOrig.size(), valuesOrig.size(), null);
            } else {
                ArrayList<Object> legendOrig = legendVar.getValues();
                // Labels are looked up by the run's legend value, and the map is keyed by Double.
                // A value with no entry gives a null label, and then no legend is built for that
                // run.
                HashMap<Double, String> labels = legendVar.getRelabels(); // keep the mapping of value to label
                //process the legend values
                int size = 1;
                int start = 0, end = 0;
                // Index 0 is read before the loop, so at least one legend value is expected.
                Object firstValue = legendOrig.get(0);
                // Trace for legend values [1, 1, 2]. At i=1 the value repeats, so size becomes 2.
                // At i=2 it differs: run [0, 2) with size 2 is emitted, and a new run starts at 2
                // with size 1. At i=3, equal to the list length, run [2, 3) is emitted and merged.
                // The loop goes one step past the last index to flush the final run.
                for (int i = 1; i <= legendOrig.size(); i++) {
                    if(i == legendOrig.size()) {
                        end = i;
                        String label = labels.get(firstValue);
                        // The run that starts at 0 becomes the result object; each later run is
                        // merged onto it.
                        if(start == 0) {
                            values = fillOneLegendValaue(xVar.getRole(), valuesOrig, start, end, size, label);
                        } else {
                            JSONObject tempValues = fillOneLegendValaue(xVar.getRole(), valuesOrig, start, end, size, label);
                            mergeObj(values, tempValues);

                        }
                        break;
                    }
                    Object obj = legendOrig.get(i);
                    if(firstValue.equals(obj)) {
                        size++;
                    } else {
                        end = i;
                        String label = labels.get(firstValue);
                        if(start == 0) {
                            values = fillOneLegendValaue(xVar.getRole(), valuesOrig, start, end, size, label);
                        } else {
                            JSONObject tempValues = fillOneLegendValaue(xVar.getRole(), valuesOrig, start, end, size, label);
                            mergeObj(values, tempValues);

                        }

                        //update the startIndex and firstValue
                        start = i;
                        // The new run begins at the differing value, and size restarts at 1
                        // because that value is its first member.
                        firstValue = obj;
                        size = 1;

                    }
                }
            }
        }
        return values;
    }

    /**
     * Appends newObj's point and line arrays onto current's arrays in place. Segments follow each
     * other with no joining entries, so legend values [1, 1, 2] give 3 + 1 = 4 slots in total.
     */
    private static void mergeObj(JSONObject current, JSONObject newObj)
    {
        JSONArray currentPoint = (JSONArray)current.get("point");
        JSONArray currentLine = (JSONArray)current.get("line");

        JSONArray newPoint = (JSONArray)newObj.get("point");
        JSONArray newLine = (JSONArray)newObj.get("line");

        JSONArray currentLegend = null;

        addToCurrent(currentPoint, newPoint);
        addToCurrent(currentLine, newLine);

        // A legend is merged only when the first segment had one. If a later segment carries a
        // legend but the first did not, that legend is dropped. If the first had one but a later
        // segment lacks it, null entries are added so the legend stays aligned with the points.
        if(current.get("legend") != null) {
            currentLegend = (JSONArray)current.get("legend");
            JSONArray newLegend = (JSONArray)newObj.get("legend");
            if (newLegend != null) {
                addToCurrent(currentLegend, newLegend);
            } else {
                for (int s = 0; s < newPoint.size(); s++) {
                    currentLegend.add(null);
                }
            }
        }
        // After clearing, the same array objects are put back, so current holds only the point,
        // line and optional legend keys.
        current.clear();
        current.put("point", currentPoint);
        current.put("line", currentLine);
        if (currentLegend != null) {
            current.put("legend", currentLegend);
        }
    }

    /**
     * Appends every element of newArray to the end of current, in iteration order.
     */
    private static void addToCurrent(JSONArray current, JSONArray newArray)
    {
        for (Object newValue : newArray) {
            current.add(newValue);
        }
    }

    /**
     * Builds the arrays for one segment valuesOrig[start, end). Each array has 2*size-1 slots, so
     * size must equal end - start. Element k of the segment goes to slot 2k, and for k of 1 or
     * more also to slot 2k-1. Every value after the first is doubled, so the X and Y arrays line
     * up index for index.
     */
    private static JSONObject fillOneLegendValaue(ChartVariable.Role role, ArrayList<Object> valuesOrig, int start, int end, int size, Object strataValue) {
        JSONObject values = new JSONObject();
        Object[] pointValues = new Object[2*size-1];
        Object[] lineValues = new Object[2*size-1];

        JSONArray strataValues = null;

        // For X, point and line are identical: x values [a, b, c] give [a, b, b, c, c]. The label
        // is ignored in this branch, so X results never carry a legend.
        if(role == ChartVariable.Role.X) {
            int i,j;
            for( i= start, j = 0; i< end; i++, j++)
            {
                if( i == start) {
                    pointValues[j] = valuesOrig.get(i);
                    lineValues[j] = valuesOrig.get(i);
                } else {
                    pointValues[2*j] = valuesOrig.get(i);
                    lineValues[j*2] = valuesOrig.get(i);
                    pointValues[2*j -1] = valuesOrig.get(i);
                    lineValues[j*2 -1] = valuesOrig.get(i);
                }
            }

        } else {
            // One legend entry per slot, each holding the run's label, so the legend matches the
            // point array in length.
            if(strataValue != null) {
                strataValues = new JSONArray();
                for(int s = 0; s < pointValues.length; s++) {
                    strataValues.add(strataValue);
                }
            }

            int i,j;
            for( i= start, j = 0; i< end; i++, j++)
            {
                if( i == start) {
                    pointValues[j] = valuesOrig.get(i);
                    lineValues[j] = valuesOrig.get(i);
                } else {
                    pointValues[2*j] = valuesOrig.get(i);
                    lineValues[j*2] = valuesOrig.get(i);
                    pointValues[2*j -1] = valuesOrig.get(i);
                    // Here the odd slot takes the previous value. So y values [p, q, r] give line
                    // [p, p, q, q, r] and point [p, q, q, r, r]. Paired with the X line [a, b, b,
                    // c, c], the line draws a step path: each y is held until the next x, then it
                    // jumps.
                    lineValues[j*2 -1] = valuesOrig.get(i-1);
                }
            }
        }

        values.put("point", convertToJSONArray(pointValues));
        values.put("line", convertToJSONArray(lineValues));
        if(strataValue != null) {
            values.put("legend", strataValues);
        }
        return values;
    }

    /**
     * Copies the variable's values into a JSONArray in their original order, without segmenting or
     * duplication.
     */
    public static JSONArray getVarValueArray(ChartVariable var)
    {
        JSONArray jsonArray = new JSONArray();
        ArrayList<Object> valuesOrig = var.getValues();
        for(Object value : valuesOrig)
            jsonArray.add(value);

        return jsonArray;
    }

    /**
     * Returns the relabel strings for the values, in order. Date variables return an empty array,
     * and so does a variable without relabels.
     */
    public static JSONArray getVarValueLabels(ChartVariable xVar)
    {
        JSONArray jsonArray = new JSONArray();
        if(xVar.IsValueDate())
            return jsonArray;

        ArrayList<Object> xValues = xVar.getValues(); // x or y variable
        HashMap<Double, String> labelMap = xVar.getRelabels();
        if(labelMap != null && labelMap.size() > 0) {
            for(Object val: xValues) {
               // Each value is cast to Double for the lookup, so values must be Double when
               // relabels exist. Values without a label are skipped, so the result can be shorter
               // than the value list and does not line up with it by index.
               String label = labelMap.get((Double)val);
                if(label != null)
                    jsonArray.add(label);
            }
        }

        return jsonArray;
    }

    private static Locale getChartLocale(Element chartElem)
    {
        // Locale detection is delegated to an OXMLExtractor built on the title element.
        OXMLExtractor chartParser = new OXMLExtractor(chartElem);
        return chartParser.getChartLocale();
    }

    /**
     * Returns OXMLChartType based on chart text string of chartElem.
     */
    private static OXMLChartType getChartType(Element chartElem, Locale chartLocale)
    {
        OXMLChartType ctype = OXMLChartType.UNDEFINED;

        String textAttr = chartElem.getAttribute("text");
        // DOM getAttribute returns an empty string for a missing attribute, so a length of zero
        // means no title text.
        if (textAttr.length() == 0)
            return ctype;

        // Resource keys are resolved in the chart locale's language, so a title written in another
        // language does not match any key.
        LocalizationProcessorBase localizationProcessor = new CommonLocalizationProcessor(CommonOutputResourceBundle.getDefaultResourceBundleName(), chartLocale.getLanguage());
        OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader());

        // Exact, case-sensitive comparisons against five localized titles. Only SURVIVAL, HAZARD,
        // ONE_MINUS, LML and PCA_SCREE can be returned.
        if (textAttr.equals(generator.getProcessor().process("Survival_Function_plot_title")))
            return OXMLChartType.SURVIVAL;
        else if (textAttr.equals(generator.getProcessor().process("Hazard_Function_title")))
            return OXMLChartType.HAZARD;
        else if (textAttr.equals(generator.getProcessor().process("One_Minus_Survival_Function_title")))
            return OXMLChartType.ONE_MINUS;
        else if (textAttr.equals(generator.getProcessor().process("LML_Function_title")))
            return OXMLChartType.LML;
        else if (textAttr.equals(generator.getProcessor().process("IDS_Scree_Plot_title")))
            return OXMLChartType.PCA_SCREE;

        return ctype;
    }

    /**
     * Returns OXMLTableType based on table subType string of pivotTableElem element.
     */
    private static OXMLTableType getTableType(Element pivotTableElem)
    {
        OXMLTableType ttype = OXMLTableType.UNDEFINED;

        String subTypeAttr = pivotTableElem.getAttribute("subType");
        // A missing subType attribute reads as an empty string and maps to UNDEFINED.
        if (subTypeAttr.length() == 0)
            return ttype;

        // The comparisons use fixed English names, not localized ones, and are exact and
        // case-sensitive. The first equal name decides, and any subType not listed falls through
        // to UNDEFINED.
        if (subTypeAttr.equals(OXMLTableType.CASE_PROCESSING_SUMMARY.toString()))
            return OXMLTableType.CASE_PROCESSING_SUMMARY;
        else if (subTypeAttr.equals(OXMLTableType.TESTS_OF_MODEL_COEFFICIENTS.toString()))
            return OXMLTableType.TESTS_OF_MODEL_COEFFICIENTS;
        else if (subTypeAttr.equals("Variables in the Equation"))
            return OXMLTableType.VARIABLES_IN_THE_EQUATION;
        else if (subTypeAttr.equals("Variables not in the Equation"))
            return OXMLTableType.VARIABLES_NOT_IN_THE_EQUATION;
        else if (subTypeAttr.equals("Correlation Matrix of Regression Coefficients"))
            return OXMLTableType.CORRELATION_MATRIX;
        else if (subTypeAttr.equals("Survival Table"))
            return OXMLTableType.SURVIVAL_TABLE;
        else if (subTypeAttr.equals("Covariate Means"))
            return OXMLTableType.COVARIATE_MEANS;
        else if (subTypeAttr.equals("Model if Term Removed"))
            return OXMLTableType.MODEL_TERM_REMOVED;
        else if (subTypeAttr.equals("Communalities"))
            return OXMLTableType.COMMUNALITIES;
        else if (subTypeAttr.equals("Total Variance Explained"))
            return OXMLTableType.TOTAL_VARIANCE_EXPLAINED;
        else if (subTypeAttr.equals("Factor Correlation Matrix"))
            return OXMLTableType.FACTOR_CORRELATION_MATRIX;
        else if (subTypeAttr.equals("Factor Matrix"))
            return OXMLTableType.FACTOR_MATRIX;
        else if (subTypeAttr.equals("Goodness of fit Test"))
            return OXMLTableType.GOODNESS_OF_FIT_TEST;
        else if (subTypeAttr.equals("Structure Matrix"))
            return OXMLTableType.STRUCTURE_MATRIX;
        else if (subTypeAttr.equals("Rotated Factor Matrix"))
            return OXMLTableType.PATTERN_MATRIX;
        else if (subTypeAttr.equals("Categorical Variable Codings"))
            return OXMLTableType.CATEGORICAL_VARIABLE_CODINGS;
        else if (subTypeAttr.equals("Stratum Status"))
            return OXMLTableType.STRATUM_STATUS;

        return ttype;
    }
    private static JSONArray convertToJSONArray(Object[] objArray)
    {
        // Copies the slots into a JSONArray in order, null slots included, so every position keeps
        // its index.
        JSONArray result = new JSONArray();

        for(Object obj : objArray)
            result.add(obj);

        return result;
    }
}
