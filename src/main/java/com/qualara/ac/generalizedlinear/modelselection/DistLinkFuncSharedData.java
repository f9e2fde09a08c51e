/*
 * Holds the inputs for fitting one distribution and link function combination: an int array of
 * model effects, a total frequency, target distribution counts and the combination itself.
 * writeObject and readObject form a matched pair: fields go out in a fixed order and must be read
 * back in that same order. Each object field is preceded by a boolean presence flag so that null
 * fields can round-trip.
 */
package com.qualara.ac.generalizedlinear.modelselection;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.generalizedlinear.modelpreparation.TargetDistCount;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Shared data for building a model with a specific distribution and link function combination
 */
public class DistLinkFuncSharedData implements ACSerializable {

	/**  Serialization version */
	private static final long serialVersionUID = 1L;
	
	/**  Implementation for copyright */	
	public String copyright(){
		return "Copyright Example Ltd. 2011";
	}	
		
	private DistLinkFuncComb distLinkFuncComb = null;
	private int[] modelEffects = null;
	private int totalFreq = 0;
	private TargetDistCount targetDistCount = null;	
	
	/**
	 * Leaves every field at its default so that an empty instance can be created and then filled
	 * by readObject.
	 */
	public DistLinkFuncSharedData(){
		
	}
	
	/**
	 * Stores the given references as they are, so the array is not copied and later changes made
	 * by the caller show through here.
	 */
	public DistLinkFuncSharedData(int[] modelEffects, 
			int totalFreq, TargetDistCount targetDistCount, DistLinkFuncComb distLinkFuncComb) {		
		this.modelEffects = modelEffects;
		this.totalFreq = totalFreq;
		this.targetDistCount = targetDistCount;
		this.distLinkFuncComb = distLinkFuncComb;
	}	

	@Override
	public void writeObject(DataOutput dataOutput) throws IOException {
		// The wire order is effects, frequency, then a flag and targetDistCount, then a flag and
		// distLinkFuncComb, and readObject depends on exactly this order.
		ACSerializationUtils.writeIntArray(modelEffects, dataOutput);
		dataOutput.writeInt(totalFreq);
		// A null field is written as a single false flag with nothing after it.
		if(targetDistCount == null){
			dataOutput.writeBoolean(false);
		}else{
			dataOutput.writeBoolean(true);
			targetDistCount.writeObject(dataOutput);
		}
		if(distLinkFuncComb == null){
			dataOutput.writeBoolean(false);
		}else{
			dataOutput.writeBoolean(true);
			distLinkFuncComb.writeObject(dataOutput);
		}
	}
	
	@Override
	public Object readObject(DataInput dataInput) throws IOException {
		this.modelEffects = ACSerializationUtils.readIntArray(dataInput);
		this.totalFreq = dataInput.readInt();
		// When a flag is false the field is left as it is, not set to null.
		boolean hasTargetDistCount = dataInput.readBoolean();
		if(hasTargetDistCount){
			this.targetDistCount = new TargetDistCount();
			this.targetDistCount.readObject(dataInput);
		}
		boolean hasDistLinkFuncComb = dataInput.readBoolean();
		if(hasDistLinkFuncComb){
			this.distLinkFuncComb = new DistLinkFuncComb();
			this.distLinkFuncComb.readObject(dataInput);
		}
		// Returns this same instance, now filled from the stream.
		return this;
	}
	
	public int[] getModelEffects() {
		return modelEffects;
	}

	public int getTotalFreq() {
		return totalFreq;
	}
	
	public TargetDistCount getTargetDistCount(){
		return targetDistCount;
	}
	
	public DistLinkFuncComb getDistLinkFuncComb() {
		return distLinkFuncComb;
	}
	
	
}
