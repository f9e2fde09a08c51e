/*
 * Reads pipeline settings from a JSON object into typed fields. setJSON looks up each key listed
 * in AutoAIJsonConstants, turns the learning type and metrics into enum constants, and turns the
 * numeric and flag values into boxed Integer, Double and Boolean values. The two nested enums each
 * build a static map from their JSON spelling to the constant and resolve input through it.
 * Getters return only what the last setJSON call stored, so they give null until setJSON has run
 * with a non-null object.
 */
package com.qualara.ac.outputcommon.data.json;

import com.ibm.json.java.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class AutoAIPipelineJson
{		
	/**
	 * Learning task named by the learning_type key; _INVALID stands for a missing or unknown
	 * value.
	 */
	public enum LearningType
	{
		_INVALID(""),
		BINARYCLASSIFICATION("classification"),
		MULTICLASSCLASSIFICATION("multi_class_classification"),
		REGRESSION("regression");
		

		private final String mLearningType;
	    /**
	     * Filled in a static block because enum constants are built before other static fields, so
	     * the constructor cannot reach this map.
	     */
	    private static final Map<String, LearningType> lookup = new HashMap<String, LearningType>();
	    static 
	    {
	        for (LearningType lt : values()) 
	        {
	             lookup.put(lt.mLearningType, lt);
	        }
	    }	
		private LearningType(String type)
		{		
			this.mLearningType = type;				
		}				
		private LearningType(JSONObject jo)
		{
			String learningTypeStr = null;
			if (null != jo)
				learningTypeStr = JsonUtilities.getValidString(jo, AutoAIJsonConstants.LEARNINGTYPE);
			
			this.mLearningType = learningTypeStr;
		}
		
		/**
		 * The key lookup is exact, so "Regression" or a number such as 2 (read as "2") matches
		 * nothing and gives _INVALID; a null jo looks up the null key, which HashMap allows, and
		 * also ends at _INVALID.
		 */
		public static LearningType get(JSONObject jo) 
		{
			String learningTypeStr = null;
			if (null != jo)
				learningTypeStr = JsonUtilities.getValidString(jo, AutoAIJsonConstants.LEARNINGTYPE);
			
			LearningType lt = lookup.get(learningTypeStr);
			if(null == lt)
				lt = _INVALID;
			return lt;
	    }
		
		public String toString()
		{
			return this.mLearningType;
		}		
	}
	
	/**
	 * Scorer names read from scorer_for_ranking and scorers; NONE is spelled "None" in the JSON,
	 * while _INVALID marks a missing or unknown name.
	 */
	public enum MetricToOptimize
	{
		_INVALID(""),
		NEG_ROOT_MEAN_SQUARED_ERROR("neg_root_mean_squared_error"),
		NEG_MEAN_ABSOLUTE_ERROR("neg_mean_absolute_error"),
		NEG_ROOT_MEAN_SQUARED_LOG_ERROR("neg_root_mean_squared_log_error"),
		EXPLAINED_VARIANCE("explained_variance"),
		NEG_MEAN_SQUARED_ERROR("neg_mean_squared_error"),
		NEG_MEAN_SQUARED_LOG_ERROR("neg_mean_squared_log_error"),
		NEG_MEDIAN_ABSOLUTE_ERROR("neg_median_absolute_error"),
		ACCURACY("accuracy"),
		AVERAGE_PRECISION("average_precision"),
		F1("f1"),
		PRECISION("precision"),
		RECALL("recall"),
		ROC_AUC("roc_auc"),
		NEG_LOG_LOSS("neg_log_loss"),
		F1_MICRO("f1_micro"),
		F1_MACRO("f1_macro"),
		F1_WEIGHTED("f1_weighted"),
		PRECISION_MICRO("precision_micro"),
		PRECISION_MACRO("precision_macro"),
		PRECISION_WEIGHTED("precision_weighted"),
		RECALL_MICRO("recall_micro"),
		RECALL_MACRO("recall_macro"),
		RECALL_WEIGHTED("recall_weighted"),
		NONE("None");

		private final String mScorerForRanking;
	    private static final Map<String, MetricToOptimize> lookup = new HashMap<String, MetricToOptimize>();
	    static 
	    {
	        for (MetricToOptimize metric : values()) 
	        {
	             lookup.put(metric.mScorerForRanking, metric);
	        }
	    }	
		private MetricToOptimize(String type)
		{		
			this.mScorerForRanking = type;				
		}				
		private MetricToOptimize(JSONObject jo)
		{
			String metricStr = null;
			if (null != jo)
			{	
				metricStr = JsonUtilities.getValidString(jo, AutoAIJsonConstants.METRIC_TO_OPTIMIZE);
			}
			this.mScorerForRanking = metricStr;
		}
		
		/**
		 * Resolves like LearningType.get and falls back to _INVALID when the scorer_for_ranking
		 * value is absent or unknown.
		 */
		public static MetricToOptimize get(JSONObject jo) 
		{
			String rankingStr = null;
			if (null != jo)
				rankingStr = JsonUtilities.getValidString(jo, AutoAIJsonConstants.METRIC_TO_OPTIMIZE);			
			
			MetricToOptimize mto = lookup.get(rankingStr);
			if(null == mto)
				mto = _INVALID;
			return mto;
	    }
		
		/**
		 * Reads the scorers key instead and, unlike get, returns null rather than _INVALID when
		 * nothing matches; a value that is neither a string nor a number, such as an array, also
		 * gives null.
		 */
		public static MetricToOptimize getEvaluate(JSONObject jo) 
		{
			String rankingStr = null;
			if (null != jo)
				rankingStr = JsonUtilities.getValidString(jo, AutoAIJsonConstants.METRIC_TO_EVALUATE);
			
			return lookup.get(rankingStr);
	    }
		
		public String toString()
		{
			return this.mScorerForRanking;
		}		
	}
	
	/**
	 * Each field is null until setJSON finds a value of the right JSON type for it.
	 */
	private LearningType mLearningType;	
	private MetricToOptimize mMetricToOptimize;	
	private MetricToOptimize mMetricToEvaluate;
	private Integer mNumberOfCrossValidationFolds;
	private Integer mMaximumNumberOfModelsEnsemblesToKeep;
	private Integer mNumberOfIterationsOfHyperparameterOptimization;
	private Double mHoldoutProportion;
	private Boolean mOptimizeHyperparametersAfterModelSelection;
	private Boolean mPerformFeatureEngineering;
	private Boolean mOptimizeHyperparametersAfterFeatureEngineering;
	private Boolean mCreateEnsembleForEachPipeline;
	private Boolean mComputeFeatureImportancesForAllPipelines;
	private Boolean mShowWMLStatusMessages;
	
	// Assigns the instance variables from the corresponding values of the JSONObject. Values missing
	// from the JSONObject are set to null, except the learning type and the metric to optimize,
	// which become _INVALID.
	public AutoAIPipelineJson setJSON(JSONObject jo)
	{
		// A null jo leaves every field as it was, and the call still returns this for chaining.
		if(null != jo)
		{
			this.mLearningType = LearningType.get(jo);							
			this.mMetricToOptimize = MetricToOptimize.get(jo);			
			this.mMetricToEvaluate = MetricToOptimize.getEvaluate(jo);
			// Counts go through getIntValue, so a JSON 5.7 is stored as 5.
			this.mNumberOfCrossValidationFolds = getIntValue(jo, AutoAIJsonConstants.NUMBER_OF_CROSS_VALIDATION_FOLDS);			
			this.mMaximumNumberOfModelsEnsemblesToKeep = getIntValue(jo, AutoAIJsonConstants.MAXIMUM_NUMBER_OF_MODELS_ENSEMBLES_TO_KEEP);			
			this.mNumberOfIterationsOfHyperparameterOptimization = getIntValue(jo, AutoAIJsonConstants.NUMBER_OF_ITERATIONS_OF_HYPERPARAMETER_OPTIMIZATION);																					
			// Flags must be JSON booleans; a string such as "true" leaves the field null.
			this.mOptimizeHyperparametersAfterModelSelection = getBoolValue(jo, AutoAIJsonConstants.OPTIMIZE_HYPERPARAMETERS_AFTER_MODEL_SELECTION);								
			this.mPerformFeatureEngineering = getBoolValue(jo, AutoAIJsonConstants.PERFORM_FEATURE_ENGINEERING);									
			this.mOptimizeHyperparametersAfterFeatureEngineering = getBoolValue(jo, AutoAIJsonConstants.OPTIMIZE_HYPERPARAMETERS_AFTER_FEATURE_ENGINEERING);	
			this.mCreateEnsembleForEachPipeline = getBoolValue(jo, AutoAIJsonConstants.CREATE_ENSEMBLE_FOR_EACH_PIPELINE);	
			this.mComputeFeatureImportancesForAllPipelines = getBoolValue(jo, AutoAIJsonConstants.COMPUTE_FEATURE_IMPORTNACES_FOR_ALL_PIPELINES);															
			this.mShowWMLStatusMessages = getBoolValue(jo, AutoAIJsonConstants.SHOW_WML_STATUS_MESSAGES);
			this.mHoldoutProportion = getDoubleValue(jo, AutoAIJsonConstants.HOLDOUT_PROPORTION);
		}
		return this;
	}	
	
	public LearningType getLearningType() {
		return mLearningType;
	}
	public MetricToOptimize getMetricToOptimize() {
		return mMetricToOptimize;
	}
	public MetricToOptimize getMetricToEvaluate() {
		return mMetricToEvaluate;
	}
	public Integer getNumberOfCrossValidationFolds() {
		return mNumberOfCrossValidationFolds;
	}
	public Integer getMaximumNumberOfModelsEnsemblesToKeep() {
		return mMaximumNumberOfModelsEnsemblesToKeep;
	}
	public Integer getNumberOfIterationsOfHyperparameterOptimization() {
		return mNumberOfIterationsOfHyperparameterOptimization;
	}
	public Double getHoldoutProportion(){
		return mHoldoutProportion;
	}
	public Boolean getOptimizeHyperparametersAfterModelSelection() {
		return mOptimizeHyperparametersAfterModelSelection;
	}
	public Boolean getPerformFeatureEngineering() {
		return mPerformFeatureEngineering;
	}
	public Boolean getOptimizeHyperparametersAfterFeatureEngineering() {
		return mOptimizeHyperparametersAfterFeatureEngineering;
	}
	public Boolean getCreateEnsembleForEachPipeline() {
		return mCreateEnsembleForEachPipeline;
	}
	public Boolean getComputeFeatureImportancesForAllPipelines() {
		return mComputeFeatureImportancesForAllPipelines;
	}
	public Boolean getShowWMLStatusMessages() {
		return mShowWMLStatusMessages;
	}					
	
	
	/**
	 * Accepts any Number subclass the parser produces, so both 3 and 0.25 convert; a string
	 * "0.25", a missing key, or a null or empty key gives null.
	 */
	private Double getDoubleValue(JSONObject jo, String key)
	{
		Double retval = null;
		if(null != key &&
		   !key.isEmpty() &&
		   null != jo)
		{			
			Object obj = jo.get(key);
			if(null != obj &&
			   obj instanceof Number)
			{
				Number num = (Number)obj;
				retval = num.doubleValue();
			}
		}
		return retval;
	}
	
	//This function returns the Integer Value present at the key provided
	private Integer getIntValue(JSONObject jo, String key)
	{
		// Truncates toward zero through Double.intValue: 5.7 becomes 5 and -2.9 becomes -2, while
		// values past the int range clamp to Integer.MAX_VALUE or MIN_VALUE.
		Double d = getDoubleValue(jo, key);
		if(null != d)
			return d.intValue();
		
		return null;
	}
	
	/**
	 * Only an actual Boolean counts; any other type or a missing key yields null, so callers must
	 * handle three states.
	 */
	private Boolean getBoolValue(JSONObject jo, String key)
	{
		Boolean retval = null;
		if(null != key &&
		   !key.isEmpty() &&
		   null != jo)
		{			
			Object obj = jo.get(key);
			if(null != obj &&
			   obj instanceof Boolean)
			{
				retval = (Boolean)obj;
			}
		}
		return retval;
	}
	
	/**
	 * JSON keys read by setJSON; each setting name maps to the key spelling of the pipeline JSON,
	 * e.g. the hyperparameter iteration count comes from hpo_iter_threshold.
	 */
	interface AutoAIJsonConstants{
		final String LEARNINGTYPE = "learning_type";
		final String METRIC_TO_OPTIMIZE = "scorer_for_ranking";		
		final String METRIC_TO_EVALUATE = "scorers";
		final String NUMBER_OF_CROSS_VALIDATION_FOLDS = "cv_num_folds";	
		final String HOLDOUT_PROPORTION = "holdout_param";
		final String OPTIMIZE_HYPERPARAMETERS_AFTER_MODEL_SELECTION = "run_hpo_after_daub_flag";
		final String PERFORM_FEATURE_ENGINEERING = "run_cognito_flag";
		final String OPTIMIZE_HYPERPARAMETERS_AFTER_FEATURE_ENGINEERING = "run_hpo_after_cognito_flag";
		final String MAXIMUM_NUMBER_OF_MODELS_ENSEMBLES_TO_KEEP = "max_num_daub_ensembles";
		final String NUMBER_OF_ITERATIONS_OF_HYPERPARAMETER_OPTIMIZATION = "hpo_iter_threshold";
		final String CREATE_ENSEMBLE_FOR_EACH_PIPELINE = "ensemble_pipelines_flag";	
		final String COMPUTE_FEATURE_IMPORTNACES_FOR_ALL_PIPELINES = "compute_feature_importances_flag";
		final String SHOW_WML_STATUS_MESSAGES = "show_status_flag";
	}
}
