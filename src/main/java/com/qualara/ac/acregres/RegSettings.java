package com.qualara.ac.acregres;

import com.qualara.math.MissingValue;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings shared by the regression components: the target, the predictors (factors with
 * their numbers of categories, and covariates, given by their index in the variable list), the
 * model effects, the weights and the options of estimation and inference. An index of -1 means
 * the field is not used.
 */
public class RegSettings {

	/**
	 * -1 means no target has been set.
	 */
	private int dependent = -1;
	private ArrayList<Integer> factors = new ArrayList<Integer>();
	private ArrayList<Integer> factorSizes = new ArrayList<Integer>();
	private ArrayList<Integer> covariates = new ArrayList<Integer>();
	private ArrayList<ModelEffect> modelEffects = new ArrayList<ModelEffect>();
	/**
	 * The model includes an intercept unless setInterceptUse(false) is called.
	 */
	private boolean intercept = true;
	/**
	 * -1 for either weight means no such weight is used.
	 */
	private int frequencyWeightVar = -1;
	private int regrWeightVar = -1;
	/** Singularity tolerance of the sweep and inversion of the cross-product matrix */
	private double tolerance = 1e-12;
	/** Confidence level, as a fraction (0.95) */
	private double confidenceLevel = 0.95;
	/**
	 * The defaults are a normal distribution, a generalized linear model, the model-based
	 * covariance, chi-square tests and LSD adjustment.
	 */
	private DistributionType distributionType = DistributionType.NORMAL;
	private RegModelType modelType = RegModelType.GENERALIZED_LINEAR;
	private PCovMatrixType covbType = PCovMatrixType.MODEL;
	private boolean transformEffects = false;
	/** Degrees of freedom of the error, for F tests; missing when the tests are chi-square */
	private double df = MissingValue.getMissing();
	private TestType testType = TestType.CHISQUARE;
	/** The largest number of factor level combinations reported */
	private long factorsCombination = 0;
	private PAdjustType pAdjustment = PAdjustType.LSD;

	public RegSettings() {
	}

	public int getDependent() {
		return dependent;
	}

	public void setDependent(int dependent) {
		this.dependent = dependent;
	}

	/**
	 * @param factor the index of the factor
	 * @param nCategories its number of categories
	 */
	public void addFactor(int factor, int nCategories) {
		// factors and factorSizes are parallel lists. This method keeps them aligned; adding to
		// one directly through its getter breaks the pairing.
		factors.add(factor);
		factorSizes.add(nCategories);
	}

	public void addCovariate(int covariate) {
		covariates.add(covariate);
	}

	/**
	 * Returns the live list, so changes made by the caller change these settings.
	 */
	public ArrayList<Integer> getFactors() {
		return factors;
	}

	/**
	 * @return the numbers of categories of the factors, in the order of getFactors()
	 */
	public ArrayList<Integer> getFactorSizes() {
		return factorSizes;
	}

	public ArrayList<Integer> getCovariates() {
		return covariates;
	}

	public ArrayList<ModelEffect> getModelEffects() {
		return modelEffects;
	}

	/**
	 * The list is kept by reference, so a later addModelEffect also adds to the caller's list.
	 */
	public void setModelEffects(ArrayList<ModelEffect> modelEffects) {
		this.modelEffects = modelEffects;
	}

	public void addModelEffect(ModelEffect effect) {
		modelEffects.add(effect);
	}

	public boolean isIntercept() {
		return intercept;
	}

	public void setInterceptUse(boolean intercept) {
		this.intercept = intercept;
	}

	public int getFrequencyWeightVar() {
		return frequencyWeightVar;
	}

	public void setFrequencyWeightVar(int frequencyWeightVar) {
		this.frequencyWeightVar = frequencyWeightVar;
	}

	public int getRegrWeightVar() {
		return regrWeightVar;
	}

	public void setRegrWeightVar(int regrWeightVar) {
		this.regrWeightVar = regrWeightVar;
	}

	public double getTolerance() {
		return tolerance;
	}

	public void setTolerance(double tolerance) {
		this.tolerance = tolerance;
	}

	public double getConfidenceLevel() {
		return confidenceLevel;
	}

	public void setConfidenceLevel(double confidenceLevel) {
		this.confidenceLevel = confidenceLevel;
	}

	public DistributionType getDistributionType() {
		return distributionType;
	}

	public void setDistributionType(DistributionType distributionType) {
		this.distributionType = distributionType;
	}

	public RegModelType getModelType() {
		return modelType;
	}

	public void setModelType(RegModelType modelType) {
		this.modelType = modelType;
	}

	public PCovMatrixType getCovbType() {
		return covbType;
	}

	public void setCovbType(PCovMatrixType covbType) {
		this.covbType = covbType;
	}

	public boolean isTransformEffects() {
		return transformEffects;
	}

	public void setTransformEffects(boolean transformEffects) {
		this.transformEffects = transformEffects;
	}

	public double getDF() {
		return df;
	}

	/**
	 * Set this for F tests. Leave it missing when testType is chi-square.
	 */
	public void setDF(double df) {
		this.df = df;
	}

	public TestType getTestType() {
		return testType;
	}

	public void setTestType(TestType testType) {
		this.testType = testType;
	}

	public long getFactorsCombination() {
		return factorsCombination;
	}

	public void setFactorsCombination(long factorsCombination) {
		this.factorsCombination = factorsCombination;
	}

	public PAdjustType getPAdjustment() {
		return pAdjustment;
	}

	public void setPAdjustment(PAdjustType pAdjustment) {
		this.pAdjustment = pAdjustment;
	}
}
