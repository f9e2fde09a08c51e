/*
 * Holds the variable-selection settings for a linear model and fills them from a parameter set.
 * parseParameters first restores defaults through resetAllSettings, then runs the parse steps in a
 * fixed order. The selection method must be read before the criterion, and the criterion before
 * the PIn/POut check, because each later step branches on the earlier result. The step and effect
 * limits are derived from the modelEffects count given to the constructor. The getters expose the
 * resolved values afterwards.
 */
package com.qualara.ac.linear.settings;

import com.qualara.ac.acbase.ParamParser;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.linear.i18n.Messages;
import com.qualara.analyticframework.api.parameters.Parameters;

/**
 * Model Settings
 */
public class ModelSettings {

	public String copyright() {
		return "Copyright Example Inc. 2011";
	}

	/**
	 * Model modeling method.
	 */
	public enum SelectionMethod {
		/**
		 * parseSelectMethod maps bestSubsets to AutoModelSelection and forwardStepwise to
		 * ForwardStepwise; any other string, including none, gives None.
		 */
		None, ForwardStepwise, AutoModelSelection
	}

	/** selection criterion */
	public enum SelectCriterion {
		/**
		 * ARS is chosen by adjustedRSquare, and FStats can only be set while the method is
		 * ForwardStepwise.
		 */
		ASE, ARS, AICC, FStats
	}

	/**
	 * In forward stepwise, rule to define an effect can enter the model
	 */
	public enum RulesEnterOrRemove {
		/**
		 * RulesERNone is returned when the rule parameter is absent or matches none of single,
		 * sFactor or containment.
		 */
		Single, SFactor, Containment, RulesERNone
	}

	/**
	 * These initial values are the same ones resetAllSettings restores before every parse.
	 */
	private SelectionMethod varSelectMethod = SelectionMethod.ForwardStepwise;
	private SelectCriterion selectCriterion = SelectCriterion.ARS;
	private RulesEnterOrRemove forwardStepwiseRule = RulesEnterOrRemove.Single;
	// Probability of Entry. Applies if select Method is forwardstepwise and
	// select criterion is FS
	private double PIn = 0.05;
	// Probability of Removal. Applies if select Method is forwardstepwise and
	// select criterion is FS
	private double POut = 0.1;
	/**
	 * Read from effectEntryTolerance in parseMaxEffects, whatever the selection method.
	 */
	private double effectEntryTolerance = 1.0E-4;

	// If use custom is false, then use model effects to calculate
	// maxSteps = 3 * modelEffects
	private int maxSteps = 0;

	/* If use custom max effect flag is true, then use the specified value */
	private boolean useCustomMaxEffects = false;
	/**
	 * Holds either the custom value or, when the custom flag is off, modelEffects itself.
	 */
	private int maxEffects = 0;

	// maxEffectsForAllPossibleSubset Specifies the maximum number of effects a
	// model may have to perform the
	// "All Possible subsets" method
	private int maxEffectsForAllPossibleSubset = 20;

	/**
	 * Only set by the one-argument constructor. With the no-argument constructor it stays 0, so
	 * the derived maxSteps and maxEffects also come out 0.
	 */
	private int modelEffects = 0;
	/**
	 * Stays -1 unless a randomSeed parameter is present.
	 */
	private int randomSeed = -1;
	/**
	 * Kept within 1 to 100 by setTopNForBestSubset.
	 */
	private int numOfTopN = 10;
	private int maxMappers = 1;

	public ModelSettings() {
	}

	public ModelSettings(int modelEffects) {
		this.modelEffects = modelEffects;
	}

	/**
	 * varList is not read here. Parameters missing from the set leave the reset defaults in place.
	 */
	public void parseParameters(Parameters parameters, VarList varList) {

		resetAllSettings();
		try {
			ParamParser parser = ParamParser.getParser(parameters);

			parseSelectMethod(parser);
			parseAndValidateSelectCriterion(parser);
			parseAndValidatePInPOut(parser);
			// Both limit parsers take the count captured at construction. For example, 7 model
			// effects give maxSteps 21 and maxEffects 7 unless custom values are requested.
			parseMaxSteps(modelEffects, parser);
			parseMaxEffects(modelEffects, parser);
			parseRandomSeed(parser);
			parseTopNForBestSubset(parser);

			// Read regardless of the selection method. When the parameter is absent, maxMappers is
			// left unchanged.
			if (parser.hasParam(ParamConstants.Param_MS_MaxMappersForBestSubsets)) {
				maxMappers = parser
						.getInt(ParamConstants.Param_MS_MaxMappersForBestSubsets);
			}
		} catch (ACException e) {
			throw e;
		}
	}

	/**
	 * Restores the selection, criterion, rule, probability, tolerance and limit fields.
	 * useCustomMaxEffects, randomSeed, numOfTopN, maxMappers and modelEffects are left as they
	 * are.
	 */
	private void resetAllSettings() {
		varSelectMethod = SelectionMethod.ForwardStepwise;
		selectCriterion = SelectCriterion.ARS;
		forwardStepwiseRule = RulesEnterOrRemove.Single;
		PIn = 0.05;
		POut = 0.1;
		effectEntryTolerance = 1.0E-4;
		maxSteps = 0;
		maxEffects = 0;
		maxEffectsForAllPossibleSubset = 20;
	}

