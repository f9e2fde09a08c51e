/*
 * Collects the string keys looked up in the parameter set and the string values some of those keys
 * accept. These constants are shared by the settings parsers and by SupportedParameters. Param_
 * entries name keys, while Enum_ and Value_ entries are accepted values. Values are compared
 * exactly, so changing any string changes what a caller must send.
 */
package com.qualara.ac.linear.settings;

public interface ParamConstants {
	public final static String Param_Disable_MessageXML = "disableMessageXML";
	
	// Predefined values
	public final static String Value_None = "none";

	// Field Settings
	public final static String Param_Intercept = "intercept";

	// Interaction Detection
	public final static String Param_DI_DetectTwoWayInteraction = "detectTwoWayInteraction";
	/**
	 * Interaction-detection keys. Their defaults and bounds are declared in
	 * addInteractionDetectionParams.
	 */
	public final static String Param_DI_DetectInteractionTolerance = "detectInteractionTolerance";
	public final static String Param_DI_DetectInteractionMaxIter = "detectInteractionMaxIter";
	public final static String Param_DI_DetectInteractionSig = "detectInteractionSig";

	public final static String Param_DI_MaxParams_All_Effects = "maxParamsAllEffects";
	public final static String Param_DI_M1_Interaction_Effects = "m1InteractionEffects";
	public final static String Param_DI_M2_SelectedMain_Effects = "m2SelectedMainEffects";
	public final static String Param_DI_MaxReportsMemInMapper = "maxReportsMemInMapper";

	// Model Selection
	public final static String Param_MS_VarSelectMethod = "varSelectionMethod";
	/**
	 * Accepted values of varSelectionMethod. bestSubsets selects the AutoModelSelection method in
	 * ModelSettings.
	 */
	public final static String Enum_MS_BestSubsets = "bestSubsets";
	public final static String Enum_MS_ForwardStepwise = "forwardStepwise";

	/**
	 * Criterion values. FStatistics is listed only for the forward-stepwise criterion key and is
	 * honoured only under that method.
	 */
	public final static String Enum_MS_AdjustedRSquare = "adjustedRSquare";
	public final static String Enum_MS_AICC = "AICC";
	public final static String Enum_MS_ASE = "ASE";
	public final static String Enum_MS_FStatistics = "FStatistics";

	public final static String Param_MS_CriteriaForBestSubsets = "criteriaForBestSubsets";
	public final static String Param_MS_CriteriaForForwardStepwise = "criteriaForForwardStepwise";
	public final static String Param_MS_ForwardStepwiseRule = "forwardStepwiseRule";

	/**
	 * Accepted forwardStepwiseRule values besides none, which parses to RulesERNone.
	 */
	public final static String Enum_MS_Single = "single";
	public final static String Enum_MS_SFactor = "sFactor";
	public final static String Enum_MS_Containment = "containment";

	/**
	 * Entry and removal probabilities, each declared within 0 to 1. When the FStatistics criterion
	 * is used, POut must be larger than PIn.
	 */
	public final static String Param_MS_PIn = "PIn";
	public final static String Param_MS_POut = "POut";
	public final static String Param_MS_EffectEntryTolerance = "effectEntryTolerance";
	
	/**
	 * Each custom flag decides whether its paired limit key is read or the limit is derived from
	 * the model-effect count.
	 */
	public final static String Param_MS_UseCustomMaxSteps = "useCustomMaxSteps";
	public final static String Param_MS_MaxSteps = "maxSteps";
	public final static String Param_MS_UseCustomMaxEffects = "useCustomMaxEffects";
	public final static String Param_MS_MaxEffects = "maxEffects";

	public final static String Param_MS_MaxEffectsForAllPossibleSubset = "maxEffectsForAllPossibleSubset";
	/**
	 * The key callers send is numOfModelsToExport, and ModelSettings stores it as its top-N count.
	 */
	public final static String Param_MS_NumOfTopN = "numOfModelsToExport";
	public final static String Param_MS_MaxMappersForBestSubsets = "maxMappersForBestSubsets";

