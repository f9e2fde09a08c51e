/*
 * Carries a design matrix and an intercept-only flag, written as the matrix followed by one
 * boolean and read back in that same order.
 */
package com.qualara.ac.generalizedlinear.initialvalue;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acregres.DesignMatrix;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class InitialValueSharedData implements ACSerializable {

	public String copyright() {
    	return "Copyright IBM Corp. 2011";
    }
    
    private static final long serialVersionUID = -8820559460882323023L;
    
    private DesignMatrix designMatrix = null;
    private boolean computeIntercept = false;
    
    /**
     * Meant to be followed by readObject, which builds a fresh design matrix. writeObject needs a
     * design matrix, set either by the two-argument constructor or by a read.
     */
    public InitialValueSharedData() {
        
    }
    
    /**
     * The computeInterceptOnly argument is what isComputeIntercept later reports.
     */
    public InitialValueSharedData(DesignMatrix dMatrix, boolean computeInterceptOnly) {
        this.designMatrix = dMatrix;
        this.computeIntercept = computeInterceptOnly;
    }
    
    public DesignMatrix getDesignMatrix() {
        return designMatrix;
    }
    
    public boolean isComputeIntercept() {
        return computeIntercept;
    }

    public Object readObject(DataInput dataInput) throws IOException {
        designMatrix = new DesignMatrix();
        designMatrix.readObject(dataInput);
        computeIntercept = dataInput.readBoolean();
        return this;
    }

    public void writeObject(DataOutput dataOutput) throws IOException {
        designMatrix.writeObject(dataOutput);
        dataOutput.writeBoolean(computeIntercept);
    }

}
