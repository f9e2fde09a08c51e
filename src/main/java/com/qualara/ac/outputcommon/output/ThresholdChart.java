/*
 * Builds a threshold chart that plots precision, recall and F-measure against classification
 * thresholds, taken from a parsed model-visualization JSON. extract picks the input source, and
 * extractFromJSON reads the model version and the evaluation metrics. For multi-class one-vs-all
 * metrics it fills per-label maps; otherwise it fills flat threshold, precision, recall and
 * F-measure arrays and sets the localized axis labels. The extractSuccess flag is the state shared
 * by extraction, validate and createDataJSON, so generate or generateJSONObject must run after
 * extract. Both go through createDataJSON, which yields null unless the precision, recall and
 * F-measure arrays are non-empty.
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
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.data.json.Evaluation;
import com.qualara.ac.outputcommon.data.json.Model;
import com.qualara.ac.outputcommon.data.json.MokshaJson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Each instance is stateful: one extract call fills the fields below, and the later generate calls
 * read them.
 */
public class ThresholdChart implements GeneratorBase {
    /**
     * Stays null until createDataJSON runs, so getTitle returns null before the first generate
     * call.
     */
    protected String mTitle;
    /**
     * Axis labels stay empty unless extractFromJSON succeeds and localizes them.
     */
    protected String xAxisLabel = "";
    protected String yAxisLabel = "";
	protected String precisionLabel;
	protected String recallLabel;
	protected String fmeasureLabel;
	
    /**
     * Only extractFromJSON writes true here; validate returns it directly and createDataJSON
     * checks it.
     */
    protected Boolean extractSuccess = false;
    /**
     * Flat arrays from the binary or pre-1.0.3 metrics layout; extractMeasures requires all four
     * to have equal sizes.
     */
    protected JSONArray mThresholdArray;
    protected JSONArray mPrecisonArray;
    protected JSONArray mRecallArray;
    protected JSONArray mFMeasureArray;
    
    /**
     * Per-class series keyed by the first entry of each class's "labels" array; a later class with
     * the same first label overwrites the earlier one.
     */
    protected Map<String, Double[]> oneVsAllThresholdMap;
    protected Map<String, Double[]> oneVsAllPrecisionValuesMap;
    protected Map<String, Double[]> oneVsAllRecallValuesMap;
    protected Map<String, Double[]> oneVsAllF1MeasureValuesMap;
    
