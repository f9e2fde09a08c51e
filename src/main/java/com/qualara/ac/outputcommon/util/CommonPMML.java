/*
 * Reads a parsed PMML document and derives what the output layer shows for a model. It decides
 * which model element supplies the mining schema and the model explanation, picks tooltip keys,
 * and maps algorithm names onto clustering, tree and ruleset enums. It also builds two tables.
 * getMiningSchema is the hub: it checks model elements in a fixed priority order, and a boosting
 * or bagging MiningModel overrides whatever was chosen; both table builders rely on it. The
 * parameter estimates path collects coefficient and statistic arrays from either a RegressionModel
 * or a GeneralRegressionModel and hands them to getTableCreator, which lays them out row by row
 * and then column by column. All methods are static and share no mutable state.
 */
package com.qualara.ac.outputcommon.util;

import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.ClusteringModelType;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.RuleSetModelType;
import com.qualara.ac.output.common.TreeModelType;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.common.MiningField;
import com.qualara.ac.output.xmldata.pmml.common.MiningSchema;
import com.qualara.ac.output.xmldata.pmml.common.MultivariateStat;
import com.qualara.ac.output.xmldata.pmml.common.NumericPredictor;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.output.xmldata.pmml.dictionary.Value;
import com.qualara.ac.output.xmldata.pmml.generalregression.GeneralRegressionModel;
import com.qualara.ac.output.xmldata.pmml.generalregression.PCell;
import com.qualara.ac.output.xmldata.pmml.generalregression.Parameter;
import com.qualara.ac.output.xmldata.pmml.generalregression.RegressionModel;
import com.qualara.ac.output.xmldata.pmml.generalregression.RegressionTable;
import com.qualara.ac.output.xmldata.pmml.modelexplanation.ModelExplanation;
import com.qualara.ac.output.xmldata.pmml.tree.TreeModel;
import com.qualara.ac.output.xmldata.ruleset.RuleSetModel;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.output.client.table.create.CellText;
import com.qualara.output.client.table.create.StringText;
import com.qualara.output.client.table.create.TableCreator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The four constants are matched against algorithm or application names; BOOSTING, BAGGING and
 * ANALYTICENGINE are compared case-sensitively everywhere, while LINEARSVM is always compared
 * ignoring case.
 */
public class CommonPMML {
	private static final String LINEARSVM = "linearSVM";
	private static final String ANALYTICENGINE = "Analytic-Engine";
	private static final String BOOSTING = "boosting";
	private static final String BAGGING = "bagging";

	/**
	 * This is a convenience method that fetches and returns from the PMML model,
	 * the MiningSchema in the priority order- GeneralRegressionModel,
	 * TreeModel, NeuralNetwork.
	 * 
	 * @param pmml
	 * @return
	 */
	public static MiningSchema getMiningSchema(PMML pmml) {
		// Passes a null key array, so the overload allocates a throwaway one-element array and the
		// tooltip key is discarded.
		return getMiningSchema(pmml, null);
	}

