/*
 * Accumulates the weighted sufficient statistics for a linear regression over records and turns
 * them into estimates. Each record is expanded through the shared design matrix into a sparse row
 * whose last entry is the response minus offset, and its weighted outer product is added to one
 * packed symmetric matrix. A 2x2 matrix is kept alongside for the intercept-only model. Partial
 * results from separate passes are combined by merge, and only the accumulators and counts travel
 * through writeObject and readObject. computeAfterMR must run after all updates and merges; it
 * sweeps the matrix to get coefficients, covariance, Hessian, gradient and the null-model
 * estimates.
 */
package com.qualara.ac.generalizedlinear.linear;

import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.record.FilterRecordIterator;
import com.qualara.ac.acregres.DesignMatrix;
import com.qualara.ac.generalizedlinear.base.GLEMRResult;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.ac.generalizedlinear.settings.ScaleParaEstType;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.math.matrix.DenseSymMatrix;
import com.qualara.math.statistics.CCBitSet;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class LinearRegMRResult implements GLEMRResult {
    private static final long serialVersionUID = -8955255719505019750L;
    public String copyright() {
        return "Copyright IBM Corp. 2011";
    }

    private transient GLESettings settings = null;
    private DesignMatrix designMatrix = null;
    /**
     * Packed symmetric matrix of order nFixedParameters + 1: the leading block gathers X'WX, the
     * first nFixedParameters entries of the last row hold X'Wz, and the final element holds z'Wz.
     */
    private DenseSymMatrix XZWXZMat = null;// The sum of XZ'wXZ
    private DenseSymMatrix XZWXZMatIntercept = null;// sufficient statistics for
                                                    // the intercept-only model

    private int nResults = 1;
    /**
     * A value of -1 means the field is absent; initialize copies the real indices from the
     * settings.
     */
    private int freqWInd = -1, regWInd = -1, offsetInd = -1;
    private double nTotalRecs = 0;
    private double nValidRecs = 0;
    private double nWeightedValidRecs = 0;
    private boolean bNormalize = true;
    /**
     * Scratch buffers reused for every record, sized nFixedEffects + 1 so the last slot can carry
     * the response.
     */
    transient int[] nonZeroInds = null;
    transient double[] nonZeroVals = null;

    private transient double[] paramEstimation = null;// Beta and stddev2, stddev2 should be the last param
    private transient CCBitSet redundancy = null;
    private transient double[] initModelEst = null;// estimation based on the null model
    private DenseSymMatrix covMatrix = null;
    private DenseSymMatrix hessian = null;
    private double[] gradient = null;

    private double nullEstPhi = 0.0; // scale sum for the null model without intercept
    private boolean bComputePhi = false;

    public LinearRegMRResult() {}

    public LinearRegMRResult(GLESettings settings, VarList varList, DesignMatrix sharedData) {
        initialize(settings, varList, sharedData);
    }

    /**
     * When sharedData is null, only the settings fields are set and the accumulators stay null
     * until readObject fills them. An IOException while reading the design matrix is rethrown as
     * an ACException.
     */
    public LinearRegMRResult(GLESettings settings, VarList varList, DataInput sharedData) {
        this.settings = settings;
        this.freqWInd = settings.getFrequencyWeightVar();
        this.regWInd = settings.getRegrWeightVar();
        this.offsetInd = settings.getOffsetField();
        bNormalize = settings.isTransformEffects();

        try {// Read DesignMatrix
            designMatrix = new DesignMatrix();

            if (sharedData != null) {
                designMatrix.readObject(sharedData);
                initialize(settings, varList, designMatrix);
            }
        } catch (IOException e) {
            throw new ACException(ACMessages.SERIALIZATION_ERROR);
        }
    }

    /**
     * The intercept-only matrix exists only when the model has an intercept. The MLE scale type
     * turns on the phi computation, which changes the shape of every estimate computeAfterMR
     * produces.
     */
    private void initialize(GLESettings settings, VarList varList, DesignMatrix sharedData) {
        this.settings = settings;
        this.freqWInd = settings.getFrequencyWeightVar();
        this.regWInd = settings.getRegrWeightVar();
        this.offsetInd = settings.getOffsetField();
        bNormalize = settings.isTransformEffects();
        designMatrix = sharedData;

        XZWXZMat = new DenseSymMatrix(designMatrix.getNFixedParameters() + 1);
        nonZeroInds = new int[designMatrix.getNFixedEffects() + 1];
        nonZeroVals = new double[designMatrix.getNFixedEffects() + 1];

        if (settings.isIntercept()) {
            XZWXZMatIntercept = new DenseSymMatrix(2);
        }

        ScaleParaEstType sEType = settings.getScaleParaEstType();

        if (sEType == ScaleParaEstType.MLE) {
            bComputePhi = true;
        }
    }

    /**
     * @param dataInput
     *            should be positioned AFTER the design matrix
     */
    @Override
    public Object readObject(DataInput dataInput) throws IOException {
        // Reads in exactly the order writeObject writes: two matrices, four doubles, one boolean.
        // Settings, design matrix and buffers are not restored here, so they must already come
        // from a constructor.
        XZWXZMat = ACSerializationUtils.readDenseSymMatrix(dataInput);
        XZWXZMatIntercept = ACSerializationUtils.readDenseSymMatrix(dataInput);

        nTotalRecs = dataInput.readDouble();
        nValidRecs = dataInput.readDouble();
        nWeightedValidRecs = dataInput.readDouble();
        nullEstPhi = dataInput.readDouble();

        bComputePhi = dataInput.readBoolean();

        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeObject(DataOutput dataOutput) throws IOException {
        // Any field added here must be read back at the same position in readObject.
        ACSerializationUtils.writeDenseSymMatrix(XZWXZMat, dataOutput);
        ACSerializationUtils.writeDenseSymMatrix(XZWXZMatIntercept, dataOutput);

        dataOutput.writeDouble(nTotalRecs);
        dataOutput.writeDouble(nValidRecs);
        dataOutput.writeDouble(nWeightedValidRecs);
        dataOutput.writeDouble(nullEstPhi);

        dataOutput.writeBoolean(bComputePhi);
    }

    /**
     * @param record
     */
    public void updateForRecord(double[] record) {
        designMatrix.expandRowXY(record, nonZeroInds, nonZeroVals, bNormalize, bNormalize);

        double weightVal = 1.0;

        // Any non-negative index is a weight field, as for the offset below; -1 means none.
        if (freqWInd >= 0) {
            weightVal *= record[freqWInd];
        }
        // The count is taken before the regression weight is applied, so it sums frequency weights
        // only. For example, frequency 3 and regression weight 0.5 add 3 to the count but weight
        // the cross products by 1.5.
        nWeightedValidRecs += weightVal;

        if (regWInd > 0) {
            weightVal *= record[regWInd];
        }

        double offset = 0;

        if (offsetInd >= 0) {
            offset = record[offsetInd];
        }
        // Placing the response in the last slot is what makes the last row and the corner of the
        // accumulated matrix hold X'Wz and z'Wz.
        nonZeroVals[nonZeroVals.length - 1] = record[settings.getDependent()] - offset;

        XZWXZMat.updateXXSparse(nonZeroInds.length, nonZeroInds, nonZeroVals, weightVal);

        if (XZWXZMatIntercept != null) {
            // The row [1, z] makes the packed 2x2 matrix hold the sum of w, the sum of w*z and the
            // sum of w*z^2, which is all the null model needs.
            double[] vals = new double[2];
            vals[0] = 1.0;
            vals[1] = nonZeroVals[nonZeroVals.length - 1];
            XZWXZMatIntercept.updateXX(vals, weightVal);
        } else if (bComputePhi) {// even when there is no intercept, we need to
                                  // compute this for the phi
            nullEstPhi += weightVal * nonZeroVals[nonZeroVals.length - 1] * nonZeroVals[nonZeroVals.length - 1];
        }
    }

    @Override
    public void updateForIterator(Traversable<double[]> iter) {
        while (iter.hasNext()) {
            double[] record = iter.next();
            updateForRecord(record);
        }

        // The casts require the traversable to be a FilterRecordIterator, or a ClassCastException
        // is thrown. The counts overwrite the fields rather than add to them.
        nTotalRecs = ((FilterRecordIterator) (Object)iter).getNTotalRecords();
        nValidRecs = ((FilterRecordIterator) (Object)iter).getNValidRecords();
    }

    /**
     * @return nResults
     */
    public int getNMerged() {
        return nResults;
    }

    @Override
    public void merge(GLEMRResult result) {
        // The other result must have the same matrix sizes. If this result keeps an intercept
        // matrix, the other must have one too. Its flags and settings are not merged.
        LinearRegMRResult obj = (LinearRegMRResult) result;

        XZWXZMat.computeAXpY(1.0, obj.getXZWXZMat());
        if (XZWXZMatIntercept != null) {
            XZWXZMatIntercept.computeAXpY(1.0, obj.getXZWXZMatIntercept());
        }

        nTotalRecs += obj.getnTotalRecs();
        nValidRecs += obj.getnValidRecs();
        nWeightedValidRecs += obj.getnWeightedValidRecs();
        nullEstPhi += obj.getNullEstPhi();
        nResults++;
    }

    /**
     * @return XZWXZMat
     */
    public DenseSymMatrix getXZWXZMat() {
        return XZWXZMat;
    }

    /**
     * @return XZWXZMatIntercept
     */
    public DenseSymMatrix getXZWXZMatIntercept() {
        return XZWXZMatIntercept;
    }

    /**
     * @return regWInd
     */
    public int getRegWInd() {
        return regWInd;
    }

    /**
     * @return offsetInd
     */
    public int getOffsetInd() {
        return offsetInd;
    }

    /**
     * @return nTotalRecs
     */
    public double getnTotalRecs() {
        return nTotalRecs;
    }

    /**
     * @return nValidRecs
     */
    public double getnValidRecs() {
        return nValidRecs;
    }

    /**
     * @return nWeightedValidRecs
     */
    public double getnWeightedValidRecs() {
        return nWeightedValidRecs;
    }

    /**
     * @return paramEstimation
     */
    public double[] getParamEstimation() {
        return paramEstimation;
    }

    /**
     * @return redundancy
     */
    public CCBitSet getRedundancy() {
        return redundancy;
    }

    /**
     * @return initModelEst
     */
    public double[] getInterceptOnlyEst() {
        return initModelEst;
    }

    /**
     * @return covMatrix
     */
    public DenseSymMatrix getCovMatrix() {
        return covMatrix;
    }

    /**
     * @return hessian
     */
    public DenseSymMatrix getHessian() {
        return hessian;
    }

    /**
     * @return gradient
     */
    public double[] getGradient() {
        return gradient;
    }

    /**
     * @return nullEstPhi
     */
    public double getNullEstPhi() {
        return nullEstPhi;
    }

    @Override
    public void computeAfterMR() {
        ScaleParaEstType sEType = settings.getScaleParaEstType();

        int nPivots = designMatrix.getNFixedParameters();
        boolean logBefore = true, checkCond = true;
        redundancy = new CCBitSet();
        redundancy.clear();
        double tol = settings.getTolerance();
        double[] sumOfLogs = new double[1];

        // These values are read before sweeping because the sweep overwrites the matrix in place.
        // In packed storage, z'Wz is the final element and X'Wz is the start of the last row.
        double[] XZWXZArray = XZWXZMat.getMatrix();
        double zTransWz = XZWXZArray[XZWXZArray.length - 1];
        double[] XTransWz = XZWXZMat.extractPartOfLastRow(0, nPivots);
        DenseSymMatrix XTransWX = XZWXZMat.extractFirstNRows();// no clone
                                                                // required
        if (bComputePhi) {
            // The MLE Hessian starts from the full unswept matrix, including the response row that
            // is rewritten below.
            hessian = XZWXZMat.clone();
        }
        // Sweeping on every design pivot leaves the least-squares coefficients in the last row.
        // Pivots judged redundant against tol are flagged in redundancy.
        XZWXZMat.sweepOnMany(nPivots, tol, logBefore, redundancy, sumOfLogs, checkCond, null);

        double[] betas = XZWXZMat.extractPartOfLastRow(0, nPivots);

        covMatrix = XZWXZMat.extractFirstNRows();

        // Negating the swept leading block gives the unscaled covariance. Rows and columns of
        // redundant parameters are then set to zero.
        covMatrix.changeSign();
        covMatrix.zeroOutRedundant(redundancy);

        if (bComputePhi) {
            redundancy.set(redundancy.size() - 1);

            double tempVal = 0.0;
            for (int i = 0; i < XTransWz.length; i++) {
                tempVal += XTransWz[i] * betas[i];
            }
            // phi is the weighted residual sum of squares, expanded as z'Wz - 2b'X'Wz + b'X'WXb,
            // divided by the frequency-weighted count. For example, 10, 4 and 4 with a count of 3
            // give (10 - 8 + 4) / 3 = 2, and the covariance is then scaled by that phi.
            double phi = (zTransWz - 2.0 * tempVal + XTransWX.computeVSV(betas)) / nWeightedValidRecs;

            covMatrix.multiplyByNumber(phi);

            paramEstimation = new double[betas.length + 1];

            for (int i = 0; i < betas.length; i++) {
                paramEstimation[i] = betas[i];
            }
            paramEstimation[betas.length] = phi;

            hessian.multiplyByNumber(-1.0 / phi);
            /* Now replace last row with the appropriate values */
            double[] hessMat = hessian.getMatrix();
            // Packed storage puts row p at offset p(p+1)/2. With two betas the last row starts at
            // 3, so positions 3 and 4 (the beta-phi cross terms) are zeroed and position 5 gets
            // -nWeightedValidRecs / 2.
            int startPos = betas.length * (betas.length + 1) / 2;

            for (int i = 0; i < betas.length; i++) {
                hessMat[startPos + i] = 0.0;
            }
            hessMat[hessMat.length - 1] = -nWeightedValidRecs / 2.0;
        } else {
            paramEstimation = betas;

            // Without MLE there is no phi entry. The Hessian is only the beta block, divided by
            // the fixed scale value when one is set and by 1 otherwise.
            double phi = 1.0;
            if (sEType == ScaleParaEstType.FIXED) {
                phi = settings.getScaleParaFixedValue();
            }
            hessian = XTransWX;// not self
            hessian.multiplyByNumber(-1.0 / phi);// multiply 1/phi
        }

        // Applies to both branches, so redundant parameters carry zero curvature.
        hessian.zeroOutRedundant(redundancy);

        // The gradient has one entry per estimated parameter, so its length is one longer in the
        // MLE case.
        gradient = new double[paramEstimation.length];// already initialized to zeroes
        /* For null model */
        if (XZWXZMatIntercept != null) {
            double[] mat = XZWXZMatIntercept.getMatrix();
            // The intercept estimate is the weighted mean of z: the sum of w*z over the sum of w.
            double beta = mat[1] / mat[0];

            if (bComputePhi) {
                initModelEst = new double[2];
                initModelEst[0] = beta;

                // For example, weights of 1 and z values of 1 and 3 give mat = [2, 4, 10], beta =
                // 2 and phi = (10 - 16 + 8) / 2 = 1.
                initModelEst[1] = (mat[2] - 2.0 * beta * mat[1] + beta * mat[0] * beta) / nWeightedValidRecs;
            } else {
                initModelEst = new double[1];// scale parameter should not be computed in this case
                initModelEst[0] = beta;
            }
        } else if (bComputePhi) {// no intercept: the null model only has the
                                  // scale parameter
            initModelEst = new double[1];
            // Without an intercept the null model's mean is zero, so phi is the sum of w*z^2 over
            // the frequency-weighted count.
            initModelEst[0] = nullEstPhi / nWeightedValidRecs;
        }
    }
}