    /**
     * StatXML takes precedence, and extractFromXML always returns false, so a StatXML container
     * yields false even when a model JSON is also present.
     */
    @Override
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
        StatXML statXML = (StatXML) inputContainer.getContainerWithoutException(ContainerType.STATXML);
        if (statXML != null) {
            return extractFromXML(outputWidgetName, outputSettings, inputContainer);
        }
        MokshaJson mokshaJson = (MokshaJson) inputContainer.getContainerWithoutException(ContainerType.PARSED_MODEL_VIS_JSON);
        if (mokshaJson != null) {
            return extractFromJSON(mokshaJson, outputSettings);
        }
        // Reached only when neither container is available, and the reason is recorded for
        // diagnostics.
        DebugUtils.getInstance().setFailureReason("StatXML, Moksha Json, and Visualization Json not present");
        return false;
    }
    
    @SuppressWarnings("unchecked")
	public Boolean extractFromJSON(MokshaJson mokshaJson, OutputSettingBase outputSettings) {
    	// A missing model or model JSON fails at once, before any label is localized.
    	Model model = mokshaJson.getModel();
    	if(null == model)
    		return false;
    	
    	extractSuccess = true;
    	JSONObject modelJson = model.getJSON();
    	if (modelJson == null) {
            extractSuccess = false;
            return extractSuccess;
    	}        
    	if (modelJson != null) {
            // The version comes from a top-level "version" key or, failing that, from
            // "general.version"; if neither is present, extraction fails.
            Object versionObj = modelJson.get("version");
            if (versionObj == null && modelJson.get("general") != null) {
            	JSONObject generalJSONObject = (JSONObject)modelJson.get("general");
            	if (generalJSONObject.get("version") != null) {
                    versionObj = generalJSONObject.get("version");
            	}
            }
            if (versionObj == null) {
                extractSuccess = false;
                return extractSuccess;
            }
            if (versionObj != null) {
            	String versionStr = versionObj.toString();
            	// Metrics are read only when compareVersions against "1.0.1" returns zero or more;
            	// otherwise extractSuccess stays true from above and no arrays are set.
            	if (JSONUtils.compareVersions("1.0.1", versionStr) >= 0) {
            		Evaluation evaluation = mokshaJson.getEvaluation();
                	JSONObject evaluationJson = evaluation.getJSON();
                	if (evaluationJson == null)
                		return false;
                	
                	if (evaluationJson != null) {
                		// A missing "metrics" object returns false directly, leaving
                		// extractSuccess at true.
                		JSONObject metricsJSON = (JSONObject) evaluationJson.get("metrics");
                		if (metricsJSON == null)
                			return false;
                		if (metricsJSON != null) {
                			// The same comparison against "1.0.3" selects the multi_class /
                			// binary_class layout; otherwise the flat metrics object itself holds
                			// the arrays.
                			if (JSONUtils.compareVersions("1.0.3", versionStr) >= 0) {
	                    		JSONObject multiClassJSON = (JSONObject) metricsJSON.get("multi_class");
                                // The one-vs-all branch runs only when the raw JSON has
                                // "multi_class" and the parsed metrics report a non-null
                                // one-vs-all map.
                                if (multiClassJSON != null && mokshaJson.getEvaluation()
                                        .getMetrics().hasMultiClass()
                                        && mokshaJson.getEvaluation().getMetrics().getMultipleClass().getOneVsAll() != null) {

                                    // An empty one-vs-all map fails without creating the per-class
                                    // maps.
                                    if (mokshaJson.getEvaluation().getMetrics().getMultipleClass().getOneVsAll().size() == 0) {
                                        return false;
                                    }
                                    oneVsAllThresholdMap = new HashMap<String, Double[]>();
                                    oneVsAllRecallValuesMap = new HashMap<String, Double[]>();
                                    oneVsAllPrecisionValuesMap = new HashMap<String, Double[]>();
                                    oneVsAllF1MeasureValuesMap = new HashMap<String, Double[]>();
                                    Map<String, Double> oneVsAll = mokshaJson.getEvaluation().getMetrics().getMultipleClass().getOneVsAll();
                                    for (Map.Entry<String, Double> item : oneVsAll.entrySet()) {
                                    	// Classes with no entry in the multi-class map are skipped
                                    	// rather than failing the whole extraction.
                                    	JSONObject binaryClassJSON = mokshaJson.getEvaluation().getMetrics().getMultipleClass().getMultiClassMap().get(item.getKey());
                                    	if (binaryClassJSON == null) {
                                    		continue;
                                    	}
                                        JSONArray labelsJsonArray = (JSONArray) binaryClassJSON.get("labels");
                                        if (labelsJsonArray != null && labelsJsonArray.size() > 0) {
                                        	String label = (String) labelsJsonArray.get(0);
                                            Object tempObj = binaryClassJSON
                                                    .get("thresholds");
                                            if (tempObj == null) {
                                                extractSuccess = false;
                                                return extractSuccess;
                                            }
                                            // A class without "thresholds" aborts extraction, but
                                            // the maps already hold the classes processed before
                                            // it.
                                            Double[] thresholdValues = DataHelper.jsonArrayToDoubleValuesArray((JSONArray) tempObj);
                                            // Clamps a single stray out-of-range threshold in
                                            // place before it is stored.
                                            adjustThresholdValue(thresholdValues);
                                            if (thresholdValues.length >= 0 ) {
                                            	// Recall and precision are sampled with the same
                                            	// routine as the ROC chart, so both series have the
                                            	// sampled length rather than the raw one.
                                            	Double[] rValues = ROCCurveChart.SamplingThresholdData(ROCCurveChart.getJSONValuesArray(binaryClassJSON, "recall_by_threshold", false));
                                            	Double[] pValues = ROCCurveChart.SamplingThresholdData(ROCCurveChart.getJSONValuesArray(binaryClassJSON, "precision_by_threshold", false));
                                            	// When no precision series exists, precision is
                                            	// derived from the sampled false-positive rates and
                                            	// recall; if that is also empty, extraction fails.
                                            	if (pValues.length == 0) {
                                            		Double[] fprValues = ROCCurveChart.SamplingThresholdData(ROCCurveChart.getJSONValuesArray(binaryClassJSON, "fpr_by_threshold", false));
			                                		pValues = SquaredLineChartBase.calculatePrecision(binaryClassJSON, fprValues, rValues);
			                                		if (pValues.length == 0) {
				                                		extractSuccess = false;
				                                		return extractSuccess;
			                                		}
                                            	}
                                            	oneVsAllThresholdMap.put(label, thresholdValues);;
                                            	oneVsAllRecallValuesMap.put(label, rValues);
                                            	oneVsAllPrecisionValuesMap.put(label, pValues);
                                            	// F-measure is always derived here from the sampled
                                            	// precision and recall, never read from the JSON.
                                            	oneVsAllF1MeasureValuesMap.put(label, SquaredLineChartBase.calculateF1Measures(pValues, rValues));
                                            }
                                        }
                                    }
                                } else {
	                        		// Binary metrics reuse the flat-array validation; regression
	                        		// metrics mark extraction as failed, and with neither present
	                        		// the flag stays as it was.
	                        		JSONObject binaryClassJSON = (JSONObject) metricsJSON.get("binary_class");
	                            	if (binaryClassJSON != null) {
	                                    extractSuccess = extractMeasures(binaryClassJSON);
	                                } else {
	                                	JSONObject regressionJSON = (JSONObject) metricsJSON.get("regression");
	                                	if (regressionJSON != null) {
	                                        extractSuccess = false;
	                                	}
	                                }	                        	
                                }
                			} else {
                				extractSuccess = extractMeasures(metricsJSON);
                			}
                		}
                	}
            	}
            }
    	}        
        // Labels are localized only on success, so after a failure the axis labels keep their
        // previous or empty values.
        if (extractSuccess) {
        	LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
        	xAxisLabel = localizationProcessor.process("threshold");
        	// The y-axis label joins three localized words, giving for example "Precision, Recall
        	// & F-measure" in an English locale.
        	yAxisLabel = localizationProcessor.process("precision") + ", " + localizationProcessor.process("recall") + " & " + localizationProcessor.process("fmeasure");
        	precisionLabel = localizationProcessor.process("precision");
        	recallLabel = localizationProcessor.process("recall");
        	fmeasureLabel = localizationProcessor.process("fmeasure");
        }
        return extractSuccess;
    }
    
    /**
     * Assigns all four fields before validating, so on failure they may hold partial data; callers
     * rely on the returned flag instead.
     */
    private boolean extractMeasures(JSONObject metricsJSON) {
		mPrecisonArray = (JSONArray) metricsJSON.get("precision_by_threshold");
		mRecallArray = (JSONArray) metricsJSON.get("recall_by_threshold");
		mFMeasureArray = (JSONArray) metricsJSON.get("f_measure_by_threshold");
		mThresholdArray = (JSONArray) metricsJSON.get("thresholds");
		// Rejects any missing array first, then any size mismatch: with 5 thresholds, 5 precisions
		// and 4 recalls it returns false.
		if (mPrecisonArray == null || mRecallArray == null || mFMeasureArray == null 
				|| mThresholdArray == null) {
			return false;
		} else if (mPrecisonArray.size() != mThresholdArray.size() || mRecallArray.size() != mThresholdArray.size()
				|| mFMeasureArray.size() != mThresholdArray.size()){
			return false;
		}
		return true;
    }

    /**
     * Always returns false, so StatXML input produces no chart.
     */
    public Boolean extractFromXML(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
        // Not supported
        return false;
    }

    public Boolean validate() {
        return extractSuccess;
    }

    /**
     * Returns null when createDataJSON has nothing to plot or serialization throws; the
     * IOException is logged, not rethrown.
     */
    public NodeBase generate(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
        JSONObject chartObject = this.createDataJSON(outputSettings,null);
        String json = null;
        if (chartObject != null) {
            try {
                // The serialized string, not the JSONObject, is handed to the leaf together with
                // the localized description.
                json = chartObject.serialize();
                return new LeafJson("ThresholdChart", LeafJson.JSON_TYPE.visualizationJS, "ThresholdChart", localizationProcessor.process("threshold_chart_Description"), json, null);
            } catch (IOException e) {
                LogUtils.getInstance().addException(e).logError("generate error");
                return null;
            }
        } else {
            return null;
        }
    }

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        // A one-element array acts as an out-parameter through which createDataJSON can flag a
        // warning object.
        boolean[] isWarningJSON = new boolean[1];
        JSONObject obj = this.createDataJSON(outputSettings, isWarningJSON);
        if (obj != null) {
            // A warning object is returned as it is, without the full-chart wrapper.
            if (isWarningJSON[0] == true) {
                return obj;
            }
            LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
            return JSONUtils.getFullChartJSONObject("ThresholdChart", LeafJson.JSON_TYPE.visualizationJS, localizationProcessor.process("threshold_chart_Description"), obj);
        }

        return obj;    
    }
	
	@Override
	public void setInstance(String meta) {
	}

	@Override
	public String getItemId() {
		return "ThresholdChart";
	}

	/**
	 * This class name is written into the chart JSON as "className" for the client.
	 */
	public String getClassName() {
		return "com.qualara.ac.outputcommon.output.ThresholdChartJSGenerator";
	}
	
	@Override
	public String getTitle() {
		return mTitle;
	}

    public String getXAxisLabel() {
        return xAxisLabel;
    }

    public String getYAxisLabel() {
        return yAxisLabel;
    }

    /**
     * Fixed keys, unlike the localized axis labels returned by the getters above.
     */
    public String getXAxisName() {
        return "threshold";
    }

    public String getYAxisName() {
        return "statistics";
    }

    /**
     * The isWarningJSON argument may be null, as in generate.
     */
    @SuppressWarnings("unchecked")
	private JSONObject createDataJSON(OutputSettingBase outputSettings, boolean[] isWarningJSON) {
    	// Only precision, recall and F-measure are checked here, so the thresholds array may still
    	// be absent from the output.
    	if (!extractSuccess || mPrecisonArray == null || mPrecisonArray.size() <= 0 || mRecallArray == null || mRecallArray.size() <= 0 
    			|| mFMeasureArray == null || mFMeasureArray.size() <= 0)
    		return null;
    	
    	// A new localization processor is created for each call from the client locale in the
    	// settings.
    	LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
    	OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader());
        // Sets mTitle as a side effect, which getTitle then exposes.
        mTitle = generator.getProcessor().process("threshold_chart_title");
        JSONObject obj = new JSONObject();
        obj.put("itemId", getItemId());
        obj.put("itemJSImplType", "Brunel");
        obj.put("className", getClassName());
        obj.put("title", mTitle);
        obj.put("xAxisLabel", xAxisLabel);
        obj.put("yAxisLabel", yAxisLabel);
        // The x values are the raw threshold array as stored by extractMeasures.
        obj.put("xValues", mThresholdArray);
        
        // These guards repeat the entry check, so in practice all three series are always added.
        if(mPrecisonArray != null && mPrecisonArray.size() > 0)
    		obj.put("precision", mPrecisonArray);
        
        if(mRecallArray != null && mRecallArray.size() > 0)
    		obj.put("recall", mRecallArray);
        
        if(mFMeasureArray != null && mFMeasureArray.size() > 0)
    		obj.put("fmeasure", mFMeasureArray);

        //labels
        obj.put("precisionLabel", generator.getProcessor().process("precision"));
        // Series labels are localized again here instead of reusing the fields set during
        // extraction.
        obj.put("recallLabel", generator.getProcessor().process("recall"));
        obj.put("fmeasureLabel", generator.getProcessor().process("fmeasure"));
        
        return obj;
    }
    
    /**
     * Elements must be non-null, because the comparisons unbox each Double.
     */
    private void adjustThresholdValue(Double[] thresholds) {
        // Counts and last indexes of out-of-range values; a fix is applied only when exactly one
        // value lies on a given side.
        int countNegative = 0;
        int negativeIndex = -1;
        int countGreaterThanOne = 0;
        int greaterThanOneIndex = -1;

        // One pass records both sides, so a value below 0 and a value above 1 can each be clamped
        // in the same call.
        for (int i = 0; i< thresholds.length; i++){
	        Double tempV = thresholds[i];
	            if (tempV < 0){
	            	countNegative++;
	            	negativeIndex = i;
	            }

	            if (tempV > 1){
	            	countGreaterThanOne++;
	            	greaterThanOneIndex = i;
	            }
        }
        // Example: [1.5, 0.8, 0.2, -0.1] becomes [1.0, 0.8, 0.2, 0.0]; with two negatives such as
        // [-0.2, 0.5, -0.1], nothing changes.
        if(countNegative == 1)
            thresholds[negativeIndex] = (double) 0;
        if(countGreaterThanOne == 1)
            thresholds[greaterThanOneIndex] = (double) 1;
    }
}
