package com.qualara.ac.acregres;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acmath.HashKey;
import com.qualara.math.MissingValue;
import com.qualara.math.matrix.DenseRectMatrix;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The design matrix of a linear model built effect by effect: the intercept (effect 0 when
 * present), main effects of factors and covariates, factor*factor and factor*covariate
 * interactions and squared covariates. The coding is overparameterized: an effect has one
 * parameter per combination of the categories of its factors (categories encoded 0..n-1), times
 * its covariates; aliased parameters are found when the cross-products are swept. A record
 * therefore has one non-zero column per effect: a dense row has getNParameters() columns and the
 * response last, a sparse row one (index, value) pair per effect and the response last at index
 * getNParameters().
 */
public class LiteDesignMatrix implements ACSerializable, Cloneable {

	private static final long serialVersionUID = 1L;

	private ArrayList<Integer> factors = new ArrayList<Integer>();
	private ArrayList<Integer> factorSizes = new ArrayList<Integer>();
	private ArrayList<Integer> covariates = new ArrayList<Integer>();
	private int depVar = -1;
	private boolean intercept = false;
	private List<ModelEffect> effects = new ArrayList<ModelEffect>();
	private ArrayList<Integer> firstParams = new ArrayList<Integer>();
	private ArrayList<Integer> nParams = new ArrayList<Integer>();
	private ArrayList<RegrParameter> parameters = new ArrayList<RegrParameter>();
	/** Whether the parameters of each effect are found by their categories (added one by one) */
	private ArrayList<Boolean> byLookup = new ArrayList<Boolean>();
	/** Weighted counts of the cells of each parameter (1 when unknown); 0 marks an empty cell */
	private ArrayList<Double> cellCounts = new ArrayList<Double>();

	public LiteDesignMatrix() {
	}

	public LiteDesignMatrix(List<Integer> factors, List<Integer> covariates) {
		if (factors != null) {
			this.factors.addAll(factors);
		}
		if (covariates != null) {
			this.covariates.addAll(covariates);
		}
	}

	public void setDepVar(int dep) {
		depVar = dep;
	}

	public int getDepVar() {
		return depVar;
	}

	/**
	 * Create the intercept (when asked) and the main effect of each predictor: a factor (one of the
	 * factors given to the constructor) gets one parameter per category, a covariate one.
	 * 
	 * @param predictors field indices of the factors and covariates; as in the model effects of the
	 *        settings, the factors' effects come first, then the covariates' (each in the given order)
	 * @param factorCategories number of categories of each factor, in the order of the factors
	 * @return the number of parameters, or -1 when a predictor is neither factor nor covariate or a
	 *         factor has no categories
	 */
	public int createMainEffectsParams(List<Integer> predictors, List<Integer> factorCategories, boolean bIntercept) {
		effects.clear();
		byLookup.clear();
		firstParams.clear();
		nParams.clear();
		parameters.clear();
		cellCounts.clear();
		// Factors beyond the end of factorCategories get 0 categories, so nCategories() reports
		// them as unusable and the method returns -1.
		factorSizes = new ArrayList<Integer>();
		for (int i = 0; i < factors.size(); i++) {
			factorSizes.add(factorCategories != null && i < factorCategories.size() ? factorCategories.get(i) : 0);
		}
		intercept = bIntercept;
		if (intercept) {
			addEffect(new ModelEffect(), null);
		}
		if (predictors != null) {
			// The list is copied so the sort below does not reorder the caller's list.
			predictors = new ArrayList<Integer>(predictors);
			// List.sort is stable, so this moves factors ahead of covariates and keeps the given
			// order within each group.
			predictors.sort((a, b) -> Boolean.compare(!factors.contains(a), !factors.contains(b)));
			for (int p : predictors) {
				ModelEffect eff = new ModelEffect();
				if (factors.contains(p)) {
					if (nCategories(p) <= 0) {
						// Effects and parameters added before this point stay in place when -1 is
						// returned.
						return -1;
					}
					eff.addNewFactor(p);
				} else if (covariates.contains(p)) {
					eff.addCovariate(p);
				} else {
					return -1;
				}
				addEffect(eff, null);
			}
		}
		return getNParameters();
	}