	// Inference Settings
	public final static String Param_IS_CIn = "CIn";
	/**
	 * Inference keys. SupportedParameters gives several of them only a single allowed value.
	 */
	public final static String Param_IS_ContrastType = "contrastType";
	public final static String Param_IS_PAdjustment = "pAdjustment";
	public final static String Enum_IS_LSD = "LSD";
	public final static String Param_IS_HomoTest = "homoTest";
	public final static String Param_IS_SigLevel = "sigLevel";
	public final static String Param_IS_RobustEstimator = "robustEstimator";
	public final static String Enum_IS_HC0 = "HC0";
	public final static String Enum_IS_HC1 = "HC1";
	public final static String Enum_IS_HC2 = "HC2";
	public final static String Enum_IS_HC3 = "HC3";
	public final static String Param_IS_EffectSizeTypeForModelEffects = "effectSizeTypeForModelEffects";
	public final static String Param_IS_EffectSizeTypeForCoefficients = "effectSizeTypeForCoefficients";
	public final static String Enum_IS_PartialEtaSquared = "PartialEtaSquared";
	public final static String Enum_IS_EtaSquared = "EtaSquared";
	public final static String Enum_IS_All = "All";

	// Post estimation statistics
	public final static String Param_PE_ComputeTypeIII = "computeTypeIII";
	/**
	 * Post-estimation switches read by PostEstimationStatisticsSettings.
	 */
	public final static String Param_PE_DetectUnusualCategory = "detectUnusualCategory";
	public final static String Param_PE_DetectInfluentialOutlier = "detectInfluentialOutlier";
	public final static String Param_PE_NumOfExportedOutlier = "numOfExportedOutlier";
	public final static String Param_PE_DiagnosticPlots = "diagnosticPlots";
	public final static String Param_PE_CalculateCookDistance = "calculateCookDistance";

	// Job ids
	public final static String Param_JobMode = "jobMode";
	/**
	 * Values for the jobMode key.
	 */
	public final static String Enum_JOB_SelectSignMainEffects = "selectSignMainEffects";

	public final static String Enum_JOB_PreModelEffectsTest = "preModeEffectsTest";
	public final static String Enum_JOB_DetectInteraction = "detectInteraction";

	public final static String Enum_JOB_ComputeCorrelation = "computeCorrelation";
	public final static String Enum_JOB_BestSubset = "bestSubset";

	public final static String Enum_JOB_PostModelEffectsTest = "postModelEffectsTest";

	public final static String Enum_JOB_ScoringDataPass = "scoringDataPass";

	public final static String Param_MaxMapCapacity = "maxMapCapacity";
	public final static String Param_MaxReduceCapacity = "maxReduceCapacity";
	public final static String Param_TaskID = "taskID";

	/**
	 * randomSeed is read by ModelSettings; the context seed keys are declared alongside it in
	 * SupportedParameters.
	 */
	public final static String Param_RandomSeed = "randomSeed";
	public final static String Param_ContextRandomSeed = "contextRandomSeed";
	public final static String Param_IsUseContextRandomSeed = "isUseContextRandomSeed";

	public final static String Param_IsPrecisionPartition = "isPrecisionPartition";
	public final static String Param_FreqWeightSum = "freqWeightSum";

	public final static String Param_IsHybridSearching = "isHybridSearching";
	public final static String Param_CookDistanceOuterlier_Threshold = "cookDistanceOuterlierThreshold";
	public final static String Param_StudentizedDeleteResidual_Threshold = "studentizedDeleteResidualThreshold";
	
	// Threshold
	public final static String Param_ModelEffectsTest_Threshold = "modelEffectsTestThreshold";
	/**
	 * Both thresholds are read by PostEstimationStatisticsSettings, the factor-combination one as
	 * a long.
	 */
	public final static String Param_FactorsCombinations_Threshold = "factorsCombinationsThreshold";
}
