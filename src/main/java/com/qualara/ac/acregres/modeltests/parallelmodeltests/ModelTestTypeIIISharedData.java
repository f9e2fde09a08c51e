/*
 * Holds everything a Type III task needs and rebuilds the tester from it. createTester builds a
 * TYPEIII ModelEffectTest for a chosen subset of tests, and testsOfEffects turns effect indices
 * into those test indices. writeObject and readObject carry the data in one fixed order, with a
 * boolean flag before each optional part, so the two must change together. Of the settings, only
 * the factors and their sizes, the intercept flag, the test type, the degrees of freedom and the
 * distribution go through serialization; readObject builds a fresh RegSettings with just these.
 */
package com.qualara.ac.acregres.modeltests.parallelmodeltests;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.acregres.ModelEffect;
import com.qualara.ac.acregres.RegSettings;
import com.qualara.ac.acregres.TestType;
import com.qualara.ac.acregres.modeltests.EffectAnalysisType;
import com.qualara.ac.acregres.modeltests.ModelEffectTest;
import com.qualara.math.matrix.DenseSymMatrix;
import com.qualara.math.statistics.CCBitSet;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * What every task of the Type III tests needs: the effects, the estimates and their covariance,
 * the parameter layout of the effects, the cross-product matrix and the centering and scaling
 * values of transformed effects, with the settings the tests read (factors and their numbers of
 * categories, test type, residual degrees of freedom, distribution).
 */
public class ModelTestTypeIIISharedData implements ACSerializable {

	private static final long serialVersionUID = 1L;

	private RegSettings settings;
	private List<ModelEffect> effects;
	private List<Double> params;
	/**
	 * Holds one entry per test. Its size is the test count, which also bounds the indices that
	 * testsOfEffects returns.
	 */
	private List<Integer> firstParams;
	private List<Integer> nParams;
	private DenseSymMatrix covMatrix;
	private DenseSymMatrix xwx;
	private CCBitSet redundancy;
	private int nTargetCats;
	private int[] testedEffects;
	/**
	 * Set together with scalingVals: scalingVals is written whenever centeringVals is non-null.
	 */
	private double[] centeringVals;
	private double[] scalingVals;

	/**
	 * Used before readObject; every field stays null or 0 until readObject fills it.
	 */
	public ModelTestTypeIIISharedData() {
	}

	/**
	 * Keeps the given lists, matrices and arrays by reference; nothing is copied.
	 */
	public ModelTestTypeIIISharedData(RegSettings settings, List<ModelEffect> effects, List<Double> params,
			List<Integer> firstParams, List<Integer> nParams, DenseSymMatrix covMatrix, DenseSymMatrix xwx,
			CCBitSet redundancy, int nTargetCats, int[] testedEffects, double[] centeringVals, double[] scalingVals) {
		this.settings = settings;
		this.effects = effects;
		this.params = params;
		this.firstParams = firstParams;
		this.nParams = nParams;
		this.covMatrix = covMatrix;
		this.xwx = xwx;
		this.redundancy = redundancy;
		this.nTargetCats = nTargetCats;
		this.testedEffects = testedEffects;
		this.centeringVals = centeringVals;
		this.scalingVals = scalingVals;
	}

	/** The Type III tester of the given tests */
	public ModelEffectTest createTester(List<Integer> tests) {
		// Unboxes the test indices, so a null element throws NullPointerException.
		int[] t = new int[tests.size()];
		for (int i = 0; i < t.length; i++) {
			t[i] = tests.get(i);
		}
		// The distribution and the degrees of freedom come from the settings, not from separate
		// fields.
		ModelEffectTest tester = new ModelEffectTest(settings, effects, params, firstParams, nParams,
				EffectAnalysisType.TYPEIII, covMatrix, xwx, redundancy, settings.getDistributionType(), nTargetCats, t,
				settings.getDF());
		tester.setScaleValues(centeringVals, scalingVals);
		return tester;
	}

	/** The number of tests (effects, the intercept included) */
	public int getNumberOfTests() {
		return firstParams.size();
	}

	/** The number of model effects (the intercept, or the thresholds, not counted) */
	public int getNumberOfEffects() {
		return effects == null ? 0 : effects.size();
	}

	/**
	 * The tests of model effects: effect i is test i + k, k the number of leading tests that
	 * stand for no model effect (the intercept, or the thresholds); these go with effect 0.
	 */
	public List<Integer> testsOfEffects(List<Integer> effectIndices) {
		// k is the count of leading tests with no model effect. Example: 5 tests and 3 effects
		// give k = 2, and effectIndices [0, 2] give tests [0, 1, 2, 4].
		int k = Math.max(0, getNumberOfTests() - getNumberOfEffects());
		List<Integer> tests = new java.util.ArrayList<Integer>();
		// The leading tests are added only when effect 0 is asked for.
		if (effectIndices.contains(0)) {
			for (int t = 0; t < k; t++) {
				tests.add(t);
			}
		}
		for (int e : effectIndices) {
			// Negative or too-large effect indices are dropped silently. Duplicate indices give
			// duplicate tests.
			if (e >= 0 && e + k < getNumberOfTests()) {
				tests.add(e + k);
			}
		}
		return tests;
	}