	/**
	 * Add the interaction of two factors; cnts holds the weighted counts of the cells
	 * (rows: categories of factor1, columns: of factor2), or null.
	 * 
	 * @return the index of the new effect, or -1 when a field is not a factor
	 */
	public int addFactorFactorEffect(int factor1, int factor2, DenseRectMatrix cnts) {
		if (nCategories(factor1) <= 0 || nCategories(factor2) <= 0 || factor1 == factor2) {
			return -1;
		}
		ModelEffect eff = new ModelEffect();
		eff.addNewFactor(factor1);
		eff.addNewFactor(factor2);
		int n2 = nCategories(factor2);
		double[] c = null;
		// A count matrix smaller than the two factors is ignored, and every cell then counts 1.
		if (cnts != null && cnts.getNRows() >= nCategories(factor1) && cnts.getNCols() >= n2) {
			c = new double[nCategories(factor1) * n2];
			for (int i = 0; i < c.length; i++) {
				// The cells are read row by row with factor2 varying fastest, matching the
				// parameter order of addEffect. For example, with n2 = 3, i = 5 reads cell (1, 2).
				c[i] = cnts.getElem(i / n2, i % n2);
			}
		}
		addEffect(eff, c);
		return effects.size() - 1;
	}

	/**
	 * Add the interaction of a factor and a covariate; cnts holds the weighted counts of the
	 * categories of the factor, or null.
	 * 
	 * @return the index of the new effect, or -1 when the fields are not a factor and a covariate
	 */
	public int addFactorCovarEffect(int factor, int covar, double[] cnts) {
		if (nCategories(factor) <= 0 || !covariates.contains(covar)) {
			return -1;
		}
		ModelEffect eff = new ModelEffect();
		eff.addNewFactor(factor);
		eff.addCovariate(covar);
		// A count array shorter than the factor's categories is ignored, and every cell then
		// counts 1.
		addEffect(eff, cnts != null && cnts.length >= nCategories(factor) ? cnts : null);
		return effects.size() - 1;
	}

	/**
	 * Add the square of each covariate as an effect.
	 * 
	 * @return the number of parameters
	 */
	public int addSquaredCovariateEffects() {
		for (int c : covariates) {
			ModelEffect eff = new ModelEffect();
			eff.addCovariate(c);
			eff.addCovariate(c);
			addEffect(eff, null);
		}
		return getNParameters();
	}

	private void addEffect(ModelEffect eff, double[] cnts) {
		int effIndex = effects.size();
		List<Integer> fs = eff.getFactors();
		// An effect without factors gets one parameter. A factor with 0 categories makes count 0,
		// so the effect gets no parameters and the modulo below never runs.
		int count = 1;
		for (int f : fs) {
			count *= nCategories(f);
		}
		effects.add(eff);
		byLookup.add(false);
		firstParams.add(parameters.size());
		nParams.add(count);
		int[] cats = new int[fs.size()];
		// Decodes k as mixed-radix digits with the last factor fastest. For example, with sizes 2
		// and 3, k = 4 gives categories (1, 1), which is the same index expandRowX computes as
		// 1*3+1.
		for (int k = 0; k < count; k++) {
			int rest = k;
			for (int i = fs.size() - 1; i >= 0; i--) {
				int n = nCategories(fs.get(i));
				cats[i] = rest % n;
				rest /= n;
			}
			RegrParameter par = new RegrParameter();
			par.setupFromEffect(eff, effIndex, cats);
			parameters.add(par);
			// cnts[k] must be in the same cell order as the parameters.
			cellCounts.add(cnts == null ? 1.0 : cnts[k]);
		}
	}

	/**
	 * Add one parameter (as of the design of a fitted model, where redundant parameters are left
	 * out). Consecutive parameters of the same factors and covariates form one effect, whose
	 * parameter for a record is found by the categories of its factors; a record whose cell has no
	 * parameter gets 0 in the effect. The intercept parameter makes the intercept effect.
	 */
	public void addRegrParameter(RegrParameter par) {
		int last = effects.size() - 1;
		// The last parameter always belongs to the last effect, because both lists only grow at
		// the end. The intercept always starts its own effect.
		boolean same = last >= 0 && byLookup.get(last) && !par.isIntercept()
				&& parameters.get(parameters.size() - 1).getFactors().equals(par.getFactors())
				&& parameters.get(parameters.size() - 1).getCovariates().equals(par.getCovariates());
		if (same) {
			nParams.set(last, nParams.get(last) + 1);
		} else {
			ModelEffect eff = new ModelEffect();
			for (int f : par.getFactors()) {
				eff.addNewFactor(f);
			}
			for (int c : par.getCovariates()) {
				eff.addCovariate(c);
			}
			if (par.isIntercept()) {
				intercept = true;
			}
			effects.add(eff);
			// The intercept effect is not looked up, so its single parameter is reached at offset
			// 0.
			byLookup.add(!par.isIntercept());
			firstParams.add(parameters.size());
			nParams.add(1);
		}
		parameters.add(par.clone());
		cellCounts.add(1.0);
	}