	/**
	 * Returns the mining schema of the first non-null model element in the order checked below, or
	 * null when pmml is null or no element is present. tooltipKey, when given, works as an
	 * out-parameter whose slot 0 receives a predictor-importance description key, so it needs
	 * length at least 1. A GeneralRegressionModel whose algorithm name is neither linearSVM nor
	 * GZLM, and whose model type is not multinomialLogistic, leaves slot 0 as the caller set it.
	 */
	public static MiningSchema getMiningSchema(PMML pmml, String[] tooltipKey) {
		MiningSchema ms = null;
		// A local array lets every branch below write slot 0 unconditionally, even when the caller
		// does not want the key.
		if(tooltipKey == null)
			tooltipKey = new String[1];

		// An empty string written to slot 0 means no description is offered for that model kind.
		final String PREDICTOR_IMPORTANCE_DESCRIPTION_TREE = "PI_description_TREE"; 
		final String PREDICTOR_IMPORTANCE_DESCRIPTION_TIMESERIES = "PI_description_TS";
		final String PREDICTOR_IMPORTANCE_DESCRIPTION_C5 = "PI_description_C5";	

		if (null != pmml) {
			// The chain order matters: a document holding both a general regression model and a
			// tree model yields the regression schema and key.
			if (pmml.getGeneralRegressionModel() != null) {
				ms = pmml.getGeneralRegressionModel().getMiningSchema();
				// used for the predictor importance chart description
				String algorithmName = pmml.getGeneralRegressionModel().getAlgorithmName();
				// A null algorithm name clears the key. GZLM must match exactly, and linearSVM may
				// match in any case.
				if(algorithmName != null) {
					if(algorithmName.equalsIgnoreCase(LINEARSVM) || algorithmName.equals("GZLM")) {
						tooltipKey[0] = PREDICTOR_IMPORTANCE_DESCRIPTION_TREE;
					} else {
						final String modeltype = pmml.getGeneralRegressionModel().getModelType();
						if (modeltype != null && modeltype.equals("multinomialLogistic")) {
							tooltipKey[0] = PREDICTOR_IMPORTANCE_DESCRIPTION_TREE;
						}
					}
				} else {
					tooltipKey[0] = "";
				}
			} else if (pmml.getTreeModel() != null) {
				// get mining schema from first tree
				if(pmml.getTreeModelList() != null && pmml.getTreeModelList().size() > 1) {
					ms = pmml.getTreeModelList().get(0).getMiningSchema();
				}
				else {
					ms = pmml.getTreeModel().getMiningSchema();
				}
				tooltipKey[0] = PREDICTOR_IMPORTANCE_DESCRIPTION_TREE;
				// Any algorithm name starting with "C5", for example "C5.0", replaces the tree key
				// with the C5 key.
				if(null != pmml.getTreeModel().getAlgorithmName() && pmml.getTreeModel().getAlgorithmName().startsWith("C5")) {
					tooltipKey[0] = PREDICTOR_IMPORTANCE_DESCRIPTION_C5;
				}
			} else if (pmml.getNeuralNetwork() != null) {
				ms = pmml.getNeuralNetwork().getMiningSchema();
				tooltipKey[0] = PREDICTOR_IMPORTANCE_DESCRIPTION_TREE;
			} else if (pmml.getClusteringModel() != null) {
				ms = pmml.getClusteringModel().getMiningSchema();
				tooltipKey[0] = PREDICTOR_IMPORTANCE_DESCRIPTION_TREE;
				// A clustering model gets a different key only when the header application name
				// equals ANALYTICENGINE exactly; a missing header or application keeps the tree
				// key.
				if (pmml.getHeader() != null && pmml.getHeader().getApplication() != null) {
					String appName = pmml.getHeader().getApplication().getName();
					if (appName != null && appName.equals(ANALYTICENGINE)) {
						tooltipKey[0] = "PI_description_Twostep_AS";
					}
				}
			} else if(pmml.getTimeSeriesModel() != null) {
				ms = pmml.getTimeSeriesModel().getMiningSchema();
				tooltipKey[0] = PREDICTOR_IMPORTANCE_DESCRIPTION_TIMESERIES;				
			} else if (pmml.getBayesNetModel() != null) {
				ms = pmml.getBayesNetModel().getMiningSchema();
				tooltipKey[0] = PREDICTOR_IMPORTANCE_DESCRIPTION_TREE;
			} else if (pmml.getAssociationModel() != null) {
				ms = pmml.getAssociationModel().getMiningSchema();	 
				tooltipKey[0] = "";
			} else if (pmml.getBaselineModel() != null) {
				ms = pmml.getBaselineModel().getMiningSchema();	
				tooltipKey[0] = "";
			} else if (pmml.getBayesianNetworkModel() != null) {
				ms = pmml.getBayesianNetworkModel().getMiningSchema();
				tooltipKey[0] = "";
			} else if (pmml.getGaussianProcessModel() != null) {
				ms = pmml.getGaussianProcessModel().getMiningSchema();
				tooltipKey[0] = "";
			} else if (pmml.getMiningModel() != null) {
				ms = pmml.getMiningModel().getMiningSchema();
				tooltipKey[0] = "";
			} else if (pmml.getNaiveBayesModel() != null) {
				ms = pmml.getNaiveBayesModel().getMiningSchema();
				tooltipKey[0] = "";
			} else if (pmml.getNearestNeighborModel() != null) {
				ms = pmml.getNearestNeighborModel().getMiningSchema();
				tooltipKey[0] = "PI_description_KNN";
			} else if (pmml.getRegressionModel() != null) {
				ms = pmml.getRegressionModel().getMiningSchema();	
				tooltipKey[0] = "";
			} else if (pmml.getRuleSetModel() != null) {
				// Uses the same first-of-list rule as the tree branch when several ruleset models
				// exist.
				if(pmml.getRuleSetModelList() != null && pmml.getRuleSetModelList().size() > 1) {
					ms = pmml.getRuleSetModelList().get(0).getMiningSchema();
				}
				else {
					ms = pmml.getRuleSetModel().getMiningSchema();
				}
				tooltipKey[0] = "";
				// This is a prefix test, so any name beginning with "RuleSet" selects the C5 key;
				// getRuleSetType instead requires the whole name.
				if(pmml.getRuleSetModel().getAlgorithmName() != null && pmml.getRuleSetModel().getAlgorithmName().startsWith("RuleSet")) {
					tooltipKey[0] = PREDICTOR_IMPORTANCE_DESCRIPTION_C5;
				}
			} else if (pmml.getScorecard() != null) {
				ms = pmml.getScorecard().getMiningSchema();		
				tooltipKey[0] = "";
			} else if (pmml.getSequenceModel() != null) {
				ms = pmml.getSequenceModel().getMiningSchema();
				tooltipKey[0] = "";
			} else if (pmml.getSupportVectorMachineModel() != null) {
				ms = pmml.getSupportVectorMachineModel().getMiningSchema();
				tooltipKey[0] = PREDICTOR_IMPORTANCE_DESCRIPTION_TIMESERIES;
			} else if (pmml.getTextModel() != null) {
				ms = pmml.getTextModel().getMiningSchema();
				tooltipKey[0] = "";
			}
			// boosting and bagging models take the mining schema of the mining model
			if (pmml.getMiningModel() != null) {
				String algorithmName = pmml.getMiningModel().getAlgorithmName();
				if(null != algorithmName && (algorithmName.equals(BOOSTING) || algorithmName.equals(BAGGING))) {
					ms = pmml.getMiningModel().getMiningSchema();
				}
			}
		}
		return ms;
	}

