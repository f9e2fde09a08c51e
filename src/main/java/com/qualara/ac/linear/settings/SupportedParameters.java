/*
 * Declares, once at class load, the parameters the linear procedure accepts, grouped by settings
 * area. The static block creates the shared generator, then runs the five add methods, and
 * getSupportedParameters returns the generator's Parameters built from those declarations. Numeric
 * declarations pass the key, the default, then lower and upper bounds. String declarations pass
 * the key, the default and, where given, the allowed values.
 */
package com.qualara.ac.linear.settings;

import com.qualara.ac.acbase.ExpectParamGenerator;
import com.qualara.analyticframework.api.parameters.Parameters;

public class SupportedParameters {

	public String copyright() {
		return "Copyright Example Inc. 2011";
	}

	/**
	 * Static and filled only inside the static block, so every call to getSupportedParameters
	 * draws on the same declarations.
	 */
	private final static ExpectParamGenerator supportParams;

	static {
		// Must be created before the add methods run, since each of them writes into it.
		supportParams = new ExpectParamGenerator();

		addFieldSettingsParams();
		addInteractionDetectionParams();
		addModelSettingsParams();
		addInferenceSettingsParams();
		addPostEstimationStatisticsParams();
	}

	public static Parameters getSupportedParameters() {
		return supportParams.getParameters();
	}

	private static void addFieldSettingsParams() {
		supportParams.addBoolParam(ParamConstants.Param_Intercept, true);

		// These field keys are literals rather than ParamConstants entries. The lists default to
		// empty arrays and the strings to empty.
		supportParams.addStringListParam("inputFieldList", new String[0]);
		supportParams.addStringParam("targetField", "");
		supportParams.addStringParam("regressionWeightField", "");
		supportParams.addStringParam("frequencyWeightField", "");
		supportParams.addStringListParam("recordIDFieldList", new String[0]);
	}

	private static void addInteractionDetectionParams() {
		supportParams.addBoolParam(
				ParamConstants.Param_DI_DetectTwoWayInteraction, true);
		// The tolerance default 1e-6 lies within its bounds of 1e-12 to 1.0, and the iteration
		// count must be at least 1.
		supportParams.addRealParam(
				ParamConstants.Param_DI_DetectInteractionTolerance, 1e-6,
				1e-12, 1.0);
		supportParams.addIntParam(
				ParamConstants.Param_DI_DetectInteractionMaxIter, 10, 1,
				Integer.MAX_VALUE);
		supportParams.addRealParam(
				ParamConstants.Param_DI_DetectInteractionSig, 0.05, 0.0, 1.0);

		supportParams.addIntParam(ParamConstants.Param_DI_MaxParams_All_Effects,
				5000, 1, Integer.MAX_VALUE);
		supportParams.addIntParam(
				ParamConstants.Param_DI_M1_Interaction_Effects, 100, 1,
				Integer.MAX_VALUE);
		supportParams.addIntParam(
				ParamConstants.Param_DI_M2_SelectedMain_Effects, 50, 1,
				Integer.MAX_VALUE);
	}

