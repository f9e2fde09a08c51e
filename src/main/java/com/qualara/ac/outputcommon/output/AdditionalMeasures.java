/*
 * Builds the Additional Measures pivot table of a model's evaluation statistics, classification or
 * regression, from one of three inputs. extract picks the source: parsed Moksha JSON first, else
 * PMML, and only when PMML yields nothing, StatXML. The chosen path fills the shared
 * classificationStats or regressionStats fields, plus per-phase maps when the evaluation has
 * several phases, and may set dropdown HTML on the output settings. generate and
 * generateJSONObject must run after extract, since they read those fields through getTableCreator,
 * which prefers classification whenever it has entries. The dropdown builders emit HTML select
 * controls whose onchange handler switches related visualization divs.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.cluster.Matrix;
import com.qualara.ac.output.xmldata.pmml.common.Array;
import com.qualara.ac.output.xmldata.pmml.modelexplanation.ModelExplanation;
import com.qualara.ac.output.xmldata.pmml.modelexplanation.PredictiveModelQuality;
import com.qualara.ac.output.xmldata.pmml.nearestneighbor.TrainingInstances;
import com.qualara.ac.output.xmldata.statxml.ModelDiagnostics;
import com.qualara.ac.output.xmldata.statxml.PMMLModel;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.data.json.Evaluation;
import com.qualara.ac.outputcommon.data.json.Metrics;
import com.qualara.ac.outputcommon.data.json.Model;
import com.qualara.ac.outputcommon.data.json.MokshaJson;
import com.qualara.ac.outputcommon.output.helper.Statistics;
import com.qualara.ac.outputcommon.util.CommonPMML;
import com.qualara.output.client.table.create.TableCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class AdditionalMeasures implements GeneratorBase{
	/**
	 * Statistics for the major evaluation phase; the JSON path may replace it with null when no
	 * usable accuracy is found, which getTableCreator tolerates.
	 */
	protected ClassificationStatistics classificationStats;
	/**
	 * Per-phase statistics keyed by phase name; used for the table only when the matching
	 * has-multiple flag is true.
	 */
	protected Map<String, Statistics> multipleClassificationStats ;
	protected Boolean hasMultipleClassficationStats;
	
	protected RegressionStatistics regressionStats;
	protected Map<String, Statistics> multipleRegressionStats;
	protected Boolean hasMultipleRegressionStats;
	
	/**
	 * Localization key of the table's description; extract resets it on each call, and PMML may
	 * replace it.
	 */
	protected String mTooltipKey;
	
	public AdditionalMeasures(){
		classificationStats = new ClassificationStatistics();
		// Insertion-ordered so the table columns follow the order in which phases are added.
		multipleClassificationStats = new LinkedHashMap<String, Statistics>();
		hasMultipleClassficationStats = false;
		
		regressionStats = new RegressionStatistics();
		multipleRegressionStats = new LinkedHashMap<String, Statistics>();
		hasMultipleRegressionStats = false;
	}
	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
		/*
		 * Moksha JSON is used first if present; otherwise PMML is used,
		 * falling back to StatXML when nothing can be extracted from the PMML.
		 */
		
		mTooltipKey = "Additional_Measures_Description";
		// Check if using Moksha JSON data
		MokshaJson mokshaJson = (MokshaJson)inputContainer.getContainerWithoutException(ContainerType.PARSED_MODEL_VIS_JSON);
		// When Moksha JSON is present its result is final: a failed JSON extraction returns false
		// without trying PMML or StatXML.
		if (mokshaJson != null) {
			return extractFromJSON(mokshaJson, outputSettings);
		}

		// Check if using PMML data
		PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
		if (pmml != null) {
			// A non-empty key from the PMML replaces the default description key; an empty one
			// leaves the default in place.
			String tooltipkey = CommonPMML.getMEPTooltipKey(pmml);
			if (tooltipkey.length() > 0) {
				mTooltipKey = tooltipkey;
			}
			boolean isOK = extractFromXML(pmml, outputSettings);
			if (false == isOK) {
				// StatXML is consulted only after the PMML path fails, and only when a PMML
				// container exists at all; without PMML the method returns false even if StatXML
				// is present.
				StatXML statxml = (StatXML)inputContainer.getContainerWithoutException(ContainerType.STATXML);
				if (statxml != null) {
					isOK = extractFromXML(statxml);
				}
			}
			return isOK;
		}
		
		// Return false if all the data inputs are null
		return false;
	}

	// Extract data from Moksha JSON data
	protected Boolean extractFromJSON(MokshaJson mokshaJson, OutputSettingBase outputSettings) {
        // Returns true when the major phase yields classification stats, or else when the
        // regression stats have at least one entry.
        boolean success = false;

		Model model = mokshaJson.getModel();
		if (null == model) {
			return false;
		}
		Evaluation evaluation = mokshaJson.getEvaluation();
		JSONObject metricsJson = null;
		// The evaluation's metrics object is required; without it nothing is extracted and the
		// fields keep their current values.
		if (evaluation.getMetrics() == null) {
			return false;
		}
		
		boolean useSnakeCase = evaluation.getUseSnakeCase();
		// The one-class metrics are read here so the dropdown below receives them before
		// metricsJson may be swapped out.
		metricsJson = evaluation.getMetrics().getOneClass();
		
		// The view dropdown is emitted only for snake-case metrics whose multi-class block has a
		// one_v_all entry.
		if (evaluation.getMetrics().hasMultiClass() && useSnakeCase) {
			JSONObject multiClass = evaluation.getMetrics().getMultiClass();
			String oneVAll = "one_v_all";
			if (multiClass.get(oneVAll) != null) {
				outputSettings.setCommonControlHTML(getCommonDropdownHTML(outputSettings, metricsJson, mokshaJson.getEvaluation().getMetrics()));
			}
		}
		
		// Snake-case metrics are read from the one-class block; camelCase ones are read from the
		// evaluation's whole JSON, which is why some key lookups below switch spelling on
		// useSnakeCase.
		metricsJson = useSnakeCase ? metricsJson : evaluation.getJSON();
		
		// Classification statistics
		classificationStats = extractClassificationStatisticsFromJSON(mokshaJson, metricsJson, useSnakeCase, Double.NaN, true);
		
		// A null result means no non-zero accuracy was found, so the data is treated as regression
		// instead; an accuracy of exactly 0.0 takes this path too.
		if (classificationStats != null) {
			// multiple phases stat
			hasMultipleClassficationStats = evaluation.hasMultiplePhase();
			if (evaluation.hasMultiplePhase()) {
				// could be holdout:{...}, testPartition:{...}, etc or holdout:  {}
				for (String key : evaluation.getMultipPhase().keySet()) {
					// The major phase reuses the statistics already extracted rather than parsing
					// its block again.
					if (key.equals(evaluation.getMajorPhaseKey())) {
						multipleClassificationStats.put(key, classificationStats);
					}
					else {
						// Non-major phases may come back null; such phases are left out of the map,
						// which the table builder later reads by key.
						ClassificationStatistics phaseStats = extractClassificationStatisticsFromJSON (mokshaJson, 
								evaluation.getMultipPhase().get(key).getOneClass(), useSnakeCase, Double.NaN, false);
						if (phaseStats != null) {
							multipleClassificationStats.put(key, phaseStats);
						}
					}
				}
		
		    }
			success = true;
		}
		else {
			// regression statistic
			hasMultipleRegressionStats = evaluation.hasMultiplePhase();
			// Regression statistics are always built, possibly empty; every extra phase is added
			// to the map even when it has no entries.
			regressionStats = extractRegressionStatisticsFromJSON(metricsJson, useSnakeCase);
			if (hasMultipleRegressionStats) {
				for (String key : evaluation.getMultipPhase().keySet()) {
					if (key.equals(evaluation.getMajorPhaseKey())) { // already done
						multipleRegressionStats.put(key, regressionStats);
					}
					else {
						// Each non-major phase is read from its own one-class block.
						multipleRegressionStats.put(key, extractRegressionStatisticsFromJSON (evaluation.getMultipPhase().get(key).getOneClass(), useSnakeCase));
					}
				}
				
			}
			// Success needs at least one regression measure; an empty result lets extract return
			// false.
			success = regressionStats.getStatistics().size() > 0;
		}
		return success;
	}
    
	protected ClassificationStatistics extractClassificationStatisticsFromJSON(MokshaJson mokshaJson, 
			JSONObject metricsJson, boolean useSnakeCase, Double accuracy, boolean majorPhase) {
    	// Builds one ClassificationStatistics from a metrics block, or returns null when accuracy
    	// is missing, NaN or zero. Accuracy comes from the accuracy argument when it is a number;
    	// otherwise from model JSON classificationAccuracy, else accuracy, then metrics
    	// classification_accuracy overrides either, and last, for the major phase only, from the
    	// confusion matrix.
    	boolean success = false;
		ClassificationStatistics classificationStats = new ClassificationStatistics();
		// Filled by the confusion-matrix computation; as used below, index 0 feeds weighted false
		// positive rate, 1 weighted precision and 2 weighted F1. It stays null unless that
		// computation ran and gave an accuracy, so the matrix-based fallbacks apply only then.
		Double[] additional = null;
		if (!Double.isNaN(accuracy)) {
			classificationStats.setClassificationAccuracy(accuracy);
		}
		else {
			Model model = mokshaJson.getModel();		
			JSONObject modelJson = model.getJSON();
			if (modelJson != null) {
				if (modelJson.get("classificationAccuracy") != null) {
					classificationStats.setClassificationAccuracy(
						((Number)modelJson.get("classificationAccuracy")).doubleValue());
				}
				else {
					Object accuracyObj = modelJson.get("accuracy");
					if (accuracyObj != null) {
						classificationStats.setClassificationAccuracy(((Number)accuracyObj).doubleValue());
					}
				}
			}
			// Checked after the model JSON so a metrics-level accuracy wins over both model keys.
			if (metricsJson.get("classification_accuracy") != null ) {
				classificationStats.setClassificationAccuracy(((Number)metricsJson.get("classification_accuracy")).doubleValue());
			}
			// Non-major phases skip the matrix fallback, so a phase block with no accuracy makes
			// this method return null and the caller drops that phase.
			if (Double.isNaN(classificationStats.getClassificationAccuracy()) && majorPhase) {
				// got nothing so far, compute it from the confusion matrix
				additional = new Double[3];
				classificationStats.setClassificationAccuracy(ConfusionMatrixHelper.computeAccuracy(mokshaJson.getJSON(), additional));
				// clean up
				if (Double.isNaN(classificationStats.getClassificationAccuracy())) {
					additional = null;
				}
			}
			
		}
		
		// Every other measure is read only when accuracy is usable; an accuracy of 0.0 is treated
		// like a missing one.
		if (!Double.isNaN(classificationStats.getClassificationAccuracy()) && 0.0 != classificationStats.getClassificationAccuracy())  {
			success = true;
			// For each measure the plain value wins; the weighted one is read only when the plain
			// key is absent, and the matrix-derived value only when both are absent. Values are
			// parsed from their string form, so a JSON number or a numeric string both work.
			Object paramObj = metricsJson.get("tpr");
			if (paramObj != null) {
				classificationStats.setTruePositiveRate(Double.parseDouble(paramObj.toString()));
			}
			else {
				paramObj = metricsJson.get("wtpr");
			    if (paramObj != null) {
			    	classificationStats.setWeightedTruePositiveRate(Double.parseDouble(paramObj.toString()));
				} 
			    
			    else if (additional != null) {
			    	// Weighted true positive rate is set equal to the accuracy computed from the
			    	// matrix; weighted recall is filled the same way below.
			    	classificationStats.setWeightedTruePositiveRate(classificationStats.getClassificationAccuracy());
			    }
			}
			
			paramObj = metricsJson.get("fpr");
			if (paramObj != null) {
				classificationStats.setFalsePositiveRate(Double.parseDouble(paramObj.toString()));
			}
			else {
				paramObj = metricsJson.get("wfpr");
				if (paramObj != null) {
					classificationStats.setWeightedFalsePositiveRate(Double.parseDouble(paramObj.toString()));
				}
				else if (additional != null && additional[0] != null) {
					classificationStats.setWeightedFalsePositiveRate(additional[0]);
				}
			}
			
			paramObj = metricsJson.get("precision");
			if (paramObj != null) {
				classificationStats.setPrecision(Double.parseDouble(paramObj.toString()));
			}
			else {
				paramObj = metricsJson.get("precision_weighted");
				if (paramObj != null) {
					classificationStats.setWeightedPrecision(Double.parseDouble(paramObj.toString()));
				}
				else if (additional != null && additional[1] != null) {
					classificationStats.setWeightedPrecision(additional[1]);
				}
				
				// Macro precision is read whenever plain precision is absent, whether or not a
				// weighted value was found.
				paramObj = metricsJson.get("precision_macro");
				if (paramObj != null) {
					classificationStats.setMacroPrecision(Double.parseDouble(paramObj.toString()));
				}
			}
			
			paramObj = metricsJson.get("recall");
			if (paramObj != null) {
				classificationStats.setRecall(Double.parseDouble(paramObj.toString()));
			}
			else {
				paramObj = metricsJson.get("recall_weighted");
				if (paramObj != null) {
					classificationStats.setWeightedRecall(Double.parseDouble(paramObj.toString()));
				}
			    else if (additional != null) {
			    	classificationStats.setWeightedRecall(classificationStats.getClassificationAccuracy());
				}
			    
			    paramObj = metricsJson.get("recall_macro");
				if (paramObj != null) {
					classificationStats.setMacroRecall(Double.parseDouble(paramObj.toString()));
				}
			}
			
			paramObj = metricsJson.get("f1");
			if (paramObj != null) {
				classificationStats.setF1Measure(Double.parseDouble(paramObj.toString()));
			}
			else {
				paramObj = metricsJson.get("f1_weighted");
				if (paramObj != null) {
					classificationStats.setWeightedF1Measure(Double.parseDouble(paramObj.toString()));
				}
				else if (additional != null && additional[2] != null) {
			    	classificationStats.setWeightedF1Measure(additional[2]);		
			    }
				paramObj = metricsJson.get("f1_macro");
				if (paramObj != null) {
					classificationStats.setMacroF1Measure(Double.parseDouble(paramObj.toString()));
				}
			}
			
			// Average precision and log loss use snake-case keys in either naming mode; only the
			// two area keys below change spelling.
			paramObj = metricsJson.get("average_precision");
			if (paramObj != null) {
				classificationStats.setAveragePrecision(Double.parseDouble(paramObj.toString()));
			}
			paramObj = metricsJson.get("log_loss");
			if (paramObj != null) {
				classificationStats.setLogLoss(Double.parseDouble(paramObj.toString()));
			}
			paramObj = useSnakeCase ? metricsJson.get("area_under_roc") : metricsJson.get("areaUnderROC");
			if (paramObj != null) {
				classificationStats.setAreaUnderROC(Double.parseDouble(paramObj.toString()));
			}
			paramObj = useSnakeCase ? metricsJson.get("area_under_pr") : metricsJson.get("areaUnderPR");
			if (paramObj != null) {
				classificationStats.setAreaUnderPR(Double.parseDouble(paramObj.toString()));
			}
		}
		return success ? classificationStats : null;
	}
	
	protected RegressionStatistics extractRegressionStatisticsFromJSON(JSONObject metricsJson, boolean useSnakeCase) {
		
		// Copies each regression measure present in the block; absent keys leave the measure
		// unset, so an empty block yields empty statistics rather than null. Three keys exist only
		// in snake case and are looked up that way regardless of useSnakeCase.
		RegressionStatistics regressionStats = new RegressionStatistics();
		Object paramObj = useSnakeCase ? metricsJson.get("mean_absolute_error") : metricsJson.get("meanAbsoluteError");
		if (paramObj != null) {
			regressionStats.setMeanAbsoluteError(Double.parseDouble(paramObj.toString()));
		}
		paramObj = metricsJson.get("median_absolute_error");
		if (paramObj != null) {
			regressionStats.setMedianAbsoluteError(Double.parseDouble(paramObj.toString()));
		}
		
		paramObj = useSnakeCase ? metricsJson.get("mean_squared_error") : metricsJson.get("meanSquaredError");
		if (paramObj != null) {
			regressionStats.setMeanSquaredError(Double.parseDouble(paramObj.toString()));
		}
		paramObj = metricsJson.get("mean_squared_log_error");
		if (paramObj != null) {
			regressionStats.setMeanSquaredLogError(Double.parseDouble(paramObj.toString()));
		}
		paramObj = useSnakeCase ? metricsJson.get("root_mean_squared_error") : metricsJson.get("rootMeanSquaredError");
		if (paramObj != null) {
			regressionStats.setRootMeanSquaredError(Double.parseDouble(paramObj.toString()));
		}
		paramObj = metricsJson.get("root_mean_squared_log_error");
		if (paramObj != null) {
			regressionStats.setRootMeanSquaredLogError(Double.parseDouble(paramObj.toString()));
		}
		paramObj = useSnakeCase ? metricsJson.get("r_squared") : metricsJson.get("rSquared");
		
		if (paramObj != null) {
			regressionStats.setR_square(Double.parseDouble(paramObj.toString()));
		}
		paramObj = useSnakeCase ? metricsJson.get("adjusted_r_squared") : metricsJson.get("adjustedRSquared");
		if (paramObj != null) {
			regressionStats.setAdjusted_r_square(Double.parseDouble(paramObj.toString()));
		}
		
		paramObj = useSnakeCase ? metricsJson.get("explained_variance") : metricsJson.get("explainedVariance");
		if (paramObj != null) {
			regressionStats.setExplainedVariance(Double.parseDouble(paramObj.toString()));
		}
		return regressionStats;
	}
	public Boolean extractFromXML(PMML pmml) {
		// Runs the PMML extraction with no output settings.
		return extractFromXML(pmml, null);
	}

    //  extract additional measures and dropdowns from PMML
	protected Boolean extractFromXML(PMML pmml, OutputSettingBase outputSettings) {
		// Dropdown HTML is set before any statistics are read, so it is written even when
		// extraction then fails.
		setCommonControlHTML(pmml, outputSettings);	
		setDropDownListHTML(pmml, outputSettings);	
	    // Classification related stats first	
		com.qualara.ac.output.xmldata.pmml.modelexplanation.ConfusionMatrix cm = ConfusionMatrixHelper.getConfusionMatrix(pmml);
		// A confusion matrix decides the branch: with one, only classification stats are tried and
		// regression is never attempted even if they fail.
		if (cm != null) {
				Matrix matrix = cm.getMatrix();
				Boolean ret = getClassficationStats(matrix, classificationStats);
				return ret;
		}
		else {
			// Regression related stats next
			ModelExplanation modelExplanation = CommonPMML.getModelExplanation(pmml);
			if (modelExplanation != null) {
				PredictiveModelQuality pmq = modelExplanation.getPredictiveModelQuality();
				// Regression needs a model explanation; its quality entry may be null, which
				// getRegressonStats reports as false.
				return getRegressonStats(pmml, pmq, regressionStats);
			}
		}
		return false;
	}
	
	public void setCommonControlHTML(PMML pmml, OutputSettingBase outputSettings) {
		// NeuralNetwork
		if (pmml.getNeuralNetwork() != null) {
			// Each quality entry contributes its target field, including entries without a
			// confusion matrix.
			List<PredictiveModelQuality> predModelQtList = pmml.getNeuralNetwork().getModelExplanation().getPredictiveModelQualityAll();
			if (predModelQtList.size() > 1) {
				// dropdown only when more than one target has a confusion matrix
				List<String> targetList = new ArrayList<String>();
				int confuseMatrixNum = 0;
				for (PredictiveModelQuality predModelQt: predModelQtList) {
					targetList.add(predModelQt.getTargetField());
					if (predModelQt.getConfusionMatrix() != null) {
						confuseMatrixNum ++;
					}
				}
				// The target dropdown is emitted only when at least two targets carry a confusion
				// matrix; e.g. three targets with one matrix emit nothing.
				if (confuseMatrixNum > 1) {
					outputSettings.setCommonControlHTML(getCommonDropdownHTML(outputSettings, targetList));
				}
			}
		}
	}

	public void setDropDownListHTML(PMML pmml, OutputSettingBase outputSettings) {
	// NeuralNetwork
		if (pmml.getNeuralNetwork() != null) {
			List<PredictiveModelQuality> predModelQtList = pmml.getNeuralNetwork().getModelExplanation().getPredictiveModelQualityAll();
			// Unlike the common control, this dropdown needs only more than one quality entry,
			// whether or not they have confusion matrices.
			if (predModelQtList.size() > 1) {
				// more than one target
				List<String> targetList = new ArrayList<String>();
				for (PredictiveModelQuality predModelQt: predModelQtList) {
					targetList.add(predModelQt.getTargetField());
				}
				outputSettings.setMeDropDownListHTML(getMEDropdownHTML(outputSettings, targetList));
			}
		}
	}
	
	/**
	 * Fills the given stats from confusion-matrix rows and returns true once accuracy is a number;
	 * the three helper values are stored as they come back.
	 */
	protected Boolean getClassficationStats(Matrix matrix, ClassificationStatistics classificationStats) {
		if (matrix != null) {
			List<Array> contents = matrix.getArrayList();
			Double[] additional = new Double[3];
			classificationStats.setClassificationAccuracy(ConfusionMatrixHelper.computeAccuracy(contents, additional));
			// clean up
			if (Double.isNaN(classificationStats.getClassificationAccuracy())) {
				additional = null;
			}
			if (!Double.isNaN(classificationStats.getClassificationAccuracy())) {
				classificationStats.setWeightedTruePositiveRate(classificationStats.getClassificationAccuracy());
				if (additional != null) {
					classificationStats.setWeightedFalsePositiveRate(additional[0]);
					classificationStats.setWeightedPrecision(additional[1]);
					classificationStats.setWeightedF1Measure(additional[2]);
					classificationStats.setWeightedRecall(classificationStats.getClassificationAccuracy());
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Copies each of eight quality measures that is not NaN and returns true when at least one was
	 * copied or mean squared error could be derived.
	 */
	protected Boolean getRegressonStats(PMML pmml, PredictiveModelQuality pmq, RegressionStatistics regressionStats) {
		if (pmq != null) {
			boolean hasOne = false;
			double dValue = pmq.getMeanAbsoluteError();
			if (!Double.isNaN(dValue)) {
				regressionStats.setMeanAbsoluteError(dValue);
				hasOne = true;
			}
			dValue = pmq.getMeanSquaredError();
			if (!Double.isNaN(dValue)) {
				regressionStats.setMeanSquaredError(dValue);
				hasOne = true;
			}				
			dValue = pmq.getR_squared();
			if (!Double.isNaN(dValue)) {
				regressionStats.setR_square(dValue);
				hasOne = true;
			}	
			dValue = pmq.getAdj_r_squared();
			if (!Double.isNaN(dValue)) {
				regressionStats.setAdjusted_r_square(dValue);
				hasOne = true;
			}	
			dValue = pmq.getRootMeanSquaredError();
			if (!Double.isNaN(dValue)) {
				regressionStats.setRootMeanSquaredError(dValue);
				hasOne = true;
			}	
			dValue = pmq.getAIC();
			if (!Double.isNaN(dValue)) {
				regressionStats.setAic(dValue);
				hasOne = true;
			}
			dValue = pmq.getBIC();
			if (!Double.isNaN(dValue)) {
				regressionStats.setBic(dValue);
				hasOne = true;
			}
			dValue = pmq.getAICc();
			if (!Double.isNaN(dValue)) {
				regressionStats.setAicc(dValue);
				hasOne = true;
			}
			// Mean squared error missing from the quality entry is derived from the sum of squared
			// errors through computeMSE.
			if (Double.isNaN(regressionStats.getMeanSquaredError())) {
				regressionStats.setMeanSquaredError(computeMSE(pmml));
				if (!Double.isNaN(regressionStats.getMeanSquaredError())) {
					hasOne = true;
				}
			}
			
			if (hasOne) {
				return true;
			}
				
		}
		return false;
	}
	/**
	 * Divides the sum of squared errors by the record count of the nearest-neighbor training
	 * instances, e.g. 50.0 over 20 records gives 2.5. Any other model type, missing training
	 * instances, or a zero count returns NaN.
	 */
	private Double computeMSE(PMML pmml) {
		Double mse = Double.NaN;
		// The quality entry is fetched again from the PMML, not taken from the caller.
		ModelExplanation modelExplanation = CommonPMML.getModelExplanation(pmml);
		if (modelExplanation != null) {
			PredictiveModelQuality pmq = modelExplanation.getPredictiveModelQuality();
			if (pmq != null) {
				double sumSquaredError = pmq.getSumSquaredError();
				if (!Double.isNaN(sumSquaredError)) {
					int recordCount = 0;
					if (pmml.getNearestNeighborModel() != null) {
						TrainingInstances trainingInstances = pmml.getNearestNeighborModel().getTrainingInstances();
						if (trainingInstances != null) {
							recordCount = trainingInstances.getRecordCount();							
						}
					}
					if (recordCount > 0) {
						mse = sumSquaredError / recordCount;
					}
				}
			}
		}
		return mse;
	}
	// extract additional measures from statXML
	public Boolean extractFromXML(StatXML statxml) {
		// As in the PMML path, indexes 0 to 2 receive weighted false positive rate, precision and
		// F1.
		Double[] additional = new Double[3];
		classificationStats.setClassificationAccuracy(ConfusionMatrixHelper.computeAccuracy(statxml, additional));
		if (Double.isNaN(classificationStats.getClassificationAccuracy())) {
			additional = null;
		}
		if (!Double.isNaN(classificationStats.getClassificationAccuracy())) {
			classificationStats.setWeightedTruePositiveRate(classificationStats.getClassificationAccuracy());
			// When accuracy was found but index 0 is null, control falls through to the regression
			// diagnostics; the accuracy and weighted true positive rate already set stay in
			// classificationStats, and getTableCreator prefers classification whenever it has
			// entries.
			if (additional != null && additional[0] != null) {
				classificationStats.setWeightedFalsePositiveRate(additional[0]);
				classificationStats.setWeightedPrecision(additional[1]);
				classificationStats.setWeightedF1Measure(additional[2]);
				classificationStats.setWeightedRecall(classificationStats.getClassificationAccuracy());
				return true;
			}
		}
	
		// Regression diagnostics are read from the model with ID 0 only.
		PMMLModel pmmlModel = statxml.getPMMLModelByID("0");
		if (pmmlModel != null) { 
			boolean isOK = false;
			ModelDiagnostics md = pmmlModel.getModelDiagnostics();
			if (md != null) {
				// The capitalized R-square statistic is tried first, the other spelling only when
				// it is absent.
				Double paramValue = md.getStatistic(StatisticName.RSquare);
				if (paramValue != null) {
					regressionStats.setR_square(paramValue);
			     	isOK = true;
		        } else {
		        	paramValue = md.getStatistic(StatisticName.rSquare);
		        	if (paramValue != null) {
					    regressionStats.setR_square(paramValue);
				     	isOK = true;
		        	}
		        } 
				
				paramValue = md.getStatistic(StatisticName.RMSE);
				if (paramValue != null) {
					regressionStats.setRootMeanSquaredError(paramValue);
					// Mean squared error is the square of the root mean squared error, e.g. 0.5
					// gives 0.25.
					regressionStats.setMeanSquaredError(regressionStats.getRootMeanSquaredError() * regressionStats.getRootMeanSquaredError());
			     	isOK = true;
		        }
				
				paramValue = md.getStatistic(StatisticName.adjustedRSquare);
				if (paramValue != null) {
					regressionStats.setAdjusted_r_square(paramValue);
			     	isOK = true;
		        }
			}
			if (isOK) {
				return isOK;
			}
		}
		return false;
	}

	@Override
	public Boolean validate() {
		return true;
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		// Wraps the table JSON in a pivot-table leaf with a localized description; returns null
		// when neither statistics set has entries.
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(
                outputSettings.getClientLocale());
		TableCreator tc = getTableCreator(outputSettings);
		if (tc != null) {
		    String json = tc.getJSON();
		    return new LeafJson("AdditionalMeasures",LeafJson.JSON_TYPE.pivotTable,"AdditionalMeasures", 
				localizationProcessor.process(mTooltipKey), json, null);
		}
		
		return null;
		
	}
	
	public JSONObject generateJSONObject(OutputSettingBase outputSettings){
		TableCreator tc = getTableCreator(outputSettings);
		if (tc != null) {
			// Here the table names itself and the description is passed as its key, instead of the
			// localized text that generate uses.
			tc.setTableSelfName("AdditionalMeasures");
			tc.setTableDescriptionKey(mTooltipKey);
			return tc.getJSONObject(true);
		}
		
		return null;
	}
	private String msgKey;
	public String getMsgKey() {
		return msgKey;
	}

	public void setMsgKey(String msgKey) {
		this.msgKey = msgKey;
	}
	protected TableCreator getTableCreator(OutputSettingBase outputSettings) {
		// Classification is chosen whenever it has entries, otherwise regression; the phase map is
		// passed only when the matching multiple-phase flag is set, else a single-column table is
		// built.
		if (classificationStats != null && classificationStats.getStatistics().size() > 0) {
			return getTableCreator(outputSettings, classificationStats, hasMultipleClassficationStats ? multipleClassificationStats : null);
		}
		else if (regressionStats != null && regressionStats.getStatistics().size() > 0) {
			return getTableCreator(outputSettings, regressionStats, hasMultipleRegressionStats ? multipleRegressionStats : null);
		}
		
		return null;
	}
	
	final static String[] multiOrderKey = {"holdOut, crossValid"};
	/**
	 * Maps statistic names, as returned by getStatistics, to localization keys for row labels; a
	 * name missing here yields a null row label.
	 */
	final static HashMap<String, String> rowKeyLabelMap = new HashMap<String, String>(){
		private static final long serialVersionUID = -6142151206261255611L;
	    {
	        put("classificationAccuracy", "Accuracy");
	        put("weightedTruePositiveRate", "Weighted_True_Positive_Rate");
	        put("weightedFalsePositiveRate", "Weighted_False_Positive_Rate");
	        put("weightedPrecision", "Weighted_Precision");
	        put("weightedRecall", "Weighted_Recall");
	        put("weightedF1Measure", "Weighted_F1_Measure");

	        put("truePositiveRate", "True_Positive_Rate");
	        put("falsePositiveRate", "False_Positive_Rate"); 	
	        put("precision", "Precision");
		    put("recall", "Recall");
		    put("f1Measure", "F1_Measure");
		
		    put("averagePrecision", "Average_Precision");
		    put("logLoss", "LogLoss");
		
		    put("areaUnderROC", "AreaUnderROC");
		    put("areaUnderPR", "AreaUnderPR");
		    
		    put("macroPrecision", "Macro_Precision");
		    put("macroRecall", "Macro_Recall");
		    put("macroF1Measure", "Macro_F1_Measure");
		    
		    put("explainedVariance", "ExplainedVariance");
		    put("meanSquaredError", "MeanSquaredError");
		    put("meanSquaredLogError", "MeanSquaredLogError");
		    put("rootMeanSquaredError", "RootMeanSquaredError");
		    put("rootMeanSquaredLogError", "RootMeanSquaredLogError");
		    put("meanAbsoluteError", "MeanAbsoluteError");
		    put("medianAbsoluteError", "MedianAbsoluteError");
		    put("rSquare", "R_Squared");
		    put("adjustedRSquare", "Adjusted_R_Squared");
		    
		    put("aic", "IDS_AIC");
		    put("bic", "IDS_BIC");
		    put("aicc", "IDS_AICC");
	    }
	};
	/**
	 * Maps phase keys to column label keys; any other phase key yields a null column label.
	 */
	final static HashMap<String, String> columnKeyLabelMap = new HashMap<String, String>(){
		private static final long serialVersionUID = -7781786252745774550L;
    {
        put("holdout", "Model_Evaluation_Phase_Holdout");
        put("crossValid", "Model_Evaluation_Phase_CrossValid");
        
    }
	};
	protected TableCreator getTableCreator(OutputSettingBase outputSettings, Statistics classificationStats, 
			Map<String, Statistics> multiClassificationStats) {
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = new TableCreator( localizationProcessor);
		tc.setTitle("Additional_Measures");
		
		// With phases, each phase becomes one column in map order, and the rows are the union of
		// measure names across all phases.
		if (multiClassificationStats != null) {
			tc.addRowDimension("Measures").hideText();
			tc.addColumnDimension("Stage").hideText();
			// A HashSet gives no defined row order, but the same unchanged set is iterated for
			// labels and for cells, so they line up.
			Set<String> rows = new HashSet<String>();
			for (String key : multiClassificationStats.keySet()) {
				rows.addAll(multiClassificationStats.get(key).getStatistics().keySet());
				String label = columnKeyLabelMap.get(key);
				tc.addColumn(label);
			}
			int rowIdx = 0;
			for (String row : rows) {
				tc.addRow(rowKeyLabelMap.get(row));
				// Decimals are set by row index, counted in the same order the rows were added.
				tc.setRowDecimals(rowIdx, 3); // default to use 3
				rowIdx ++;
			}
			
			
			// Cells are added phase by phase, one value per row in the set's order; a phase
			// lacking a measure gets NaN so every column has the same length. E.g. holdout with
			// accuracy and precision and crossValid with accuracy only give two rows and four
			// cells, crossValid's precision being NaN.
			for (String key : multiClassificationStats.keySet()) {
				
				Map<String, Double> cs = multiClassificationStats.get(key).getStatistics();
				
				for (String row : rows) {
					if (cs.containsKey(row)) {
					    tc.addCell(cs.get(row));
					}
					else {
						tc.addCell(Double.valueOf(Double.NaN));
					}
				}
			}
		}
		else {
		tc.addRowDimension("Measures").hideText();
		int rowIdx = 0;
		// Without phases each statistic becomes a row with its value added right after it, in the
		// map's own iteration order.
		Map<String, Double> cs = classificationStats.getStatistics();
		for (String row : cs.keySet()) {
			tc.addRow(rowKeyLabelMap.get(row));
			tc.addCell(cs.get(row));
			tc.setRowDecimals(rowIdx, 3); // default to use 3
			rowIdx ++;
		}
		}
		return tc;
	}

	@Override
	public void setInstance(String meta) {
	}

	// escapes text taken from model data before it is placed into the generated HTML
	private static String escapeHtml(String text) {
		// Ampersands are replaced first so the entities added by later replacements are not
		// escaped again; e.g. a<b becomes a&lt;b.
		if (text == null) {
			return null;
		}
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&#39;");
	}

	/**
	 * Builds the view dropdown for multi-class metrics: a selected Multi-Class option, then one
	 * one-versus-all option per class taken from the map that getAccuracyValue fills.
	 */
	protected String getCommonDropdownHTML(OutputSettingBase outputSettings, JSONObject multiClassJSON, Metrics metrics) {
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
		UUID uuidStr = outputSettings.getUUID();
		String divStr = "";
		String controlLabel = localizationProcessor.process("ViewCtrlLabel");
		// Hyphens become underscores so the UUID fits in element IDs and script arguments; e.g.
		// 1234-abcd gives _1234_abcd.
		String mvUUID = "_" + uuidStr.toString().replace('-', '_');
		String ulID = "COMMOM_DROPOWN_UL" + mvUUID;
		String selectID = "COMMOM_DROPOWN_LIST" + mvUUID;
		// Script-side list of the four element IDs the onchange handler switches; they carry the
		// same UUID suffix as the control.
		String divIDs = "['modelVisualization" + mvUUID + "_1', 'tableDivConfusionMatrixArray" + mvUUID + "', 'chartDivPrecisionRecallPlot" + mvUUID + "', 'chartDivThresholdPlot" + mvUUID + "']";
		
		// ulID, class, styles(gui)
		divStr += ("\t\t<ul id=\"" + ulID + "\" class=\"mdlvr\" style=\"width: 250px; margin-top: -10px;\">\n");
		divStr += ("\t\t\t<div style=\"display: flex; flex-direction: row; align-items: center\">\n");
		divStr += ("\t\t\t\t<div class=\"selectLabel\">" + controlLabel + "</div>\n");
		divStr += ("\t\t\t\t<select id=\"" + selectID + "\" class=\"custom_select_01\" \n");
		divStr += ("\t\t\t\t\t onchange=\"MdlVizUtils.ClassificationDropdownChanged(" + "'" + mvUUID +  "', " +
                                          "'" + selectID +  "', " + 
										  divIDs + 
										  ")\">\n");
		// multi-class and one-v-others
		
		Map<String, Double> oneVall = new HashMap<>();
		// Fills oneVall with per-class accuracies and returns the multi-class accuracy; an empty
		// map leaves the select without options.
		Double multiClassAccuracy = metrics.getAccuracyValue(oneVall);
		if (!oneVall.isEmpty()) {
			String multiClassLabel = localizationProcessor.process("Multi-Class");
			divStr += ("\t\t\t\t<option ");
			if (multiClassAccuracy != null && !Double.isNaN(multiClassAccuracy)) {
				divStr += (" accuracy=\"" + multiClassAccuracy + "\""); 
			}
			divStr += (" value=\"" + multiClassLabel + "\"" + " selected>" + multiClassLabel + "</option>\n");
			
			// one-v-others, each class
			String oneVsAllLabel = localizationProcessor.process("OneVsAll");
			
			// HashMap iteration gives no defined class order. An accuracy attribute is written
			// only for non-NaN values, and class names are escaped before entering the markup.
			for (String key : oneVall.keySet()) {
				String label = key + " (" + oneVsAllLabel + ")";
				divStr += ("\t\t\t\t<option");
				if (!Double.isNaN(oneVall.get(key))) {
					divStr += (" accuracy=\"" + oneVall.get(key) + "\"");
				}
				divStr += (" value=\"" + escapeHtml(key) + "\">" + escapeHtml(label) + "</option>\n");
			}
		}	
		divStr += ("\t\t\t\t</select>\n\t\t\t</div>");
		divStr += ("\t\t</ul>\n");
	
		return divStr;
	}

	/**
	 * Builds a target selector for PMML neural networks with several targets; each target name is
	 * localized, escaped and used as both value and text, the first marked selected. An empty list
	 * gives a select with no options.
	 */
	protected String getCommonDropdownHTML(OutputSettingBase outputSettings, List<String> targetList) {
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
		UUID uuidStr = outputSettings.getUUID();
		String divStr = "";
		String controlLabel = localizationProcessor.process("TargetCtrLabel");
		String mvUUID = "_" + uuidStr.toString().replace('-', '_');
		String ulID = "COMMOM_DROPOWN_UL" + mvUUID;
		String selectID = "COMMOM_DROPOWN_LIST" + mvUUID;
		String divIDs = "['modelVisualization" + mvUUID + "_1', 'tableDivConfusionMatrixArray" + mvUUID + "', 'chartDivPrecisionRecallPlot" + mvUUID + "', 'chartDivThresholdPlot" + mvUUID + "']";
		
		// ulID, class, styles(gui)
		
		divStr += ("\t\t<ul id=\"" + ulID + "\" class=\"mdlvr\" style=\"width: 250px; margin-top: -10px;\">\n");
		divStr += ("\t\t\t<div style=\"display: flex; flex-direction: row; align-items: center\">\n");
		divStr += ("\t\t\t\t<div class=\"selectLabel\">" + controlLabel + "</div>\n");
		divStr += ("\t\t\t\t<select id=\"" + selectID + "\" class=\"custom_select_01\" \n");
		divStr += ("\t\t\t\t\t onchange=\"MdlVizUtils.ClassificationDropdownChanged(" + "'" + mvUUID +  "', " +
                                          "'" + selectID +  "', " + 
										  divIDs + 
										  ")\">\n");
		// one option per target, the first one selected
		if (!targetList.isEmpty()) {
			String first = escapeHtml(localizationProcessor.process(targetList.get(0)));
			divStr += ("\t\t\t\t<option ");
			divStr += (" value=\"" + first + "\"" + " selected>" + first + "</option>\n");
			for (int i = 1; i < targetList.size(); i++) {
				String label = escapeHtml(localizationProcessor.process(targetList.get(i)));
				divStr += ("\t\t\t\t<option");
				divStr += (" value=\"" + label + "\">" + label + "</option>\n");
			}
		}	
		divStr += ("\t\t\t\t</select>\n\t\t\t</div>");
		divStr += ("\t\t</ul>\n");
	
		return divStr;
	}

	/**
	 * Same layout as the target selector above, but with ME-prefixed IDs, extra offset margins,
	 * and an onchange that switches only the additional-measures table div.
	 */
	protected String getMEDropdownHTML(OutputSettingBase outputSettings, List<String> targetList) {
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
		UUID uuidStr = outputSettings.getUUID();
		String divStr = "";
		String controlLabel = localizationProcessor.process("TargetCtrLabel");
		String mvUUID = "_" + uuidStr.toString().replace('-', '_');
		String ulID = "ME_DROPOWN_UL" + mvUUID;
		String selectID = "ME_DROPOWN_LIST" + mvUUID;
		String divIDs = "['tableDivAdditionalMeasuresArray" + mvUUID + "']";
		
		// ulID, class, styles(gui)
		
		divStr += ("\t\t<ul id=\"" + ulID + "\" class=\"mdlvr\" style=\"width: 250px; margin-top: -10px;\">\n");
		divStr += ("\t\t\t<div style=\"display: flex; flex-direction: row; align-items: center; margin-left:20px; margin-top: 130px;\">\n");
		divStr += ("\t\t\t\t<div class=\"selectLabel\">" + controlLabel + "</div>\n");
		divStr += ("\t\t\t\t<select id=\"" + selectID + "\" class=\"custom_select_01\" \n");
		divStr += ("\t\t\t\t\t onchange=\"MdlVizUtils.ClassificationDropdownChanged(" + "'" + mvUUID +  "', " +
                                          "'" + selectID +  "', " + 
										  divIDs + 
										  ")\">\n");
		// one option per target, the first one selected
		if (!targetList.isEmpty()) {
			String first = escapeHtml(localizationProcessor.process(targetList.get(0)));
			divStr += ("\t\t\t\t<option ");
			divStr += (" value=\"" + first + "\"" + " selected>" + first + "</option>\n");
			for (int i = 1; i < targetList.size(); i++) {
				String label = escapeHtml(localizationProcessor.process(targetList.get(i)));
				divStr += ("\t\t\t\t<option");
				divStr += (" value=\"" + label + "\">" + label + "</option>\n");
			}
		}	
		divStr += ("\t\t\t\t</select>\n\t\t\t</div>");
		divStr += ("\t\t</ul>\n");
	
		return divStr;
	}
}