	/**
	 * Utility method for getting ModelExplanation
	 * @param pmml
	 * @return
	 */
	public static ModelExplanation getModelExplanation(PMML pmml){

		// Precedence differs from getMiningSchema: neural network comes before tree, and the
		// mining model sits fifth. A boosting or bagging MiningModel returns at once, even with a
		// null explanation, which bypasses the document-level fallback.
		ModelExplanation modelExplanation = null;
		if(null != pmml){
			if(pmml.getMiningModel() != null) {
				String algorithmName = pmml.getMiningModel().getAlgorithmName();
				if(null != algorithmName && (algorithmName.equals(BOOSTING) || algorithmName.equals(BAGGING))) {
					modelExplanation = pmml.getMiningModel().getModelExplanation();
					return modelExplanation;
				}
			}
			if(null != pmml.getGeneralRegressionModel()){
				modelExplanation = pmml.getGeneralRegressionModel().getModelExplanation();
			}
			else if(null != pmml.getNeuralNetwork()){
				modelExplanation = pmml.getNeuralNetwork().getModelExplanation();
			}
			else if(null != pmml.getTreeModel()){
				modelExplanation = pmml.getTreeModel().getModelExplanation();
			}
			else if(null != pmml.getClusteringModel()){
				modelExplanation = pmml.getClusteringModel().getModelExplanation();
			}
			else if(null != pmml.getMiningModel()){
				modelExplanation = pmml.getMiningModel().getModelExplanation();
			}
			else if(null != pmml.getTimeSeriesModel()){
				modelExplanation = pmml.getTimeSeriesModel().getModelExplanation();
			}
			else if(pmml.getNearestNeighborModel() != null){
				modelExplanation = pmml.getNearestNeighborModel().getModelExplanation();
			}
			else if(null != pmml.getBaselineModel()){
				modelExplanation = pmml.getBaselineModel().getModelExplanation();
			}
			else if(null != pmml.getBayesianNetworkModel()){
				modelExplanation = pmml.getBayesianNetworkModel().getModelExplanation();
			}
			else if(null != pmml.getGaussianProcessModel()){
				modelExplanation = pmml.getGaussianProcessModel().getModelExplanation();
			}
			else if(null != pmml.getNaiveBayesModel()){
				modelExplanation = pmml.getNaiveBayesModel().getModelExplanation();
			}
			else if(null != pmml.getRegressionModel()){
				modelExplanation = pmml.getRegressionModel().getModelExplanation();
			}
			else if(null != pmml.getRuleSetModel()){
				modelExplanation = pmml.getRuleSetModel().getModelExplanation();
			}
			else if(null != pmml.getScorecard()){
				modelExplanation = pmml.getScorecard().getModelExplanation();
			}
			else if(null != pmml.getSupportVectorMachineModel()){
				modelExplanation = pmml.getSupportVectorMachineModel().getModelExplanation();
			}
			else if(null != pmml.getTextModel()){
				modelExplanation = pmml.getTextModel().getModelExplanation();
			}

			// fall back to the document-level ModelExplanation
			if(null == modelExplanation && null != pmml.getModelExplanation()) {
				modelExplanation = pmml.getModelExplanation();
			}
		}
		return modelExplanation;
	}

	/**
	 * Returns the key for the tooltip for ModelEvaluationPanel
	 * @param pmml
	 * @return
	 */
	public static String getMEPTooltipKey(PMML pmml) {
		// The empty string is returned when pmml is null or when no branch sets a key.
		String tooltipKey = "";
		final String modelEvaluationPath = "Model_Evaluation_Panel_Both";

		if (null != pmml) {			
			if (pmml.getTreeModel() != null) {
				tooltipKey = modelEvaluationPath;
				// Here only the exact name "C5" picks the classification key, so "C5.0" keeps the
				// shared key, unlike the prefix test in getMiningSchema.
				if (null != pmml.getTreeModel().getAlgorithmName() && pmml.getTreeModel().getAlgorithmName().equals("C5")) {
					tooltipKey = "Model_Evaluation_Panel_Classi";
				}
			} else if (pmml.getNeuralNetwork() != null) {
				tooltipKey = modelEvaluationPath;
			}  else if (pmml.getBayesNetModel() != null) {
				tooltipKey = "Model_Evaluation_Panel_Classi";
			} else if (pmml.getNearestNeighborModel() != null) {
				tooltipKey = "Model_Evaluation_Panel_KNN";
			} else if (pmml.getMiningModel() != null) { // random forest / random trees
				// An Extension element with no value sets no key.
				if (pmml.getMiningModel().getExtension() != null) {
					String value = pmml.getMiningModel().getExtension().getValue();
					// Putting the literal first handles a null extension value without throwing.
					// Any other value leaves the key empty.
					if ("scalableRandomForest_Model".equals(value) || "scalableRandomTrees_Model".equals(value)) {
						tooltipKey = "Model_Evaluation_Panel_RF";
					}
				}
			} else if (pmml.getGeneralRegressionModel() != null) { // SVM
				// With a null algorithm name, or a name other than linearSVM or GZLM (both matched
				// in any case), the key stays empty.
				if (pmml.getGeneralRegressionModel().getAlgorithmName() != null) {
					if (pmml.getGeneralRegressionModel().getAlgorithmName().equalsIgnoreCase(LINEARSVM)) {
						tooltipKey = "Model_Evaluation_Panel_LSVM";
					} else if (pmml.getGeneralRegressionModel().getAlgorithmName().equalsIgnoreCase("GZLM")) {
						tooltipKey = modelEvaluationPath;
					}
				}
			}			 
		} 
		return tooltipKey;
	}

