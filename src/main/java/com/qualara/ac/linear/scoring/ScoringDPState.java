package com.qualara.ac.linear.scoring;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acregres.LiteDesignMatrix;
import com.qualara.math.MissingValue;
import com.qualara.math.matrix.DenseSymMatrix;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * A class that records data and results information for dataprep map state.
 */
public class ScoringDPState implements ACSerializable {
    public String copyright() {
        return "Copyright Example Vendor 2011";
    }

    /**
     * Logger shared by all instances; used only to report a parameter-count mismatch.
     */
    private static final Logger log = Logger.getLogger(ScoringDPState.class);

    //Design Matrix content.
    private LiteDesignMatrix fpDesignMatrix = null;
    //record the frequency variable idx
    //-1: means no variable
    private int fFreqWeightIndex = -1;
    //record the regression weight variable idx
    //-1: means no variable
    private int fRegrWeightIndex = -1;

    //record ID list for dataPrep results table.
    private List<Integer> fRecordIDIndexList = null;

    //Estimated parameter vector.
    private double[] fvParams = null;
    //The number of non-redundant parameters in fvParams.
    private int fNNonRedundantParam = 0;
    //G matrix
    private DenseSymMatrix fpGMatrix = null;

    //the mean square error.
    private double fResidualMeanSquare = MissingValue.getMissing();
    //Tolerance value for checking the sum of square error
    private double fToleranceForSSE = 1.0E-6;
    //the degrees of freedom for error
    private double fDegreesOfFreedomError = MissingValue.getMissing();
    //The flag of whether to compute the Cook's distance
    private boolean fIsComputeCook = true;
    //The flag of whether to delete large matrices when no longer needed
    private boolean fbDeleteMatrices = true;
    //The flag of whether the model uses intercept
    private boolean fbUseIntercept = true;
    //the minimum and maximum target value
    private double fMinTargetVal = Double.NEGATIVE_INFINITY;
    /**
     * The defaults of negative and positive infinity leave the target range unbounded until the
     * setters narrow it.
     */
    private double fMaxTargetVal = Double.POSITIVE_INFINITY;

    /**
     * Sets the LiteDesignMatrix object.
     */
    public void setDesignMatrixObject(LiteDesignMatrix liteDesignMat) {
        fpDesignMatrix = liteDesignMat;
    }

    /**
     * Returns LiteDesignMatrix object.
     */
    public LiteDesignMatrix getDesignMatrixObject() {
        return fpDesignMatrix;
    }

    /**
     * Set frequency and regression weight index
     */
    public void setWeightIndices(int regWeight, int freqWeight) {
        // The argument order is regression weight first, then frequency weight. Callers that swap
        // them silently store the wrong indices.
        fFreqWeightIndex = freqWeight;
        fRegrWeightIndex = regWeight;
    }

    /**
     * Returns frequency weight index. The default value is -1.
     */
    public int getFrequencyWeightVar() {
        return fFreqWeightIndex;
    }

    /**
     * Returns regression weight index. The default value is -1.
     */
    public int getRegrWeightVar() {
        return fRegrWeightIndex;
    }

    /**
     * Returns RecordIDIndex list. The default value is <code>null</code>.
     */
    public List<Integer> getRecordIDIndexList() {
        return fRecordIDIndexList;
    }

    /**
     * sets RecordIDIndex list.
     */
    public void setRecordIDIndexList(List<Integer> fRecordIDIndexList) {
        // The caller's list is stored by reference, not copied.
        this.fRecordIDIndexList = fRecordIDIndexList;
    }

    /**
     * Sets estimated parameters. Validate the count of
     * parameters.
     *
     * @param params
     *            the estimated parameters.
     * @param nonRedun
     *            the non-redundant count.
     * @return The flag of whether successfully setting parameters.
     */
    public boolean setEstimatedParameters(double[] params, int nonRedun) {
        // The parameter count must equal the design matrix's parameter count. The design matrix
        // must be set before this call, or dereferencing it throws. A mismatch never returns
        // false; it logs and throws, so in practice the result is always true.
        boolean result = fpDesignMatrix.getNParameters() == params.length;
        if (result) {
            fvParams = params;
            // The non-redundant count is stored as given and is not checked against params.length.
            fNNonRedundantParam = nonRedun;
        } else {
            if (log.isEnabledFor(Level.ERROR)) {
                log.error("Mismatch parameters' count");
            }
            throw new ACException(ACMessages.INTERNAL_ERROR);
        }
        return result;
    }

    /**
     * Returns estimated parameters. The default value is <code>null</code>.
     */
    public double[] getEstimatedParameters() {
        return fvParams;
    }

    /**
     * Returns the number of the non-redundant parameters.
     */
    public int getNonParamsNum() {
        return fNNonRedundantParam;
    }

    /**
     * Sets GMatrix.
     *
     * @param pGMatrix
     *            the G matrix.
     */
    public void setGMatrix(DenseSymMatrix pGMatrix) {
        // The matrix reference is stored, not copied; later changes by the caller are visible
        // here.
        fpGMatrix = pGMatrix;
    }

    /**
     * Returns GMatrix.
     */
    public DenseSymMatrix getGMatrix() {
        return fpGMatrix;
    }

    /**
     * Sets the mean square error.
     *
     * @param rmse
     *            the mean square error
     */
    public void setMeanSquareError(double rmse) {
        fResidualMeanSquare = rmse;
    }

    /**
     * Returns the mean square error.
     */
    public double getMeanSquareError() {
        return fResidualMeanSquare;
    }

