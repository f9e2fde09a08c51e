/*
 * Bundles the inputs of one variable-selection step for the mappers and carries them over
 * serialization. One of four setters fills it, depending on the step kind. The model-only and
 * no-intercept setters raise a flag and store the record counts and the distribution-link pair.
 * The Wald and score setters fix the test type and direction and store the fitted model. Each
 * setter copies the effect index arrays and the effect list, but keeps the design matrix,
 * estimates, gradient and Hessian by reference. writeObject and readObject must handle the fields
 * in the same order.
 */
package com.qualara.ac.generalizedlinear.modelselection.variableselection;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acmath.optimizer.HessianCompMethod;
import com.qualara.ac.acregres.DesignMatrix;
import com.qualara.ac.acregres.ModelEffect;
import com.qualara.ac.generalizedlinear.modelselection.DistLinkFuncComb;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.ac.generalizedlinear.settings.VarSelectionCrit;
import com.qualara.math.matrix.DenseSymMatrix;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * What the mappers of a step of the variable selection need: for a model-only step (fit the current
 * model) or the preparation without intercept, the effects, the record counts and the distribution
 * and link; for a Wald step (effects leaving) the fitted model's design, estimates and Hessian; for a
 * score step (effects entering) also its gradient, the effects left out, the Hessian method and the
 * estimated scale or ancillary parameter. Effects are indices of all the model effects.
 */
