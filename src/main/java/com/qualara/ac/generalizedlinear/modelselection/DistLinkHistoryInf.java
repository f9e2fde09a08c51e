package com.qualara.ac.generalizedlinear.modelselection;

import com.qualara.ac.acbase.ACSerializable;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * History entry holding a distribution & link function combination and its ASE.
 */
public class DistLinkHistoryInf implements ACSerializable {
	
	/**  Serialization version */
	private static final long serialVersionUID = 1L;
	
	/**  Implementation for copyright */	
	public String copyright() {
		return "Copyright Example Ltd. 2011";
	}
	
	private DistLinkFuncComb distLinkFuncComb = null;
	private double ase = Double.NaN;
	
	/**
	 * Constructor for default situation
	 */
	public DistLinkHistoryInf(){
	}
	
	/**
	 * Constructor with initial values
	 * @param distLinkFuncComb, the distLinkFuncComb
	 * @param ase, ASE
	 */
	public DistLinkHistoryInf(DistLinkFuncComb distLinkFuncComb, double ase) {
		this.distLinkFuncComb = distLinkFuncComb;
		this.ase = ase;
	}	

	/**
	 * Get the distLinkFuncComb
	 * @return distLinkFuncComb
	 */
	public DistLinkFuncComb getDistLinkFuncComb(){
		return this.distLinkFuncComb;
	}
	
	/**
	 * Get the ase
	 * @return ASE 
	 */
	public double getASE(){
		return this.ase;
	}
	
	@Override
	public void writeObject(DataOutput dataOutput) throws IOException {
		// The presence flag comes first so a null combination can be restored as null.
		if(distLinkFuncComb == null){
			dataOutput.writeBoolean(false);
		}else {
			dataOutput.writeBoolean(true);
			distLinkFuncComb.writeObject(dataOutput);
		}
		// The ASE is always written, even when NaN, the default for an instance built without
		// values.
		dataOutput.writeDouble(this.ase);
	}
	
	@Override
	public Object readObject(DataInput dataInput) throws IOException {
		// Must read in the same order as writeObject: flag, optional combination, then the ASE.
		boolean hasDistLink = dataInput.readBoolean();
		if(hasDistLink){
			this.distLinkFuncComb = new DistLinkFuncComb();
			this.distLinkFuncComb.readObject(dataInput);
		}		
		this.ase = dataInput.readDouble();
		return this;
	}
	
	
	
}