    /**
     * Sets the degrees of freedom in error.
     *
     * @param df
     *            the degrees of freedom for error.
     */
    public void setDegreesOfFreedomError(double df) {
        this.fDegreesOfFreedomError = df;
    }

    /**
     * Returns the degrees of freedom in error.
     */
    public double getDegreesOfFreedomError() {
        return fDegreesOfFreedomError;
    }

    /**
     * Set the flag of whether computing the Cook's distance.
     *
     * @param ifCooks
     *            true for computing and false for not computing
     */
    public void setIfComputeCooksDist(boolean ifCooks) {
        this.fIsComputeCook = ifCooks;
    }

    /**
     * Returns the flag of whether computing the Cook's distance.
     *
     * @return true for computing and false for not computing
     */
    public boolean getIfComputeCooksDist() {
        return this.fIsComputeCook;
    }

    /**
     * Set the tolerance value for checking the sum of square error. It is the
     * absolute tolerance to use as a critical value to determine whether the
     * sum of square error is negative or zero.
     *
     * @param tolForSSE
     *            the tolerance to set
     */
    public void setToleranceForSSE(double tolForSSE) {
        fToleranceForSSE = tolForSSE;
    }

    /**
     * Return the tolerance value for checking the sum of square error. It is
     * the absolute tolerance to use as a critical value to determine whether
     * the sum of square error is negative or zero.
     *
     * @return the tolerance
     */
    public double getToleranceForSSE() {
        return fToleranceForSSE;
    }

    /**
     * Set the flag of whether deleting the large matrices when they are no
     * longer needed
     *
     * @param bDeleteMatrices
     *            true for deleting the matrices and false not deleting them
     */
    public void setIfDeleteMatrices(boolean bDeleteMatrices) {
        this.fbDeleteMatrices = bDeleteMatrices;
    }

    /**
     * Get the flag of whether deleting the large matrices when they are no
     * longer needed
     *
     * @return true for deleting the matrices and false not deleting them
     */
    public boolean getIfDeleteMatrices() {
        return this.fbDeleteMatrices;
    }

    /**
     * Set the flag of whether the model uses intercept
     *
     * @param interc
     *            true: use intercept; false: not use intercept
     */
    public void setInterceptUse(boolean interc) {
        this.fbUseIntercept = interc;
    }

    /**
     * Get the flag of whether the model uses intercept
     *
     * @return true: use intercept; false: not use intercept
     */
    public boolean getInterceptUse() {
        return this.fbUseIntercept;
    }

    /**
     * Lower bound of the target range; it is stored without checking against the maximum.
     */
    public void setMinTargetVal(double targetVal) {
        fMinTargetVal = targetVal;
    }

    public double getMinTargetVal() {
        return fMinTargetVal;
    }

    /**
     * Upper bound of the target range; nothing enforces min <= max.
     */
    public void setMaxTargetVal(double targetVal) {
        fMaxTargetVal = targetVal;
    }

    public double getMaxTargetVal() {
        return fMaxTargetVal;
    }

    @Override
    public Object readObject(DataInput dataInput) throws IOException {
        // Fields are read in exactly the order writeObject writes them, and the stream carries no
        // field tags or counts. Adding, removing or reordering a field in one method without the
        // other shifts every later value and corrupts the restored state.
        fpDesignMatrix = ACSerializationUtils.readObject(LiteDesignMatrix.class, dataInput);
        fFreqWeightIndex = dataInput.readInt();
        fRegrWeightIndex = dataInput.readInt();
        fRecordIDIndexList = ACSerializationUtils.readIntArrayList(dataInput);
        fvParams = ACSerializationUtils.readDoubleArray(dataInput);
        fNNonRedundantParam = dataInput.readInt();
        fpGMatrix = ACSerializationUtils.readDenseSymMatrix(dataInput);
        fResidualMeanSquare = dataInput.readDouble();
        fToleranceForSSE = dataInput.readDouble();
        fDegreesOfFreedomError = dataInput.readDouble();
        fIsComputeCook = dataInput.readBoolean();
        fbDeleteMatrices = dataInput.readBoolean();
        fbUseIntercept = dataInput.readBoolean();
        fMinTargetVal = dataInput.readDouble();
        fMaxTargetVal = dataInput.readDouble();
        return this;
    }

    @Override
    public void writeObject(DataOutput dataOutput) throws IOException {
        // The write order here must match readObject field for field. The design matrix comes
        // first, then the two weight indices, record IDs, parameters, G matrix, the three doubles,
        // the three flags and finally the target range.
        ACSerializationUtils.writeObject(LiteDesignMatrix.class, fpDesignMatrix, dataOutput);
        dataOutput.writeInt(fFreqWeightIndex);
        dataOutput.writeInt(fRegrWeightIndex);
        ACSerializationUtils.writeIntList(fRecordIDIndexList, dataOutput);
        ACSerializationUtils.writeDoubleArray(fvParams, dataOutput);
        dataOutput.writeInt(fNNonRedundantParam);
        ACSerializationUtils.writeDenseSymMatrix(fpGMatrix, dataOutput);
        dataOutput.writeDouble(fResidualMeanSquare);
        dataOutput.writeDouble(fToleranceForSSE);
        dataOutput.writeDouble(fDegreesOfFreedomError);
        dataOutput.writeBoolean(fIsComputeCook);
        dataOutput.writeBoolean(fbDeleteMatrices);
        dataOutput.writeBoolean(fbUseIntercept);
        dataOutput.writeDouble(fMinTargetVal);
        dataOutput.writeDouble(fMaxTargetVal);
    }
}