	private static void addModelSettingsParams() {
		// The seed may take any int value.
		supportParams.addIntParam(ParamConstants.Param_RandomSeed, 54752075,
				Integer.MIN_VALUE, Integer.MAX_VALUE);
		supportParams.addBoolParam(ParamConstants.Param_IsUseContextRandomSeed,
				true);
		supportParams.addBoolParam(ParamConstants.Param_IsPrecisionPartition,
				false);

		// The allowed values line up with parseSelectMethod: bestSubsets and forwardStepwise map
		// to their methods, and none maps to None.
		supportParams
				.addStringParam(ParamConstants.Param_MS_VarSelectMethod,
						ParamConstants.Enum_MS_ForwardStepwise, new String[] {
								ParamConstants.Value_None,
								ParamConstants.Enum_MS_BestSubsets,
								ParamConstants.Enum_MS_ForwardStepwise });
		// FStatistics is not offered here, which matches ModelSettings leaving the criterion
		// unchanged for it under best subsets.
		supportParams.addStringParam(
				ParamConstants.Param_MS_CriteriaForBestSubsets,
				ParamConstants.Enum_MS_AdjustedRSquare, new String[] {
						ParamConstants.Enum_MS_AdjustedRSquare,
						ParamConstants.Enum_MS_AICC, ParamConstants.Enum_MS_ASE });
		supportParams.addStringParam(
				ParamConstants.Param_MS_CriteriaForForwardStepwise,
				ParamConstants.Enum_MS_AdjustedRSquare, new String[] {
						ParamConstants.Enum_MS_AdjustedRSquare,
						ParamConstants.Enum_MS_AICC, ParamConstants.Enum_MS_ASE,
						ParamConstants.Enum_MS_FStatistics });
		// none is allowed and parses to RulesERNone in ModelSettings.
		supportParams.addStringParam(ParamConstants.Param_MS_ForwardStepwiseRule,
				ParamConstants.Enum_MS_Single, new String[] {
						ParamConstants.Value_None, ParamConstants.Enum_MS_Single,
						ParamConstants.Enum_MS_SFactor,
						ParamConstants.Enum_MS_Containment });
		// The PIn and POut defaults match ModelSettings. These bounds allow POut at or below PIn,
		// which ModelSettings rejects only for FStatistics under forward stepwise.
		supportParams.addRealParam(ParamConstants.Param_MS_PIn, 0.05, 0.0, 1.0);
		supportParams.addRealParam(ParamConstants.Param_MS_POut, 0.1, 0.0, 1.0);
		supportParams.addRealParam(ParamConstants.Param_MS_EffectEntryTolerance,
				0.0001, 1e-12, 1.0);
		supportParams.addBoolParam(ParamConstants.Param_MS_UseCustomMaxSteps,
				false);
		// A 0 default, together with the false custom flag, means ModelSettings derives the limit
		// from the model-effect count.
		supportParams.addIntParam(ParamConstants.Param_MS_MaxSteps, 0, 0,
				Integer.MAX_VALUE);
		supportParams.addBoolParam(ParamConstants.Param_MS_UseCustomMaxEffects,
				false);
		supportParams.addIntParam(ParamConstants.Param_MS_MaxEffects, 0, 0,
				Integer.MAX_VALUE);
		supportParams.addIntParam(
				ParamConstants.Param_MS_MaxEffectsForAllPossibleSubset, 20, 0,
				Integer.MAX_VALUE);
		supportParams.addIntParam(ParamConstants.Param_MS_MaxMappersForBestSubsets,
				1, 0, Integer.MAX_VALUE);
		// The 1 to 100 range matches the check in setTopNForBestSubset, whose fallback is also 10.
		supportParams.addIntParam(ParamConstants.Param_MS_NumOfTopN, 10, 1, 100);
	}

	private static void addInferenceSettingsParams() {
		supportParams.addRealParam(ParamConstants.Param_IS_CIn, 0.95, 0.0, 1.0);

		supportParams.addRealParam(ParamConstants.Param_IS_SigLevel, 0.05, 0.0,
				1.0);

		supportParams.addBoolParam(ParamConstants.Param_IS_HomoTest, true);

		// Contrast type and p-adjustment each allow only their default value.
		supportParams.addStringParam(ParamConstants.Param_IS_ContrastType,
				ParamConstants.Value_None,
				new String[] { ParamConstants.Value_None });

		supportParams.addStringParam(ParamConstants.Param_IS_PAdjustment,
				ParamConstants.Enum_IS_LSD, new String[] { ParamConstants.Enum_IS_LSD });

		// HC0 is the default of the four robust-estimator values.
		supportParams.addStringParam(ParamConstants.Param_IS_RobustEstimator,
				ParamConstants.Enum_IS_HC0, new String[] { ParamConstants.Enum_IS_HC0,
						ParamConstants.Enum_IS_HC1, ParamConstants.Enum_IS_HC2,
						ParamConstants.Enum_IS_HC3 });

		supportParams.addStringParam(
				ParamConstants.Param_IS_EffectSizeTypeForModelEffects,
				ParamConstants.Value_None, new String[] { ParamConstants.Value_None,
						ParamConstants.Enum_IS_PartialEtaSquared,
						ParamConstants.Enum_IS_EtaSquared, ParamConstants.Enum_IS_All });

		supportParams.addStringParam(
				ParamConstants.Param_IS_EffectSizeTypeForCoefficients,
				ParamConstants.Value_None, new String[] { ParamConstants.Value_None,
						ParamConstants.Enum_IS_PartialEtaSquared });
	}

	private static void addPostEstimationStatisticsParams() {
		// These defaults match the initial values in PostEstimationStatisticsSettings.
		supportParams.addBoolParam(ParamConstants.Param_PE_ComputeTypeIII, true);

		supportParams.addIntParam(ParamConstants.Param_ModelEffectsTest_Threshold, 300, 0, Integer.MAX_VALUE);
		supportParams.addBoolParam(ParamConstants.Param_PE_DetectUnusualCategory, true);

		supportParams.addBoolParam(ParamConstants.Param_PE_DetectInfluentialOutlier,
				true);

		supportParams.addBoolParam(ParamConstants.Param_PE_DiagnosticPlots, true);

		supportParams.addBoolParam(ParamConstants.Param_PE_CalculateCookDistance,
				true);

		supportParams.addIntParam(ParamConstants.Param_PE_NumOfExportedOutlier,
				100, 0, Integer.MAX_VALUE);
		
		// Declared as a long with the full long range, and read back with getLong.
		supportParams.addLongParam(ParamConstants.Param_FactorsCombinations_Threshold,
				10000000L, Long.MIN_VALUE, Long.MAX_VALUE);
	}
}