	/**
	 * Returns the key for the tool tip for ConfusionMatrix
	 * @param pmml
	 * @return
	 */
	public static String getConfMatrixTooltipKey(PMML pmml) {
		String tooltipKey = "";
		final String confusionMatrixDescriptionNNET = "Confusion_Matrix_Description_NNET";

		if (null != pmml) {
			// A tree model gets a key only when the header application name equals ANALYTICENGINE.
			// Otherwise the result is empty, and the later branches are not tried because this
			// branch was taken.
			if (pmml.getTreeModel() != null) {				
				if (pmml.getHeader() != null && pmml.getHeader().getApplication() != null) {					
					String appName = pmml.getHeader().getApplication().getName();
					if (appName != null) {						
						if (appName.equals(ANALYTICENGINE)) {
							tooltipKey = confusionMatrixDescriptionNNET;
						} 					
					}
				}
			}
			else if (pmml.getNeuralNetwork() != null || pmml.getNearestNeighborModel() != null) {
				tooltipKey = confusionMatrixDescriptionNNET;
			} else if (pmml.getMiningModel() != null) { // random forest / random trees
				if (pmml.getMiningModel().getExtension() != null) {
					String value = pmml.getMiningModel().getExtension().getValue();
					if ("scalableRandomForest_Model".equals(value) || "scalableRandomTrees_Model".equals(value)) {
						tooltipKey = confusionMatrixDescriptionNNET;
					}
				}
			} else if (pmml.getGeneralRegressionModel() != null) { // SVM
				// For a general regression model, only the exact name GZLM yields a key; every
				// other case ends with the empty string.
				final String algorithm = pmml.getGeneralRegressionModel().getAlgorithmName();
				if(algorithm != null) {
					if(algorithm.equals("GZLM")) {
						tooltipKey = "Confusion_Matrix_Description_GLE";
					} 
				}
				else if (pmml.getGeneralRegressionModel().getAlgorithmName() != null  && pmml.getGeneralRegressionModel().getAlgorithmName().equalsIgnoreCase(LINEARSVM)) {
					tooltipKey = "";
				}
			}			 
		} 
		return tooltipKey;
	}

	/**
	 * Returns the key for the tool tip for Observed By Predicted
	 * @param pmml
	 * @return
	 */
	public static String getObsevByPredTooltipKey(PMML pmml) {
		// The default key applies to everything, including a null pmml. Only a
		// GeneralRegressionModel named linearSVM in any case switches it.
		String tooltipKey = "Observed_By_Predicted_Description";

		if (null != pmml) {			
			if (pmml.getGeneralRegressionModel() != null) { // SVM
				if (pmml.getGeneralRegressionModel().getAlgorithmName() != null && pmml.getGeneralRegressionModel().getAlgorithmName().equalsIgnoreCase(LINEARSVM)) {
					tooltipKey = "Observed_By_Predicted_Description_LSVM";
				}
			}			 
		} 
		return tooltipKey;
	}

	/**
	 * Get Cluster Type 
	 * @param pmml
	 * @return
	 */
	public static ClusteringModelType getClusterType(PMML pmml) {
		// The result stays UNDEFINED for unknown or null names. pmml itself must be non-null. A
		// TwoStep model without a header application name also stays UNDEFINED. With one,
		// ANALYTICENGINE gives TWOSTEP_AS and any other name gives TWOSTEP.
		ClusteringModelType type = ClusteringModelType.UNDEFINED;

		if(pmml.getClusteringModel() != null && pmml.getClusteringModel().getAlgorithmName() != null) {
			final String algorithmName = pmml.getClusteringModel().getAlgorithmName();
			if(algorithmName.equalsIgnoreCase("TwoStep")) {
				if(pmml.getHeader() != null && pmml.getHeader().getApplication() != null) {					
					String appName = pmml.getHeader().getApplication().getName();
					if(appName != null) {						
						if(appName.equals(ANALYTICENGINE)) {
							type = ClusteringModelType.TWOSTEP_AS;
						} else {
							type = ClusteringModelType.TWOSTEP;
						}
					}
				}
			} else if(algorithmName.equalsIgnoreCase("KMeans")) {
				type = ClusteringModelType.KMEAN;
			} else if(algorithmName.equalsIgnoreCase("Kohonen")) {
				type = ClusteringModelType.KOHONEN;
			}
		}
		return type;
	}

	/** 
	 * Get Tree Model Type
	 * @param pmml
	 * @return
	 */
	public static TreeModelType getTreeModelType(PMML pmml) {
		TreeModelType type = TreeModelType.UNDEFINED;
		if (pmml != null && pmml.getTreeModel() != null) {
			String algorithm = pmml.getTreeModel().getAlgorithmName();
			if(algorithm != null) {
				// The prefix test maps both "C5" and "C5.0" to C5_0. CHAID and C&RT need
				// whole-name matches, ignoring case.
				if (algorithm.startsWith("C5")) {
					type = TreeModelType.C5_0;
				} else if (algorithm.equalsIgnoreCase("CHAID")) {
					type = TreeModelType.CHAID;
				} else if (algorithm.equalsIgnoreCase("C&RT")) {
					type = TreeModelType.CRT;
				}
			}
		}
		return type;
	}

	/**
	 * Get Ruleset Model Type
	 * @param pmml
	 * @return
	 */
	public static RuleSetModelType getRuleSetType(PMML pmml) {
		RuleSetModelType type = RuleSetModelType.UNDEFINED;
		if(pmml != null && pmml.getRuleSetModel() != null) {
			String algorithmName = pmml.getRuleSetModel().getAlgorithmName(); 
			if(algorithmName != null) {
				// Both names must match in full, ignoring case; "RuleSetModel", for example, stays
				// UNDEFINED here.
				if(algorithmName.equalsIgnoreCase("RuleSet")) {
					type = RuleSetModelType.C5;
				} else if(algorithmName.equalsIgnoreCase("DecisionList")) {
					type = RuleSetModelType.DECISIONLIST;
				}
			}
		}
		return type;
	}

