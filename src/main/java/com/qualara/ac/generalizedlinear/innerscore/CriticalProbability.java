/*
 * Builds frequency-weighted counts of records, split into two rows by observed target value and
 * into equal-width bins of predicted mu over [0, 1]. The full constructor prepares a YAdapter that
 * updateForRecord uses on each record. merge adds partial count matrices cell by cell, and
 * serialization carries only the bin count and the matrix. The resulting two-row matrix with
 * interval+1 columns matches what CriticalProbabilitySelection reads.
 */
package com.qualara.ac.generalizedlinear.innerscore;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmapreduce.Mergeable;
import com.qualara.ac.acmapreduce.RecordUpdatable;
import com.qualara.ac.acregres.DesignMatrix;
import com.qualara.ac.generalizedlinear.model.YAdapter;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.math.matrix.DenseRectMatrix;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class CriticalProbability implements Mergeable<CriticalProbability>, 
ACSerializable, RecordUpdatable {


    private static final long serialVersionUID = 4452790383865917809L;
    private int nMerged = 1;
    private DenseRectMatrix probCountsInEachInterval = null;
    private int interval = 401;
    private double intervalWidth = 0.0;
    private GLESettings settings = null;
    private DesignMatrix designMatrix = null;
    private YAdapter yAdapter= null;
    private double[] betas = null;

    

    
    /**
     * An interval of 1 or less keeps the default of 401. The extra column takes a mu of exactly
     * 1.0: with interval 4 the width is 0.25, and 1.0/0.25 gives index 4.
     */
    public CriticalProbability(GLESettings setting, DesignMatrix dMatrix, double [] beta, int interval) {
        if (interval>1){
            this.interval = interval;
        }
        this.probCountsInEachInterval = new DenseRectMatrix(2, this.interval+1);
        this.settings = setting;
        this.designMatrix = dMatrix;
        this.betas = beta;
        this.yAdapter = new YAdapter(settings,designMatrix, betas);
        intervalWidth = 1.0/this.interval;
    }
    
    public CriticalProbability(){
        
    }
    
    public int getNMerged() {
        return nMerged;
    }
    
    @Override
    public void merge(CriticalProbability result) {
        // A matrix left empty by the no-argument constructor takes the shape of the incoming
        // result. The summing loop then expects both arrays to have the same length.
        if (probCountsInEachInterval == null){
            probCountsInEachInterval = new DenseRectMatrix(result.getProbCountsResult().getNRows(), result.getProbCountsResult().getNCols());            
        }
        double[] matrix = probCountsInEachInterval.getMatrix();
        double[] addMatrix = result.getProbCountsResult().getMatrix();
        for (int i = 0; i < matrix.length; i++) {
            matrix[i] += addMatrix[i];
        }
    }
    /**
     * Rebuilds with interval+1 columns, as the constructor allocates; settings, design
     * matrix and betas are not restored.
     */
    public Object readObject(DataInput dataInput) throws IOException {
        this.interval = dataInput.readInt();
        boolean probCountsNull = dataInput.readBoolean();
        this.probCountsInEachInterval  = new DenseRectMatrix(2, this.interval+1);
        if (!probCountsNull){
            this.probCountsInEachInterval.readObject(dataInput);
        }
        return this;
    }

    public void writeObject(DataOutput dataOutput) throws IOException {
        dataOutput.writeInt(this.interval);
        // The flag is true when no matrix follows, and readObject still allocates a zero-filled
        // matrix in that case.
        dataOutput.writeBoolean(probCountsInEachInterval==null);
        if (probCountsInEachInterval!=null){
            this.probCountsInEachInterval.writeObject(dataOutput);
        }
    }
    
        
    /**
     * Needs the yAdapter built by the four-argument constructor. The observed y, truncated to int,
     * picks the row, so it must be 0 or 1.
     */
    public void updateForRecord(double[] record) {
        if (probCountsInEachInterval == null)
            throw new ACException(ACMessages.INTERNAL_ERROR);
        double mu = yAdapter.computeMu(record);
        double freq = yAdapter.getFrequencyWeight(record);
        int y = (int)yAdapter.getY(record);
        // skips records whose mu is outside [0, 1], including NaN
        if (!(mu >= 0 && mu <= 1.0))
            return;
        // With interval 4, a mu of 0.6 gives 0.6/0.25 = 2.4, so the record's frequency weight is
        // added to bin 2 of its y row.
        int pos = (int)(mu/this.intervalWidth);
        double val = probCountsInEachInterval.getElem(y, pos);
        val += freq;
        probCountsInEachInterval.setElem(y, pos, val);
    }
    

    public DenseRectMatrix getProbCountsResult(){
        return probCountsInEachInterval;
    }
}
