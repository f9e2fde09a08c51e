/*
 * Holds the fit of one distribution/link combination: its ASE, coefficients, optional gradient and
 * Hessian, redundancy set and log-likelihood. The class is also its own Comparator, so a bare
 * instance orders others by ASE for BestModelComb. writeObject and readObject use a fixed field
 * order, with a presence flag before each optional part.
 */
package com.qualara.ac.generalizedlinear.modelselection;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.math.matrix.DenseSymMatrix;
import com.qualara.math.statistics.CCBitSet;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Comparator;

public class DistLinkFuncModelInfo implements Comparator<DistLinkFuncModelInfo>, ACSerializable {

	private static final long serialVersionUID = 1L;
	private DistLinkFuncComb distLinkFuncComb = null;
	private double ase = Double.NaN;
	private double[] gradient = null;
	private DenseSymMatrix hessian = null;
	private double[] beta = null; /* order of distLinkComb: var-oriented */
	private int accumStatsIndicator = 1; /*equal to 1 as usual*/
	private double estPhiK = Double.NaN;
	private CCBitSet redun = null;
	private double logLikelihood = Double.NaN;
	
	/**
	 * Leaves every field at its initializer, which readObject relies on for parts whose presence
	 * flag is false. An instance built this way also serves as a comparator that holds no data of
	 * its own.
	 */
	public DistLinkFuncModelInfo(){
	}
	
	public DistLinkFuncModelInfo(DistLinkFuncComb distLinkFuncComb, double ase, double[] gradient,
			DenseSymMatrix hessian, double[] beta, int accumStatsIndicator, double estPhiK, 
			CCBitSet redun, double logLikelihood) {
		// Stores the arrays, matrix and bit set by reference.
		this.distLinkFuncComb = distLinkFuncComb;
		this.ase = ase;
		this.gradient = gradient;
		this.hessian = hessian;
		this.beta = beta;
		this.accumStatsIndicator = accumStatsIndicator;
		this.estPhiK = estPhiK;
		this.redun = redun;
		this.logLikelihood = logLikelihood;
	}
	/*get methods*/
    public DistLinkFuncComb getDistLinkFuncComb() 
    {
    	return distLinkFuncComb;
    }
    public double getASE() 
    {
    	return ase;
    }
    public double[] getGradient(){
    	return gradient;
    }
    public DenseSymMatrix getHessian(){
    	return hessian;
    }
	public double[] getBeta(){
		return beta;
	}
	public int getAccumStatsIndicator(){
		return accumStatsIndicator;
	}

	public double getEstPhiK(){
		return estPhiK;
	}
    
	public CCBitSet getRedun(){
		return redun;
	}
	
	public double getLogLikelihood(){
		return logLikelihood;
	}
	
	/*compare values*/
	 public int compare(DistLinkFuncModelInfo o1, DistLinkFuncModelInfo o2)
     {

         // Ascending by ASE via Double.compare. Comparing ASE 0.2 with 0.5 gives a negative
         // result, and a NaN ASE orders after every number.
         return Double.compare(o1.getASE(), o2.getASE());
     }
	 /*clean gradient and hessian in struct*/
	 public void clearGrad(){
		 // Nulling these makes writeObject emit only a false flag for them, which shrinks what is
		 // sent for models that are not the best.
		 gradient = null;
	 }
	 public void clearHess(){
		 hessian = null;
	 }

	 public void writeObject( DataOutput dataOutput) throws IOException
     {
		 
		// The order here must match readObject: comb flag, ASE, beta, gradient flag, Hessian flag,
		// indicator, estPhiK, log-likelihood, then the redundancy flag.
		if(distLinkFuncComb == null){
			dataOutput.writeBoolean(false);
		} else{
			dataOutput.writeBoolean(true);
			distLinkFuncComb.writeObject(dataOutput);
		}
		dataOutput.writeDouble(ase);
		// beta is written without a presence flag, unlike the other optional parts.
		ACSerializationUtils.writeDoubleArray(beta, dataOutput);
         
		if(gradient == null){
			dataOutput.writeBoolean(false);
		}else{
			dataOutput.writeBoolean(true);
			ACSerializationUtils.writeDoubleArray(gradient, dataOutput);
		}
		
		if(hessian == null){
			dataOutput.writeBoolean(false);
		}else{
			dataOutput.writeBoolean(true);
			hessian.writeObject(dataOutput);
		}
    	
    	dataOutput.writeInt(accumStatsIndicator);
    	dataOutput.writeDouble(estPhiK);
    	dataOutput.writeDouble(logLikelihood);
    	if(redun == null){
    		dataOutput.writeBoolean(false);
    	}else{
    		dataOutput.writeBoolean(true);
    		ACSerializationUtils.writeCCBitSet(redun, dataOutput);
    	}
     }

	 public Object readObject(DataInput dataInput) throws IOException {
		 
		boolean hasDistLink = dataInput.readBoolean();
		// An absent part leaves the field as it was, so reading into a reused instance keeps its
		// previous value; a fresh instance has null there.
		if(hasDistLink){
			 distLinkFuncComb = new DistLinkFuncComb();
			 distLinkFuncComb.readObject(dataInput);
		}

		this.ase = dataInput.readDouble();
		this.beta = ACSerializationUtils.readDoubleArray(dataInput);
		boolean hasGradient = dataInput.readBoolean();
		if(hasGradient){
			this.gradient = ACSerializationUtils.readDoubleArray(dataInput);
		}
		boolean hasHessian = dataInput.readBoolean();
		if(hasHessian){
			this.hessian = new DenseSymMatrix();
			this.hessian.readObject(dataInput);
		}
		accumStatsIndicator = dataInput.readInt();
		estPhiK = dataInput.readDouble();
		logLikelihood = dataInput.readDouble();
		boolean hasRedun = dataInput.readBoolean();
		if(hasRedun){
			redun = ACSerializationUtils.readCCBitSet(dataInput);
		}

		return this;
	}

}
