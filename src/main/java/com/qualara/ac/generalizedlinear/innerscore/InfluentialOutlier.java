/*
 * Holds one record's diagnostics (record ID, Cook's distance, deviance residual, observed and
 * predicted values), which are set through setters and serialized as five doubles.
 */
package com.qualara.ac.generalizedlinear.innerscore;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acregres.DesignMatrix;
import com.qualara.ac.generalizedlinear.settings.GLESettings;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class InfluentialOutlier implements ACSerializable, Cloneable {


    private static final long serialVersionUID = 7349254150790946756L;
    private double recordID;
    private double cookDistance;
    private double devianceResidual;
    private double observed;
    private double predicted;
    
    public String copyright() {
    	return "Copyright IBM Corp. 2011";
    }
    
    /**
     * Its arguments are neither stored nor used, so every field stays 0.0 until a setter or
     * readObject fills it.
     */
    public InfluentialOutlier(GLESettings settings, DesignMatrix dMatrix, double [] beta, double[] h, double phi) {
        
    }
    
    public InfluentialOutlier(){
        
    }




    /**
     * The order is observed, record ID, predicted, Cook's distance, deviance residual. readObject
     * reads in the same order, so the two must change together.
     */
    public void writeObject(DataOutput dataOutput) throws IOException {
        dataOutput.writeDouble(this.observed);
        dataOutput.writeDouble(this.recordID);
        dataOutput.writeDouble(this.predicted);
        dataOutput.writeDouble(this.cookDistance);
        dataOutput.writeDouble(this.devianceResidual);
    }

    /**
     * Overwrites all five fields and returns this instance, so a no-argument instance can be
     * filled straight from the stream.
     */
    public Object readObject(DataInput dataInput) throws IOException {
        observed = dataInput.readDouble();
        recordID = dataInput.readDouble();
        predicted = dataInput.readDouble();
        cookDistance = dataInput.readDouble();
        devianceResidual = dataInput.readDouble();
        return this;
    }
    public void setCooksDistance(double cd) {
        this.cookDistance = cd;
    }
    
    public void setDevianceResidual(double dr) {
        this.devianceResidual = dr;
    }
    public void setRecordID(double rID) {
        this.recordID = rID;
    }
    public void setObserved(double o) {
        this.observed = o;
    }
    public void setPredicted(double p) {
        this.predicted = p;
    }
    
    public double getCooksDistance(){
        return cookDistance;
    }
    
    public double getDevianceResidual(){
        return devianceResidual;
    }
    
    public double getRecordID(){
        return recordID;
    }
    
    public double getObserved(){
        return observed;
    }
    
    public double getPredicted(){
        return predicted;
    }

}
