package com.qualara.ac.acregres;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;

/**
 * One effect of a regression model: the product of its factors (categorical predictors, each with
 * a nesting level) and covariates (continuous predictors, each with a multiplicity, so x*x is x
 * with multiplicity 2). An effect with neither is the intercept. Variables are given by their
 * index in the variable list; the effect also keeps the variable indices in the order the
 * settings gave them.
 */
public class ModelEffect implements ACSerializable, Cloneable {

	private static final long serialVersionUID = 1L;

	private ArrayList<Integer> factors = new ArrayList<Integer>();
	private ArrayList<Integer> factorNestLevels = new ArrayList<Integer>();
	private ArrayList<Integer> covariates = new ArrayList<Integer>();
	private ArrayList<Integer> covMultiplicities = new ArrayList<Integer>();
	private ArrayList<Integer> varsIndicesInSetting = new ArrayList<Integer>();

	public ModelEffect() {
	}

	/**
	 * Add a factor crossed with the factors already in the effect: it gets the nesting level of
	 * the last factor (0 for the first).
	 */
	public void addNewFactor(int factor) {
		factors.add(factor);
		// Crossing keeps the last factor's level. For example, levels [0] become [0, 0].
		factorNestLevels.add(factorNestLevels.isEmpty() ? 0 : factorNestLevels.get(factorNestLevels.size() - 1));
	}

	/**
	 * Add a factor nested within the factors already in the effect: one level deeper than the last
	 * factor.
	 */
	public void addNewFactorNested(int factor) {
		factors.add(factor);
		// Nesting goes one level deeper than the last factor. For example, [0] becomes [0, 1]. A
		// first factor still gets 0.
		factorNestLevels.add(factorNestLevels.isEmpty() ? 0 : factorNestLevels.get(factorNestLevels.size() - 1) + 1);
	}

	/**
	 * Add a covariate; adding one already in the effect raises its multiplicity.
	 */
	public void addCovariate(int covariate) {
		int pos = covariates.indexOf(covariate);
		if (pos >= 0) {
			// Adding x twice leaves covariates [x] with multiplicities [2], not two entries.
			covMultiplicities.set(pos, covMultiplicities.get(pos) + 1);
		} else {
			covariates.add(covariate);
			covMultiplicities.add(1);
		}
	}

	public ArrayList<Integer> getFactors() {
		return factors;
	}

	/**
	 * Whether all the factors of the effect are enclosed in parentheses, that is nested within
	 * something outside the effect: every factor has a nesting level above 0.
	 */
	public boolean getFactorsInParens() {
		// An effect without factors has nothing in parentheses.
		if (factorNestLevels.isEmpty()) {
			return false;
		}
		for (int level : factorNestLevels) {
			if (level <= 0) {
				return false;
			}
		}
		return true;
	}

	public ArrayList<Integer> getFactorNestLevels() {
		return factorNestLevels;
	}

	public ArrayList<Integer> getCovariates() {
		return covariates;
	}

	public ArrayList<Integer> getCovMultiplicities() {
		return covMultiplicities;
	}

	public int getNFactors() {
		return factors.size();
	}

	public int getNCovariates() {
		return covariates.size();
	}

	/**
	 * @return true for an effect of covariates only
	 */
	public boolean isCovariateEffect() {
		return factors.isEmpty() && !covariates.isEmpty();
	}

	/**
	 * @return true for the intercept, the effect without factors and covariates
	 */
	public boolean isIntercept() {
		return factors.isEmpty() && covariates.isEmpty();
	}

	public ArrayList<Integer> getVarsIndicesForTheEffectInSetting() {
		return varsIndicesInSetting;
	}

	public void setVarsIndicesForTheEffectInSetting(ArrayList<Integer> indices) {
		// A null list becomes empty. A given list is stored as is, so later changes by the caller
		// show here.
		this.varsIndicesInSetting = indices == null ? new ArrayList<Integer>() : indices;
	}

	@Override
	public ModelEffect clone() {
		ModelEffect e = new ModelEffect();
		e.factors = new ArrayList<Integer>(factors);
		e.factorNestLevels = new ArrayList<Integer>(factorNestLevels);
		e.covariates = new ArrayList<Integer>(covariates);
		e.covMultiplicities = new ArrayList<Integer>(covMultiplicities);
		e.varsIndicesInSetting = new ArrayList<Integer>(varsIndicesInSetting);
		return e;
	}

	/**
	 * Two effects are equal when they have the same factors with the same nesting and the same
	 * covariates with the same multiplicities, in the same order.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ModelEffect)) {
			return false;
		}
		ModelEffect o = (ModelEffect) obj;
		// List order counts, so A*B and B*A are different effects. varsIndicesInSetting plays no
		// part in equality.
		return factors.equals(o.factors) && factorNestLevels.equals(o.factorNestLevels)
				&& covariates.equals(o.covariates) && covMultiplicities.equals(o.covMultiplicities);
	}

	@Override
	public int hashCode() {
		// Uses the same four lists as equals, so equal effects get equal hash codes.
		return ((factors.hashCode() * 31 + factorNestLevels.hashCode()) * 31 + covariates.hashCode()) * 31
				+ covMultiplicities.hashCode();
	}

	/**
	 * The field order must match readObject.
	 */
	public void writeObject(DataOutput out) throws IOException {
		ACSerializationUtils.writeIntList(factors, out);
		ACSerializationUtils.writeIntList(factorNestLevels, out);
		ACSerializationUtils.writeIntList(covariates, out);
		ACSerializationUtils.writeIntList(covMultiplicities, out);
		ACSerializationUtils.writeIntList(varsIndicesInSetting, out);
	}

	public ModelEffect readObject(DataInput in) throws IOException {
		factors = ACSerializationUtils.readIntArrayList(in);
		factorNestLevels = ACSerializationUtils.readIntArrayList(in);
		covariates = ACSerializationUtils.readIntArrayList(in);
		covMultiplicities = ACSerializationUtils.readIntArrayList(in);
		varsIndicesInSetting = ACSerializationUtils.readIntArrayList(in);
		return this;
	}

	@Override
	public String toString() {
		return "ModelEffect [factors=" + factors + ", nestLevels=" + factorNestLevels + ", covariates=" + covariates
				+ ", multiplicities=" + covMultiplicities + "]";
	}
}
