/*
 * Builds the JSON description of a precision-recall curve chart from model evaluation output.
 * extract picks a source: StatXML plus a PMML confusion matrix when a StatXML container exists,
 * otherwise the parsed model JSON. It fills the recall (x) and precision (y) arrays, or per-label
 * one-vs-all maps, and may also set an area-under-curve value and a reference-line value.
 * doInterpolation may then add points between thresholds, using counts from a 2x2 confusion
 * matrix. extract must run first: validate, generate and generateJSONObject all depend on the
 * extractSuccess flag and the fields it leaves behind.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.DebugUtils;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.cluster.Matrix;
import com.qualara.ac.output.xmldata.pmml.common.Array;
import com.qualara.ac.output.xmldata.statxml.ModelDiagnostics;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.Coordinates;
import com.qualara.ac.output.xmldata.statxml.common.DataGroup;
import com.qualara.ac.output.xmldata.statxml.common.MultivariateData;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.data.json.Evaluation;
import com.qualara.ac.outputcommon.data.json.Model;
import com.qualara.ac.outputcommon.data.json.MokshaJson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Vector;

/**
 * Precision-recall curve chart Generator class.
 */

public class PrecisionRecallCurveChart implements GeneratorBase {

    /**
     * Set only inside createDataJSON from the localized "precision_recall_curve" key, so getTitle
     * returns null until a chart JSON has been built.
     */
    protected String mTitle;
    private String mFooterText;

    /**
     * Stay empty until an extraction succeeds; then they hold the localized "recall" and
     * "precision" texts.
     */
    protected String xAxisLabel = "";
    protected String yAxisLabel = "";

    /**
     * Reset to NaN by extract and only filled on the JSON path from "area_under_pr"; while NaN,
     * createDataJSON omits the areaUnderCurve key.
     */
    protected Double mAreaUnderCurve;
    /**
     * Stays NaN unless calculateRefValue sees a positive matrix total; it decides whether
     * needRefLine is true.
     */
    protected Double mReflineValue;

    /**
     * The one flag read by validate and createDataJSON; a false value makes generate return null.
     */
    protected Boolean extractSuccess = false;

    /**
     * Precision (y) and recall (x) are paired by index; doInterpolation may replace both with
     * longer arrays.
     */
    protected Double[] precisionValues;
    protected Double[] recallValues;
    protected Boolean[] isInterpolation;
    /**
     * Keyed by the first class label of each binary entry. extractFromJSON resets them to null and
     * creates them only on the multi-class path; doInterpolation writes to them whenever it gets a
     * non-null label.
     */
    protected Map<String, Double[]> oneVsAllRecallValuesMap;
    protected Map<String, Double[]> oneVsAllPrecisionValuesMap;
    protected Map<String, Boolean[]> oneVsAllInterpolationMap;

    /**
     * Ignores the metadata string; no setting is taken from it.
     */
    @Override
    public void setInstance(String metaData) {
    }

    /**
     * The StatXML check comes first, so the parsed JSON is read only when no StatXML container is
     * present.
     */
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
        mAreaUnderCurve = Double.NaN;
        mReflineValue = Double.NaN;

        StatXML statXML = (StatXML)inputContainer.getContainerWithoutException(ContainerType.STATXML);
        // StatXML alone selects the XML path; if PMML is then missing, extractFromXML returns
        // false without trying the JSON.
        if(statXML!=null) return extractFromXML(outputWidgetName, outputSettings, inputContainer);

        MokshaJson mokshaJson = (MokshaJson)inputContainer.getContainerWithoutException(ContainerType.PARSED_MODEL_VIS_JSON);
        if(mokshaJson!=null) return extractFromJSON(mokshaJson, outputSettings);