	public SelectionMethod getSelectionMethod() {
		return varSelectMethod;
	}

	public boolean isNone() {
		return (varSelectMethod == SelectionMethod.None) ? true : false;
	}

	public boolean isAutoModelSelection() {
		return (varSelectMethod == SelectionMethod.AutoModelSelection) ? true
				: false;
	}

	public boolean isForwardStepwise() {
		return (varSelectMethod == SelectionMethod.ForwardStepwise) ? true
				: false;
	}

	public SelectCriterion getSelectCriterion() {
		return this.selectCriterion;
	}

	public void setSelectCriterion(SelectCriterion selectCriterion) {
		this.selectCriterion = selectCriterion;
	}

	public RulesEnterOrRemove getForwardStepwiseRule() {
		return forwardStepwiseRule;
	}

	public double getProbIn() {
		return PIn;
	}

	public double getProbOut() {
		return POut;
	}

	public double getToleranceToEnter() {
		return this.effectEntryTolerance;
	}

	/**
	 * Returns the resolved step count, not a flag: either the custom maxSteps or three times
	 * modelEffects.
	 */
	public int getUseCustomMaxSteps() {
		return this.maxSteps;
	}

	public int getMaxNEffects() {
		return this.maxEffects;
	}

	public boolean isUseCustomMaxEffects() {
		return this.useCustomMaxEffects;
	}

	public int getMaxEffsForSubset() {
		return this.maxEffectsForAllPossibleSubset;
	}

	public int getRandomSeed() {
		return this.randomSeed;
	}

	public int getTopNForBestSubset() {
		return this.numOfTopN;
	}

	/**
	 * Out-of-range values fall back to 10 rather than being clamped. For example, 0 and 150 both
	 * give 10, while 100 is kept.
	 */
	public void setTopNForBestSubset(int nModels) {
		if (nModels >= 1 && nModels <= 100) {
			this.numOfTopN = nModels;
		} else {
			this.numOfTopN = 10;
		}
	}

	public int getMaxMappersForBestSubset() {
		return this.maxMappers;
	}

	private void parseSelectMethod(ParamParser parser) {
		if (parser.hasParam(ParamConstants.Param_MS_VarSelectMethod)) {
			String method = parser
					.getString(ParamConstants.Param_MS_VarSelectMethod);
			// compareTo == 0 is an exact, case-sensitive match, so a value such as BestSubsets
			// falls through to None.
			if (method.compareTo(ParamConstants.Enum_MS_BestSubsets) == 0) {
				this.varSelectMethod = SelectionMethod.AutoModelSelection;
			} else if (method
					.compareTo(ParamConstants.Enum_MS_ForwardStepwise) == 0) {
				this.varSelectMethod = SelectionMethod.ForwardStepwise;
			} else {
				this.varSelectMethod = SelectionMethod.None;
			}
		}
	}

	private void parseAndValidateSelectCriterion(ParamParser parser) {

		// Stays empty when the method is None or the active method's criterion parameter is
		// absent. In that case no branch below matches, and selectCriterion keeps the ARS set by
		// the reset.
		String criteria = "";

		// Parse criteria and based on varSelectionMethod
		if (isAutoModelSelection()) {
			// Parse criteria
			if (parser.hasParam(ParamConstants.Param_MS_CriteriaForBestSubsets)) {
				criteria = parser
						.getString(ParamConstants.Param_MS_CriteriaForBestSubsets);
			}

			// maxEffectsForAllPossibleSubset is only read under best subsets; otherwise it keeps
			// 20.
			if (parser
					.hasParam(ParamConstants.Param_MS_MaxEffectsForAllPossibleSubset)) {
				maxEffectsForAllPossibleSubset = parser
						.getInt(ParamConstants.Param_MS_MaxEffectsForAllPossibleSubset);
			}
		}

		else if (isForwardStepwise()) {
			// Parse criteria
			if (parser
					.hasParam(ParamConstants.Param_MS_CriteriaForForwardStepwise)) {
				criteria = parser
						.getString(ParamConstants.Param_MS_CriteriaForForwardStepwise);
			}

			// Parse forward step wise train rules
			forwardStepwiseRule = parseForwardStepwiseRule(parser);
		}

		// If valid, override selectCriterion based on schema value
		if (criteria.compareTo(ParamConstants.Enum_MS_AdjustedRSquare) == 0) {
			selectCriterion = SelectCriterion.ARS;
		} else if (criteria.compareTo(ParamConstants.Enum_MS_AICC) == 0) {
			selectCriterion = SelectCriterion.AICC;
		} else if (criteria.compareTo(ParamConstants.Enum_MS_ASE) == 0) {
			selectCriterion = SelectCriterion.ASE;
		} else if (criteria.compareTo(ParamConstants.Enum_MS_FStatistics) == 0) {
			// FStatistics is honoured only under forward stepwise. Under best subsets it leaves
			// the criterion at its current value.
			if (isForwardStepwise())
				selectCriterion = SelectCriterion.FStats;
		}
	}

