package com.qualara.ac.acregres;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acbase.Tuple2;
import com.qualara.ac.acregres.scalematrix.GeneralScaleMatrix;
import com.qualara.ac.acregres.scalematrix.NominalScaleMatrix;
import com.qualara.ac.acregres.scalematrix.OrdinalScaleMatrix;
import com.qualara.math.MissingValue;
import com.qualara.math.matrix.BaseMatrix;
import com.qualara.math.matrix.DiagMatrix;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The design of a regression model: which parameters each fixed effect has and how a record
 * expands into the row of the design matrix. The coding is the overparameterized one: the
 * intercept has one parameter, an effect has one parameter per combination of the categories of
 * its factors (the covariates of the effect multiply the value), and the aliased parameters are
 * found when the cross-product matrix is swept. A record (the array of field values, categories
 * encoded as 0..n-1) has exactly one non-zero column per effect, so a row is kept sparse: one
 * parameter index and one value per fixed effect. With normalization, covariates are centered and
 * scaled by the values given with {@link #setCenterScale(double[], double[])}.
 */
public class DesignMatrix implements ACSerializable {

	private static final long serialVersionUID = 1L;

	private boolean intercept = true;
	private List<ModelEffect> effects = new ArrayList<ModelEffect>();
	/** Field index and number of categories of each factor */
	private ArrayList<Integer> factors = new ArrayList<Integer>();
	private ArrayList<Integer> factorSizes = new ArrayList<Integer>();
	private int[] depVars = new int[0];
	private int[] depVarsCategories = new int[0];
	/** First parameter and number of parameters of each fixed effect (the intercept first) */
	private int[] firstParam = new int[0];
	private int[] nParams = new int[0];
	private int nFixedParameters = 0;
	/** Centering and scaling values of the fields (by field index), for normalization */
	private double[] centers = null;
	private double[] scales = null;
	/** The tables of the data the model is built on */
	private FactorTables factorTables = null;
	/** The distribution of the target (the layout of the scale matrices) */
	private DistributionType distribution = DistributionType.NORMAL;

	public DesignMatrix() {
	}

	/**
	 * Takes the intercept, the model effects and the factors with their numbers of categories from
	 * the settings.
	 */
	public DesignMatrix(RegSettings settings) {
		// The lists are copied, so later changes to the settings do not alter this design.
		intercept = settings.isIntercept();
		effects = new ArrayList<ModelEffect>(settings.getModelEffects());
		factors = new ArrayList<Integer>(settings.getFactors());
		factorSizes = new ArrayList<Integer>(settings.getFactorSizes());
		if (settings.getDistributionType() != null) {
			distribution = settings.getDistributionType();
		}
	}

	/**
	 * @param depInds the field indices of the dependent variables
	 * @param depNCats their numbers of categories (0 for a continuous target)
	 */
	public void setDepVars(int[] depInds, int[] depNCats) {
		// Cloned so the caller can reuse its arrays. Set these before the tables are first made,
		// because designTables reads the first target and its categories only once.
		depVars = depInds.clone();
		depVarsCategories = depNCats.clone();
	}

	public int[] getDepVarsIndices() {
		return depVars;
	}

	public int[] getDepVarsCategories() {
		return depVarsCategories;
	}

	/**
	 * Lay out the parameters of the fixed effects.
	 */
	public void createParameters() {
		// Effect index 0 is the intercept when there is one; the model effects follow in order.
		int n = getNFixedEffects();
		firstParam = new int[n];
		nParams = new int[n];
		int next = 0, e = 0;
		if (intercept) {
			firstParam[0] = 0;
			nParams[0] = 1;
			next = 1;
			e = 1;
		}
		for (ModelEffect eff : effects) {
			// Overparameterized: one column per combination of categories. Factors of 3 and 4
			// categories give 12 parameters; an effect with only covariates gives 1.
			int count = 1;
			for (int f : eff.getFactors()) {
				count *= nCategories(f);
			}
			firstParam[e] = next;
			nParams[e] = count;
			next += count;
			e++;
		}
		nFixedParameters = next;
		// Tables set with setFactorTables are kept; otherwise the empty design tables are made
		// once.
		if (factorTables == null) {
			factorTables = designTables();
		}
	}

	/** The empty tables of the design's effects */
	private FactorTables designTables() {
		ArrayList<ArrayList<Integer>> effFactors = new ArrayList<ArrayList<Integer>>();
		if (intercept) {
			effFactors.add(new ArrayList<Integer>());
		}
		for (ModelEffect eff : effects) {
			effFactors.add(eff.getFactors());
		}
		// Design-only tables: no covariates, weights or offset, and no covariate statistics (a
		// null index array means -1 for every effect).
		return new FactorTables(factors, factorSizes, new ArrayList<Integer>(),
				depVars.length > 0 ? depVars[0] : -1, depVarsCategories.length > 0 ? depVarsCategories[0] : -1,
				-1, -1, -1, 0, effFactors, null, new ArrayList<ArrayList<Integer>>());
	}

	/**
	 * @return the tables of the data, or the empty tables of the design when none were set (made
	 *         on first use)
	 */
	public FactorTables getFactorTables() {
		if (factorTables == null) {
			factorTables = designTables();
		}
		return factorTables;
	}

	/**
	 * Use the tables collected from the data (before createParameters).
	 */
	public void setFactorTables(FactorTables factorTables) {
		this.factorTables = factorTables;
	}

	private int nCategories(int factor) {
		int pos = factors.indexOf(factor);
		// A field not listed as a factor, or with fewer than one category, counts as one category,
		// so it never widens an effect.
		return pos < 0 ? 1 : Math.max(1, factorSizes.get(pos));
	}

	/**
	 * @return the number of fixed effects, the intercept included
	 */
	public int getNFixedEffects() {
		return effects.size() + (intercept ? 1 : 0);
	}

	/**
	 * @return the number of fixed parameters, aliased ones included
	 */
	public int getNFixedParameters() {
		return nFixedParameters;
	}

	public int getFirstParam4Effect(int effect) {
		return firstParam[effect];
	}

	public int getNParams4Effect(int effect) {
		return nParams[effect];
	}

	public boolean hasIntercept() {
		return intercept;
	}

	public List<ModelEffect> getModelEffects() {
		return effects;
	}

	/**
	 * Set the values the fields are centered at and divided by when normalizing (by field index).
	 */
	public void setCenterScale(double[] centers, double[] scales) {
		this.centers = centers;
		this.scales = scales;
	}

	private double value(double[] rec, int field, boolean normalize) {
		double v = rec[field];
		// Only fields with a usable center and a non-zero scale are normalized; other fields keep
		// their raw value.
		if (normalize && centers != null && scales != null && field < centers.length && scales[field] != 0
				&& !MissingValue.isMissing(centers[field])) {
			v = (v - centers[field]) / scales[field];
		}
		return v;
	}

	/**
	 * Expand a record into its sparse design row: for each fixed effect the index of its non-zero
	 * parameter and the value.
	 * 
	 * @param rec the record
	 * @param inds receives the parameter indices (at least getNFixedEffects() long)
	 * @param vals receives the values
	 * @param normalize whether covariates are centered and scaled
	 * @return false when a value the row needs is missing or a category is out of range
	 */
	public boolean expandRowX(double[] rec, int[] inds, double[] vals, boolean normalize) {
		int e = 0;
		if (intercept) {
			inds[0] = 0;
			vals[0] = 1.0;
			e = 1;
		}
		for (ModelEffect eff : effects) {
			int offset = 0;
			List<Integer> fs = eff.getFactors();
			for (int i = 0; i < fs.size(); i++) {
				double c = rec[fs.get(i)];
				int n = nCategories(fs.get(i));
				// Categories must lie in 0..n-1. A fractional code inside that range is truncated
				// by the cast.
				if (MissingValue.isMissing(c) || Double.isNaN(c) || c < 0 || c >= n) {
					return false;
				}
				// Row-major, last factor fastest. With factors of 3 and 4 categories, categories 2
				// and 1 give offset 2*4+1 = 9.
				offset = offset * n + (int) c;
			}
			double v = 1.0;
			List<Integer> cs = eff.getCovariates();
			for (int i = 0; i < cs.size(); i++) {
				double x = rec[cs.get(i)];
				// Missing is tested on the raw value, before normalization.
				if (MissingValue.isMissing(x) || Double.isNaN(x)) {
					return false;
				}
				x = value(rec, cs.get(i), normalize);
				// A covariate repeated in the effect multiplies in once per multiplicity, so x
				// with multiplicity 2 contributes x squared.
				for (int m = 0; m < eff.getCovMultiplicities().get(i); m++) {
					v *= x;
				}
			}
			inds[e] = firstParam[e] + offset;
			vals[e] = v;
			e++;
		}
		return true;
	}

	/**
	 * @return the sparse design row of the record, or null when it cannot be expanded
	 */
	public Tuple2<int[], double[]> expandRowX(double[] rec, boolean normalize) {
		int[] inds = new int[getNFixedEffects()];
		double[] vals = new double[getNFixedEffects()];
		return expandRowX(rec, inds, vals, normalize) ? new Tuple2<int[], double[]>(inds, vals) : null;
	}

	/**
	 * Like expandRowX, and the last slot (index getNFixedEffects()) gets the column of the
	 * response, getNFixedParameters(), and the value of the first dependent variable.
	 * 
	 * @return false when the row or the response is missing
	 */
	public boolean expandRowXY(double[] rec, int[] inds, double[] vals, boolean normalizeX, boolean normalizeY) {
		// inds and vals need getNFixedEffects() + 1 slots here, the extra one for the response.
		if (!expandRowX(rec, inds, vals, normalizeX)) {
			return false;
		}
		int n = getNFixedEffects();
		inds[n] = nFixedParameters;
		if (depVars.length == 0) {
			// Without a dependent variable the response slot is zero and the row still counts.
			vals[n] = 0.0;
			return true;
		}
		double y = rec[depVars[0]];
		// A missing response is stored as is. A NaN is normalized like any other value, but either
		// one makes the method return false.
		vals[n] = MissingValue.isMissing(y) ? y : value(rec, depVars[0], normalizeY);
		return !MissingValue.isMissing(y) && !Double.isNaN(y);
	}

	public void writeObject(DataOutput out) throws IOException {
		// The field order here must match readObject exactly; the stream holds no field names.
		out.writeBoolean(intercept);
		out.writeInt(effects.size());
		for (ModelEffect eff : effects) {
			eff.writeObject(out);
		}
		ACSerializationUtils.writeIntList(factors, out);
		ACSerializationUtils.writeIntList(factorSizes, out);
		ACSerializationUtils.writeIntArray(depVars, out);
		ACSerializationUtils.writeIntArray(depVarsCategories, out);
		ACSerializationUtils.writeIntArray(firstParam, out);
		ACSerializationUtils.writeIntArray(nParams, out);
		out.writeInt(nFixedParameters);
		ACSerializationUtils.writeDoubleArray(centers, out);
		ACSerializationUtils.writeDoubleArray(scales, out);
		// A flag precedes the tables because they may be absent.
		out.writeBoolean(factorTables != null);
		if (factorTables != null) {
			factorTables.writeObject(out);
		}
		out.writeUTF(distribution.name());
	}

	public DesignMatrix readObject(DataInput in) throws IOException {
		intercept = in.readBoolean();
		int n = in.readInt();
		effects = new ArrayList<ModelEffect>(n);
		for (int i = 0; i < n; i++) {
			effects.add(new ModelEffect().readObject(in));
		}
		factors = ACSerializationUtils.readIntArrayList(in);
		factorSizes = ACSerializationUtils.readIntArrayList(in);
		depVars = ACSerializationUtils.readIntArray(in);
		depVarsCategories = ACSerializationUtils.readIntArray(in);
		firstParam = ACSerializationUtils.readIntArray(in);
		nParams = ACSerializationUtils.readIntArray(in);
		nFixedParameters = in.readInt();
		centers = ACSerializationUtils.readDoubleArray(in);
		scales = ACSerializationUtils.readDoubleArray(in);
		factorTables = in.readBoolean() ? new FactorTables().readObject(in) : null;
		// valueOf throws IllegalArgumentException for a name that is not a DistributionType
		// constant.
		distribution = DistributionType.valueOf(in.readUTF());
		return this;
	}

	/**
	 * The centering and scaling values of each parameter column: a column of an effect that is a
	 * single covariate (no factors, power 1) is centered and scaled with the values of its field
	 * given with setCenterScale; every other column gets 0 and 1.
	 *
	 * @param centering receives the centering values (getNFixedParameters() long)
	 * @param scaling receives the scaling values
	 */
	public void GetCenterScaleForTrans(double[] centering, double[] scaling) {
		// The defaults 0 and 1 leave every column unchanged.
		java.util.Arrays.fill(centering, 0.0);
		java.util.Arrays.fill(scaling, 1.0);
		if (centers == null || scales == null) {
			return;
		}
		int e = intercept ? 1 : 0;
		for (ModelEffect eff : effects) {
			// Only a lone covariate at power 1 takes its field's own center and scale; products
			// and factor columns keep 0 and 1.
			if (eff.getFactors().isEmpty() && eff.getCovariates().size() == 1 && eff.getCovMultiplicities().get(0) == 1) {
				int field = eff.getCovariates().get(0);
				if (field < centers.length && scales[field] != 0 && !MissingValue.isMissing(centers[field])) {
					centering[firstParam[e]] = centers[field];
					scaling[firstParam[e]] = scales[field];
				}
			}
			e++;
		}
	}

	private BaseMatrix scaleMatrix(boolean inverse, int nThresholds) {
		double[] c = new double[nFixedParameters], s = new double[nFixedParameters];
		GetCenterScaleForTrans(c, s);
		// Only the first dependent variable's categories shape the matrix; the count is 0 when
		// none is set.
		int nCats = depVarsCategories.length > 0 ? depVarsCategories[0] : 0;
		// Ordinal is checked first, so it applies with or without an intercept.
		if (distribution == DistributionType.ORDINAL) {
			// A negative nThresholds gives one threshold per category except the last, so 4
			// categories give 3.
			return OrdinalScaleMatrix.create(nThresholds < 0 ? Math.max(nCats - 1, 0) : nThresholds, c, s, inverse);
		}
		if (!intercept) {
			// Without an intercept, centers are ignored: the diagonal holds 1/s, or s for the
			// inverse.
			double[] d = new double[nFixedParameters];
			for (int i = 0; i < d.length; i++) {
				d[i] = inverse ? s[i] : 1.0 / s[i];
			}
			return new DiagMatrix(d);
		}
		if (distribution == DistributionType.NOMINAL) {
			// At least one non-reference category, even for a target with one or no categories.
			return NominalScaleMatrix.create(c, s, Math.max(nCats - 1, 1), inverse);
		}
		return GeneralScaleMatrix.create(c, s, inverse);
	}

	/**
	 * @return the matrix R taking estimates on the transformed columns to the original ones:
	 *         OrdinalScaleMatrix for an ordinal target, else with an intercept a
	 *         NominalScaleMatrix (nominal target) or GeneralScaleMatrix, else a DiagMatrix
	 */
	public BaseMatrix computeScaleMatrix() {
		return scaleMatrix(false, -1);
	}

	/**
	 * @return the inverse of computeScaleMatrix()
	 */
	public BaseMatrix ComputeScaleMatrixInv() {
		return scaleMatrix(true, -1);
	}

	/**
	 * @return the scale matrix of the effect tests: for an ordinal target with one leading
	 *         threshold row (the tests take the thresholds as one effect)
	 */
	public BaseMatrix computeScaleMatrixForModelTest() {
		return scaleMatrix(false, 1);
	}

	/**
	 * @return the inverse of computeScaleMatrixForModelTest() for an ordinal target
	 */
	public BaseMatrix ComputeScaleMatrixInvForOrdinalModelTest() {
		return scaleMatrix(true, 1);
	}
}