        DebugUtils.getInstance().setFailureReason("StatXML, Moksha Json, and Visualization Json not present");
        return false;
    }

    /**
     * Returns false on the first missing piece (model, version, evaluation, metrics). When nothing
     * sets the flag, it stays false.
     */
    public Boolean extractFromJSON(MokshaJson mokshaJson, OutputSettingBase outputSettings) {
        // Starts false so that the early exits further down report failure; each curve path sets it.
        extractSuccess = false;
        // Cleared so map entries from an earlier multi-class run cannot survive into a binary run.
        oneVsAllRecallValuesMap = null;
        oneVsAllPrecisionValuesMap = null;
        oneVsAllInterpolationMap = null;

        Model model = mokshaJson.getModel();
        if (null == model) {
            return false;
        }

        JSONObject modelJson = model.getJSON();
        if (null != modelJson){
            // The version is read from the top-level "version" key, with "general.version" as the
            // fallback.
            Object versionObj = modelJson.get("version");
            if (versionObj == null  && modelJson.get("general") != null) {
                JSONObject generalJSONObject = (JSONObject)modelJson.get("general");
                if (generalJSONObject.get("version") != null)
                    versionObj = generalJSONObject.get("version");
            }
            if (null != versionObj) {
                String versionStr = versionObj.toString();

                // Metrics are read only from model version 1.0.1 on; older versions leave
                // extractSuccess false with no curve data.
                if (JSONUtils.compareVersions("1.0.1", versionStr)>=0) {

                    Evaluation evaluation = mokshaJson.getEvaluation();
                    JSONObject evaluationJson = evaluation.getJSON();
                    if (null != evaluationJson){
                        // Holds the threshold arrays directly, or nested in multi_class or
                        // binary_class, depending on the version test below.
                        JSONObject metricsJSON = (JSONObject) evaluationJson.get("metrics");

                        if (null != metricsJSON) {

                            // Under the 1.0.3 test, curves come from the multi_class or
                            // binary_class sub-objects; otherwise the arrays are read straight
                            // from metrics (see the final else).
                            if (JSONUtils.compareVersions("1.0.3", versionStr)>=0) {

                                // check for multi_class

                                JSONObject multiClassJSON = (JSONObject) metricsJSON.get("multi_class");

                                // Needs both the raw multi_class object and parsed metrics that
                                // report multi-class with a non-null one-vs-all map.
                                if (  (null != multiClassJSON) && (mokshaJson.getEvaluation().getMetrics().hasMultiClass()) && (mokshaJson.getEvaluation().getMetrics().getMultipleClass().getOneVsAll() != null ) ) {

                                    // Only the keys are used, to look up each binary entry in the
                                    // multi-class map; the Double values are ignored.
                                    Map<String, Double> oneVsAll = mokshaJson.getEvaluation().getMetrics().getMultipleClass().getOneVsAll();

                                    oneVsAllRecallValuesMap = new HashMap<String, Double[]>();
                                    oneVsAllPrecisionValuesMap = new HashMap<String, Double[]>();
                                    oneVsAllInterpolationMap = new HashMap<String, Boolean[]>();
                                    // Set before the loop, so a run where every key is skipped
                                    // still succeeds, with empty maps; only an empty computed
                                    // precision turns it false.
                                    extractSuccess = true;

                                    for (Map.Entry<String,Double> item : oneVsAll.entrySet()) {

                                        JSONObject binaryClassJSON = mokshaJson.getEvaluation().getMetrics().getMultipleClass().getMultiClassMap().get((String)item.getKey());
                                        if(binaryClassJSON==null) continue;
                                        JSONArray labelsJsonArray = (JSONArray) binaryClassJSON.get("labels");
                                        if (null != labelsJsonArray && labelsJsonArray.size() > 0) {
                                            // The first label names the curve; a later entry with
                                            // the same first label overwrites the earlier one.
                                            String label = (String)labelsJsonArray.get(0);

                                            // Recalls are sorted ascending and then passed through
                                            // SamplingThresholdData.
                                            Double[] recalls = ROCCurveChart.getJSONValuesArray(binaryClassJSON, "recall_by_threshold", false);
                                            Arrays.sort(recalls);
                                            Double[] samplingRecalls = ROCCurveChart.SamplingThresholdData(recalls);

                                            Double[] precisions = ROCCurveChart.getJSONValuesArray(binaryClassJSON, "precision_by_threshold", false);
                                            // When precision_by_threshold yields nothing,
                                            // precision is computed from the sampled recalls. If
                                            // that is empty too, the whole extraction returns
                                            // false, and entries already stored for other labels
                                            // stay in the maps.
                                            if (precisions.length == 0)
                                            {
                                                precisions = SquaredLineChartBase.calculatePrecision(binaryClassJSON, samplingRecalls);
                                                if(precisions.length == 0) {
                                                    extractSuccess = false;
                                                    return extractSuccess;
                                                }
                                            }
                                            else {
                                                // Provided precisions are sampled first and then
                                                // sorted ascending.
                                                precisions = ROCCurveChart.SamplingThresholdData(precisions);
                                                Arrays.sort(precisions);
                                            }

                                            // With a label, the result goes into the one-vs-all
                                            // maps. Nothing is stored when fpr_by_threshold or
                                            // confusion_matrix is absent.
                                            doInterpolation(binaryClassJSON, precisions, samplingRecalls, label);
                                        }
                                    }
                                }
                                else {
                                    JSONObject binaryClassJSON = (JSONObject) metricsJSON.get("binary_class");
                                    if (null != binaryClassJSON) {

                                        // Without a binary_class object, extractSuccess stays
                                        // false.
                                        extractSuccess = extractPRValues(binaryClassJSON);
                                    }
                                }
                            }
                            else {
                                extractSuccess = extractPRValues(metricsJSON);
                            }
                        }
                    }
                }
            }
        }

        // Axis labels and the area value are only taken after a successful extraction.
        if (extractSuccess) {
            LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
            xAxisLabel = localizationProcessor.process("recall");
            yAxisLabel = localizationProcessor.process("precision");
            JSONObject json = mokshaJson.getJSON();
            // Read from the whole parsed document by EvaluationMeasuresHelper; if the metric is
            // absent, the area stays NaN and is left out of the chart.
            Number areaUnderPR = EvaluationMeasuresHelper.getEvaluationMetric(json,"area_under_pr");
            if(areaUnderPR !=null) {
                mAreaUnderCurve = areaUnderPR.doubleValue();
            }
        }
        return extractSuccess;
    }

    /**
     * Returns false only when precision must be computed and the result is empty. Otherwise it
     * returns true, even when the two arrays differ in length; in that case there is no
     * interpolation and no reference line.
     */
    private boolean extractPRValues(JSONObject metricsJSON) {
        recallValues = ROCCurveChart.getJSONValuesArray(metricsJSON, "recall_by_threshold", false);
        Arrays.sort(recallValues);
        recallValues = ROCCurveChart.SamplingThresholdData(recallValues);

        precisionValues = ROCCurveChart.getJSONValuesArray(metricsJSON, "precision_by_threshold", false);
        if (precisionValues.length == 0)
        {
            precisionValues = SquaredLineChartBase.calculatePrecision(metricsJSON, recallValues);
            if(precisionValues.length == 0) return false;
        }
        else {
            Arrays.sort(precisionValues);
            precisionValues = ROCCurveChart.SamplingThresholdData(precisionValues);
        }

        if (    null != recallValues && recallValues.length > 0
                &&  null != precisionValues && precisionValues.length > 0
                && precisionValues.length == recallValues.length
                ) {
            // With a null label, doInterpolation may assign longer arrays to recallValues and
            // precisionValues, which are the fields just passed in.
            doInterpolation(metricsJSON, precisionValues, recallValues, null);

            List<String> labels = new ArrayList<String>();
            // The helper fills labels as a side effect; the last label's column is taken as the
            // target category.
            List<Array> contents = ConfusionMatrixHelper.getListArrayFromMatrixJSON(metricsJSON, labels);
            if (contents!=null && contents.size() > 0) {
                // For labels [no, yes] the index is 1, so calculateRefValue sums column 1.
                int targetCategoryIndex = labels.size()-1;
                calculateRefValue(contents, targetCategoryIndex);
            }
        }
        return true;
    }

    /**
     * Needs the confusion matrix from PMML and the ROC coordinates from StatXML; precision is
     * derived from both, because StatXML supplies only rates.
     */
    public Boolean extractFromXML(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
        PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
        StatXML statXML = (StatXML) inputContainer.getContainerWithoutException(ContainerType.STATXML);

        if (pmml == null || statXML == null)
            return false;

        List<Array> confusionMatrixContents = null;
        // Get confusion matrix from pmml
        com.qualara.ac.output.xmldata.pmml.modelexplanation.ConfusionMatrix cm = ConfusionMatrixHelper.getConfusionMatrix(pmml);
        if (cm != null) {
            Matrix matrix = cm.getMatrix();
            if (matrix != null) {
                confusionMatrixContents = matrix.getArrayList();
            }
        }

        if(confusionMatrixContents == null || confusionMatrixContents.size() == 0)
            return false;

        // Without model "0" or its diagnostics, this returns whatever extractSuccess currently
        // holds.
        if (statXML.getPMMLModelByID("0") == null || statXML.getPMMLModelByID("0").getModelDiagnostics() == null)
            return extractSuccess;

        // Stays 2 when targetRefLevel is absent or equals LAST_CATEG in any case; any other value
        // gives 1. doInterpolation swaps the positive and negative counts when this is above 1.
        int refCatOrder = 2;
        String refCat = statXML.getParameterValue("targetRefLevel");
        if(refCat!=null && !refCat.equalsIgnoreCase("LAST_CATEG"))
            refCatOrder = 1;

        ModelDiagnostics modelDiags = statXML.getPMMLModelByID("0").getModelDiagnostics();
            Double[] fprValues = null;

            if(modelDiags != null){
                MultivariateData mulVarData = getROCCurveChartData(modelDiags);
                if(mulVarData!=null){
                    // Recall is taken from the true-positive-rate coordinates; the false positive
                    // rates are kept for computing precision.
                    Coordinates recall = mulVarData.getCoordsByFeatureStatistic("statistic", StatisticName.truePositiveRate);
                    Coordinates falsePositiveRate = mulVarData.getCoordsByFeatureStatistic("statistic", StatisticName.falsePositiveRate);
                    if(recall!=null && falsePositiveRate != null ) {
                        recallValues = recall.getArray().asDoubleArray();
                        fprValues = falsePositiveRate.getArray().asDoubleArray();
                    }
                }
            }

            // Recall and FPR must line up index by index before precision can be computed.
            if(null != recallValues && recallValues.length > 0 && fprValues!=null && fprValues.length == recallValues.length )
            {
                precisionValues = SquaredLineChartBase.calculatePrecision(confusionMatrixContents, fprValues, recallValues, refCatOrder);
                // Success needs precision to match recall point for point; otherwise the flag is
                // left as it was.
                if (precisionValues.length == recallValues.length) // precision as y-curve
                {
                    doInterpolation(confusionMatrixContents, fprValues, precisionValues, recallValues, null, refCatOrder);
                    extractSuccess = true;
                }
            }

            if (extractSuccess) {
                LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
                xAxisLabel = localizationProcessor.process("recall");
                yAxisLabel = localizationProcessor.process("precision");
            }

        return extractSuccess;
    }

    public Boolean validate() {
        return extractSuccess;
    }

    /**
     * Returns null when extraction has not succeeded or serialization throws; the IOException is
     * logged, not rethrown.
     */
    public NodeBase generate(OutputSettingBase outputSettings){
        LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
        JSONObject chartObject = createDataJSON(outputSettings, null);
        String json = null;
        if (chartObject != null) {
            try{
                json = chartObject.serialize();
                return new LeafJson("PrecisionRecallCurveChart", LeafJson.JSON_TYPE.visualizationJS, "PrecisionRecallCurveChart",
                        localizationProcessor.process("precision_recall_curve_chart_Description"),
                        json, null);
            }
            catch (IOException e) {
                LogUtils.getInstance().addException(e).logError("generate error");
            }
        }

        return null;
    }

    public JSONObject generateJSONObject(OutputSettingBase outputSettings){
        // A one-element array used as an out parameter. If its first element is true, the object
        // is returned without the full-chart wrapper.
        boolean[] isWarningJSON = new boolean[1];
        JSONObject obj = createDataJSON(outputSettings, isWarningJSON);
        if(obj != null){
            if(isWarningJSON[0])
                return obj;

            LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
            return JSONUtils.getFullChartJSONObject("PrecisionRecallCurveChart", LeafJson.JSON_TYPE.visualizationJS, localizationProcessor.process("precision_recall_curve_chart_Description"), obj);
        }

        return obj;
    }

    public String getItemId(){
        return "PRChartJS";
    }

    public String getClassName(){
        return "com.qualara.ac.output.gle.LineChartJSGenerator";
    }

    public String getTitle() {
        return mTitle;
    }

    public String getXAxisLabel() {
        return xAxisLabel;
    }

    public String getYAxisLabel() {
        return yAxisLabel;
    }

    public String getXAxisName() {
        return "recall";
    }

    public String getYAxisName() {
        return "precision";
    }

    /**
     * Unboxes each value in order, so the index pairing between x and y is kept.
     */
    private JSONArray convertToJSONarray(Double[] dvalues) {
        JSONArray jsonArray = new JSONArray();
        for(double val : dvalues)
            jsonArray.add(val);

        return jsonArray;
    }

    @SuppressWarnings("unchecked")
    private JSONObject createDataJSON(OutputSettingBase outputSettings, boolean[] isWarningJSON) {
        if (extractSuccess) {
            LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
            OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader());
            mTitle = generator.getProcessor().process("precision_recall_curve");
            mFooterText = generator.getProcessor().process("Area_under_PR_Curve");
            JSONObject obj = new JSONObject();

            obj.put("itemId", getItemId());
            obj.put("itemJSImplType", "Brunel");
            obj.put("className", getClassName());
            obj.put("title", mTitle);
            obj.put("xAxisName", getXAxisName());
            obj.put("yAxisName", getYAxisName());
            obj.put("xAxisLabel", xAxisLabel);
            obj.put("yAxisLabel", yAxisLabel);
            // y is precision and x is recall; both arrays may include interpolated points.
            obj.put("yValues", convertToJSONarray(precisionValues));
            obj.put("xValues", convertToJSONarray(recallValues));
            // The footer text is always added, but the area value only when it is known.
            if(!Double.isNaN(mAreaUnderCurve)) obj.put("areaUnderCurve", mAreaUnderCurve);
            obj.put("footerContent", mFooterText);
            obj.put("sortData", false);
            // The reference line is requested only when calculateRefValue produced a value.
            if (!Double.isNaN(mReflineValue)) {
                obj.put("needRefLine", true);
                obj.put("referenceValue", mReflineValue);
            }
            else {
                obj.put("needRefLine", false);
            }

            return obj;
        }
        return null;
    }

    /**
     * Uses the following formula
     * precision = Target Category Occurrence / Total Occurrence
     * @param matrixConent confusionMatrixContents
     * @param targetCatIndex Target Category Index of Matrix
     */
    private void calculateRefValue(List<Array> matrixConent, int targetCatIndex) {
        // Sums the target column over all rows. For rows [40,10] and [5,45] with index 1, the
        // result is 55/100 = 0.55. A zero total leaves the value NaN.
        double targetCatSum = 0;
        double totalSum = 0;
        for(Array row : matrixConent) {
            double[] countArray = row.asDoubleArray();
            for (int i =0 ; i<countArray.length;i++) {
                totalSum += countArray[i];
                if(i==targetCatIndex)
                    targetCatSum += countArray[i];
            }
        }
        if(totalSum>0) mReflineValue = targetCatSum / totalSum ;
    }

    /**
     * Needs both fpr_by_threshold and confusion_matrix; otherwise nothing is stored. The FPR
     * values are sampled but not sorted, and the reference category is fixed at 1.
     */
    private void doInterpolation(JSONObject binaryClassJSON, Double[] origPrecisions, Double[] origRecalls, String label) {
        JSONArray fprArray = (JSONArray) binaryClassJSON.get("fpr_by_threshold");
        JSONObject confusionMatrixJson = (JSONObject) binaryClassJSON.get("confusion_matrix");
        if ((null != fprArray) && (null != confusionMatrixJson)) {
            Double[] fprValues = ROCCurveChart.SamplingThresholdData(ROCCurveChart.getJSONValuesArray(binaryClassJSON, "fpr_by_threshold", false));

            JSONArray matrixJSONArray =((JSONArray) confusionMatrixJson.get("matrix"));
            List<Array> contents = ConfusionMatrixHelper.matrixJsonArrayToListArray(matrixJSONArray);
            doInterpolation(contents, fprValues, origPrecisions, origRecalls, label, 1);// the refCat is 1 for JSON
        }
    }

    /**
     * Converts rates to counts using the confusion matrix. Between neighbouring thresholds where
     * the TP count jumps by more than step and precision changes, it inserts points, assuming FP
     * grows linearly with TP. Results go to the maps under label, or to the fields when label is
     * null.
     */
    private void doInterpolation(List<Array> contents, Double[] fprValues, Double[] origPrecisions, Double[] origRecalls, String label, int refCat)
    {
        // Only a 2x2 matrix is used; for anything else, nothing is written.
        if( contents == null || contents.size() !=2) return;
        Double tp = Double.NaN;
        Double fp = Double.NaN;
        Double fn = Double.NaN;
        Double tn = Double.NaN;

        if (contents.size() == 2) {
            for(int rowIdx = 0; rowIdx<contents.size();rowIdx++) {
                Array arr = contents.get(rowIdx);
                double[] curRow = arr.asDoubleArray();
                if(curRow.length==2) {
                    if(rowIdx==0) {
                        // Cells are taken by position: row 0 gives tp and fp, row 1 gives fn and
                        // tn.
                        tp = curRow[0];
                        fp = curRow[1];
                    }
                    else {
                        fn =curRow[0];
                        tn =curRow[1];
                    }
                }
            }
        }

        // A row that is not two cells wide leaves a NaN, so the method returns without writing
        // anything, isInterpolation included.
        if (Double.isNaN(tp) || Double.isNaN(fp) || Double.isNaN(fn) || Double.isNaN(tn) || fprValues.length==0) return;
        double Np = tp+fn; //Positive instances
        double Nn = fp+tn; //Negative instances
        // For the matrix [[30,5],[10,55]], refCat 1 gives Np=40 and Nn=60; refCat 2 swaps them,
        // making the second category positive.
        if(refCat > 1) {
            Nn = tp+fn;
            Np = fp+tn;
        }

        Integer[] TP = new Integer[fprValues.length];
        Integer[] FP = new Integer[fprValues.length];
        int i =0;
        // Assumes origRecalls has at least fprValues.length entries. Recall 0.25 with Np=40 rounds
        // to 10 true positives.
        for(i = 0; i <fprValues.length;i++) {
            TP[i] = (int)Math.round(origRecalls[i]*Np);   //true positive instances
            FP[i] = (int)Math.round(fprValues[i]*Nn);
        }

        Vector<Double> newRecallValues = new Vector<Double>();
        newRecallValues.add(origRecalls[0]); //first X point threshold
        Vector<Double> newPrecisionValues = new Vector<Double>( );
        double firstP = origPrecisions[0];
        // A NaN first precision (no positives predicted) is replaced by the second one if that is
        // positive; a NaN second value fails the test.
        if(Double.isNaN(firstP) && origPrecisions[1]>0) // when tp = 0 for first and second entry
            firstP = origPrecisions[1];
        newPrecisionValues.add(firstP); //first Y point threshold
        Vector<Boolean> isInterpolatedValue = new Vector<Boolean>();
        isInterpolatedValue.add(false); //first point
        // A total of 1000 gives step 5, and 100 gives round(0.5)=1. Totals below 100 round to 0,
        // which is forced to 1 so the loop always advances.
        int step = (int)Math.round((Np+Nn)/200); //uses dataset size to calculate interpolation points
        if(step == 0) step = 1;
        for(i = 1; i < TP.length;i++) {
            double diffT = TP[i] - TP[i-1]; //interpolation points intervals
            // Objects.equals compares the boxed Doubles, so two NaN precisions count as equal and
            // are not interpolated.
            if(diffT <= step || Objects.equals(origPrecisions[i], origPrecisions[i-1])) { //no interpolate
                newRecallValues.add(origRecalls[i]);
                newPrecisionValues.add(origPrecisions[i]);
                isInterpolatedValue.add(false); //next point
            }
            else { //interpolate
                double diffF = FP[i] - FP[i-1]; //error instances slope
                // With TP 10 to 20, FP 4 to 9, step 3 and Np=40: x takes 1, 4 and 7. That gives
                // TPix 11, 14 and 17, recall 0.275, 0.35 and 0.425, and precision 11/15.5, 14/20
                // and 17/24.5.
                for(int x = 1; x <= diffT-1; x += step) {
                    double TPix = TP[i-1] +x;
                    double newRecall  = TPix/Np;
                    double newPrecision = TPix/(TPix+FP[i-1]+((diffF/diffT)*x));
                    newRecallValues.add(newRecall); //interpolate
                    newPrecisionValues.add(newPrecision);
                    isInterpolatedValue.add(true);
                }
                newRecallValues.add(origRecalls[i]);
                newPrecisionValues.add(origPrecisions[i]);
                isInterpolatedValue.add(false); //next point
            }
        }
        // The extended arrays are kept only when points were added. Otherwise the map path stores
        // the originals, and the field path leaves the arrays as passed.
        if(newRecallValues.size() > origRecalls.length) {
            if(label!=null) {
                oneVsAllRecallValuesMap.put(label, newRecallValues.toArray(new Double[newRecallValues.size()]));
                oneVsAllPrecisionValuesMap.put(label, newPrecisionValues.toArray(new Double[newPrecisionValues.size()]));
                oneVsAllInterpolationMap.put(label, isInterpolatedValue.toArray(new Boolean[isInterpolatedValue.size()]));
            }
            else {
                recallValues = newRecallValues.toArray(new Double[newRecallValues.size()]);
                precisionValues = newPrecisionValues.toArray(new Double[newPrecisionValues.size()]);
                isInterpolation = isInterpolatedValue.toArray(new Boolean[isInterpolatedValue.size()]);
            }

        }
        else {
            if(label!=null) {
                oneVsAllRecallValuesMap.put(label, origRecalls);
                oneVsAllPrecisionValuesMap.put(label, origPrecisions);
                oneVsAllInterpolationMap.put(label, isInterpolatedValue.toArray(new Boolean[isInterpolatedValue.size()]));
            }
            else {
                isInterpolation = isInterpolatedValue.toArray(new Boolean[isInterpolatedValue.size()]);
            }
        }
    }

    /**
     * Returns the first data group's "ROCCurve" multivariate data, or null when no group has any.
     */
    private MultivariateData getROCCurveChartData(ModelDiagnostics modelDiag){
        List<DataGroup> dataGroups = modelDiag.getDataGroupList();
        MultivariateData mulVarData = null;
        for(DataGroup group: dataGroups){
            mulVarData = group.getMultivariateData("ROCCurve");
            if(mulVarData!=null)
                break;
        }
        return mulVarData;
    }
}