	@Override
	public void writeObject(DataOutput out) throws IOException {
		// Factors and sizes are walked in parallel, so sizes must be at least as long as factors.
		ArrayList<Integer> factors = settings.getFactors(), sizes = settings.getFactorSizes();
		out.writeInt(factors.size());
		for (int i = 0; i < factors.size(); i++) {
			out.writeInt(factors.get(i));
			out.writeInt(sizes.get(i));
		}
		out.writeBoolean(settings.isIntercept());
		// A null test type is written as CHISQUARE, so the valueOf in readObject always receives a
		// constant's name; the distribution below is handled the same way with NORMAL.
		out.writeUTF(settings.getTestType() == null ? TestType.CHISQUARE.name() : settings.getTestType().name());
		out.writeDouble(settings.getDF());
		DistributionType d = settings.getDistributionType();
		out.writeUTF(d == null ? DistributionType.NORMAL.name() : d.name());
		// effects must be non-null here, unlike in getNumberOfEffects.
		out.writeInt(effects.size());
		for (ModelEffect e : effects) {
			e.writeObject(out);
		}
		writeInts(firstParams, out);
		writeInts(nParams, out);
		out.writeInt(params.size());
		for (double p : params) {
			out.writeDouble(p);
		}
		// covMatrix is written with no flag, so it must be non-null.
		covMatrix.writeObject(out);
		out.writeBoolean(xwx != null);
		if (xwx != null) {
			xwx.writeObject(out);
		}
		out.writeBoolean(redundancy != null);
		if (redundancy != null) {
			ACSerializationUtils.writeCCBitSet(redundancy, out);
		}
		out.writeInt(nTargetCats);
		out.writeBoolean(testedEffects != null);
		if (testedEffects != null) {
			out.writeInt(testedEffects.length);
			for (int t : testedEffects) {
				out.writeInt(t);
			}
		}
		out.writeBoolean(centeringVals != null);
		if (centeringVals != null) {
			ACSerializationUtils.writeDoubleArray(centeringVals, out);
			ACSerializationUtils.writeDoubleArray(scalingVals, out);
		}
	}

	@Override
	public Object readObject(DataInput in) throws IOException {
		// Settings other than the serialized ones keep the defaults of a new RegSettings.
		settings = new RegSettings();
		int nf = in.readInt();
		for (int i = 0; i < nf; i++) {
			settings.addFactor(in.readInt(), in.readInt());
		}
		settings.setInterceptUse(in.readBoolean());
		// valueOf throws IllegalArgumentException for a name that is not a constant.
		settings.setTestType(TestType.valueOf(in.readUTF()));
		settings.setDF(in.readDouble());
		settings.setDistributionType(DistributionType.valueOf(in.readUTF()));
		int ne = in.readInt();
		effects = new ArrayList<ModelEffect>(ne);
		for (int i = 0; i < ne; i++) {
			ModelEffect e = new ModelEffect();
			e.readObject(in);
			effects.add(e);
		}
		firstParams = readInts(in);
		nParams = readInts(in);
		int np = in.readInt();
		params = new ArrayList<Double>(np);
		for (int i = 0; i < np; i++) {
			params.add(in.readDouble());
		}
		covMatrix = new DenseSymMatrix();
		covMatrix.readObject(in);
		// The optional parts are reset first, so a reused instance does not keep values from an
		// earlier read when the flag is false.
		xwx = null;
		if (in.readBoolean()) {
			xwx = new DenseSymMatrix();
			xwx.readObject(in);
		}
		redundancy = in.readBoolean() ? ACSerializationUtils.readCCBitSet(in) : null;
		nTargetCats = in.readInt();
		testedEffects = null;
		if (in.readBoolean()) {
			testedEffects = new int[in.readInt()];
			for (int i = 0; i < testedEffects.length; i++) {
				testedEffects[i] = in.readInt();
			}
		}
		centeringVals = scalingVals = null;
		if (in.readBoolean()) {
			centeringVals = ACSerializationUtils.readDoubleArray(in);
			scalingVals = ACSerializationUtils.readDoubleArray(in);
		}
		return this;
	}

	/**
	 * Writes a length-prefixed list of ints in the form that readInts reads back.
	 */
	private static void writeInts(List<Integer> l, DataOutput out) throws IOException {
		out.writeInt(l.size());
		for (int v : l) {
			out.writeInt(v);
		}
	}

	private static List<Integer> readInts(DataInput in) throws IOException {
		int n = in.readInt();
		List<Integer> l = new ArrayList<Integer>(n);
		for (int i = 0; i < n; i++) {
			l.add(in.readInt());
		}
		return l;
	}
}
