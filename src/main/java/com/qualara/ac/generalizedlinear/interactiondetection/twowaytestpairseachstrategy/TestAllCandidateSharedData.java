/*
 * Holds the data shared by both result classes: candidate effect indices, a total frequency and
 * optional target distribution counts. The result classes read it from a stream through readObject
 * or receive the object directly. The stream layout is the effect count and values, then the
 * frequency, then a boolean flag followed by the counts only when they are present.
 */
package com.qualara.ac.generalizedlinear.interactiondetection.twowaytestpairseachstrategy;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.generalizedlinear.modelpreparation.TargetDistCount;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TestAllCandidateSharedData implements ACSerializable {

	private static final long serialVersionUID = 1589821663021120061L;

	public String copyright()
	{
	   return "Copyright Example Corp. 2011";
	}
	
	private List<Integer> effects = null; 
	private int totalFreq = 0;
	private TargetDistCount targetDistCount = null;
	
	public TestAllCandidateSharedData(){
		
	}
	
	public TestAllCandidateSharedData(List<Integer> effects) {
		this.effects = effects;
	}
	
	/**
	 * Sets both values together. A null count object is written as a false flag and comes back as
	 * null after reading.
	 */
	public void setFreqTargetDistCount(int totalFreq, TargetDistCount targetDistCount){
		this.totalFreq = totalFreq;
		this.targetDistCount = targetDistCount;
		
	}

	public void writeObject(DataOutput dataOutput) throws IOException {
		dataOutput.writeInt(effects.size());
		for(int i = 0; i < effects.size(); i++){
			if(effects.get(i) != null)
				dataOutput.writeInt(effects.get(i));
		}
		
		dataOutput.writeInt(totalFreq);
		// The flag lets readObject tell whether target counts follow, since a TargetDistCount is
		// only constructed when the flag is true.
		if(targetDistCount == null){
			dataOutput.writeBoolean(false);
		}else{
			dataOutput.writeBoolean(true);
			targetDistCount.writeObject(dataOutput);			
		}
	}

	public Object readObject(DataInput dataInput) throws IOException {
		int length = dataInput.readInt();
		// A new list replaces any earlier effects instead of appending to them.
		effects = new ArrayList<Integer>();
		for(int i = 0; i < length; i++){
			Integer effect = (Integer)dataInput.readInt();
			effects.add(effect);
		}
		 
		totalFreq = dataInput.readInt();
		Boolean hasTargetDistCount = dataInput.readBoolean();
		if(hasTargetDistCount){
			targetDistCount = new TargetDistCount();
			targetDistCount.readObject(dataInput);
		}
		
		return this;
	}
	
	public List<Integer> getEffects(){
		return effects;
	}
	
	public int getTotalFreq(){
		return totalFreq;
	}
	
	public TargetDistCount getTargetDistCount(){
		return targetDistCount;
	}
}