	private int nCategories(int factor) {
		int pos = factors.indexOf(factor);
		// A field that is not a factor, or has no recorded size, has 0 categories.
		return (pos < 0 || pos >= factorSizes.size()) ? 0 : factorSizes.get(pos);
	}

	public boolean hasIntercept() {
		return intercept;
	}

	public int getNEffects() {
		return effects.size();
	}

	public int getNParameters() {
		return parameters.size();
	}

	/** @return the first parameter of the effect, -1 for no such effect */
	public int getFirstParam4Effect(int effect) {
		return (effect < 0 || effect >= firstParams.size()) ? -1 : firstParams.get(effect);
	}

	/** @return the number of parameters of the effect, -1 for no such effect */
	public int getNParams4Effect(int effect) {
		return (effect < 0 || effect >= nParams.size()) ? -1 : nParams.get(effect);
	}

	/** @return whether the cell of the parameter held no cases when the effect was added */
	public boolean isEmptyCell(int param) {
		return cellCounts.get(param) <= 0.0;
	}

	public List<ModelEffect> getModelEffects() {
		return effects;
	}

	public ArrayList<RegrParameter> getParameters() {
		return parameters;
	}

	public ArrayList<Integer> getFactors() {
		return factors;
	}

	public ArrayList<Integer> getFactorSizes() {
		return factorSizes;
	}

	public ArrayList<Integer> getCovariates() {
		return covariates;
	}

	public int getNFactors() {
		return factors.size();
	}

	public int getNCovariates() {
		return covariates.size();
	}

	/**
	 * @return one key per effect: its factors then its covariates (with their powers)
	 */
	public ArrayList<HashKey> getEffectsKeys() {
		ArrayList<HashKey> keys = new ArrayList<HashKey>(effects.size());
		for (int e = 0; e < effects.size(); e++) {
			ArrayList<Integer> vars = new ArrayList<Integer>(effects.get(e).getFactors());
			vars.addAll(parameters.get(firstParams.get(e)).getCovariates());
			keys.add(new HashKey(vars));
		}
		return keys;
	}

	/**
	 * Sparse design row of the record: for each effect its non-zero parameter and value.
	 * 
	 * @param inds at least getNEffects() long
	 * @return false when a value is missing or a category is out of range
	 */
	public boolean expandRowX(double[] rec, int[] inds, double[] vals) {
		for (int e = 0; e < effects.size(); e++) {
			ModelEffect eff = effects.get(e);
			int offset = 0;
			for (int f : eff.getFactors()) {
				double c = rec[f];
				int n = nCategories(f);
				// Effects found by lookup accept categories at or above the size, because their
				// parameters are matched one by one. Fractional categories are rejected for every
				// effect.
				if (MissingValue.isMissing(c) || Double.isNaN(c) || c < 0 || (c >= n && !byLookup.get(e)) || c != Math.floor(c)) {
					return false;
				}
				// Row-major cell offset. For example, with sizes 2 and 3, categories (1, 2) give
				// 1*3+2 = 5. Math.max avoids multiplying by 0 when a lookup effect's factor has no
				// recorded size.
				offset = offset * Math.max(n, 1) + (int) c;
			}
			double v = 1.0;
			for (int i = 0; i < eff.getNCovariates(); i++) {
				double x = rec[eff.getCovariates().get(i)];
				if (MissingValue.isMissing(x) || Double.isNaN(x)) {
					return false;
				}
				// A covariate of multiplicity m enters as x to the power m, so x = 3 with
				// multiplicity 2 gives 9.
				for (int m = 0; m < eff.getCovMultiplicities().get(i); m++) {
					v *= x;
				}
			}
			if (byLookup.get(e)) {
				int found = -1;
				// The loop stops at the first parameter whose categories match the record.
				for (int k = firstParams.get(e); k < firstParams.get(e) + nParams.get(e) && found < 0; k++) {
					List<Integer> cats = parameters.get(k).getFactorCategories();
					boolean match = true;
					for (int i = 0; i < cats.size() && match; i++) {
						match = cats.get(i) == (int) rec[eff.getFactors().get(i)];
					}
					found = match ? k : -1;
				}
				// A cell without a parameter keeps a valid index, the effect's first parameter,
				// with value 0, so it adds nothing to a dense row.
				inds[e] = found >= 0 ? found : firstParams.get(e);
				vals[e] = found >= 0 ? v : 0.0;
				continue;
			}
			inds[e] = firstParams.get(e) + offset;
			vals[e] = v;
		}
		return true;
	}

