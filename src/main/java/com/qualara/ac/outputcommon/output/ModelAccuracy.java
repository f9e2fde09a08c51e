/*
 * Extracts one model quality score from whichever input container is present and turns it into
 * chart JSON for a single-bar visualization. extract must run first: it fills accuracyValue (and,
 * for models described by parsed JSON, the metric key and a per-class map), and generate or
 * generateJSONObject then read that state through createChartJSON, which returns null while the
 * value is still NaN. For neural-network PMML with several quality entries the score is the mean
 * over outputs; otherwise ModelAccuracyHelper chooses it from StatXML and PMML, and when both are
 * absent the JSON evaluation supplies it. setTitleAndLabel maps the metric key to a localized
 * string used as both title and bar label.
 */
package com.qualara.ac.outputcommon.output;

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
import com.qualara.ac.output.xmldata.pmml.modelexplanation.ModelExplanation;
import com.qualara.ac.output.xmldata.pmml.modelexplanation.PredictiveModelQuality;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.data.json.MokshaJson;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The {@code ModelAccuracy} class will compute the prediction class accuracy
 * when possible. It creates JSON ready for the Viz transform from this
 * information.
 *
 * Recommended use:
 * {@code
 * GeneratorBase accuracy = new ModelAccuracy();
 * if (accuracy.extract("modelAccuracy", outputSettings, inputContainer)) {
 * 	accuracy.generate(outputSettings);
 * } else {
 * 	// Do something else
 * }
 * }
 *
 */
public class ModelAccuracy implements GeneratorBase {

	/**
	 * The accuracy is returned as a double. Providing this value is the goal
	 * of the <code>extract</code> method. This value is set to
	 * <code>Double.NaN</code> until <code>extract(..)</code> completion.
	 */
	protected double accuracyValue = Double.NaN;
	/**
	 * Reset to null by every extract call and replaced by a fresh map only on the JSON path, where
	 * it is handed to the evaluation's getAccuracyValue.
	 */
	protected HashMap<String, Double> oneVall = null;

	/**
	 * Metric key taken from the JSON evaluation; an empty value means no key, which keeps the
	 * default title in setTitleAndLabel and makes showBarGraph return true.
	 */
	protected String mPerformanceMetricKey = "";

	/**
	 * Both are set together by setTitleAndLabel to the same localized string and stay null until
	 * createChartJSON has run.
	 */
	protected String mTitle, mBarLabel;

	/**
	 * Set when extract finds more than one PredictiveModelQuality entry; setTitleAndLabel then
	 * uses the average-accuracy wording unless a metric key overrides it.
	 */
	private boolean isMultiTargets = false;


