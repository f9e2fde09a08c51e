package com.qualara.ac.linear.model;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acregres.RegANOVA;
import com.qualara.math.statistics.CCBitSet;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * A candidate model of the model selection: which effects it includes, its estimates, the value
 * of the selection criterion (and of the second criterion, when one is tracked), R squared, its
 * ANOVA and which parameters are redundant. Models are ordered by {@link #less(ModelInfo)}.
 */
public class ModelInfo implements ACSerializable, Cloneable {

	private static final long serialVersionUID = 1L;

	/**
	 * The fields are public and set directly by callers as well as through the constructor.
	 */
	public CCBitSet includedEffects = new CCBitSet();
	public double[] beta = new double[0];
	public double criterion = Double.NaN;
	public double criterion2 = Double.NaN;
	public double r2 = Double.NaN;
	public RegANOVA aNOVA = null;
	public CCBitSet redundancy = new CCBitSet();

	public ModelInfo() {
	}

	/**
	 * The effect sets and beta are copied, so the caller may reuse its own. The ANOVA is shared,
	 * not copied. A null beta stays null.
	 */
	public ModelInfo(CCBitSet includedEffects, double[] beta, double criterion, double r2, RegANOVA aNOVA,
			CCBitSet redundancy, double criterion2) {
		this.includedEffects = includedEffects.clone();
		this.beta = beta == null ? null : beta.clone();
		this.criterion = criterion;
		this.r2 = r2;
		this.aNOVA = aNOVA;
		this.redundancy = redundancy.clone();
		this.criterion2 = criterion2;
	}

	/**
	 * @return whether the criterion of this model is below the other's (a missing criterion ranks
	 *         last); equal criteria are ordered by the number of effects, fewer first
	 */
	public boolean less(ModelInfo other) {
		boolean na = Double.isNaN(criterion), nb = Double.isNaN(other.criterion);
		// When both criteria are NaN, neither model is less.
		if (na || nb) {
			return !na && nb;
		}
		if (criterion != other.criterion) {
			return criterion < other.criterion;
		}
		return includedEffects.inSet() < other.includedEffects.inSet();
	}

	public CCBitSet getIncludedEffects() {
		return includedEffects;
	}

	public double[] getBeta() {
		return beta;
	}

	public double getCriterion() {
		return criterion;
	}

	public double getR2() {
		return r2;
	}

	/**
	 * A deep copy, unlike the constructor: the ANOVA is cloned too. Null parts stay null.
	 */
	@Override
	public ModelInfo clone() {
		ModelInfo m = new ModelInfo();
		m.includedEffects = includedEffects == null ? null : includedEffects.clone();
		m.beta = beta == null ? null : beta.clone();
		m.criterion = criterion;
		m.criterion2 = criterion2;
		m.r2 = r2;
		m.aNOVA = aNOVA == null ? null : aNOVA.clone();
		m.redundancy = redundancy == null ? null : redundancy.clone();
		return m;
	}

	/**
	 * Field order must match readObject exactly.
	 */
	public void writeObject(DataOutput out) throws IOException {
		ACSerializationUtils.writeCCBitSet(includedEffects, out);
		ACSerializationUtils.writeDoubleArray(beta, out);
		out.writeDouble(criterion);
		out.writeDouble(criterion2);
		out.writeDouble(r2);
		ACSerializationUtils.writeObject(RegANOVA.class, aNOVA, out);
		ACSerializationUtils.writeCCBitSet(redundancy, out);
	}

	public ModelInfo readObject(DataInput in) throws IOException {
		includedEffects = ACSerializationUtils.readCCBitSet(in);
		beta = ACSerializationUtils.readDoubleArray(in);
		criterion = in.readDouble();
		criterion2 = in.readDouble();
		r2 = in.readDouble();
		aNOVA = ACSerializationUtils.readObject(RegANOVA.class, in);
		redundancy = ACSerializationUtils.readCCBitSet(in);
		return this;
	}

	@Override
	public String toString() {
		return "ModelInfo [effects=" + includedEffects + ", criterion=" + criterion + ", r2=" + r2 + "]";
	}
}
