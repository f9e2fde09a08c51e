/*
 * Accumulates a weighted cross-products matrix of expanded design-matrix rows and the target, to
 * be summed across map tasks and swept into a Hessian. The constructor reads the design matrix
 * from shared data and sizes scratch buffers. updateForIterator feeds each record to
 * processRecord, which expands it into index and value buffers and adds it to XZWXZMat, scaled by
 * the frequency weight. merge sums partial matrices, and computeAfterMR then sweeps the merged
 * matrix to produce the Hessian, the coefficients and the set of redundant pivots. Only XZWXZMat
 * is serialized, so a deserialized instance can be merged and swept but not fed records.
 */
package com.qualara.ac.linear.hessianmatrix;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmapreduce.IteratorUpdatable;
import com.qualara.ac.acmapreduce.Mergeable;
import com.qualara.ac.acregres.LiteDesignMatrix;
import com.qualara.ac.acregres.RegSettings;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.math.matrix.DenseSymMatrix;
import com.qualara.math.statistics.CCBitSet;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Class to hold k (k + 1) / 2 entries of the hessian matrix.
 * 
 * k is the # of predictors in the design matrix.
 */
public class HessianMatResult implements ACSerializable, IteratorUpdatable, Mergeable<HessianMatResult> {
    private static final long serialVersionUID = 4914473395500107490L;

    private static final Logger log = Logger.getLogger(HessianMatResult.class);

    // Shared data
    private RegSettings regSettings = null;
    private int freqWeight = -1;
    private boolean hasIntercept = false;
    private LiteDesignMatrix designMatrix = null;

    // Reused arrays
    private double[] rowValues = null;
    private int[] nonZeroIndices = null;
    private double[] nonZeroValues = null;

    // Results
    private int nResults = 1;
    private DenseSymMatrix XZWXZMat = null;

    // After merge
    private DenseSymMatrix hessianMat = null;
    private double[] betas = null;
    private CCBitSet redundancy = null;

    /**
     * Default constructor needed for deserialization
     */
    public HessianMatResult() {
    }

    /**
     * Main constructor
     *
     * @param settings
     *            Settings
     * @param sharedData
     *            Shared data
     */
    public HessianMatResult(RegSettings settings, DataInput sharedData) {
        // Without shared data every field keeps its default, the same state the no-arg constructor
        // leaves before readObject fills XZWXZMat.
        if (sharedData != null) {
            this.regSettings = settings;
            freqWeight = regSettings.getFrequencyWeightVar();
            try {
                designMatrix = new LiteDesignMatrix();
                designMatrix.readObject(sharedData);

                hasIntercept = designMatrix.hasIntercept();
                // Always use the sparse path, whatever the design matrix reports.
                hasIntercept = false;

                if(hasIntercept) {
                    rowValues = new double[designMatrix.getNParameters() + 1];
                } else {
                    nonZeroIndices = new int[designMatrix.getNEffects() + 1];
                    nonZeroValues = new double[designMatrix.getNEffects() + 1];
                }
                // The matrix is one wider than the parameter count because expandRowXY expands
                // both the predictors and the target; after the sweep the coefficients are read
                // from this last row.
                XZWXZMat = new DenseSymMatrix(designMatrix.getNParameters() + 1);

            } catch (IOException e) {
                // Any read failure of the design matrix surfaces as an unchecked ACException
                // carrying the serialization-error message.
                throw new ACException(ACMessages.SERIALIZATION_ERROR);
            }
        }
    }

    @Override
    public void updateForIterator(Traversable<double[]> iter) {
        // The count only feeds the debug log.
        int count = 0;
        while (iter.hasNext()) {
            count++;
            processRecord(iter.next());
        }
        if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)){
            log.debug("Records = " + count);
        }
    }

    /**
     * Update results from a record
     *
     * @param record
     *            A data record
     */
    private void processRecord(double[] record) {
        boolean success = false;
        
        if(hasIntercept) {
            success = designMatrix.expandRowXY(record, rowValues);
        } else {
            success = designMatrix.expandRowXY(record, nonZeroIndices, nonZeroValues);
        }

        // A row that cannot be expanded aborts the whole pass with ACException rather than
        // skipping that record.
        if (!success) {
            if (log.isEnabledFor(Level.ERROR)){
                log.error("Error occured when getting the row of design matrix of this record");
            }
            throw new ACException(ACMessages.INTERNAL_ERROR);
        }

        double weightValue = 1.0;
        // freqWeight is -1 when no frequency-weight variable is set, so each record counts once;
        // otherwise the weight is read from that column, e.g. a value of 3 adds the row's products
        // three times.
        if (freqWeight != -1.0) {
            weightValue = record[freqWeight];
        }
        
        if(hasIntercept) {
            success = XZWXZMat.updateXX(rowValues, weightValue);
        } else {
            success = XZWXZMat.updateXXSparse(nonZeroIndices.length, nonZeroIndices, nonZeroValues, weightValue);
        }
        
        if (!success) {
            if (log.isEnabledFor(Level.ERROR)){
                log.error("Failed to update cross-products matrix.");
            }
            throw new ACException(ACMessages.INTERNAL_ERROR);
        }
    }

    public DenseSymMatrix getXZWXZMat() {
        return XZWXZMat;
    }

    @Override
    public void merge(HessianMatResult result) {
        // Adds the other partial matrix into this one in place with coefficient 1.0, so after all
        // merges XZWXZMat is the sum over every partition.
        XZWXZMat.computeAXpY(1.0, result.getXZWXZMat());
        // nResults starts at 1 for this instance's own data, so merging two other results leaves
        // it at 3.
        nResults++;
    }

    public int getNMerged() {
        return nResults;
    }

    /**
     * Compute the sweep after merge.
     *
     * @param nPivots
     *            Dimension of Hessian
     * @param tolerance
     *            Tolerance
     * @return Success or not
     */
    public boolean computeAfterMR(int nPivots, double tolerance) {
        boolean success = false;
        redundancy = new CCBitSet();
        redundancy.clear();
        double[] sumOfLogs = new double[1];
        // Pivots that the sweep reports as redundant under the tolerance are flagged in
        // redundancy; the log-sum output is not used afterwards.
        success = XZWXZMat.sweepOnMany(nPivots, tolerance, false, redundancy, sumOfLogs, false, null);

        if (success) {
            // Change sign of entries of upper triangular part in the Hessian
            // matrix.
            hessianMat = XZWXZMat.extractFirstNRows();
            // The copied block is negated, and rows and columns of redundant parameters are zeroed
            // so that aliased parameters contribute nothing.
            hessianMat.changeSign();
            hessianMat.zeroOutRedundant(redundancy);
        }

        // Get intercept and betas
        betas = XZWXZMat.extractPartOfLastRow(0, nPivots);
        
        return success;
    }
    
    public DenseSymMatrix getHessianMat(){
        return hessianMat;
    }
    
    public double[] getBetas(){
        return betas;
    }
    
    public CCBitSet getRedundancy(){
        return redundancy;
    }

    @Override
    public void writeObject(DataOutput dataOutput) throws IOException {
        // Settings, design matrix, Hessian, betas and redundancy are not written, so they are null
        // on an instance filled by readObject.
        ACSerializationUtils.writeDenseSymMatrix(XZWXZMat, dataOutput);
    }

    @Override
    public Object readObject(DataInput dataInput) throws IOException {
        XZWXZMat = ACSerializationUtils.readDenseSymMatrix(dataInput);
        
        return this;
    }

    @Override
    public String toString() {
        return "HessianMatResult [ hessianMat=" + hessianMat + ", betas="
                + Arrays.toString(betas) +  "]";
    }
}
