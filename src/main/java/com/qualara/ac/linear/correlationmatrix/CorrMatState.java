/*
 * Holds the settings a correlation-matrix pass needs: the design matrix, the indices of the
 * frequency and regression weight variables (-1 until set), and whether the intercept is used in
 * ASE statistics. readObject and writeObject stream these in the same fixed order.
 */
package com.qualara.ac.linear.correlationmatrix;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acregres.LiteDesignMatrix;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class CorrMatState implements ACSerializable {

    public String copyright() {
        return "Copyright Acme Analytics 2011";
    }

//  Design matrix with metadata
    private LiteDesignMatrix designMatrix;

//  frequency (weight) variable index
    private int freqWeightIndex = -1;

//  Weight variable index
    private int regrWeightIndex = -1;

//  use the intercept in ASE statistics, true by default
    private boolean bUseIntercept = true;

    /**
     * Reads in the order writeObject writes: design matrix, frequency index, regression index,
     * intercept flag.
     */
    @Override
    public Object readObject(DataInput in) throws IOException {
        designMatrix = ACSerializationUtils.readObject(LiteDesignMatrix.class, in);
        freqWeightIndex = in.readInt();
        regrWeightIndex = in.readInt();
        bUseIntercept = in.readBoolean();
        return this;
    }


    @Override
    public void writeObject(DataOutput out) throws IOException {
        ACSerializationUtils.writeObject(LiteDesignMatrix.class, designMatrix, out);
        out.writeInt(freqWeightIndex);
        out.writeInt(regrWeightIndex);
        out.writeBoolean(bUseIntercept);
    }


    public void setDesignMatrix(LiteDesignMatrix designMat) {
        designMatrix = designMat;
    }


    public LiteDesignMatrix getDesignMatrix() {
        return designMatrix;
    }


    /**
     * Takes the regression weight first and the frequency weight second, the reverse of the order
     * in which the two indices are serialized.
     */
    public void setWeightIndices(int regWeight, int freqWeight) {
        freqWeightIndex = freqWeight;
        regrWeightIndex = regWeight;
    }


    /**
     * Returns -1 when no frequency weight variable was set.
     */
    public int getFrequencyWeightVar() {
        return freqWeightIndex;
    }


    public int getRegrWeightVar() {
        return regrWeightIndex;
    }


    public void setInterceptUse(boolean interc) {
        bUseIntercept = interc;
    }


    public boolean isInterceptUse() {
        return bUseIntercept;
    }


    @Override
    public String toString() {
        final String sFormat = "CorrMatState [bUseIntercept=%s, designMatrix=%s, freqWeightIndex=%s, regrWeightIndex=%s]";

        return String.format(sFormat,
            bUseIntercept,
            designMatrix,
            freqWeightIndex,
            regrWeightIndex);
    }
}
