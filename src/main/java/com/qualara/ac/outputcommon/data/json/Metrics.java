/*
 * Holds the binary-class, multi-class and regression evaluation objects and derives one
 * performance score from whichever is present. getOneClass picks a single object, checking
 * multi-class first, then binary-class, then regression, and the metric getters read from that
 * choice. setMultiClass also parses the multi-class object into a MultiClass right away, so
 * per-label one-vs-all scores are ready before getAccuracyValue runs. The version decides whether
 * the older confusion-matrix key is also looked up.
 */
package com.qualara.ac.outputcommon.data.json;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.xmldata.pmml.common.Array;
import com.qualara.ac.outputcommon.output.ConfusionMatrixHelper;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class Metrics {
	

	private JSONObject binaryClass = null;
	private JSONObject multiClass = null;
	private JSONObject regression = null;
	
	/**
	 * Assigned only by setMultiClass when it gets a non-null object, and read by getMultipleClass
	 * and getAccuracyValue.
	 */
	private MultiClass parsedMultiClass =null;
	/**
	 * Compared only against 1.0.0 in getConfusionMatrixJSONArray, so the default turns off the
	 * mixed-case key lookup.
	 */
	private String version = "1.0.3";
	
	
	public Metrics() {
		
	}
	
	public Metrics(String version) {
		this.version = version;
	}
	


	public JSONObject getBinaryClass() {
		return binaryClass;
	}

	public void setBinaryClass(JSONObject binaryClass) {
		this.binaryClass = binaryClass;
	}

	public JSONObject getMultiClass() {
		return multiClass;
	}

	public void setMultiClass(JSONObject multiClassJSONObj) {
		this.multiClass = multiClassJSONObj;
		if (multiClassJSONObj != null) {
			// The metric key may be null, in which case MultiClass scores each label from its
			// confusion matrix instead.
			parsedMultiClass = new MultiClass(multiClassJSONObj,
					(String) multiClassJSONObj.get("model_performance_metric"));
		}
	}

	public JSONObject getRegression() {
		return regression;
	}

	public void setRegression(JSONObject regression) {
		this.regression = regression;
	}
	
	
	
	
	
	/**
	 * If both multiClass and binaryClass are set, multiClass wins and binaryClass is never read by
	 * the metric getters.
	 */
	public JSONObject getOneClass() {
		if (multiClass !=null) {
			return multiClass;
		} else if (binaryClass != null) {
			return binaryClass;
		}else if (regression != null) {
			return regression;
		} else
			return null;
		
	}

	public boolean hasMultiClass() {
		return multiClass !=null;
	}
	
	public String getModelPerformanceMetric() {
		if (getOneClass() !=null && getOneClass().get("model_performance_metric") !=null) {
			return  (String)getOneClass().get("model_performance_metric");
		}
		
		return null;
	}
	
	/**
	 * has multiClass
	 * 
	 * @return true if a multiClass object is set
	 */
	public Boolean isMultipleClass() {
		return multiClass !=null;
	}
	
	public MultiClass getMultipleClass() {
		return parsedMultiClass;
	}
	
	public Double getModelPerformanceMetricValue() {
		String key = getModelPerformanceMetric();
		if (key != null && getOneClass().containsKey(key)) {
			// Parsing goes through toString, so both JSON numbers and numeric strings work; a
			// non-numeric value throws NumberFormatException.
			return Double.parseDouble (getOneClass().get(key).toString());
		}
		return null;
	}
	
	
	/**
	 * oneVall is an out-parameter that receives the per-label one-vs-all scores; it must be
	 * non-null whenever a multi-class object is set.
	 */
	public Double getAccuracyValue(Map<String, Double> oneVall) {
		double  accuracyValue = Double.NaN;
		//1. multiClass, one v all.
		if (isMultipleClass()) {
			for (String key : parsedMultiClass.getOneVsAll().keySet()) {
				oneVall.put(key, parsedMultiClass.getOneVsAll().get(key));
			}
		}
		
		//2. modelPerformanceMetric
		if (getModelPerformanceMetric() != null) {
			// When a metric name is set, this value is returned even if it is null, and the
			// accuracy fallbacks below are skipped.
			return  getModelPerformanceMetricValue();
		}
		
		// 3. has accuracy
	    Object metricsAccuracyObj = getOneClass().get(MultiClass.KEY_CLASSIFICATION_ACCURACY);
		if (metricsAccuracyObj != null) {
			// The stored accuracy must be a JSON number, or the cast fails.
			accuracyValue = ((Number) metricsAccuracyObj).doubleValue();
		}
		
		// 4. no accuracy, compute it from the confusion matrix
		if (Double.isNaN(accuracyValue)) {
			List<Array> content = (ConfusionMatrixHelper.matrixJsonArrayToListArray(getConfusionMatrixJSONArray()));
			if (content != null)
				accuracyValue = (ConfusionMatrixHelper.computeAccuracy(content,null));
				
		}
		
		// Stays NaN when there is neither an accuracy key nor a confusion matrix.
		return accuracyValue;
		
	}
	
	
	
	

    private JSONArray getConfusionMatrixJSONArray() {
		JSONArray matrixJSONArray = null;

		// The snake_case key is checked first, for every version.
		JSONObject confusionMatrixJson = (JSONObject) getOneClass().get(MultiClass.KEY_CONFUSION_MATRIX);
		if (confusionMatrixJson != null) {
			try {
				String content = confusionMatrixJson.serialize();
				
				if (0 == content.length()) {
					// Set, but empty
				}
			} catch (IOException e) {
				LogUtils.getInstance().addException(e).logError("Issue extracting confusion matrix data");
			}
			matrixJSONArray = (JSONArray) confusionMatrixJson.get("matrix");
			return matrixJSONArray;
		}
		
		// The mixed-case key is tried only when compareVersions reports 0 against 1.0.0.
		if (0 == JSONUtils.compareVersions( "1.0.0", version) && getOneClass().get(MultiClass.KEY_CONFUSION_MATRIX_MIXED_CASE) != null) {
			//get confusionMatrix , mixed case
			confusionMatrixJson = (JSONObject) getOneClass().get(MultiClass.KEY_CONFUSION_MATRIX_MIXED_CASE);
			matrixJSONArray = (JSONArray) confusionMatrixJson.get("matrix");
			return matrixJSONArray;
		}
		
		// Null here means neither confusion-matrix key was found.
		return matrixJSONArray;
	}

	
	

}
