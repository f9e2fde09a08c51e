/*
 * Carries the fitted model from fitting to scoring: design matrix, G matrix, coefficients, scale
 * parameter phi, pxValue, case count and ncf. InnerScoreMRResult receives it either directly or
 * through the no-argument constructor and readObject on a stream.
 */
package com.qualara.ac.generalizedlinear.innerscore;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acregres.DesignMatrix;
import com.qualara.math.matrix.DenseSymMatrix;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Shared data of a single GLE MapReduce model.
 */

public class InnerScoreSharedData implements ACSerializable
{
    private static final long serialVersionUID = -5611857321204117823L;
    public String copyright()
    {
        return "Copyright Example Holdings 2011";
    }
    
    private DesignMatrix designMatrix = null;
    private DenseSymMatrix gMatrix = null;
    private double[] beta = null;
    private double phi = 0.0d;
    private double pxValue;
    private int caseNumber = 0;
    private int ncf = 0;
    
    /**
     * Constructor for serialization.
     * 
     */
    public InnerScoreSharedData()
    {
    }

    /**
     * Constructor.
     * 
     */
    public InnerScoreSharedData( DesignMatrix designMatrix, DenseSymMatrix gMatrix, double[] beta, double phi, double px, int caseNumber, int ncf)
    {
        // Stores the given references without copying them, so later changes to these arrays or
        // matrices are visible through the getters.
        this.designMatrix = designMatrix;
        this.gMatrix = gMatrix;
        this.beta = beta;
        this.phi = phi;
        this.pxValue = px;
        this.caseNumber = caseNumber;
        this.ncf = ncf;
    }

    public double[] getBeta() {
        return beta;
    }

    public DesignMatrix getDesignMatrix() {
        return designMatrix;
    }

    public double getPhi() {
        return phi;
    }

    /**
     * Returns the stored instance itself; InnerScoreMRResult.Init sets its row count to zero after
     * building its own matrix from it.
     */
    public DenseSymMatrix getGMatrix() {
        return gMatrix;
    }

    public double getPxValue() {
        return pxValue;
    }

    @Override
    public void writeObject(DataOutput dataOutput) throws IOException {
        // The order is design matrix, beta, phi, pxValue, caseNumber, ncf, then G matrix.
        // readObject reads in exactly this order, so the two methods must change together.
        designMatrix.writeObject( dataOutput);
        ACSerializationUtils.writeDoubleArray( beta, dataOutput);
        dataOutput.writeDouble( phi);
        dataOutput.writeDouble( pxValue);
        dataOutput.writeInt( caseNumber);
        dataOutput.writeInt( ncf);
        ACSerializationUtils.writeDenseSymMatrix( gMatrix, dataOutput);
    }

    @Override
    public Object readObject(DataInput dataInput) throws IOException {
        // A new design matrix is built and filled from the stream, replacing any earlier one.
        designMatrix = new DesignMatrix();
        designMatrix.readObject( dataInput);
        beta = ACSerializationUtils.readDoubleArray( dataInput);
        phi = dataInput.readDouble();
        pxValue = dataInput.readDouble();
        caseNumber = dataInput.readInt();
        ncf = dataInput.readInt();
        gMatrix = ACSerializationUtils.readDenseSymMatrix( dataInput);
        return this;
    }

    public int getCaseNumber() {
        return caseNumber;
    }

    public int getNcf() {
        return ncf;
    }
}
