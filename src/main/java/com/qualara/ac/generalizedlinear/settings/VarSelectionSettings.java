package com.qualara.ac.generalizedlinear.settings;

//This class contains all variable selection settings in task panel to make user operation 
//more convenient.
public class VarSelectionSettings {
	public String copyright() {
		return "Copyright Sample Company 2011"; //$NON-NLS-1$
	}

	// sample threshold
	private int sampleThres = 20000;

	// simple sampling size
	private int simpleSampleSize = 10000;

	// stratified sampling size
	private int stratifiedSampleSize = 20000;

	// whether to use variable selection or not
	private boolean useVariableSelection = false;

	// varSelectCritIn: Methods to be used to select variables to enter the
	// model. Possible values: VarSelectionCrit
	private VarSelectionCrit varSelectCritIn = VarSelectionCrit.SCORE;

	// varSelectCritOut: Methods to be used to select variables to be removed
	// from the model. Possible values: VarSelectionCrit
	private VarSelectionCrit varSelectCritOut = VarSelectionCrit.WALD;

	/**
	 * effectEntryTol: Value of the likelihood ratio or score statistic criterion
	 * for entry.
	 */
	private double effectEntryTol = 0.0001;

	// FStatCritIn: Value of the F statistic criterion for entry.
	private double FStatCritIn = 0.05;

	// FStatCritOut: Value of the F statistic criterion for removal.
	private double FStatCritOut = 0.1;

	/**
	 * varSelectMaxEffect: Maximum number of effects to be included in the model.
	 */
	private int varSelectMaxEffect;

	// varSelectMaxStep: Maximum number of steps for variable selection to
	// terminate.
	private int varSelectMaxStep;

	// varSelectRule: Whether to set hierachy rule between main effects and
	// interaction effects.
	// Possible values: VarSelectionRule
	private VarSelectionRule varSelectRule = VarSelectionRule.NONE;

	/**
	 * The setters store their values unchecked, and the enum setters also accept null.
	 */
	public int getSampleThres() {
		return sampleThres;
	}

	public void setSampleThres(int sampleThres) {
		this.sampleThres = sampleThres;
	}

	public int getSimpleSampleSize() {
		return simpleSampleSize;
	}

	public void setSimpleSampleSize(int simpleSampleSize) {
		this.simpleSampleSize = simpleSampleSize;
	}

	public int getStratifiedSampleSize() {
		return stratifiedSampleSize;
	}

	public void setStratifiedSampleSize(int stratifiedSampleSize) {
		this.stratifiedSampleSize = stratifiedSampleSize;
	}

	public boolean isUseVariableSelection() {
		return useVariableSelection;
	}

	public void setUseVariableSelection(boolean useVariableSelection) {
		this.useVariableSelection = useVariableSelection;
	}

	public VarSelectionCrit getVarSelectCritIn() {
		return varSelectCritIn;
	}

	public void setVarSelectCritIn(VarSelectionCrit varSelectCritIn) {
		this.varSelectCritIn = varSelectCritIn;
	}

	public VarSelectionCrit getVarSelectCritOut() {
		return varSelectCritOut;
	}

	public void setVarSelectCritOut(VarSelectionCrit varSelectCritOut) {
		this.varSelectCritOut = varSelectCritOut;
	}

	public double getEffectEntryTol() {
		return effectEntryTol;
	}

	public void setEffectEntryTol(double effectEntryTol) {
		this.effectEntryTol = effectEntryTol;
	}

	public double getFStatCritIn() {
		return FStatCritIn;
	}

	public void setFStatCritIn(double fStatCritIn) {
		FStatCritIn = fStatCritIn;
	}

	public double getFStatCritOut() {
		return FStatCritOut;
	}

	public void setFStatCritOut(double fStatCritOut) {
		FStatCritOut = fStatCritOut;
	}

	public int getVarSelectMaxEffect() {
		return varSelectMaxEffect;
	}

	public void setVarSelectMaxEffect(int varSelectMaxEffect) {
		this.varSelectMaxEffect = varSelectMaxEffect;
	}

	public int getVarSelectMaxStep() {
		return varSelectMaxStep;
	}

	public void setVarSelectMaxStep(int varSelectMaxStep) {
		this.varSelectMaxStep = varSelectMaxStep;
	}

	public VarSelectionRule getVarSelectRule() {
		return varSelectRule;
	}

	public void setVarSelectRule(VarSelectionRule varSelectRule) {
		this.varSelectRule = varSelectRule;
	}
}