	/**
	 * Whether the model is an ensemble model
	 * @param pmml
	 * @return
	 */
	public static boolean isEnsembleModel(PMML pmml) {
		boolean result = false;
		// When a MiningModel is present, only its algorithm name decides: boosting or bagging
		// exactly, or PSM in any case. The tree and ruleset lists are then not consulted. pmml
		// must be non-null.
		if(pmml.getMiningModel() != null) {
			String algorithmName = pmml.getMiningModel().getAlgorithmName();
			if(algorithmName != null && (algorithmName.equals(BOOSTING) || algorithmName.equals(BAGGING) || algorithmName.equalsIgnoreCase("PSM"))) {
				result = true;
			}
		} else {
			// Without a MiningModel, more than one tree model or more than one ruleset model
			// counts as an ensemble; a single model of either kind does not.
			List<TreeModel> treemodelList = pmml.getTreeModelList();
			if(null != treemodelList && treemodelList.size() > 1) {
				return true;
			}
			List<RuleSetModel> rulesetmodelList = pmml.getRuleSetModelList();
			if(null != rulesetmodelList && rulesetmodelList.size() > 1) {
				return true;
			}
		}
		return result;
	}
	
	/**
	 * Builds a Model Information table with a target row plus optional model type, feature count,
	 * distribution and link function rows, and returns null when no target name can be found.
	 * Type, link and distribution come from the GeneralRegressionModel when one exists; otherwise
	 * only the type comes from the RegressionModel.
	 */
	public static TableCreator getRegressionModelInfoTable(final PMML pmml, final Locale locale) {
		TableCreator miTable = null   ;
		String target = null;
		String modelType = null;
		String functionName = null;
		boolean isLinear = false;
		// -1 marks that no mining schema was found. The feature row is written only when the count
		// ends above zero.
		int numOfFeatures = -1;
		String linkFunction = null;
		// This starts as an empty string, but a GeneralRegressionModel may replace it with null.
		// The distribution-row check accepts both.
		String distribution = ""; 
		final GeneralRegressionModel grm = pmml.getGeneralRegressionModel();    
		if(grm != null) {
			target = grm.getTargetVariableName();
			modelType = grm.getModelType();
			linkFunction = grm.getLinkFunction();
			distribution = grm.getDistribution();
		}

		if(grm == null) {
			RegressionModel regModel = pmml.getRegressionModel();
			if(regModel != null) {   
				modelType = regModel.getModelType();          
				isLinear = false;
				if(modelType == null || modelType.length() == 0) {
					functionName = regModel.getFunctionName();	
					// Null function names and normalization methods become empty strings, so the
					// equals calls below cannot throw.
					if(functionName == null) { functionName = ""; }                
					String normalMethod = regModel.getNormalizationMethod();
					if(normalMethod == null) { normalMethod = ""; }
					if(functionName.equals("classification") && normalMethod.equals("softmax")) {
						// logistic regression (classification with softmax as normalization method)
						isLinear = false;
					} else {
						// isLinear: if function name = regression && normalization method is empty
						if(functionName.equals("regression") && normalMethod.length() == 0) {
							isLinear = true;
						}
					}
				}

				List<RegressionTable> tableList = regModel.getRegressionTableList();
				if(tableList != null && isLinear == false) {
					for(RegressionTable regTable : tableList) {
						List<NumericPredictor> numList = regTable.getNumericPredictorList();
						if(numList != null && numList.isEmpty()) {
						}           	
					}	
				}
			}       
		}

		// This follows getMiningSchema's precedence, so with a boosting or bagging MiningModel the
		// target and features come from that model's fields.
		MiningSchema miningSchema = getMiningSchema(pmml);
		if(miningSchema != null) {
			numOfFeatures = 0;		// set 0 for features
			List<MiningField> miningFields = miningSchema.getMiningFieldList();
			if(miningFields != null && !miningFields.isEmpty()) {
				for(MiningField miningField : miningFields) {
					// The first target or predicted field becomes the target, but only when no
					// target came from the GeneralRegressionModel. Only active fields are counted
					// as features. For example, 1 target and 4 active fields give
					// numOfFeatures = 4.
					if(miningField.getUsageType() == MiningField.FieldUsageType.target || miningField.getUsageType() == MiningField.FieldUsageType.predicted) {
						if(target == null) {
							target = miningField.getName(); 
						}
					}            	
					else if(miningField.getUsageType() == MiningField.FieldUsageType.active) {
						numOfFeatures++;
					}
				}
			}  
		}

		// Without a target the whole table is dropped, even when a type or link function was
		// found.
		if(target == null || target.length() == 0) {
			return null;
		}

		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(locale);
		miTable = new TableCreator(localizationProcessor);
		miTable.setTitle("Model_Information");

		miTable.addRowDimension("ModelInformation").hideText();
		// rowIdx counts the rows added so far and is passed to setRowString for the row just
		// added.
		int rowIdx = 0;

		// Target
		miTable.addRow("IDS_TARGET");
		miTable.setRowString(rowIdx);

		miTable.addCellU(target);
		rowIdx++;

		// Model Type 
		if(modelType != null && modelType.length() > 0) {
			miTable.addRow("IDS_MI_MODEL_TYPE");
			miTable.setRowString(rowIdx);

			// The model type becomes part of a key. For example, a type linearRegression gives
			// IDS_MI_MODEL_TYPE_linearRegression.
			miTable.addCell("IDS_MI_MODEL_TYPE_" + modelType);
			rowIdx++;
		}

		// Number of Features
		if(numOfFeatures > 0) {
			miTable.addRow("IDS_MI_NUM_FEATURES");
			miTable.setRowDecimals(0);

			miTable.addCell(Integer.valueOf(numOfFeatures));
			rowIdx++;
		}

		// Probability Distribution
		if(distribution != null && distribution.length() > 0) {
			miTable.addRow("Probability_Distribution");
			miTable.setRowString(rowIdx); 

			miTable.addCell(distribution);
			rowIdx++;
		}

		// Link Function
		if(linkFunction != null) {
			miTable.addRow("IDS_MI_LINK_FUNCTION");
			miTable.setRowString(rowIdx); 

			miTable.addCellU(linkFunction);
			rowIdx++;
		}

		return miTable;
	}

