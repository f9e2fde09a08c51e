/*
 * Pulls ROC curve points (true and false positive rates) out of either a StatXML model-diagnostics
 * container or a parsed model-evaluation JSON container, and keeps them in instance fields for
 * chart generators to read through the getters. extract picks the source, StatXML first. The JSON
 * path handles one binary curve or one curve per class, sorting each rate array and thinning it to
 * at most SAMPLING_THRESHOLD points. Because results live in shared fields, extract must run
 * before validate or any value getter, and extractSuccess records whether a curve was found. Axis
 * labels are localized for the client locale only on success.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.xmldata.statxml.ModelDiagnostics;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.Array;
import com.qualara.ac.output.xmldata.statxml.common.Coordinates;
import com.qualara.ac.output.xmldata.statxml.common.DataGroup;
import com.qualara.ac.output.xmldata.statxml.common.MultivariateData;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.data.json.Evaluation;
import com.qualara.ac.outputcommon.data.json.Model;
import com.qualara.ac.outputcommon.data.json.MokshaJson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class that extract data and generate Line Chart's JSON object
 *
 */
public class ROCCurveChart   implements GeneratorBase {
    /**
     * VM_NAME
     */
    private final static String VM_NAME = "LineChartJSON.vm";

    /**
     * For AutoAI to show Title
     */
    private String mTitle;



    /**
     * Title X-Axis
     */
    protected String xAxisLabel = "";
    /**
     * Title Y-Axis
     */
    protected String yAxisLabel = "";

    /**
     * Short axis captions, set to FPR and TPR on success; ROCCurvePlot passes them to the chart as
     * its short axis names.
     */
    protected String xAxisLabelShort = "";

    protected String yAxisLabelShort = "";

    /**
     * Area Under Curve
     */
    protected Double mAreaUnderCurve;
    
    
    
    
    /**
     * Footer content
     */
    private String mFooterText = "";

    /**
     * Whether the chart data was extracted
     */
    protected Boolean extractSuccess = false;

    /**
     * Raw StatXML coordinate arrays; extractFromXML clears them at the start of each call and then
     * tests them to decide success.
     */
    private Array trueValueArray;
    private Array falseValueArray;
    /**
     * Rates in source order: as given by StatXML, or from JSON with 0 prepended and 1 appended.
     * getXValues and getYValues read these.
     */
    private Double[] trueValues;
    private Double[] falseValues;
    /**
     * Ascending copies of the rates, which the JSON path also thins with SamplingThresholdData.
     * TPR and FPR are sorted independently of each other, so points pair up by rank rather than by
     * original index.
     */
    protected Double[] sortedTrueValues;
    protected Double[] sortedFalseValues;
    
    /**
     * Critical probability per ROC point; extract clears it and only the StatXML path sets it.
     */
    protected Double[] mCriticalProbValues;
    protected String mProbThreshStr;
    
