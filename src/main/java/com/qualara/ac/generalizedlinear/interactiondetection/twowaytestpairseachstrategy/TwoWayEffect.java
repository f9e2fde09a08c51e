/*
 * Records one tested pair of effect indices together with an effect size. writeObject stores them
 * as two ints and a double, 16 bytes, in the order readObject reads them back.
 */
package com.qualara.ac.generalizedlinear.interactiondetection.twowaytestpairseachstrategy;

import com.qualara.ac.acbase.ACSerializable;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class TwoWayEffect implements ACSerializable,Cloneable  {
	
	public String copyright()
	{
	   return "Copyright Example Corp. 2011";
	}

	private static final long serialVersionUID = 6282853385732823471L;

	
	private int fristIndex;
	
	private int secondIndex;
	
	private double effectSize;
	
	public TwoWayEffect(){
		
	}
	
	/**
	 * Apart from readObject, only this constructor sets effectSize; the no-argument constructor
	 * plus the setters leave it at 0.0.
	 */
	public TwoWayEffect(int frist, int second, double size){
		fristIndex = frist;
		secondIndex = second;
		effectSize = size;
	}
	
	
	public void writeObject(DataOutput dataOutput) throws IOException {
		dataOutput.writeInt(fristIndex);
		dataOutput.writeInt(secondIndex);
		dataOutput.writeDouble(effectSize);
	}

	public Object readObject(DataInput dataInput) throws IOException {
		fristIndex = dataInput.readInt();
		secondIndex = dataInput.readInt();
		effectSize = dataInput.readDouble();
		return this;
	}

	public int getFristIndex() {
		return fristIndex;
	}

	public int getSecondIndex() {
		return secondIndex;
	}

	public double getEffectSize() {
		return effectSize;
	}
	
	public void setFristIndex(int index){
		fristIndex = index;
		
	}
	
	public void setSecondIndex(int index){
		secondIndex = index;
	}


	

}