	/**
	 * Called only under forward stepwise, where an absent parameter yields RulesERNone rather than
	 * Single. The other methods keep Single from the reset.
	 */
	private RulesEnterOrRemove parseForwardStepwiseRule(ParamParser parser) {
		RulesEnterOrRemove etype = RulesEnterOrRemove.RulesERNone;
		if (parser.hasParam(ParamConstants.Param_MS_ForwardStepwiseRule)) {
			String type = parser
					.getString(ParamConstants.Param_MS_ForwardStepwiseRule);
			if (type.equals(ParamConstants.Enum_MS_Single)) {
				etype = RulesEnterOrRemove.Single;
			} else if (type.equals(ParamConstants.Enum_MS_SFactor)) {
				etype = RulesEnterOrRemove.SFactor;
			} else if (type.equals(ParamConstants.Enum_MS_Containment)) {
				etype = RulesEnterOrRemove.Containment;
			}
		}
		return etype;
	}

	private void parseAndValidatePInPOut(ParamParser parser) {
		if (parser.hasParam(ParamConstants.Param_MS_PIn)) {
			PIn = parser.getDouble(ParamConstants.Param_MS_PIn);
		}

		if (parser.hasParam(ParamConstants.Param_MS_POut)) {
			POut = parser.getDouble(ParamConstants.Param_MS_POut);
		}

		if (isForwardStepwise()) {
			if (getSelectCriterion() == SelectCriterion.FStats) {
				// Checked only for forward stepwise with FStats, which is why the criterion must
				// already be parsed. Equal values also fail: PIn 0.1 with POut 0.1 throws, while
				// PIn 0.05 with POut 0.1 passes.
				if (POut <= PIn) {
					throw new ACException(
							Messages.LE_POutNotLargerThanPIn);
				}
			}
		}
	}

	/**
	 * If useCustomMaxSteps is true but no maxSteps parameter is given, maxSteps keeps the reset
	 * value 0. Otherwise the limit is three steps per model effect, so 5 effects give 15.
	 */
	private void parseMaxSteps(int modelEffects, ParamParser parser) {
		boolean useCustom = false;
		if (parser.hasParam(ParamConstants.Param_MS_UseCustomMaxSteps)) {
			useCustom = parser.getBool(ParamConstants.Param_MS_UseCustomMaxSteps);
		}

		if (useCustom) {
			if (parser.hasParam(ParamConstants.Param_MS_MaxSteps)) {
				maxSteps = parser.getInt(ParamConstants.Param_MS_MaxSteps);
			}
		} else {
			maxSteps = modelEffects * 3;
		}
	}

	private void parseMaxEffects(int modelEffects, ParamParser parser) {
		// Parse entry tolerance
		if (parser.hasParam(ParamConstants.Param_MS_EffectEntryTolerance)) {
			effectEntryTolerance = parser
					.getDouble(ParamConstants.Param_MS_EffectEntryTolerance);
		}

		// Try to get custom max effects
		if (parser.hasParam(ParamConstants.Param_MS_UseCustomMaxEffects)) {
			useCustomMaxEffects = parser
					.getBool(ParamConstants.Param_MS_UseCustomMaxEffects);
		}

		// useCustomMaxEffects is not reset per parse, so a flag set by an earlier call still
		// applies when the parameter is absent.
		if (useCustomMaxEffects) {
			if (parser.hasParam(ParamConstants.Param_MS_MaxEffects)) {
				maxEffects = parser.getInt(ParamConstants.Param_MS_MaxEffects);
			}
		} else {
			// Default to all model effects
			maxEffects = modelEffects;
		}
	}

	private void parseRandomSeed(ParamParser parser) {
		if (parser.hasParam(ParamConstants.Param_RandomSeed)) {
			this.randomSeed = parser.getInt(ParamConstants.Param_RandomSeed);
		}
	}

	/**
	 * Routes through setTopNForBestSubset, so an out-of-range value becomes 10.
	 */
	private void parseTopNForBestSubset(ParamParser parser) {
		if (parser.hasParam(ParamConstants.Param_MS_NumOfTopN)) {
			setTopNForBestSubset(parser
					.getInt(ParamConstants.Param_MS_NumOfTopN));
		}
	}

	@Override
	public String toString() {
		return "ModelSettings [varSelectMethod=" + varSelectMethod
				+ ", selectCriterion=" + selectCriterion
				+ ", forwardStepwiseRule=" + forwardStepwiseRule + ", PIn="
				+ PIn + ", POut=" + POut + ", effectEntryTolerance="
				+ effectEntryTolerance + ", maxSteps=" + maxSteps
				+ ", useCustomMaxEffects=" + useCustomMaxEffects
				+ ", maxEffects=" + maxEffects
				+ ", maxEffectsForAllPossibleSubset="
				+ maxEffectsForAllPossibleSubset + ", modelEffects="
				+ modelEffects + ", randomSeed=" + randomSeed + ", numOfTopN="
				+ numOfTopN + ", maxMappers=" + maxMappers + "]";
	}
}