public class VariableSelectSharedData implements ACSerializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Only setModelOnlyShareData and setNoInterceptPrepShareData set these flags, and the Wald and
	 * score setters leave them false. A reader can therefore tell the step kind from the two flags
	 * together with statsType.
	 */
	private boolean modelOnly = false;
	private boolean noInterceptPrepare = false;
	private VarSelectionCrit statsType = null;
	private VariableSelectionDirection direction = null;
	private int[] modelEffects = new int[0];
	private int[] computeEffects = new int[0];
	private List<ModelEffect> allEffects = new ArrayList<ModelEffect>();
	private DesignMatrix designMatrix = null;
	private double[] modelBeta = null;
	private double[] modelGradient = null;
	private DenseSymMatrix modelHessian = null;
	private HessianCompMethod hessianMethod = null;
	/**
	 * Stays NaN unless SetScoreShareData stores the estimated scale or ancillary parameter.
	 */
	private double phiK = Double.NaN;
	private double totalFreqCount = 0.0;
	private double[] tgtCatFreqCounts = null;
	private DistLinkFuncComb distLinkComb = null;

	public VariableSelectSharedData() {
	}

	/**
	 * A null array becomes an empty one, so the setters store empty arrays rather than null.
	 */
	private static int[] copy(int[] a) {
		return a == null ? new int[0] : a.clone();
	}

	private void setEffects(int[] effects, List<ModelEffect> all) {
		modelEffects = copy(effects);
		// The list is copied, so later changes to the caller's list do not reach the shared data;
		// the ModelEffect elements themselves are shared.
		allEffects = all == null ? new ArrayList<ModelEffect>() : new ArrayList<ModelEffect>(all);
	}

	/** Fit the model of the given effects. */
	public void setModelOnlyShareData(GLESettings settings, int[] effects, double totalFreq, double[] tgtCatFreq,
			DistLinkFuncComb distLinkComb, List<ModelEffect> all) {
		modelOnly = true;
		setEffects(effects, all);
		totalFreqCount = totalFreq;
		tgtCatFreqCounts = tgtCatFreq == null ? null : tgtCatFreq.clone();
		this.distLinkComb = distLinkComb;
	}

	/** Prepare the data of all the effects, without the intercept. */
	public void setNoInterceptPrepShareData(GLESettings settings, DesignMatrix designMatrix, double totalFreq,
			double[] tgtCatFreq, DistLinkFuncComb distLinkComb, List<ModelEffect> all) {
		noInterceptPrepare = true;
		this.designMatrix = designMatrix;
		// Every effect is listed by position, so three effects give {0, 1, 2}, and a null list
		// gives no effects.
		int n = all == null ? 0 : all.size();
		int[] effs = new int[n];
		for (int i = 0; i < n; i++) {
			effs[i] = i;
		}
		setEffects(effs, all);
		totalFreqCount = totalFreq;
		tgtCatFreqCounts = tgtCatFreq == null ? null : tgtCatFreq.clone();
		this.distLinkComb = distLinkComb;
	}

	/**
	 * Wald tests of the effects of the fitted model (leaving), or of the given other effects.
	 */
	public void SetWaldShareData(GLESettings settings, DesignMatrix designMatrix, int[] effects, double[] beta,
			DenseSymMatrix hessian, int[] leftEffects, List<ModelEffect> all) {
		statsType = VarSelectionCrit.WALD;
		// A null leftEffects means the model's own effects are tested for removal. Otherwise the
		// given other effects are tested for entering, still with the Wald criterion.
		direction = leftEffects == null ? VariableSelectionDirection.REMOVE : VariableSelectionDirection.ENTER;
		this.designMatrix = designMatrix;
		setEffects(effects, all);
		// For removal the tested effects are the model effects themselves, so both arrays hold the
		// same indices.
		computeEffects = leftEffects == null ? copy(effects) : copy(leftEffects);
		// The estimates and the Hessian are kept by reference, so the caller must not change them
		// before the data is written out.
		modelBeta = beta;
		modelHessian = hessian;
	}

	/** Score tests of the effects left out of the fitted model (entering). */
	public void SetScoreShareData(GLESettings settings, DesignMatrix designMatrix, int[] effects, double[] beta,
			double[] gradient, DenseSymMatrix hessian, int[] leftEffects, HessianCompMethod method, double phiK,
			List<ModelEffect> all) {
		statsType = VarSelectionCrit.SCORE;
		direction = VariableSelectionDirection.ENTER;
		this.designMatrix = designMatrix;
		setEffects(effects, all);
		// The effects left out of the model are the ones scored for entry; a null array becomes
		// empty.
		computeEffects = copy(leftEffects);
		modelBeta = beta;
		modelGradient = gradient;
		modelHessian = hessian;
		hessianMethod = method;
		this.phiK = phiK;
	}

	public boolean isModelOnly() {
		return modelOnly;
	}

	public boolean isNoInterceptPrepare() {
		return noInterceptPrepare;
	}

	public VarSelectionCrit getStatsType() {
		return statsType;
	}

	public VariableSelectionDirection getDirection() {
		return direction;
	}

	/** @return the effects of the current model */
	public int[] getModelEffects() {
		return modelEffects;
	}

	/** @return the effects to test */
	public int[] getComputeEffects() {
		return computeEffects;
	}

	/** @return the effects of the model and those to test, in order */
	public int[] getAllEffectsInd() {
		// The TreeSet sorts the indices and drops duplicates. For example, model {3, 1} and tested
		// {1, 5} give {1, 3, 5}.
		TreeSet<Integer> s = new TreeSet<Integer>();
		for (int e : modelEffects) {
			s.add(e);
		}
		for (int e : computeEffects) {
			s.add(e);
		}
		int[] res = new int[s.size()];
		int i = 0;
		for (int e : s) {
			res[i++] = e;
		}
		return res;
	}

	public List<ModelEffect> getAllEffects() {
		return allEffects;
	}

	public DesignMatrix getDesignMatrix() {
		return designMatrix;
	}

	public double[] getModelBeta() {
		return modelBeta;
	}

	public double[] getModelGradient() {
		return modelGradient;
	}

	public DenseSymMatrix getModelHessian() {
		return modelHessian;
	}

	public HessianCompMethod getHessianMethod() {
		return hessianMethod;
	}

	public double getPhiK() {
		return phiK;
	}

	public double getTotalFreqCount() {
		return totalFreqCount;
	}

	public double[] getTgtCatFreqCounts() {
		return tgtCatFreqCounts;
	}

	public DistLinkFuncComb getDistLinkComb() {
		return distLinkComb;
	}

	public void writeObject(DataOutput out) throws IOException {
		out.writeBoolean(modelOnly);
		out.writeBoolean(noInterceptPrepare);
		// Enums are written as their ordinal, with -1 for null. Reordering the constants of
		// VarSelectionCrit, VariableSelectionDirection or HessianCompMethod changes how stored
		// data is read back.
		out.writeInt(statsType == null ? -1 : statsType.ordinal());
		out.writeInt(direction == null ? -1 : direction.ordinal());
		ACSerializationUtils.writeIntArray(modelEffects, out);
		ACSerializationUtils.writeIntArray(computeEffects, out);
		// The effects are written as a count followed by each effect, matching the loop in
		// readObject.
		out.writeInt(allEffects.size());
		for (ModelEffect e : allEffects) {
			e.writeObject(out);
		}
		ACSerializationUtils.writeObject(DesignMatrix.class, designMatrix, out);
		ACSerializationUtils.writeDoubleArray(modelBeta, out);
		ACSerializationUtils.writeDoubleArray(modelGradient, out);
		// A presence flag comes first because steps that do not set a Hessian leave it null.
		out.writeBoolean(modelHessian != null);
		if (modelHessian != null) {
			ACSerializationUtils.writeDenseSymMatrix(modelHessian, out);
		}
		out.writeInt(hessianMethod == null ? -1 : hessianMethod.ordinal());
		out.writeDouble(phiK);
		out.writeDouble(totalFreqCount);
		ACSerializationUtils.writeDoubleArray(tgtCatFreqCounts, out);
		ACSerializationUtils.writeObject(DistLinkFuncComb.class, distLinkComb, out);
	}

	public Object readObject(DataInput in) throws IOException {
		modelOnly = in.readBoolean();
		noInterceptPrepare = in.readBoolean();
		int s = in.readInt();
		// The ordinal indexes back into values(); a negative value restores null.
		statsType = s < 0 ? null : VarSelectionCrit.values()[s];
		int d = in.readInt();
		direction = d < 0 ? null : VariableSelectionDirection.values()[d];
		modelEffects = ACSerializationUtils.readIntArray(in);
		computeEffects = ACSerializationUtils.readIntArray(in);
		int n = in.readInt();
		allEffects = new ArrayList<ModelEffect>(n);
		for (int i = 0; i < n; i++) {
			// Each effect is read into a fresh ModelEffect, in the order written.
			allEffects.add(new ModelEffect().readObject(in));
		}
		designMatrix = ACSerializationUtils.readObject(DesignMatrix.class, in);
		modelBeta = ACSerializationUtils.readDoubleArray(in);
		modelGradient = ACSerializationUtils.readDoubleArray(in);
		// The flag written before the Hessian decides whether any matrix data follows.
		modelHessian = in.readBoolean() ? ACSerializationUtils.readDenseSymMatrix(in) : null;
		int h = in.readInt();
		hessianMethod = h < 0 ? null : HessianCompMethod.values()[h];
		phiK = in.readDouble();
		totalFreqCount = in.readDouble();
		tgtCatFreqCounts = ACSerializationUtils.readDoubleArray(in);
		distLinkComb = ACSerializationUtils.readObject(DistLinkFuncComb.class, in);
		return this;
	}
}
