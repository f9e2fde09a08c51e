/*
 * Static lookups that reduce model output to one quality score, with NaN meaning nothing usable
 * was found. The XML overload tries sources in a fixed order and stops at the first number:
 * StatXML R-squared, StatXML classification accuracy, PMML confusion-matrix accuracy, PMML
 * R-squared, then the StatXML classification table. The JSON overloads delegate to
 * getAccuracyValueFromJSON, which prefers the metric the evaluation declares, then model.accuracy,
 * then metrics classification accuracy, then a confusion matrix, then R-squared.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.modelexplanation.ModelExplanation;
import com.qualara.ac.output.xmldata.pmml.modelexplanation.PredictiveModelQuality;
import com.qualara.ac.output.xmldata.statxml.ModelDiagnostics;
import com.qualara.ac.output.xmldata.statxml.PMMLModel;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;
import com.qualara.ac.outputcommon.util.CommonPMML;

import java.io.IOException;
import java.util.HashMap;

public class ModelAccuracyHelper {

    /**
     * The first source that yields a number wins; for example, a StatXML R-squared of 0.62 is
     * returned even when the PMML also holds a confusion matrix. With both inputs null the result
     * is NaN.
     */
    public static double getAccuracy(PMML pmml, StatXML statXML) {
        double accuracyValue = Double.NaN;
        if (statXML != null || pmml != null) {
            // first look for R2
            if (statXML != null) {
            	// Only the model with ID "0" is consulted for diagnostics.
            	PMMLModel pmmlModel = statXML.getPMMLModelByID("0");
                if (pmmlModel != null) {
                    ModelDiagnostics md = pmmlModel.getModelDiagnostics();

                    if (md != null) {
                        // Two spellings of the R-squared statistic are tried, RSquare before
                        // rSquare.
                        Double statValue = md.getStatistic(StatisticName.RSquare);
                        if (statValue != null) {
                            accuracyValue = statValue;
                        } else {
                            statValue = md.getStatistic(StatisticName.rSquare);
                            if (statValue != null) {
                                accuracyValue = statValue;
                            }
                        }

                        // Classification accuracy is read only when neither R-squared spelling was
                        // found.
                        if (Double.isNaN(accuracyValue)) {
                            // look for classification accuracy
                            statValue = md.getStatistic(StatisticName.classificationAccuracy);
                            if (statValue != null) {
                                accuracyValue = statValue;
                            }
                        }
                    }
                }
            }

            if (Double.isNaN(accuracyValue) && pmml != null) {
                // this is the pmml case for accuracy only computed from
                // confusionMatrix
                accuracyValue = ConfusionMatrixHelper.computeAccuracy(pmml);
            }

            if (Double.isNaN(accuracyValue)) {
                ModelExplanation modelExplanation = CommonPMML
                        .getModelExplanation(pmml);
                if (modelExplanation != null) {
                    PredictiveModelQuality pmq = modelExplanation
                            .getPredictiveModelQuality();
                    if (pmq != null) {
                        accuracyValue = pmq.getR_squared();
                    }
                }
            }

            // here we look into statXml classification table
            if (statXML != null && Double.isNaN(accuracyValue)) {
                // Last resort: accuracy computed from the StatXML classification table.
                accuracyValue = ConfusionMatrixHelper.computeAccuracy(statXML, null);
            }
        }

        return accuracyValue;
    }

    /**
     * Same as the two-argument overload with no per-class map.
     */
    public static double getAccuracy(JSONObject fullJson) {
        double accuracyValue = Double.NaN;

        if (fullJson != null) {
            accuracyValue = ModelAccuracyHelper.getAccuracyValueFromJSON(
                    fullJson, null);
        }
        return accuracyValue;
    }

    public static double getAccuracy(JSONObject fullJson,
                                     HashMap<String, Double> oneVall) {
        double accuracyValue = Double.NaN;

        if (fullJson != null) {
            accuracyValue = ModelAccuracyHelper.getAccuracyValueFromJSON(
                    fullJson, oneVall);
        }
        return accuracyValue;
    }

    /**
     * Tests only that an R-squared entry exists, not that it is numeric; a string that fails to
     * parse yields false because the IOException is swallowed.
     */
    public static boolean hasR2(final String jsonStr) {
        boolean hasR2 = false;
        try {
            JSONObject json = JSONObject.parse(jsonStr);
            Object evlobj = json.get("evaluation");
            if (evlobj != null) {
                JSONObject evaluationJson = (JSONObject) evlobj;
                JSONObject metricsJson = (JSONObject) evaluationJson.get("metrics");
                Object r2Obj = null;
                // The presence of a metrics object decides which key is checked: metrics.r_squared
                // when metrics exists, otherwise evaluation.rSquared.
                if (metricsJson != null) {
                    r2Obj = metricsJson.get("r_squared");
                } else {
                    r2Obj = evaluationJson.get("rSquared");
                }
                if (r2Obj != null) {
                    hasR2 = true;
                }
            }
        } catch (IOException e) {
        }

        return hasR2;
    }

    /**
     * Indirection first: model_performance_metric names another key in the same metrics object,
     * e.g. f1 leads to evaluation.metrics.f1. When the named key is missing the result is NaN and
     * none of the later fallbacks are tried; the value must be numeric, since it is cast to
     * Number.
     */
    private static double getAccuracyValueFromJSON(JSONObject json, HashMap<String, Double> oneVall) {
        double accuracyValue = Double.NaN;
        Object performanceMatric = JSONUtils.get(json, new String[]{"evaluation", "metrics", "model_performance_metric"});
        if (performanceMatric != null) {
            Object performanceMetricObj = JSONUtils.get(json, new String[]{"evaluation", "metrics", (String) performanceMatric});
            if (performanceMetricObj == null)
                return accuracyValue;
            accuracyValue = ((Number) performanceMetricObj).doubleValue();
            return accuracyValue;
        }

        // Without a model object the lookup stops with NaN, even when evaluation metrics exist.
        JSONObject modelJson = (JSONObject) json.get("model");
        if (null == modelJson) {
            return accuracyValue;
        }

        Object accuracyObj = modelJson.get("accuracy");
        if (accuracyObj != null) {
            accuracyValue = ((Number) accuracyObj).doubleValue();
        }

        if (Double.isNaN(accuracyValue)) {
            // The version is taken from model.version, falling back to model.general.version.
            Object versionObj = modelJson.get("version");
            if (versionObj == null && modelJson.get("general") != null) {
                JSONObject generalJSONObject = (JSONObject) modelJson.get("general");
                if (generalJSONObject.get("version") != null)
                    versionObj = generalJSONObject.get("version");
            }

            Object evlobj = json.get("evaluation");
            if (evlobj != null) {
                JSONObject evaluationJson = (JSONObject) evlobj;
                JSONObject metricsJson = (JSONObject) evaluationJson.get("metrics");
                if (metricsJson != null) {
                    // versionObj is null when neither model.version nor model.general.version
                    // exists.
                    String versionStr = versionObj != null ? versionObj.toString() : null;

                    // When compareVersions of 1.0.3 against the model version gives zero or more,
                    // a nested regression object, if present, replaces metrics for the lookups
                    // below.
                    if (versionStr != null && JSONUtils.compareVersions("1.0.3", versionStr) >= 0) {
                        JSONObject regressionJSON = (JSONObject) metricsJson.get("regression");
                        if (regressionJSON != null)
                            metricsJson = regressionJSON;
                    }

                    Object metricsAccuracyObj = metricsJson.get("classification_accuracy");
                    if (metricsAccuracyObj != null) {
                        accuracyValue = ((Number) metricsAccuracyObj).doubleValue();
                    }
                }

                if (Double.isNaN(accuracyValue)) {
                    // The per-class map is passed only to the confusion-matrix step.
                    accuracyValue = ConfusionMatrixHelper.computeAccuracy(json, null, oneVall);
                }

                if (Double.isNaN(accuracyValue)) {
                    Object r2Obj = null;
                    // The same key choice as hasR2: metrics.r_squared when metrics exists,
                    // otherwise evaluation.rSquared.
                    if (metricsJson != null) {
                        r2Obj = metricsJson.get("r_squared");
                    } else {
                        r2Obj = evaluationJson.get("rSquared");
                    }
                    if (r2Obj != null) {
                        accuracyValue = ((Number) r2Obj).doubleValue();
                    }
                }
            }
        }
        return accuracyValue;
    }
}
