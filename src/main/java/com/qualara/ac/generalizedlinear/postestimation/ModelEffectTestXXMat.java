/*
 * Accumulates a weighted cross-products matrix over data records for the model effect tests, built
 * in parts and then combined. Each record is expanded into a sparse design row and added to the
 * symmetric matrix, weighted by values from YAdapter. Partial matrices are summed by merge, and
 * serialization writes and reads only the matrix. The full constructor must be used before
 * updateForRecord, because readObject restores nothing but the matrix.
 */
package com.qualara.ac.generalizedlinear.postestimation;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acmapreduce.Mergeable;
import com.qualara.ac.acmapreduce.RecordUpdatable;
import com.qualara.ac.acregres.DesignMatrix;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.generalizedlinear.model.YAdapter;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.math.matrix.DenseSymMatrix;
import com.qualara.math.statistics.CCBitSet;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class ModelEffectTestXXMat implements
		RecordUpdatable, Mergeable<ModelEffectTestXXMat>, ACSerializable {
	private static final long serialVersionUID = 7904813443161786921L;

	private YAdapter yAdapter = null;
	
	private DesignMatrix designMatrix = null;
	private DistributionType distType = null;
	private boolean bTrans = true;
	
	transient int numOfMerged = 0;
	
	private DenseSymMatrix modelEffectXWXMat = null;
	
	/**
	 * Scratch buffers for one expanded row, reused by every updateForRecord call.
	 */
	transient int[] nonZeroInds = null;
	transient double[] nonZeroVals = null;
	
	public ModelEffectTestXXMat() {
		
	}
	
	public ModelEffectTestXXMat(CCBitSet redun, GLESettings settings, DesignMatrix designMatrix, double[] estParams) {
		this.designMatrix = designMatrix;
		distType = settings.getDistributionType();
		bTrans = settings.isTransformEffects();
		yAdapter = new YAdapter(settings, designMatrix, estParams);
		
		// An ordinal target gets one extra leading row and column, and one extra sparse slot per
		// record for the column that updateForRecord prepends.
		if (distType == DistributionType.ORDINAL) {
			modelEffectXWXMat = new DenseSymMatrix(designMatrix.getNFixedParameters()+1);
			
			nonZeroInds = new int[designMatrix.getNFixedEffects() + 1];
			nonZeroVals = new double[designMatrix.getNFixedEffects() + 1];
		} else {
			modelEffectXWXMat = new DenseSymMatrix(designMatrix.getNFixedParameters());
			
			nonZeroInds = new int[designMatrix.getNFixedEffects()];
			nonZeroVals = new double[designMatrix.getNFixedEffects()];
		}
	}
	

	public void updateForRecord(double[] record) {
		boolean bResult = true;
		
		designMatrix.expandRowX(record, nonZeroInds, nonZeroVals, bTrans);
		if (bResult) {
			double omega = 1.0;
			double freweight = 1.0;
			omega = yAdapter.getRegressionWeight(record);
			freweight = yAdapter.getFrequencyWeight(record);
			// For a binomial target the frequency weight is not folded in; otherwise, e.g. omega
			// 0.5 and frequency 3, the row is added with weight 1.5.
			if (distType != DistributionType.BINOMIAL)
				omega *= freweight;
			
			if (distType == DistributionType.ORDINAL) {
				// shift entries right and prepend the leading column
				for (int i = nonZeroInds.length-1; i >= 0; i-- ) {
					if (i == 0) {
						nonZeroInds[i] = 0;
						nonZeroVals[i] = 1.0;
					} else {
						nonZeroInds[i]  = nonZeroInds[i-1] + 1;
						nonZeroVals[i] = -nonZeroVals[i-1];
					}
				}
				
				bResult = modelEffectXWXMat.updateXXSparse(nonZeroInds.length, nonZeroInds, nonZeroVals, omega);
			} else
				bResult = modelEffectXWXMat.updateXXSparse(nonZeroInds.length, nonZeroInds, nonZeroVals, omega);
		}
	}

	public int getNMerged() {
		return numOfMerged;
	}

	@Override
	public void merge(ModelEffectTestXXMat result) {
		// Only the lower triangle j <= i is summed, since the matrix is symmetric; the incoming
		// matrix needs at least as many rows.
		for (int i = 0; i < modelEffectXWXMat.getNRows(); i++)
			for (int j = 0; j <= i; j++) {
				modelEffectXWXMat.setElem(i, j, result.getXWXMatix().getElem(i, j) 
						+ modelEffectXWXMat.getElem(i,j));
			}
		
		numOfMerged++;

	}

	@Override
	public Object readObject(DataInput dataInput) throws IOException {
		modelEffectXWXMat = new DenseSymMatrix();
		modelEffectXWXMat.readObject(dataInput);
		return this;
	}

	@Override
	public void writeObject(DataOutput dataOutput) throws IOException {
		modelEffectXWXMat.writeObject(dataOutput);
	}

	public DenseSymMatrix getXWXMatix() {
		return modelEffectXWXMat;
	}
}
