package com.qualara.ac.acregres;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;

/**
 * A parameter of a regression model: the factors of its effect with the category (0-based) each
 * one takes, and the covariates that multiply it (a covariate repeated for its powers). The
 * intercept has neither.
 */
public class RegrParameter implements ACSerializable, Cloneable {

	private static final long serialVersionUID = 1L;

	private ArrayList<Integer> factors = new ArrayList<Integer>();
	private ArrayList<Integer> factorCategories = new ArrayList<Integer>();
	private ArrayList<Integer> covariates = new ArrayList<Integer>();
	/** Nesting level of each factor (as in the effect) */
	private ArrayList<Integer> factorNestLevels = new ArrayList<Integer>();
	/** Index of the effect the parameter belongs to */
	private int effectIndex = -1;

	public RegrParameter() {
	}

	/**
	 * The parameter of the effect for the given categories of its factors.
	 */
	public void setupFromEffect(ModelEffect effect, int effIndex, int[] categories) {
		// The effect's factor list is copied, so later changes to the effect leave this parameter
		// unchanged.
		factors = new ArrayList<Integer>(effect.getFactors());
		factorCategories = new ArrayList<Integer>();
		for (int i = 0; i < factors.size(); i++) {
			// categories needs at least as many entries as the effect has factors. Extra entries
			// are ignored, and a shorter array throws ArrayIndexOutOfBoundsException.
			factorCategories.add(categories[i]);
		}
		factorNestLevels = new ArrayList<Integer>();
		for (int i = 0; i < factors.size(); i++) {
			// A factor with no nest level in the effect gets 0.
			factorNestLevels.add(i < effect.getFactorNestLevels().size() ? effect.getFactorNestLevels().get(i) : 0);
		}
		covariates = new ArrayList<Integer>();
		for (int i = 0; i < effect.getNCovariates(); i++) {
			// Each covariate is repeated by its multiplicity. Covariate 5 with multiplicity 2
			// gives [5, 5].
			for (int m = 0; m < effect.getCovMultiplicities().get(i); m++) {
				covariates.add(effect.getCovariates().get(i));
			}
		}
		effectIndex = effIndex;
	}

	/**
	 * The parameter of the effect with its factors' categories not fixed (-1), as for the columns of
	 * an effect as a whole.
	 */
	public void setupFromEffect(ModelEffect effect, int effIndex) {
		int[] cats = new int[effect.getNFactors()];
		// -1 means the factor's category is not fixed.
		java.util.Arrays.fill(cats, -1);
		setupFromEffect(effect, effIndex, cats);
	}

	public ArrayList<Integer> getFactors() {
		return factors;
	}

	public ArrayList<Integer> getFactorCategories() {
		return factorCategories;
	}

	public ArrayList<Integer> getCovariates() {
		return covariates;
	}

	/** The nesting level of each factor (0 for crossed factors) */
	public ArrayList<Integer> getFactorNestLevels() {
		return factorNestLevels;
	}

	/** The power of a covariate (field index) in the parameter: how often it occurs */
	public int getCovariateMult(int covariate) {
		// Covariates [5, 5, 7] give 2 for covariate 5, 1 for 7 and 0 for any field not present.
		int n = 0;
		for (int c : covariates) {
			if (c == covariate) {
				n++;
			}
		}
		return n;
	}

	public int getNFactors() {
		return factors.size();
	}

	public int getNCovariates() {
		return covariates.size();
	}

	public int getEffectIndex() {
		return effectIndex;
	}

	public boolean isIntercept() {
		// This depends only on the lists being empty, not on effectIndex.
		return factors.isEmpty() && covariates.isEmpty();
	}

	@Override
	public RegrParameter clone() {
		RegrParameter p = new RegrParameter();
		// Every list is copied, so the clone and the original can change independently.
		p.factors = new ArrayList<Integer>(factors);
		p.factorCategories = new ArrayList<Integer>(factorCategories);
		p.covariates = new ArrayList<Integer>(covariates);
		p.factorNestLevels = new ArrayList<Integer>(factorNestLevels);
		p.effectIndex = effectIndex;
		return p;
	}

	/**
	 * The write order is factors, categories, covariates, effect index, nest levels. readObject
	 * must read in the same order.
	 */
	public void writeObject(DataOutput out) throws IOException {
		ACSerializationUtils.writeIntList(factors, out);
		ACSerializationUtils.writeIntList(factorCategories, out);
		ACSerializationUtils.writeIntList(covariates, out);
		out.writeInt(effectIndex);
		ACSerializationUtils.writeIntList(factorNestLevels, out);
	}

	public RegrParameter readObject(DataInput in) throws IOException {
		factors = ACSerializationUtils.readIntArrayList(in);
		factorCategories = ACSerializationUtils.readIntArrayList(in);
		covariates = ACSerializationUtils.readIntArrayList(in);
		effectIndex = in.readInt();
		factorNestLevels = ACSerializationUtils.readIntArrayList(in);
		return this;
	}

	@Override
	public String toString() {
		return "RegrParameter [factors=" + factors + ", categories=" + factorCategories + ", covariates=" + covariates + "]";
	}
}