    /**
     * Per-class curves from the multi-class JSON, keyed by the first entry of each class's labels
     * array. An AUC is put in onvVsAllAUROC right after its curves and only when area_under_roc is
     * present, so that map's keys are a subset of the sorted maps' keys.
     */
    protected Map<String, Double[]> oneVsAllSortedTrueValuesMap;
    protected Map<String, Double[]> oneVsAllSortedFalseValuesMap;
    protected Map<String, Double> onvVsAllAUROC;
    /**
     * Extract Line Chart Data
     * @param outputWidgetName
     * @param outputSettings
     * @param inputContainer
     * @return
     */
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings,
			InputContainer inputContainer) {

    	// Reset before choosing a source, so a JSON extraction never reports critical
    	// probabilities left over from an earlier StatXML one.
    	mCriticalProbValues = null;
    	mProbThreshStr = "";
		// When both containers exist, StatXML is used; JSON is consulted only when no StatXML
		// container is present, and false is returned when neither is.
		StatXML statXML = (StatXML)inputContainer.getContainerWithoutException(ContainerType.STATXML);
		if (statXML != null) {
			return extractFromXML(outputWidgetName, outputSettings, inputContainer);
		}
		MokshaJson mokshaJson = (MokshaJson)inputContainer.getContainerWithoutException(ContainerType.PARSED_MODEL_VIS_JSON);
		if (mokshaJson != null) {
			return extractFromJSON(mokshaJson, outputSettings);
		}
		return false;
	}

    /**
     * Extracting ROC/Line Chart information from a InputContainer of JSON format
     * @param mokshaJson
     * @param outputSettings
     * @return
     */
    public Boolean extractFromJSON(MokshaJson mokshaJson, OutputSettingBase outputSettings) {
    	extractSuccess = false;
        Model model = mokshaJson.getModel();
        if (null == model) {
        	return false;
        }
        JSONObject modelJson = model.getJSON();
        if (modelJson != null) {
	        // version number
	        Object versionObj = modelJson.get("version");
	        // The version may sit at the top level or under general; the top-level value takes
	        // precedence.
	        if (versionObj == null && modelJson.get("general") != null) {
	            JSONObject generalJSONObject = (JSONObject) modelJson.get("general");
	            if ((generalJSONObject.get("version") != null)) {
	                versionObj = generalJSONObject.get("version");
	            }
	        }
	        if (versionObj != null) {
	            String versionStr = versionObj.toString();
	            // Curves are read only when compareVersions of 1.0.1 against this version is
	            // non-negative; otherwise extractSuccess stays false, although the AUC below is
	            // still read.
	            if (JSONUtils.compareVersions("1.0.1", versionStr) >= 0) {
			        // The "metrics" section of the evaluation JSON holds the values for the ROC chart
			        Evaluation evaluation = mokshaJson.getEvaluation();
			        JSONObject evaluationJson = evaluation.getJSON();
			        if (evaluationJson != null) {
				        JSONObject metricsJSON = (JSONObject) evaluationJson.get("metrics");
				        if (metricsJSON != null) {
			                // The same comparison against 1.0.3 selects the layout: rates nested
			                // under multi_class or binary_class, or rates held directly in
			                // metrics.
			                if (JSONUtils.compareVersions("1.0.3", versionStr) >= 0) {
			    		        // Extract "multi_class" or "binary_class" sub-element
			                	JSONObject multiClassJSON = (JSONObject) metricsJSON.get("multi_class");
			                	// Per-class curves need both the multi_class element and parsed
			                	// one-vs-all data; if either is missing, the binary_class element
			                	// is tried instead.
			                	if (multiClassJSON != null && mokshaJson.getEvaluation().getMetrics().hasMultiClass() && mokshaJson.getEvaluation().getMetrics().getMultipleClass().getOneVsAll() != null) {
						            // New maps on each call, so classes from an earlier extraction
						            // do not linger.
						            oneVsAllSortedTrueValuesMap = new HashMap<String, Double[]>();
						            oneVsAllSortedFalseValuesMap = new HashMap<String, Double[]>();
						            onvVsAllAUROC = new HashMap<String, Double>();
			                		Map<String, Double> oneVsAll = mokshaJson.getEvaluation().getMetrics().getMultipleClass().getOneVsAll();
			                		for (Map.Entry<String, Double> item : oneVsAll.entrySet()) {
			                			// A class with no per-class JSON entry, or with an empty
			                			// labels array, is skipped and gets no curve.
			                			JSONObject binaryClassJSON = mokshaJson.getEvaluation().getMetrics().getMultipleClass().getMultiClassMap().get(item.getKey());
			                			if (null == binaryClassJSON) {
			                				continue;
			                			}
			                			JSONArray labelsJsonArray = (JSONArray) binaryClassJSON.get("labels");
			                			if (null != labelsJsonArray && labelsJsonArray.size() > 0) {
			                				String label = (String)labelsJsonArray.get(0);
			                				
							            	// Each rate array becomes [0, values..., 1], is sorted
							            	// ascending, and is then thinned to at most
							            	// SAMPLING_THRESHOLD points.
							            	Double[] trueValues = getJSONValuesArray(binaryClassJSON, RECALL_BY_THRESHOLD);
							            	Double[] sortedTrueValues = SamplingThresholdData(sortValues(trueValues));
							            	Double[] falseValues = getJSONValuesArray(binaryClassJSON, FPR_BY_THRESHOLD);
							            	Double[] sortedFalseValues = SamplingThresholdData(sortValues(falseValues));
							            	oneVsAllSortedTrueValuesMap.put(label, sortedTrueValues);
							            	oneVsAllSortedFalseValuesMap.put(label, sortedFalseValues);
							            	Number auRoc = (Number)binaryClassJSON.get("area_under_roc");
							            	if (null != auRoc) {
							            		onvVsAllAUROC.put(label, auRoc.doubleValue());
							            	}
			                			}
			                			
			                		}
			                	}
			                	else {
			                		// For binary class, the metrics JSON data has the same format as the one for multi_class
			                		// so the same code from multi_class can be re-used for binary_class as well.
			                		JSONObject binaryClassJSON = (JSONObject) metricsJSON.get("binary_class");
			                		if (binaryClassJSON != null) {
						            	this.trueValues = getJSONValuesArray(binaryClassJSON, RECALL_BY_THRESHOLD);
						            	this.sortedTrueValues = SamplingThresholdData(sortValues(this.trueValues));
						            	this.falseValues = getJSONValuesArray(binaryClassJSON, FPR_BY_THRESHOLD);
						            	this.sortedFalseValues = SamplingThresholdData(sortValues(this.falseValues));
			                		}
			                	}
			                }
			                else {
				            	// Values directly in the "metrics" section
				            	this.trueValues = getJSONValuesArray(metricsJSON, RECALL_BY_THRESHOLD);
				            	this.sortedTrueValues = SamplingThresholdData(sortValues(this.trueValues));
				            	this.falseValues = getJSONValuesArray(metricsJSON, FPR_BY_THRESHOLD);
				            	this.sortedFalseValues = SamplingThresholdData(sortValues(this.falseValues));
			                }

			                // Reached whenever a metrics section exists, whichever branch ran
			                // above, so labels are set and extractSuccess becomes true in every
			                // such case.
			                LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
				            xAxisLabel = localizationProcessor.process("false_positive");
				            yAxisLabel = localizationProcessor.process("true_positive");
				            xAxisLabelShort = "FPR";
				            yAxisLabelShort = "TPR";
				            localizationProcessor.process("true_positive_short");
				            extractSuccess = true;
				        }
			        }
	            }
	        }
        }
        
		// The stored area under curve is the ROC area, read from the whole JSON
		// whatever the version, and left unchanged when that metric is absent.
		JSONObject json = mokshaJson.getJSON();
		Number areaUnderPR = EvaluationMeasuresHelper.getEvaluationMetric(json, "area_under_roc");
		if (null != areaUnderPR) {
			mAreaUnderCurve = areaUnderPR.doubleValue();
		}

        return extractSuccess;
    }

    /*
     * Return an array of type Double[] containing the evaluation metrics data.
     * The metric data is first identified using the jsonKey string. Then, that array of data is put in an array of type Double[],
     * and its contents are retrieved and stored in the Double array 
     * We always want to add 0 at the beginning of the array and 1 at the end for the chart.
     * i.e [0, data array values, 1]     
     */
    public static Double[] getJSONValuesArray(JSONObject metricsJSON, String jsonKey) {
    	// Pads the result with 0 and 1 by default.
    	return getJSONValuesArray(metricsJSON, jsonKey, true);
    }
    public static Double[] getJSONValuesArray(JSONObject metricsJSON, String jsonKey, boolean insertZeroAndOne) {
    	// A null JSON object or a missing key yields an empty array rather than null, so callers
    	// can sort and sample the result directly.
    	Double[] valuesArray = new Double[0];
		if (null != metricsJSON) {
            JSONArray arrayJSON = (JSONArray) metricsJSON.get(jsonKey);
            if (arrayJSON != null) {

		    	// Fill the array with 0 at the beginning and 1 at the end for the chart
		    	int numPoints = arrayJSON.size();
		    	
		    	// When padding, index runs one ahead of i. For example, [0.2, 0.5] gives [0.0,
		    	// 0.2, 0.5, 1.0], and without padding it gives [0.2, 0.5].
		    	int index = 0;
		    	if (insertZeroAndOne) {
			    	valuesArray = new Double[numPoints+2];
			    	// Start with 0
			    	valuesArray[index++] = 0.0;
		    	}
		    	else {
			    	valuesArray = new Double[numPoints];
		    	}
		    	
		    	// add the array values
		    	for(int i=0; i<arrayJSON.size(); i++) {
		    		// Each element is cast to Number, and its double value is stored.
		    		valuesArray[index++] = ((Number)arrayJSON.get(i)).doubleValue();
		    	}

		    	// End with 1
		    	if (insertZeroAndOne) {
		    		valuesArray[index] = 1.0;
		    	}
            }
		}
    	return valuesArray;
    }
    
    
    /**
     * Extracting ROC curve information from the "ROCCurve" multivariate data of the StatXML model diagnostics
     *
     * @param outputWidgetName
     * @param outputSettings
     * @param inputContainer
     * @return
     */
    public Boolean extractFromXML(String outputWidgetName, OutputSettingBase outputSettings,
			InputContainer inputContainer) {
	    StatXML statXML = (StatXML)inputContainer.getContainerWithoutException(ContainerType.STATXML);
	    extractSuccess = false;
	    this.trueValueArray = null;
	    this.falseValueArray = null;
	    // Only the PMML model with ID 0 is read; if it has no diagnostics, nothing is extracted
	    // and false is returned.
	    if (null != statXML && null != statXML.getPMMLModelByID("0") && null != statXML.getPMMLModelByID("0").getModelDiagnostics()) {
	    	ModelDiagnostics modelDiags = statXML.getPMMLModelByID("0").getModelDiagnostics();
		    if (modelDiags != null) {
		        MultivariateData mulVarData = getROCCurveChartData(modelDiags);
		        if (mulVarData != null) {
		            Coordinates truePositiveRate =
		                    mulVarData.getCoordsByFeatureStatistic("statistic", StatisticName.truePositiveRate);
		            Coordinates falsePositiveRate =
		                    mulVarData.getCoordsByFeatureStatistic("statistic", StatisticName.falsePositiveRate);
		            Coordinates criticalP =
		                    mulVarData.getCoordsByFeatureStatistic("statistic", StatisticName.criticalProbability);

		            // All three series are required; if any one is missing, the arrays stay null
		            // and the call fails.
		            if (truePositiveRate != null && falsePositiveRate != null && criticalP != null) {
		                this.trueValueArray = truePositiveRate.getArray();
		                this.trueValues = trueValueArray.asDoubleArray();
		                this.falseValueArray = falsePositiveRate.getArray();
		                this.falseValues = falseValueArray.asDoubleArray();
		                this.mCriticalProbValues = criticalP.getArray().asDoubleArray();
		            }
		        }
		    }
		    // Success depends on the arrays stored by this call.
		    if (trueValueArray != null && trueValueArray.asDoubleArray().length > 0 &&
		            falseValueArray != null && falseValueArray.asDoubleArray().length > 0){
		        extractSuccess = true;
		        // Sorts without sampling and without 0/1 padding, unlike the JSON path.
		        sortValues();
		    }

            if (extractSuccess){
            	// Get the X and Y-Axis label from locale sensitive messages

                LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
                xAxisLabel = localizationProcessor.process("false_positive");
                yAxisLabel = localizationProcessor.process("true_positive");
                xAxisLabelShort = "FPR";
                yAxisLabelShort = "TPR";
                localizationProcessor.process("true_positive_short");
            }
	    }
	    return extractSuccess;
	}
    
    /**
     * Validate that the data is present
     */
    public Boolean validate() {
        // Reports the outcome of the most recent extract call.
        return extractSuccess;
    }

    /**
     * No node output is produced by this generator.
     * @param outputSettings
     * @return
     */
    public NodeBase generate(OutputSettingBase outputSettings) {
        return null;
    }

    /**
     * No JSON object is produced by this generator.
     */
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
    	
        JSONObject tableObject = null;

        return tableObject;
    }

    public String getItemId(){
    	return "ROCChartJS";
    }
    public String getClassName(){
		return "com.qualara.ac.output.gle.LineChartJSGenerator";
    }    

    /**
     * @return the mTitle
     */
    public String getTitle() {
        return mTitle;
    }

    public String getXAxisLabel(){
        return xAxisLabel;
    }

    public String getYAxisLabel(){
        return yAxisLabel;
    }

    /**
     * Fixed data keys for the axes, independent of the locale-sensitive labels.
     */
    public String getXAxisName(){
        return "falsePositiveRate";
    }

    public String getYAxisName(){
        return "truePositiveRate";
    }

    public String getProbThreshString()
    {
    	return mProbThreshStr;
    }

    /**
     * Boxes the critical probabilities into a new list; returns null rather than an empty list
     * when the StatXML path did not supply them.
     */
    public List<Double> getCriticalProbability(){
        if (mCriticalProbValues != null){
            List<Double> retval = new ArrayList<Double>();
            for (int i = 0; i < mCriticalProbValues.length; i ++){
                retval.add(mCriticalProbValues[i]);
            }
            return retval;
        }
        return null;
    }

    public String getFooterContent(){
        return mFooterText;
    }

    /**
     * Returns the unsorted rates. Call this only after a successful extract, since the backing
     * arrays may not be set before then.
     */
    public List<Double> getXValues(){
        List<Double> retval = new ArrayList<Double>();
        for (int vidx = 0; vidx < this.falseValues.length; vidx++) {
            // falsePositiveRate = Xaxis
            retval.add(this.falseValues[vidx]);
        }
        return retval;
    }

    public List<Double> getYValues(){
        List<Double> retval = new ArrayList<Double>();
        for (int i = 0; i < this.trueValues.length; i++){
            // truePositiveRate = Yaxis
            retval.add(this.trueValues[i]);
        }
        return retval;
    }

    public List<Double> getRefXValues(){
        List<Double> retval = new ArrayList<Double>();
        // The first and last sorted values are replaced by 0.0 and 1.0. For a sorted array of
        // length n of at least 2, the list has n entries; for n of 0 or 1 it is just [0.0, 1.0].
        retval.add(0.0);
        for (int i = 1; i < this.sortedTrueValues.length - 1; i++){
            retval.add(this.sortedTrueValues[i]);
        }
        retval.add(1.0);
        return retval;
    }

    public List<Double> getRefYValues(){
        List<Double> retval = new ArrayList<Double>();
        retval.add(0.0);
        for (int i = 1; i < this.sortedTrueValues.length - 1; i++){
            // truePositiveRate = Yaxis
            retval.add(this.sortedTrueValues[i]);
        }
        retval.add(1.0);
        return retval;
    }

    public void setInstance(String meta) {}

    /**************** private methods ********************/

    private MultivariateData getROCCurveChartData(ModelDiagnostics modelDiag){
        // The first data group that has a ROCCurve multivariate set wins; null is returned when no
        // group has one.
        List<DataGroup> dataGroups = modelDiag.getDataGroupList();

        //Loop through the objects in the dataGroups and match the name of the object


        MultivariateData mulVarData = null;
        for (DataGroup group : dataGroups){
            mulVarData = group.getMultivariateData("ROCCurve");
            if (mulVarData != null){
                break;
            }
        }

        return mulVarData;
    }

    /**
     * Sorts a copy, so the array passed in keeps its original order.
     */
    private Double[] sortValues(Double[] values){
        Double[] sortedValues = Arrays.copyOf(values, values.length);
        Arrays.sort(sortedValues);

        return sortedValues;
    }

    /**
     * Used by the StatXML path; trueValues and falseValues must already be set.
     */
    private void sortValues(){
        this.sortedTrueValues = Arrays.copyOf(this.trueValues, this.trueValues.length);
        Arrays.sort(this.sortedTrueValues);

        this.sortedFalseValues = Arrays.copyOf(this.falseValues, this.falseValues.length);
        Arrays.sort(this.sortedFalseValues);
    }

    private static final String RECALL_BY_THRESHOLD = "recall_by_threshold";

    private static final String FPR_BY_THRESHOLD = "fpr_by_threshold";

    /**
     * Largest number of points kept per curve after sampling.
     */
    final static int SAMPLING_THRESHOLD = 400;

    /*
     * Is used to choose a section of numbers out of a large array of numbers
     */
    public static Double[] SamplingThresholdData(Double[] threshold){

        // An array shorter than the limit comes back as the same instance. A length of exactly 400
        // still goes through the loop, with one element per bucket.
        if (threshold.length < SAMPLING_THRESHOLD) {
            return threshold;
        }
        int start = 0;
        Double[] samplingResult = new Double[SAMPLING_THRESHOLD];

        // Splits the input into 400 consecutive buckets of about interval elements each and keeps
        // each bucket's largest value. For example, 1000 values give an interval of 2.5: bucket 0
        // covers indexes 0-1, and bucket 1 covers indexes 2-4 because end is int(5.0).
        Double interval = threshold.length * 1.0 / SAMPLING_THRESHOLD;
        for(int i = 0 ; i < (SAMPLING_THRESHOLD - 1); i++)
        {
            Double doubleEnd = interval * (i+1);
            int end = doubleEnd.intValue();
            // The seed is threshold[i]. Since i never exceeds start and the input arrives sorted
            // ascending, each kept value is the last element of its bucket.
            Double max_i = threshold[i];
            for(int j = start; j < end ; j++)
            {
                if(threshold[j] > max_i)
                    max_i = threshold[j];
            }
            samplingResult[i] = max_i;
            start = end;

        }
        // The final bucket runs from start to the end, so elements left over by rounding are
        // included; with 1000 values it covers indexes 997-999.
        Double max_i = threshold[start];
        for(int j = start; j < threshold.length ; j++)
        {
            if(threshold[j] > max_i)
                max_i = threshold[j];
        }
        samplingResult[SAMPLING_THRESHOLD - 1] = max_i;
        return samplingResult;


    }

}
