/*
 * Wraps the evaluation part of a model JSON object. setMetrics(JSONObject, String) builds a
 * Metrics object from it according to the version and key layout, and it fills a per-phase map
 * when phase_set and phase_major are both present. getAccuracyValue and getRSquared then read from
 * the stored Metrics and the raw JSON, so setMetrics with a non-null object must come first.
 */
package com.qualara.ac.outputcommon.data.json;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.JSONUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 
 * Class handling model evaluation
 */
public class Evaluation 
{
	private JSONObject mJson;

	@Deprecated
	public Evaluation setJSON(JSONObject jo)
	{
		this.mJson = jo;
		return this;
	}

	@Deprecated
	public JSONObject getJSON()
	{
		return mJson;
	}

	private Metrics metrics = null;	
	private Map<String, Metrics> multiplePhase = new LinkedHashMap<String, Metrics>();
	private Boolean useSnakeCase = false;
	private Boolean hasMultiplePhase = false;
	private String majorPhaseKey;

	
	public Boolean getUseSnakeCase() {
		return useSnakeCase;
	}

	public Boolean hasMultiplePhase() {
		return hasMultiplePhase;
	}
	
	public String getMajorPhaseKey() {
		return majorPhaseKey;
	}
	
	public Map<String, Metrics> getMultipPhase() {
		return multiplePhase;
	}

	public Evaluation setMetrics(Metrics metrics)
	{
		this.metrics = metrics;
		return this;
	}
	
	public Metrics getMetrics()
	{
		return metrics;
	}
	
	/**
	 * Set evaluation JSON content from modelJSON
	 */
	public Evaluation setMetrics(JSONObject jo, String version)
	{
		// Metrics from an earlier call are cleared first, so a null jo leaves metrics null.
		metrics = null;
		this.mJson = jo;
		if(null != mJson)
		{
			metrics = new Metrics(version);
			JSONObject metricsObj = (JSONObject)jo.get("metrics");
			useSnakeCase = metricsObj != null;
			// Binary-class values are first taken from the whole metrics object; for snake-case
			// input that passes the version check, they are set again from its binary_class
			// sub-object.
			metrics.setBinaryClass(metricsObj);
			if (useSnakeCase &&
                JSONUtils.compareVersions("1.0.3",version) >= 0) {
				metrics.setMultiClass((JSONObject)metricsObj.get("multi_class"));
				metrics.setBinaryClass((JSONObject)metricsObj.get("binary_class"));
				metrics.setRegression((JSONObject)metricsObj.get("regression"));
			} else if (JSONUtils.compareVersions("1.0.0", version) == 0) {
				metrics.setBinaryClass(jo);
			}
			// Both keys are needed. The major phase reuses the top-level metrics, while every
			// other name in phase_set reads a sub-object of jo with that name. For phase_set
			// ["train","test"] with phase_major "test", train gets a new Metrics and test maps to
			// metrics, kept in that array order.
			if(jo.get("phase_set") != null && jo.get("phase_major") != null) {
				JSONArray phaseArray = (JSONArray)jo.get("phase_set");
				majorPhaseKey = (String)jo.get("phase_major");

				for(Object ss: phaseArray.toArray()) {
					if(majorPhaseKey.equals((String)ss)) {
						multiplePhase.put(majorPhaseKey, metrics);
					} else {
						JSONObject metricsObject = (JSONObject)jo.get((String)ss);
						Metrics values = new Metrics();
						values.setMultiClass((JSONObject)metricsObject.get("multi_class"));
						values.setBinaryClass((JSONObject)metricsObject.get("binary_class"));
						values.setRegression((JSONObject)metricsObject.get("regression"));
						multiplePhase.put((String)ss, values);
					}
				}
				hasMultiplePhase = true;
			}
		}
		return this;		
	}

	/**
	 * Get accuracy value
	 * 
	 * @param oneVall
	 *            oneval__accuracy values
	 * @return accuracy value
	 */
	public Double getAccuracyValue(Map<String, Double> oneVall) {
		Double accuracyValue = Double.NaN;
		if (metrics.getOneClass() != null) {
			accuracyValue = metrics.getAccuracyValue(oneVall);
		}
		// Without one-class data, or when it gives no number, the value falls back to R squared,
		// which is NaN if that too is absent.
		if (accuracyValue == null || Double.isNaN(accuracyValue)) {
			// we use R square value for regression
			accuracyValue = getRSquared();
		}

		return accuracyValue;
	}

	/**
	 * Get R square value for regression prediction model
	 * 
	 */
	public Double getRSquared() {
		// Prefers metrics.r_squared in the snake-case layout and otherwise reads the top-level
		// rSquared key.
		JSONObject metricsObject = (JSONObject) this.mJson.get("metrics");
		Double r2 = Double.NaN;
		Object rsqVal = null;
		if (metricsObject != null) {
			rsqVal = metricsObject.get("r_squared");
		} else {
			rsqVal = this.mJson.get("rSquared");
		}
		if (rsqVal != null) {
			r2 = ((Number) rsqVal).doubleValue();
		}
		return r2;
	}

}
