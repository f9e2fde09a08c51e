/*
 * Holds the full-model fit results that every post-estimation partition needs: design matrix,
 * estimates, redundancy bit set, dependent distribution, initial-model estimates, log-likelihood,
 * phi, k, the j bounds and the Hessian. The full constructor fills it and writeObject streams it;
 * PostEstimationResult reads it back with readObject on an empty instance and passes the getter
 * values to its accumulators. Getters return the stored references themselves.
 */
package com.qualara.ac.generalizedlinear.postestimation;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acregres.DesignMatrix;
import com.qualara.math.MissingValue;
import com.qualara.math.matrix.DenseSymMatrix;
import com.qualara.math.statistics.CCBitSet;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Loosely encapsulates the information shared by the purposes of postestimation
 *
 */
public class PostEstimationSharedData implements ACSerializable {


	public String copyright() {
		return "Copyright Example Vendor 2011";
	}
	private static final long serialVersionUID = 6536041617858824975L;

	private DesignMatrix designMatrix = null;
	private double[] fullModelEst = null;
	private CCBitSet redun = null;
	private double[] initModelEst = null;
	/**
	 * Starts as the library's missing value, so an instance that is never filled reports a missing
	 * log-likelihood; phi and k start at 0 and the j bounds at -1.
	 */
	private double logLikelihoodVal = MissingValue.getMissing();
	private double phi = 0;
	/**
	 * k is not a constructor argument; it stays 0 unless the package-private setK changes it, and
	 * it is serialized either way.
	 */
	private double k = 0;
	double[] dependDist = null;
	private int jLower = -1;
	private int jUpper = -1;
	private DenseSymMatrix hessian = null;

	public PostEstimationSharedData() {
	}

	/**
	 * The arrays, bit set, design matrix and Hessian are stored as given, so later changes the
	 * caller makes to them show up here.
	 */
	public PostEstimationSharedData(DesignMatrix designMatrix, double[] fullModelEst, CCBitSet redun,
			double[] dependDist, double[] initModelEst, double logLikelihoodVal, double phi, int jLower, int jUpper, DenseSymMatrix hessian) {
		this.designMatrix = designMatrix;
		this.fullModelEst = fullModelEst;
		this.redun = redun;
		this.dependDist = dependDist;
		this.initModelEst = initModelEst;
		this.logLikelihoodVal = logLikelihoodVal;
		this.phi = phi;
		this.jLower = jLower;
		this.jUpper = jUpper;
		this.hessian = hessian;
	}

	public DesignMatrix getDesignMatrix() {
		return designMatrix;
	}

	public double[] getFullModelEst() {
		return fullModelEst;
	}

	public double getPhi() {
		return phi;
	}

	public double getK() {
		return k;
	}

	void setK(double k) {
		this.k = k;
	}

	public CCBitSet getRedun() {
		return redun;
	}

	public double getLogLikelihoodVal() {
		return logLikelihoodVal;
	}

	public double[] getDependDist() {
		return dependDist;
	}

	public double[] getInitModelEst() {
		return initModelEst;
	}

	public int getjLower() {
		return jLower;
	}

	public int getjUpper() {
		return jUpper;
	}

	public DenseSymMatrix getHessian() {
		return hessian;
	}

	@Override
	public void writeObject(DataOutput dataOutput) throws IOException {
		// The design matrix is written first and dereferenced directly, so it must be set. Helper
		// writers then handle the arrays, bit set and Hessian, followed by the three doubles and
		// the two bounds.
		designMatrix.writeObject(dataOutput);
		ACSerializationUtils.writeDoubleArray(fullModelEst, dataOutput);
		ACSerializationUtils.writeDoubleArray(dependDist, dataOutput);
		ACSerializationUtils.writeDoubleArray(initModelEst, dataOutput);

		ACSerializationUtils.writeCCBitSet(redun, dataOutput);
		ACSerializationUtils.writeDenseSymMatrix(hessian, dataOutput);

		dataOutput.writeDouble(logLikelihoodVal);
		dataOutput.writeDouble(phi);
		dataOutput.writeDouble(k);
		dataOutput.writeInt(jLower);
		dataOutput.writeInt(jUpper);
	}

	@Override
	public Object readObject(DataInput dataInput) throws IOException {
		// Reads in the same order writeObject writes, into a fresh DesignMatrix; a change to the
		// order in one method must be made in the other, or the scalars would be read from the
		// wrong bytes.
		designMatrix = new DesignMatrix();
		designMatrix.readObject(dataInput);

		fullModelEst = ACSerializationUtils.readDoubleArray(dataInput);
		dependDist = ACSerializationUtils.readDoubleArray(dataInput);
		initModelEst = ACSerializationUtils.readDoubleArray(dataInput);

		redun = ACSerializationUtils.readCCBitSet(dataInput);
		hessian = ACSerializationUtils.readDenseSymMatrix(dataInput);

		logLikelihoodVal = dataInput.readDouble();
		phi = dataInput.readDouble();
		k = dataInput.readDouble();
		jLower = dataInput.readInt();
		jUpper = dataInput.readInt();
		return this;
	}
}