	/**
	 * Returns true in the multi-target branch whenever at least one output produced a number, and
	 * elsewhere only for a value above zero.
	 */
	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSettings, InputContainer inputContainer) {

		// Cleared first so a map from an earlier call cannot carry over into a PMML or StatXML
		// run.
		this.oneVall = null;

		// Either container may be null, and which of them are present decides the branch taken
		// below.
		StatXML statXML = (StatXML) inputContainer.getContainerWithoutException(ContainerType.STATXML);
		PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);

		//do special processing for multi targets model
		if (pmml != null && pmml.getNeuralNetwork() != null) {
			ModelExplanation modelExp = pmml.getNeuralNetwork().getModelExplanation();
			if (modelExp != null) {
				// Only two or more quality entries count as multi-target; a single entry falls
				// through to the general path below.
				if(modelExp.getPredictiveModelQualityAll().size() > 1) {
					this.isMultiTargets = true;
					List<PredictiveModelQuality> predModelQtList = modelExp.getPredictiveModelQualityAll();
					
					double sum = 0.0;
					int num = 0;

					// get accuracy for each output.
					for (int i=0; i < predModelQtList.size(); i++) {
						PredictiveModelQuality predModelQty = predModelQtList.get(i);
						double acc;
						
						com.qualara.ac.output.xmldata.pmml.modelexplanation.ConfusionMatrix cm = predModelQty.getConfusionMatrix();

						// For each output a confusion matrix takes precedence over R-squared; a
						// confusion matrix without a Matrix only records a failure reason and adds
						// nothing to the average.
						if (cm != null) {
							Matrix matrix = cm.getMatrix();
							if (null == matrix) {
								DebugUtils.getInstance().setFailureReason("No Matrix present in PMML");
							} else {
								// get matrix content.
								List<Array> contents = matrix.getArrayList();
								acc = ConfusionMatrixHelper.computeAccuracy(contents, null);
								// NaN results are skipped so one unusable output does not turn the
								// whole average into NaN.
								if (!Double.isNaN(acc)) {
									sum += acc;
									num++;
								}
							}

						} else if (predModelQty != null) {
							acc = predModelQty.getR_squared();
							if (!Double.isNaN(acc)) {
								sum += acc;
								num++;
							}
						}
					}

					// check if accuracyValue is valid
					if (num >= 1) {
						//calculate average value for all the outputs.
						this.accuracyValue = sum/num;

					} else {
						// No output produced a number; accuracyValue is left as it was.
						return false;
					}

					return true;
				}
			}
		}

		// The parsed JSON is consulted only when neither XML container exists; if it is also
		// absent, accuracyValue is left unchanged, so on a fresh instance the NaN check below
		// returns false.
		if (statXML == null && pmml == null) {
			MokshaJson mokshaJson = (MokshaJson) inputContainer.getContainerWithoutException(ContainerType.PARSED_MODEL_VIS_JSON);
			if (mokshaJson != null) {
				this.oneVall = new HashMap<String, Double>();
				if(mokshaJson.getEvaluation().getMetrics() == null)
					return false;
				else {
					// The value and the key that names it come from the same evaluation, so the
					// title later matches the number shown.
					this.accuracyValue = mokshaJson.getEvaluation().getAccuracyValue(this.oneVall);
					this.mPerformanceMetricKey = mokshaJson.getEvaluation().getMetrics().getModelPerformanceMetric();
				}
			}
		} else {
			this.accuracyValue = ModelAccuracyHelper.getAccuracy(pmml, statXML);
		}

		// Zero and negative scores are rejected as well as NaN, e.g. an R-squared of -0.2 makes
		// extract return false.
		if (Double.isNaN(accuracyValue) || accuracyValue <= 0) {
			return false;
		}
		return true;
	}

	public Boolean validate() {
		return true;
	}

	/**
	 * Serializes the chart JSON and wraps it in a LeafJson with a localized description; returns
	 * null when there is no value or when serialization fails, in which case the exception is
	 * logged.
	 */
	public NodeBase generate(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor =
				new CommonOutputLocalizationProcessor(Locale.forLanguageTag(outputSettings.getClientLocale()));
		JSONObject jsonObject = createChartJSON(outputSettings);
		if (null == jsonObject) {
			return null;
		}

		try {
			String json = jsonObject.serialize();
			return new LeafJson(
					"ModelAccuracy",
					LeafJson.JSON_TYPE.visualizationJS,
					"ModelAccuracy",
					localizationProcessor.process("Model_Accuracy_Description"), json, null);
		} catch (IOException e) {
			LogUtils.getInstance().addException(e).logError("generate error");
		}
		return null;
	}

	public void setInstance(String meta) {

	}

	/**
	 * Builds the same chart JSON as generate but wraps it with JSONUtils.getFullChartJSONObject
	 * instead of serializing it into a leaf.
	 */
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		JSONObject dataJSON = createChartJSON(outputSettings);
		if (dataJSON != null) {
			LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(
					Locale.forLanguageTag(outputSettings.getClientLocale()));

			return JSONUtils
					.getFullChartJSONObject(
							"ModelAccuracy",
							LeafJson.JSON_TYPE.visualizationJS,
							localizationProcessor.process("Model_Accuracy_Description"),
							dataJSON);
		}

		return null;
	}

	/**
	 * @see com.qualara.ac.output.base.GeneratorBase#getItemId()
	 */
	public String getItemId() {
		return "modelAccuracy";
	}

	/**
	 * Returns the graph title.
	 * @return A string containing the title
	 */
	public String getTitle() {
		return mTitle;
	}

	/**
	 * The keys written here are what ModelAccuracyJSGenerator reads back: className names that
	 * generator, and accuracyValue, accuracyFieldLabel and title feed its getAccuracy,
	 * getAccuracyFieldLabel and getTitle.
	 */
	private JSONObject createChartJSON(OutputSettingBase outputSettings) {
		if (!Double.isNaN(this.accuracyValue)) {

			LocalizationProcessorBase localizationProcessor =
					new CommonOutputLocalizationProcessor(Locale.forLanguageTag(outputSettings.getClientLocale()));

			// Must run before getTitle below, because it is what sets mTitle and mBarLabel.
			setTitleAndLabel(localizationProcessor);

			JSONObject obj = new JSONObject();
			obj.put("itemId", this.getItemId());
			obj.put("itemJSImplType", "Brunel");
			obj.put("className", "com.qualara.ac.outputcommon.output.ModelAccuracyJSGenerator");

			String title = getTitle();
			obj.put("title", title);

			obj.put("accuracyValue", this.accuracyValue);
			obj.put("accuracyFieldLabel", this.mBarLabel);

			return obj;
		}
		return null;
	}

	protected void setTitleAndLabel(LocalizationProcessorBase localizationProcessor) {
		OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader());

		// Precedence: start with the plain accuracy wording, switch to the average wording for
		// multi-target models, and let any recognised metric key override both; an unrecognised
		// key keeps the earlier choice, while a key such as f1 yields F1_Measure even for a
		// multi-target model.
		String metricStr = generator.getProcessor().process("Model_Accuracy");

		if (this.isMultiTargets) {
			metricStr = generator.getProcessor().process("Average_Model_Accuracy");
		}

		if(this.mPerformanceMetricKey != null && this.mPerformanceMetricKey.length() > 0) {
			if (this.mPerformanceMetricKey.equals("area_under_roc"))
				metricStr = generator.getProcessor().process("AreaUnderROC");
			else if (this.mPerformanceMetricKey.equals("area_under_pr"))
				metricStr = generator.getProcessor().process("AreaUnderPR");
			else if (this.mPerformanceMetricKey.equals("average_precision"))
				metricStr = generator.getProcessor().process("AveragePrecision");
			else if (this.mPerformanceMetricKey.equals("classification_accuracy"))
				metricStr = generator.getProcessor().process("Model_Accuracy");
			else if (this.mPerformanceMetricKey.equals("f1"))
				metricStr = generator.getProcessor().process("F1_Measure");
			else if (this.mPerformanceMetricKey.equals("precision"))
				metricStr = generator.getProcessor().process("Precision");
			else if (this.mPerformanceMetricKey.equals("recall"))
				metricStr = generator.getProcessor().process("Recall");
			else if (this.mPerformanceMetricKey.equals("explained_variance"))
				metricStr = generator.getProcessor().process("ExplainedVariance");
			else if (this.mPerformanceMetricKey.equals("r_squared"))
				metricStr = generator.getProcessor().process("R_Squared");
			else if (this.mPerformanceMetricKey.equals("mean_absolute_error"))
				metricStr = generator.getProcessor().process("MeanAbsoluteError");
			else if (this.mPerformanceMetricKey.equals("mean_squared_error"))
				metricStr = generator.getProcessor().process("MeanSquaredError");
			else if (this.mPerformanceMetricKey.equals("mean_squared_log_error"))
				metricStr = generator.getProcessor().process("MeanSquaredLogError");
			else if (this.mPerformanceMetricKey.equals("median_absolute_error"))
				metricStr = generator.getProcessor().process("MedianAbsoluteError");
			else if (this.mPerformanceMetricKey.equals("root_mean_squared_error"))
				metricStr = generator.getProcessor().process("RootMeanSquaredError");
			else if (this.mPerformanceMetricKey.equals("root_mean_squared_log_error"))
				metricStr = generator.getProcessor().process("RootMeanSquaredLogError");
		}
	
		this.mTitle = metricStr;
		this.mBarLabel = metricStr;
	}

	/**
	 * Returns false only for the six error metrics (mean and median absolute, mean squared, mean
	 * squared log, and the two root variants); any other key or no key gives true. Such error
	 * values need not lie between 0 and 1, the range assumed by the accurate and not-accurate
	 * split that ModelAccuracyJSGenerator draws.
	 */
	protected boolean showBarGraph() {
		boolean showBarGraph = true;
		
		if (this.mPerformanceMetricKey != null && this.mPerformanceMetricKey.length() > 0) {
			if (this.mPerformanceMetricKey.equals("mean_absolute_error") ||
				this.mPerformanceMetricKey.equals("mean_squared_error") ||
				this.mPerformanceMetricKey.equals("mean_squared_log_error") ||
				this.mPerformanceMetricKey.equals("median_absolute_error") ||
				this.mPerformanceMetricKey.equals("root_mean_squared_error") ||
				this.mPerformanceMetricKey.equals("root_mean_squared_log_error")) {
					showBarGraph = false;
				}
		}
		
		return showBarGraph;
	}	
}