	/**
	 * Gathers parameter names, coefficients (B), exp(B) and optional Wald statistics, then
	 * delegates layout to getTableCreator. It returns null for a boosting or bagging MiningModel,
	 * when no schema or target field exists, or when parameterNames is never filled. A
	 * RegressionModel takes precedence over a GeneralRegressionModel.
	 */
	public static TableCreator getRegressionParameterEstimatesTable(final PMML pmml, final Locale locale) {
		TableCreator peTable = null;

		String[] parameterNames = null;
		Double[] bs = null;
		Double[] expBs = null;
		boolean isLogisticRegression = false;
		// NaN means no intercept, and getTableCreator then skips the intercept row and its exp
		// cell.
		double intercept = Double.NaN;

		ArrayList<String> targetDisplayValues = null;
		Double[] chiSqValues = null;
		Double[] cfLValues = null;
		Double[] cfUValues = null;
		Double[] dfValues = null;
		Double[] pValues = null;
		Double[] stdErrorValues = null;

		if(pmml.getMiningModel() != null) {
			String algorithmName = pmml.getMiningModel().getAlgorithmName();
			if(algorithmName != null && (algorithmName.equals(BOOSTING) || algorithmName.equals(BAGGING))) {
				return peTable;
			}
		}
		//Getting the target field name
		MiningSchema miningSchema = getMiningSchema(pmml);    
		if(miningSchema == null) {
			return peTable;
		}
		MiningField target = miningSchema.getTargetField();
		if(null == target) {
			return peTable;
		}
		RegressionModel regModel = pmml.getRegressionModel();
		if(regModel != null) {  
			boolean isRegression = false;
			final String functionName = regModel.getFunctionName(); 
			// A function name of regression, in any case, keeps expBs null. That suppresses the
			// Exp_B column even for logistic types.
			if(functionName!= null && functionName.equalsIgnoreCase("regression")){
				isRegression = true;
			}
			final String modelType = regModel.getModelType();          
			if(modelType != null) {
				isLogisticRegression = modelType.equals("logisticRegression");
			}
			else {
				// Only when the model type is null does the code infer logistic regression, from
				// classification together with softmax normalization.
				String normalMethod = regModel.getNormalizationMethod();
				if(functionName.equals("classification") && normalMethod != null && normalMethod.equals("softmax")) {
					// logistic regression (classification with softmax as normalization method)
					isLogisticRegression = true;
				}
			}
			// Parameter Estimates
			List<RegressionTable> tableList = regModel.getRegressionTableList();
			// Each table with numeric predictors reallocates and overwrites the arrays, so the
			// output holds the last such table's names and coefficients. Tables with no predictors
			// are skipped, and their intercept is never read.
			if(tableList != null) {
				for(RegressionTable regTable : tableList) {
					List<NumericPredictor> numList = regTable.getNumericPredictorList();
					if(numList == null || numList.isEmpty()) {
						continue;
					}
					String icpStr = regTable.getIntercept();
					if(icpStr != null && icpStr.length() > 0){
						try {
							intercept = Double.parseDouble(icpStr); 
						}
						catch(NumberFormatException nfe) {
							// An unparseable intercept is logged and leaves the previous value,
							// which is NaN if none was parsed.
							LogUtils.getInstance().addException(nfe).setAttribute("intercept", icpStr).logError("intercept not a  number");
						}
					}

					int predCount = numList.size();
					parameterNames = new String[predCount];
					bs = new Double[predCount];
					if(!isRegression) {
						expBs = new Double[predCount];
					}
					else {
						expBs = null;
					}
					int index = 0;
					for(NumericPredictor np : numList) {
						parameterNames[index] = np.getName();
						double coefValue = np.getCoefficient(); 
						bs[index] = coefValue;
						if(!isRegression) {
							// For example, a coefficient of 0.693 gives exp(B) of about 2.0.
							expBs[index] = Math.exp(coefValue);
						}
						index++;
					}              	
				}
			}
		}
		else {
			GeneralRegressionModel genRegModel = pmml.getGeneralRegressionModel();   	           
			if(genRegModel != null) {
				final String modelType = genRegModel.getModelType();
				if(modelType != null) {
					// Any model type containing "logistic" in any case, such as
					// multinomialLogistic, marks the model logistic. The algorithm name is
					// consulted only when the model type is null.
					isLogisticRegression = modelType.toLowerCase().contains("logistic");
				}
				else {
					final String algorithmName = genRegModel.getAlgorithmName();
					if(algorithmName != null) {
						isLogisticRegression = algorithmName.toLowerCase().contains("logistic");
					}
				}
				// These category labels decide whether getTableCreator groups parameters per
				// non-reference target category.
				targetDisplayValues = getTargetDisplayValuesList(pmml,target.getName());
				//Getting the parameters list from genModel
				List<Parameter> parameterList = genRegModel.getParameterList();
				String[] paramKeys = null;
				// A null parameter list ends with a null table, although the names themselves come
				// from the ParamMatrix cells below.
				if(null == parameterList){return peTable;}               
				List<PCell> pCellList = genRegModel.getParamMatrix();
				if(null != pCellList) {
					int numParams = pCellList.size();
					// There is one entry per PCell in matrix order, and each label is looked up
					// from the cell's parameter name. paramKeys keeps the raw names for matching
					// the statistics afterwards.
					paramKeys = new String[numParams];
					parameterNames = new String[numParams];
					bs = new Double[numParams];
					expBs = new Double[numParams];

					for(int i = 0; i < numParams; i++) {
						PCell pCell = pCellList.get(i);
						final String parameterKey = pCell.getParameterName();
						paramKeys[i] = parameterKey;
						parameterNames[i] = genRegModel.getParameterLabel(parameterKey);
						// B value
						final double coefValue = pCell.getBeta();
						bs[i] = coefValue;
						// exp(B value)
						if(!DataHelper.doubleValsEqual(coefValue, 0.0) || pCell.getDf().intValue() != 0) {
							expBs[i] = Math.exp(coefValue);
						}
					}
				}

				// get multivariate stats from genModel
				if (null != paramKeys && null != genRegModel.getModelStats() && null != genRegModel.getModelStats().getMultivariateStats()) {
					List<MultivariateStat> statsList = genRegModel.getModelStats().getMultivariateStats().getMultivariateStatList();			               
					if(null != statsList && !statsList.isEmpty()){
						int size = statsList.size();	            
						chiSqValues = new Double[size];
						cfLValues = new Double[size];
						cfUValues = new Double[size];
						dfValues = new Double[size];
						pValues = new Double[size];
						stdErrorValues = new Double[size];

						int index = 0;
						for(String name : paramKeys) {
							MultivariateStat stat = genRegModel.getModelStats().getMultivariateStat(name);
							if(stat != null) {
								chiSqValues[index] = stat.getChiSquareValue();
								cfLValues[index] = stat.getConfidenceLowerBound();
								cfUValues[index] = stat.getConfidenceUpperBound();
								dfValues[index] = stat.getDF();
								pValues[index] = stat.getpValueFinal();
								stdErrorValues[index] = stat.getStdError(); 
								index++;
							}
						}
					}

				}
			}
		}


		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(locale);
		return getTableCreator(localizationProcessor,
				parameterNames,
				targetDisplayValues,
				bs,
				expBs,
				isLogisticRegression,
				intercept,
				chiSqValues,
				cfLValues,
				cfUValues,
				dfValues,
				pValues,
				stdErrorValues);
	}

