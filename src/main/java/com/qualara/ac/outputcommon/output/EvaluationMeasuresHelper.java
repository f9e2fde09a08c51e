package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.JSONUtils;

/**
 * Provides methods to extract evaluation metrics from a Watson Machine Learning
 * run
 *
 */
public class EvaluationMeasuresHelper {
  /**
   * Extracts metric from evaluation measure in JSON document (from Watson
   * Machine Learning)
   * 
   * @param fullJson complete JSON object
   * @param key string identifying the metric
   * @return null if the metric is not found or the model version is not supported
   */
  public static Number getEvaluationMetric(JSONObject fullJson, String key) {
    Number metric = null;
    JSONObject modelJson = (JSONObject) fullJson.get("model");
    JSONObject evaluationJson = (JSONObject) fullJson.get("evaluation");

    if (modelJson != null && evaluationJson != null) {
      // Only model.version is checked here, not model.general.version. Documents that carry the
      // version only under general therefore always return null.
      Object versionObj = modelJson.get("version");

      if (versionObj != null) {
        String versionStr = versionObj.toString();

        // This requires version 1.0.1 or later, by the same comparison convention as
        // ConfusionMatrixHelper.
        if (JSONUtils.compareVersions("1.0.1",
            versionStr) >= 0) {
          JSONObject metricsJson = (JSONObject) evaluationJson.get("metrics");

          Object paramObj = metricsJson != null ? metricsJson.get(key) : null;
          if (paramObj != null) {
            // A non-numeric value under the key throws a ClassCastException rather than returning
            // null.
            metric = (Number) paramObj;
          }
        }
      }
    }

    return metric;
  }
}
