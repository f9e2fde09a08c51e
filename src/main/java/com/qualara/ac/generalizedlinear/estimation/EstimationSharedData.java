package com.qualara.ac.generalizedlinear.estimation;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acregres.DesignMatrix;
import com.qualara.math.statistics.CCBitSet;
import com.qualara.math.statistics.MathFun;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Shared data sent to each estimation task: the design matrix, current parameters and their
 * change, redundancy flags and the j and log z bounds used for likelihood terms.
 */
public class EstimationSharedData implements ACSerializable {

    public String copyright() {
        return "Copyright Sample Vendor 2011";
    }
    /**
     * Serial UID
     */
    private static final long serialVersionUID = 6536041617858824975L;
    private DesignMatrix designMatrix = null;
    private double[] estParamsCur = null;
    private double[] estParamsChg = null;
    private CCBitSet redun = null;
    private int jLower = -1;
    private int jUpper = -1;
    /**
     * Extremes start at the opposite infinities so that the first real value replaces them.
     */
    double maxLogz = Double.NEGATIVE_INFINITY;
    double minLogz = Double.POSITIVE_INFINITY;
    double maxj = Double.NEGATIVE_INFINITY;
    double minj = Double.POSITIVE_INFINITY;
    int accumStatsIndicator = 0;

    /**
     * Empty ctor for deserialization purposes
     */
    public EstimationSharedData() {
    }

    /**
     * Public ctor
     *
     * @param designMatrix design matrix
     * @param estParamsCur array of estimated parameters in current iteration
     * @param estParamsChg array of parameterChanges
     * @param redun indicators of redundancy for parameters
     * @param accumStatsIndicator type of optAccumStats
     * @param jLower lower bound for j index while computing likelihood
     * @param jUpper upper bound for j index while computing likelihood
     * @param maxLogzValue maximum logz value
     * @param minLogzValue minimum logz value
     * @param maxJValue maximum j value
     * @param minJValue minimum j value
     */
    public EstimationSharedData(DesignMatrix designMatrix, double[] estParamsCur, double[] estParamsChg, CCBitSet redun, int accumStatsIndicator, int jLower, int jUpper, double maxLogzValue, double minLogzValue, double maxJValue, double minJValue) {

        this.designMatrix = designMatrix;
        this.estParamsCur = estParamsCur;
        this.estParamsChg = estParamsChg;
        this.redun = redun;
        this.accumStatsIndicator = accumStatsIndicator;
        this.jLower = jLower;
        this.jUpper = jUpper;
        this.maxLogz = maxLogzValue;
        this.minLogz = minLogzValue;
        this.maxj = maxJValue;
        this.minj = minJValue;

    }

    /**
     * @return design matrix
     */
    public DesignMatrix getDesignMatrix() {
        return designMatrix;
    }

    /**
     * @return redundancy indicators
     */
    public CCBitSet getRedun() {
        return redun;

    }
    
    /**
     * @return accumStatsIndicator
     */
    public int getAccumStatsIndicator() {
        return accumStatsIndicator;
    }

    /**
     * @return current estimated parameters
     */
    public double[] getEstParamsCur() {
        return estParamsCur;
    }

    /**
     * @return changes of estimated parameters
     */
    public double[] getEstParamsChg() {
        return estParamsChg;
    }

    /**
     * @return lower bound for j index
     */
    public int getjLower() {
        return jLower;
    }

    /**
     * @return upper bound for j index
     */
    public int getjUpper() {
        return jUpper;
    }

    /**
     * @return maximum log z value
     */
    public double getMaxLogz() {
        return maxLogz;
    }

    /**
     * @return minimum log z value
     */
    public double getMinLogz() {
        return minLogz;
    }

    /**
     * @return maximum j value
     */
    public double getMaxj() {
        return maxj;
    }

    /**
     * @return minimum j value
     */
    public double getMinj() {
        return minj;
    }
    

    /**
     * @param redun the redun to set
     */
    public void setRedun(CCBitSet redun) {
        this.redun = redun;
    }

    /**
     * Set of parameters depending on optAccumStats type and maxNStepHalvings
     * @param  maxNStepHalvings maximal number of step halving, provided in options
     * @return set of all parameters, stored in list
     */
    public ArrayList<double[]> getEstParams(int maxNStepHalvings) {
        ArrayList<double[]> ret = new ArrayList<double[]>();
        // Indicator 3 builds candidates for step halving; any other indicator yields only the
        // current parameters.
        if (accumStatsIndicator == 3) {
            double coef = -1.0;
            // A copy is stored, so later changes to the list entries do not touch estParamsCur.
            double[] estParamsInSH = new double[estParamsCur.length];
            MathFun.dCopy(estParamsCur, estParamsInSH);
            ret.add(estParamsInSH);
            // Candidate i is cur - chg / 2^i; with maxNStepHalvings 3 the list holds cur, cur -
            // 0.5*chg and cur - 0.25*chg. A limit of 0 or 1 still yields just the copy of cur.
            for (int i = 1; i < maxNStepHalvings; i++) {
                double[] EPInSH = new double[this.estParamsCur.length];
                MathFun.dCopy(this.estParamsCur, EPInSH);
                coef *= 0.5;
                MathFun.daxpy(estParamsCur.length, coef, estParamsChg, 0, 1, EPInSH, 0, 1);
                ret.add(EPInSH);
            }
        } else {
            // This branch adds the array itself, not a copy, so callers share it with this object.
            ret.add(estParamsCur);
        }
        return ret;
    }

    @Override
    public void writeObject(DataOutput dataOutput) throws IOException {
        // Field order here must match readObject exactly; the design matrix must be non-null.
        this.designMatrix.writeObject(dataOutput);
        ACSerializationUtils.writeCCBitSet(redun, dataOutput);
        ACSerializationUtils.writeDoubleArray(estParamsCur, dataOutput);
        ACSerializationUtils.writeDoubleArray(estParamsChg, dataOutput);
        dataOutput.writeInt(this.jLower);
        dataOutput.writeInt(this.jUpper);
        dataOutput.writeInt(this.accumStatsIndicator);
        dataOutput.writeDouble(this.maxLogz);
        dataOutput.writeDouble(this.minLogz);
        dataOutput.writeDouble(this.maxj);
        dataOutput.writeDouble(this.minj);
    }

    @Override
    public Object readObject(DataInput dataInput) throws IOException {
        this.designMatrix = new DesignMatrix();
        this.designMatrix.readObject(dataInput);
        this.redun = ACSerializationUtils.readCCBitSet(dataInput);
        this.estParamsCur = ACSerializationUtils.readDoubleArray(dataInput);
        this.estParamsChg = ACSerializationUtils.readDoubleArray(dataInput);
        this.jLower = dataInput.readInt();
        this.jUpper = dataInput.readInt();
        // The indicator is read after the j bounds, mirroring writeObject; reordering either side
        // corrupts every later field.
        this.accumStatsIndicator = dataInput.readInt();
        this.maxLogz = dataInput.readDouble();
        this.minLogz = dataInput.readDouble();
        this.maxj = dataInput.readDouble();
        this.minj = dataInput.readDouble();
        return this;
    }
}