	/**
	 * Returns null when pmml, its dictionary or the named field is missing. Otherwise it returns
	 * one label per dictionary value in list order, using the display value when set and the raw
	 * value otherwise. The field's value list must be non-null. For example, values "0" shown as
	 * "No" and "1" with no display value give ["No", "1"].
	 */
	public static ArrayList<String> getTargetDisplayValuesList(PMML pmml , String fieldName) {
		ArrayList<String> targetDisplayValues = null;

		if (null != pmml && null != pmml.getDataDictionary()) {
			DataField dataField = pmml.getDataDictionary().getDataField(fieldName);
			if (null != dataField) {
				targetDisplayValues = new ArrayList<String>();
				List<Value> valueList = dataField.getValueList();
				Iterator<Value> valueIt = valueList.iterator();
				while (valueIt.hasNext()) {
					Value value = valueIt.next();
					targetDisplayValues.add(null != value.getDisplayValue() ? value.getDisplayValue() : value.getValue());
				}
			}
		}

		return targetDisplayValues;
	}


	/**
	 * Creating the parameter estimates table
	 * @param localizationProcessor
	 * @param parameterNames
	 * @param targetDisplayValues
	 * @param bs
	 * @param expBs
	 * @param isLogisticRegression
	 * @param mIntercept
	 * @param chiSqValues
	 * @param cfLValues
	 * @param cfUValues
	 * @param dfValues
	 * @param pValues
	 * @param stdErrorValues
	 * @return
	 */
	public static TableCreator getTableCreator (LocalizationProcessorBase localizationProcessor, String[] parameterNames, ArrayList<String> targetDisplayValues, Double[] bs, Double[] expBs, boolean isLogisticRegression, double mIntercept,
			Double[]  chiSqValues, Double[] cfLValues, Double[] cfUValues, Double[] dfValues, Double[] pValues, Double[] stdErrorValues) {

		// Without parameter names there is no table, so callers such as
		// getRegressionParameterEstimatesTable return null too.
		if (null == parameterNames){
			return null;
		}

		TableCreator tc = new TableCreator(localizationProcessor);

		tc.setTitle("Parameter_Estimates");

		// TODO: Don't put rows and columns if the column doesnt have values
		//       Like in hypothesis test add columns with values only for Wald_ChiSquare,DF,Sig

		tc.addColumnDimension("statistics").hideText();

		// B
		tc.addColumn("B");// loc: B
		tc.setColumnDecimals(0, 3);

		tc.addRowDimension("Parameter");

		//Can directly use this footnote object somewhere since it is a subclass of cell text
		StringText footnote = new StringText(tc, localizationProcessor.process("Footnote_Estimates_1"));

		// By default, one group covers every parameter.
		int numGroups = 1;
		int numParamsInGroup = parameterNames.length/numGroups;

		// Example: 3 target values and 6 parameter names give numGroups 2 and numParamsInGroup 3.
		// Group 0, labelled second value vs first, shows names 0 to 2, and group 1 shows names 3
		// to 5. Integer division drops any leftover names. The intercept is not shown in this
		// layout.
		if(null != targetDisplayValues && targetDisplayValues.size() > 1) {
			// one group of parameters per non-reference target value
			numGroups = targetDisplayValues.size()-1; //Assuming the first value is the reference category
			numParamsInGroup = parameterNames.length/numGroups;
			int nunerartorIdx  = 0;
			StringText strText;
			for (nunerartorIdx = 0; nunerartorIdx < numGroups; nunerartorIdx++) {
				strText = new StringText(tc, targetDisplayValues.get(nunerartorIdx + 1) + " "
						+ localizationProcessor.process("vs") + " " + targetDisplayValues.get(0));
				// Parameter names become child rows under each group heading. Cells are then
				// appended in that same order, so cell order must match child order.
				CellText numerator = tc.addRow(strText);
				int rowIdx  = 0;
				for (rowIdx = 0; rowIdx < numParamsInGroup; rowIdx++) {
					int idx = rowIdx + nunerartorIdx * numParamsInGroup;
					StringText str = new StringText(tc, parameterNames[idx]);
					numerator.addChild(str);
				}

				for (rowIdx = 0; rowIdx < numParamsInGroup; rowIdx++) {
					int idx = rowIdx + nunerartorIdx * numParamsInGroup;
					if(bs.length > idx){
						tc.addCell(bs[idx]);
					}

					// A zero coefficient gets the footnote, attached by its absolute parameter
					// index in column 0.
					if(DataHelper.doubleValsEqual(bs[idx], 0.0)) {
						tc.addCellFootnote(idx,0,footnote);
					}
				}
			}}
		else
		{
			// In the single-group layout, an intercept row comes before the parameter rows when an
			// intercept is known.
			if(!Double.isNaN(mIntercept)) {
				tc.addRow("Intercept");

				tc.addCell(Double.valueOf(mIntercept));

			}
			int rowIdx = 0;
			for(rowIdx = 0; rowIdx < parameterNames.length;rowIdx++){
				StringText str = new StringText(tc, parameterNames[rowIdx]);
				tc.addRow(str);

				if(bs.length > rowIdx){
					tc.addCell(bs[rowIdx]);
				}

				if(DataHelper.doubleValsEqual(bs[rowIdx], 0.0)) {
					tc.addCellFootnote(rowIdx,0,footnote);
				}
			}

		}

		// Each optional column is filled top to bottom with one cell per array element, so the
		// arrays must line up with the row order built above. A column appears only when its
		// arrays are non-empty.
		if(null != stdErrorValues && stdErrorValues.length > 0) {
			tc.addColumn("Std_Error");
			tc.setColumnDecimals(3);
			for(int rowIdx = 0 ; rowIdx < stdErrorValues.length ; rowIdx ++) {
				tc.addCell(stdErrorValues[rowIdx]);
			}
		}


		if(null != cfLValues && cfLValues.length > 0 && null != cfUValues && cfUValues.length>0) {

			// Lower and upper bounds are child columns under one heading, and both arrays must be
			// non-empty for either to appear.
			CellText confCol = tc.addColumn("Wald_Confidence_Interval");
			confCol.addChild("Lower");
			tc.setColumnDecimals(3);
			for(int rdx = 0 ; rdx < cfLValues.length ; rdx ++) {
				tc.addCell(cfLValues[rdx]);
			}
			confCol.addChild("Upper");
			tc.setColumnDecimals(3);
			for(int rdx = 0 ; rdx < cfUValues.length ; rdx ++) {
				tc.addCell(cfUValues[rdx]);
			}
		}

		// All three hypothesis-test arrays must be non-empty, or the whole group is left out.
		if(null != chiSqValues && chiSqValues.length > 0 && null != dfValues && dfValues.length > 0 && null != pValues && pValues.length > 0) {

			CellText testCol = tc.addColumn("Hypothesis_Test");

			testCol.addChild("Wald_Chi_Square");
			tc.setColumnDecimals(3);
			for(int rdx = 0 ; rdx < chiSqValues.length ; rdx ++) {
				tc.addCell(chiSqValues[rdx]);
			}
			testCol.addChild("DF");
			tc.setColumnDecimals(3);
			for(int rdx = 0 ; rdx < dfValues.length ; rdx ++) {
				tc.addCell(dfValues[rdx]);
			}
			testCol.addChild("Sig");
			tc.setColumnDecimals(3);
			for(int rdx = 0 ; rdx < pValues.length ; rdx ++) {
				tc.addCell(pValues[rdx]);
			}
		}

		// Exp(B) appears only for logistic models with computed exp values, so never for a
		// RegressionModel whose function is regression.
		if(isLogisticRegression && expBs != null) {
			tc.addColumn("Exp_B");

			tc.setColumnDecimals(3);
			if(numGroups == 1) {

				// The first cell matches the intercept row; an intercept of 0 gives 1.0. The
				// grouped branch below has no intercept cell, just as it has no intercept row.
				if(!Double.isNaN(mIntercept)) {
					tc.addCell(Double.valueOf(Math.exp(mIntercept)));
				}
				int rowIdx = 0;
				for(rowIdx = 0; rowIdx < parameterNames.length;rowIdx++){
					if(expBs.length > rowIdx){
						tc.addCell(expBs[rowIdx]);
					}
				}
			} else {
				int nunerartorIdx = 0;
				for (nunerartorIdx = 0; nunerartorIdx < numGroups; nunerartorIdx++) {
					int rowIdx = 0;
					for (rowIdx = 0; rowIdx < numParamsInGroup; rowIdx++) {
						int idx = rowIdx + nunerartorIdx * numParamsInGroup;
						if (expBs.length > idx) {
							tc.addCell(expBs[idx]);
						}
					}
				}
			}
		}

		return tc;
	}
}