	/**
	 * Sparse row with the response: slot getNEffects() gets index getNParameters() and the value
	 * of the dependent field.
	 */
	public boolean expandRowXY(double[] rec, int[] inds, double[] vals) {
		// On false, inds and vals may already be partly filled.
		if (!expandRowX(rec, inds, vals)) {
			return false;
		}
		double y = depVar >= 0 ? rec[depVar] : 0.0;
		int n = effects.size();
		inds[n] = parameters.size();
		vals[n] = y;
		// The response slot is written even when it is missing; the false result marks the row as
		// unusable.
		return !(MissingValue.isMissing(y) || Double.isNaN(y));
	}

	/**
	 * Dense row with the response: getNParameters() columns of the design, then the response.
	 */
	public boolean expandRowXY(double[] rec, double[] row) {
		int n = effects.size();
		int[] inds = new int[n + 1];
		double[] vals = new double[n + 1];
		if (!expandRowXY(rec, inds, vals)) {
			return false;
		}
		// Only the first getNParameters()+1 entries are cleared, so row may be longer than that.
		java.util.Arrays.fill(row, 0, parameters.size() + 1, 0.0);
		for (int e = 0; e <= n; e++) {
			// Adds rather than assigns, so a zero-valued lookup miss sharing an index with another
			// entry cannot overwrite it. The response lands at index getNParameters().
			row[inds[e]] += vals[e];
		}
		return true;
	}

	@Override
	public LiteDesignMatrix clone() {
		// The constructor copies the factor and covariate lists, so the clone does not share them
		// with this matrix.
		LiteDesignMatrix m = new LiteDesignMatrix(factors, covariates);
		m.factorSizes = new ArrayList<Integer>(factorSizes);
		m.depVar = depVar;
		m.intercept = intercept;
		for (ModelEffect e : effects) {
			m.effects.add(e.clone());
		}
		m.byLookup = new ArrayList<Boolean>(byLookup);
		m.firstParams = new ArrayList<Integer>(firstParams);
		m.nParams = new ArrayList<Integer>(nParams);
		for (RegrParameter p : parameters) {
			m.parameters.add(p.clone());
		}
		m.cellCounts = new ArrayList<Double>(cellCounts);
		return m;
	}

	/**
	 * The field order must match readObject. Each parameter is followed by its cell count.
	 */
	public void writeObject(DataOutput out) throws IOException {
		ACSerializationUtils.writeIntList(factors, out);
		ACSerializationUtils.writeIntList(factorSizes, out);
		ACSerializationUtils.writeIntList(covariates, out);
		out.writeInt(depVar);
		out.writeBoolean(intercept);
		out.writeInt(effects.size());
		for (ModelEffect e : effects) {
			e.writeObject(out);
		}
		ACSerializationUtils.writeBoolList(byLookup, out);
		ACSerializationUtils.writeIntList(firstParams, out);
		ACSerializationUtils.writeIntList(nParams, out);
		out.writeInt(parameters.size());
		for (int i = 0; i < parameters.size(); i++) {
			parameters.get(i).writeObject(out);
			out.writeDouble(cellCounts.get(i));
		}
	}

	/**
	 * Replaces every field from the stream and returns this, so a call can be chained after new.
	 */
	public LiteDesignMatrix readObject(DataInput in) throws IOException {
		factors = ACSerializationUtils.readIntArrayList(in);
		factorSizes = ACSerializationUtils.readIntArrayList(in);
		covariates = ACSerializationUtils.readIntArrayList(in);
		depVar = in.readInt();
		intercept = in.readBoolean();
		int n = in.readInt();
		effects = new ArrayList<ModelEffect>(n);
		for (int i = 0; i < n; i++) {
			effects.add(new ModelEffect().readObject(in));
		}
		byLookup = ACSerializationUtils.readBoolArrayList(in);
		firstParams = ACSerializationUtils.readIntArrayList(in);
		nParams = ACSerializationUtils.readIntArrayList(in);
		n = in.readInt();
		parameters = new ArrayList<RegrParameter>(n);
		cellCounts = new ArrayList<Double>(n);
		for (int i = 0; i < n; i++) {
			parameters.add(new RegrParameter().readObject(in));
			cellCounts.add(in.readDouble());
		}
		return this;
	}

	@Override
	public String toString() {
		return "LiteDesignMatrix [effects=" + effects.size() + ", parameters=" + parameters.size() + ", intercept="
				+ intercept + ", depVar=" + depVar + "]";
	}
}
